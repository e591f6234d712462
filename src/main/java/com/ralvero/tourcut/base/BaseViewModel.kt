package com.ralvero.tourcut.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Jobs from viewModelLaunch run on Dispatchers.IO and are cancelled when the view model is
 * cleared.
 */
open class BaseViewModel : ViewModel() {
    /** Runs [block] off the main thread for as long as the view model lives. */
    fun viewModelLaunch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(Dispatchers.IO, block = block)
}
