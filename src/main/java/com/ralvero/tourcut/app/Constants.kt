package com.ralvero.tourcut.app

import com.ralvero.tourcut.base.UserInfoState

/**
 * unLoginState holds the defaults userId -1 and vipGrade 0, so it never counts as VIP.
 */
object Constants {
    /** The user before login. */
    val unLoginState = UserInfoState()
}
