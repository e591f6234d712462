// Stand-in for the editing engine's edit state (not served): the length of the video being edited.
package com.multitrack.model

class EditDataHandler {
    private var duration = 0

    /** Milliseconds. */
    fun setEditingVideoDuration(duration: Int) {
        this.duration = duration
    }

    fun getEditingVideoDuration() = duration
}
