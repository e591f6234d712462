/*
 * Entry point for WeChat's payment callback. The SDK hands the intent to onResp, which takes the
 * prepay id from a pay response and checks the order with the server on a background thread. The
 * answer, success or failure, is posted to the app-wide wxPaySuccess.
 */
package com.ralvero.tourcut.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralvero.tourcut.app.App
import com.ralvero.tourcut.app.AppViewModel
import com.ralvero.tourcut.request.DataRepository
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.concurrent.thread

/**
 * WeChat answers a payment here. Only the server says whether the order is paid: its answer goes to
 * AppViewModel.wxPaySuccess.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(intent, this)
        // Closes right after dispatching the intent, since onResp runs inside handleIntent.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new delivery as well.
        setIntent(intent)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Responses that are not PayResp, or that have no prepay id, are ignored. The response's
        // error code is not checked here.
        val prepayId = (resp as? PayResp)?.prepayId ?: return
        val appViewModel = ViewModelProvider(application as App)[AppViewModel::class.java]
        // requestOrder blocks, so it runs on its own thread, and postValue carries the answer back
        // from that thread. The thread is not tied to the activity, which has usually finished by
        // then.
        thread { DataRepository.instance.requestOrder(prepayId) { appViewModel.wxPaySuccess.postValue(it) } }
    }
}
