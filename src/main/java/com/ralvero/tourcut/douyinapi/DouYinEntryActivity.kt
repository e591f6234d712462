/*
 * Receives Douyin's callback intent and posts what c_2.fromIntent makes of it to the app-wide view
 * model. It then closes at once.
 */
package com.ralvero.tourcut.douyinapi

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralvero.tourcut.app.App
import com.ralvero.tourcut.app.AppViewModel
import t3.c_2

/** Douyin answers a share here; the result goes to AppViewModel.dyShare. */
class DouYinEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from the App's store, so any screen observing dyShare receives the
        // result.
        ViewModelProvider(application as App)[AppViewModel::class.java].dyShare.postValue(c_2.fromIntent(intent))
        // No content view is set; the activity only relays the result and closes.
        finish()
    }
}
