package com.ralvero.tourcut.base

import android.content.Intent
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.Serializable

/** Logged in once a login stored the user's id. */
internal fun MMKV.loggedIn() = e("userInfoLogin", -1) != -1

/**
 * With no stored user bean this reads as grade 0, so not VIP.
 */
internal fun MMKV.vip() = (get("userInfoBean", UserInfoState::class.java)?.vipGrade ?: 0) > 0

/** Puts each pair as an extra; null values are left out. */
internal fun Intent.putValues(params: Array<out Pair<String, Any?>>): Intent {
    // Parcelable is tested before Serializable, so a class that is both travels as Parcelable.
    // Values of any other type are dropped.
    for ((key, value) in params) {
        when (value) {
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
        }
    }
    return this
}
