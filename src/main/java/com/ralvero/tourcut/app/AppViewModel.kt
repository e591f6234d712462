package com.ralvero.tourcut.app

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.domain.message.MutableResult
import com.ralvero.tourcut.base.OrderBean
import com.ralvero.tourcut.request.ApiResponse
import t3.c_2

/** Application-wide events: user info changed, a WeChat payment's order answer, a Douyin share result. */
class AppViewModel : ViewModel() {
    /**
     * Shared by all screens through getApplicationScopeViewModel, so each event reaches observers
     * on every screen.
     */
    val notifyUserInfo = MutableResult<Boolean>()
    val wxPaySuccess = MutableResult<ApiResponse<OrderBean>>()
    val dyShare = MutableResult<c_2>()
}
