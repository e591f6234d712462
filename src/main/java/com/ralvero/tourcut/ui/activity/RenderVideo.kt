package com.ralvero.tourcut.ui.activity

import androidx.lifecycle.ViewModel
import com.ralvero.tourcut.reform.State

/** The played video and the commands for its player. */
class RenderVideoState : ViewModel() {
    val videoUrl = State("")
    /**
     * Used as commands: State notifies on every set, so setting true again repeats the command.
     */
    val ijkStart = State(false)
    val ijkStop = State(false)
    val ijkDestory = State(false)
}

/**
 * Adds nothing to MainAccountRequest.
 */
class RenderVideoViewModel : MainAccountRequest()
