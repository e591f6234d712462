/*
 * Shared base view model for screens that act for the logged-in user. Each request runs the
 * blocking repository call inside viewModelLaunch and posts the answer to a result field for the
 * screen to observe. Every call takes its user id from the stored login.
 */
package com.ralvero.tourcut.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.ralvero.tourcut.base.BaseViewModel
import com.ralvero.tourcut.base.CDKBean
import com.ralvero.tourcut.base.GenerationCount
import com.ralvero.tourcut.base.UserInfoState
import com.ralvero.tourcut.request.ApiResponse
import com.ralvero.tourcut.request.DataRepository
import com.tencent.mmkv.MMKV

/** The logged-in user's account: login, info, activation codes and remaining video count. */
open class MainAccountRequest : BaseViewModel() {
    val notifyUserInfo = MutableResult<Boolean>()
    val loginResult = MutableResult<ApiResponse<UserInfoState>>()
    val cdkResult = MutableResult<ApiResponse<CDKBean>>()
    val countResult = MutableResult<ApiResponse<GenerationCount>>()

    /**
     * Read again on each access, so a login or logout applies to the next request. It is -1 when
     * no id is stored, and that -1 is sent to the server unchanged.
     */
    protected val userId: Int
        get() = MMKV.l()!!.e("userInfoLogin", -1)

    fun login(phone: String) = viewModelLaunch { DataRepository.instance.login(phone) { loginResult.postValue(it) } }

    /** Fetches the user and keeps it as the stored user. */
    open fun requestMyInfo() = viewModelLaunch {
        DataRepository.instance.requestMyInfo(userId) {
            if (it.status.success) {
                MMKV.l()!!.putParcelable("userInfoBean", it.data)
                notifyUserInfo.postValue(true)
            }
        }
    }

    /**
     * The code goes to the server with the stored user id; success and failure both reach
     * cdkResult.
     */
    fun requestCDK(code: String) = viewModelLaunch { DataRepository.instance.requestCDK(userId, code) { cdkResult.postValue(it) } }

    fun requestGenerationCount() = viewModelLaunch {
        DataRepository.instance.requestGenerationCount(userId) { countResult.postValue(it) }
    }
}
