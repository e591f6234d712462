// Stand-in for the editing engine's message helper (not served): a toast.
package com.multitrack.utils

import android.content.Context
import android.widget.Toast

object SysAlertDialog {
    @JvmStatic
    fun showAutoHideDialog(context: Context, title: String?, message: String, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }
}
