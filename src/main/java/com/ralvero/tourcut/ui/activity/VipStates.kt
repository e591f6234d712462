/*
 * View model for the VIP page, bound to ActivityVipBinding. It holds the user, the chosen package
 * and the pay method, and asks the server for the package list, for an order and for the user. The
 * binding writes payType and reads userInfo and selGoods; payFunction reads the chosen package and
 * the pay method when it places an order.
 */
package com.ralvero.tourcut.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.ralvero.tourcut.base.AliPayBean
import com.ralvero.tourcut.base.GoodsDataState
import com.ralvero.tourcut.base.UserInfoState
import com.ralvero.tourcut.base.VipGoods
import com.ralvero.tourcut.base.WxPayBean
import com.ralvero.tourcut.reform.State
import com.ralvero.tourcut.request.ApiResponse
import com.ralvero.tourcut.request.DataRepository

/** The VIP page: the user, the chosen package, the pay method and the server's answers. */
class VipStates : MainAccountRequest() {
    companion object {
        const val PAY_WX = 0
        const val PAY_ALI = 1
    }

    val userInfo = State<UserInfoState>()
    val selGoods = State<GoodsDataState>()
    /**
     * WeChat is preselected until the radio group reports otherwise.
     */
    val payType = State(PAY_WX)
    val vipGoods = MutableResult<ApiResponse<VipGoods>>()
    val wxPay = MutableResult<ApiResponse<WxPayBean>>()
    val aliPay = MutableResult<ApiResponse<AliPayBean>>()
    val requestUser = MutableResult<ApiResponse<UserInfoState>>()

    fun getGoodsDatas() = viewModelLaunch { DataRepository.instance.requestVipGoods { vipGoods.postValue(it) } }

    /** Orders the chosen package with the chosen pay method; an order the server refuses is dropped. */
    fun payFunction() {
        // With no package chosen, no request is made.
        val goodsId = selGoods.get()?.id ?: return
        viewModelLaunch {
            // Only PAY_ALI selects Alipay; any other value orders through WeChat.
            if (payType.get() == PAY_ALI) {
                DataRepository.instance.aliPay(userId, goodsId) { if (it.status.success) aliPay.postValue(it) }
            } else {
                DataRepository.instance.wxPay(userId, goodsId) { if (it.status.success) wxPay.postValue(it) }
            }
        }
    }

    /**
     * Unlike the base version, every answer is posted to requestUser, failures included. Nothing
     * is stored and notifyUserInfo is not touched.
     */
    override fun requestMyInfo() = viewModelLaunch { DataRepository.instance.requestMyInfo(userId) { requestUser.postValue(it) } }
}
