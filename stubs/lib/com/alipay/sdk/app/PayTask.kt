// Billing stand-in for Alipay's PayTask: no payment is ever made here, every pay call answers
// "cancelled" (6001), so nobody becomes VIP through it.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {
    /**
     * Ignores orderInfo and always answers 6001 without paying; Alipay's payV2 runs the payment.
     */
    fun payV2(orderInfo: String?, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "memo" to "用户中途取消", "result" to "")
}
