/*
 * Adds two click callbacks to the binding list adapter for home rows. Each bind attaches a row
 * listener and, for every id given to addChildClickViewIds, a listener on the matching child view.
 * Both report the row's adapter position at tap time and the item read at bind time.
 */
package com.ralvero.tourcut.adapter

import android.content.Context
import android.view.View
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.base.HomeTaskState

/** The home goods list; a tap on a row or on one of its child views goes to the listeners. */
class HomeFragmentDataAdapter(context: Context) : BindingListAdapter<HomeTaskState>(context, R.layout.item_home, BR.homeBean) {
    private var childIds = intArrayOf()
    private var childClick: ((View, View, HomeTaskState, Int) -> Unit)? = null
    private var itemClick: ((View, HomeTaskState, Int) -> Unit)? = null

    fun addChildClickViewIds(vararg ids: Int) {
        // Replaces earlier ids; they are read in onBindViewHolder, so only rows bound after this
        // call get the child listeners.
        childIds = ids
    }

    fun setOnItemChildClickListener(listener: (View, View, HomeTaskState, Int) -> Unit) {
        childClick = listener
    }

    fun setOnItemClickListener(listener: (View, HomeTaskState, Int) -> Unit) {
        itemClick = listener
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = list!![position]
        holder.itemView.setOnClickListener { itemClick?.invoke(it, bean, holder.bindingAdapterPosition) }
        for (id in childIds) {
            // The safe call skips ids that the row layout doesn't contain.
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                childClick?.invoke(holder.itemView, it, bean, holder.bindingAdapterPosition)
            }
        }
    }
}
