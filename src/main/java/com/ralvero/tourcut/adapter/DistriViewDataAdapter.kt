package com.ralvero.tourcut.adapter

import android.content.Context
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.ui.fragment.DistrDataStates

/** The delivery ranking of the help centre. */
class DistriViewDataAdapter(context: Context) :
    BindingListAdapter<DistrDataStates>(context, R.layout.item_distr_viewdata, BR.distrDataViewBean)
