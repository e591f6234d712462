// Stand-in for the editing engine's time helper (not served).
package com.multitrack.utils

object Utils {
    /** Seconds to milliseconds. */
    @JvmStatic
    fun s2ms(seconds: Float): Int = Math.round(seconds * 1000)
}
