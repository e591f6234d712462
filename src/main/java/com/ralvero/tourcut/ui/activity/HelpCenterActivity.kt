/*
 * Shows a help page backed by HelpCenterViewModel. onCreate reads the "isHome" extra, starts a
 * breathing animation on the QR-code prompt, and requests the help info and the delivery ranking.
 * Observers copy each successful response into the view model's State fields, which the layout
 * binds. ClickProxy is handed to the layout as helpClick. Its handlers read the current help info
 * to dial, open a link or copy text, and route back to MainActivity according to the "isHome"
 * flag.
 */
package com.ralvero.tourcut.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.adapter.DistriViewDataAdapter
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.base.BaseActivity
import com.ralvero.tourcut.base.HelpInfo
import com.ralvero.tourcut.databinding.HelpCenterActivityBinding
import com.ralvero.tourcut.reform.sendKeyBehaviorsEvent
import com.ralvero.tourcut.reform.showToast
import com.ralvero.tourcut.ui.fragment.DistrDataStates
import com.ralvero.tourcut.utils.copyContent
import com.ralvero.tourcut.utils.startBreathingAnim

class HelpCenterActivity : BaseActivity() {

    private val mVM: HelpCenterViewModel by viewModels()
    /**
     * Set in onCreate from the "isHome" extra and false when the extra is absent; back() and
     * lookMoreGoods() both branch on it.
     */
    private var fromHome = false
    /**
     * Lazy, so the clipboard service is looked up only on the first copy.
     */
    private val mClipManager: ClipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }


    override fun getDataBindingConfig(): DataBindingConfig {
        // The binding variable ids must match the variables declared in help_center_activity,
        // or the layout gets no view model, click proxy or adapter.
        return DataBindingConfig(R.layout.help_center_activity, BR.helpVM,mVM)
            .addBindingParam(BR.helpClick, ClickProxy())
            .addBindingParam(BR.rankAdapter, DistriViewDataAdapter(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromHome=intent.getBooleanExtra("isHome",false)

        val bin = binding as HelpCenterActivityBinding
        bin.startBreathingAnim(bin.tvClickQrcode,0.95F,800L)
        //基础设置
        mVM.result.observe(this){
            if (it.status.success){
                mVM.helpInfo.set(it.data)
            }else{
                // Any earlier help info is replaced by six empty strings, so the click handlers
                // then work with empty phone, link and text values.
                mVM.helpInfo.set(HelpInfo("","","","","",""))
            }
        }
        mVM.requestHelpInfo() //请求基础设置

        mVM.rankResult.observe(this){
            if (it.status.success){
                // Without a success status the ranking list is left as it was; nothing is cleared.
                mVM.submit.set(DistrDataStates.deliveryChange(it.data))
            }
        }
        mVM.requestDeliveryRanking() //请求排行榜
    }

    inner class ClickProxy {

        fun back(){
            // Inside this branch the "type" extra is always "moreGoods"; when not opened from
            // home, the screen just finishes.
            if(fromHome){ //如果是来首页，直接回去
                startActivity(Intent(this@HelpCenterActivity, MainActivity::class.java)
                    .putExtra("type", if (fromHome) "moreGoods" else ""))
            }
            finish()
        }

        /**
         *
         * 联系官方
         */

        fun callPhone(){
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; after a failed request the number is empty.
            val intent=Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mVM.helpInfo.notN.phone}"))
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        fun toQYWx(){
            // A user who is not logged in goes to the login screen, and neither the event nor the
            // link is sent.
            if(!isLogin()){
                startActivity<LoginActivity>()
                return
            }
            sendKeyBehaviorsEvent(mmkv.e("userInfoLogin",-1).toString(),1)
            val uri= Uri.parse(mVM.helpInfo.notN.wxUrl) //打开网页版的。
            val intent=Intent(Intent.ACTION_VIEW,uri)
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        fun copyWX(){
            // Copies the wxQRCode field under the clip label "title", then confirms with a toast.
            mClipManager.copyContent(mVM.helpInfo.notN.wxQRCode,"title")
            showToast(this@HelpCenterActivity,"微信号已复制到剪贴板")
        }

        fun copyGzh(){

        }

        fun lookMoreGoods(){
            // "type" is "moreGoods" when the screen was opened from home and empty otherwise; this
            // screen finishes either way.
            startActivity(Intent(this@HelpCenterActivity, MainActivity::class.java)
                .putExtra("type", if (fromHome) "moreGoods" else ""))
            finish()
        }

    }

}
