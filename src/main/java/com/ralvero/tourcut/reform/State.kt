package com.ralvero.tourcut.reform

import androidx.databinding.ObservableField

/**
 * A value the bindings observe. Every set notifies, an equal value too, so a repeated command such as
 * "stop the player" reaches the view again.
 */
class State<T>(value: T? = null) : ObservableField<T>(value) {

    override fun set(value: T?) {
        // super.set does not notify when handed the value it already holds, so that case notifies
        // here.
        if (value == get()) notifyChange() else super.set(value)
    }

    /** The value, which must have been set. */
    val notN: T
        get() = get()!!
}
