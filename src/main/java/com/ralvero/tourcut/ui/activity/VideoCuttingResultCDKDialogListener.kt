/*
 * Listener for a code-entry dialog. Cancel opens the help center using an intent prepared by
 * intentValues, and confirm sends the entered value to requestCDK.
 */
package com.ralvero.tourcut.ui.activity

import android.content.Intent
import com.ralvero.tourcut.utils.OnMyDialogListener

class VideoCuttingResultCDKDialogListener(private val activity: VideoCuttingResultActivity) : OnMyDialogListener {
    override fun onCancelClick() {
        val intent = Intent(activity, HelpCenterActivity::class.java)
        activity.intentValues(intent)
        activity.startActivity(intent)
    }

    override fun onConfirmClick(value: Any) {
        // The unchecked cast throws ClassCastException if the dialog passes a non-String value.
        activity.mVM.requestCDK(value as String)

    }
}
