/*
 * Function object that returns the held activity's ViewModelStore on each call, so ViewModels kept
 * there live as long as the activity.
 */
package com.ralvero.tourcut.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
