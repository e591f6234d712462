// Stand-in for AndroidAutoSize's ScreenUtils (not served): the screen size from the display metrics.
package me.jessyan.autosize.utils

import android.content.Context

object ScreenUtils {
    /** Width and height in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
