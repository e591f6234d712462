// Stand-in for the ad-attribution reports (key behaviours and payments): an ad service is not rebuilt
// here, the reports are only written to the log.
package com.ralvero.tourcut.reform

import android.util.Log

private const val TAG = "AdReport"

/** Reports a key behaviour of the user (1: opened the service page). */
fun sendKeyBehaviorsEvent(userId: String, type: Int) {
    // This is only logged under "AdReport"; nothing is sent over the network.
    Log.i(TAG, "key behaviour $type of user $userId")
}

/** Reports a payment of [price] yuan. */
fun MountainSendPayEvent(userId: String, price: Int) {
    // The price is logged exactly as given, with no unit conversion.
    Log.i(TAG, "payment of $price by user $userId")
}
