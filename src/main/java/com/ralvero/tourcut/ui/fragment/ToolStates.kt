/*
 * Holds view state for the tool screen, which is only the top inset height.
 */
package com.ralvero.tourcut.ui.fragment

import androidx.lifecycle.ViewModel

import com.ralvero.tourcut.reform.State
import com.ralvero.tourcut.reform.statusBarHeight

class ToolStates : ViewModel() {
    /**
     * Starts at the status bar height.
     */
    val topHeight = State(statusBarHeight)
}
