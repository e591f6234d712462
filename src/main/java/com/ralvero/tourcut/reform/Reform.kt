package com.ralvero.tourcut.reform

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

/** Shows a short toast; callable from any thread. */
fun Context.showToast(msg: String?) {
    val show = { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    // A toast must be shown from the main thread, so calls from other threads are posted to the
    // main looper.
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

/**
 * Both functions compile to a static showToast(Context, String), so this one needs another JVM
 * name.
 */
@JvmName("showToastIn")
fun showToast(context: Context, msg: String?) = context.showToast(msg)

/** The system status bar's height in pixels. */
val statusBarHeight: Int
    get() = Resources.getSystem().run {
        // The id is looked up by name in the platform's resources. If it is absent, the height is
        // 0.
        val id = getIdentifier("status_bar_height", "dimen", "android")
        if (id > 0) getDimensionPixelSize(id) else 0
    }

/** Dark status bar icons on a light bar when [light], light icons otherwise. */
@Suppress("DEPRECATION")
fun setStatusBarLightMode(activity: Activity, light: Boolean) {
    val decor = activity.window.decorView
    decor.systemUiVisibility = if (light) {
        decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        // Only the light-status-bar flag is cleared; the other system UI flags are kept.
        decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
