/*
 * Shows the membership purchase screen. It reads the cached user from MMKV, lists the goods whose
 * rank matches that user, and lets the user pay through WeChat or Alipay or redeem an activation
 * code. Each request goes through vipStates, and the activity reacts only in LiveData observers
 * registered in onCreate. A successful WeChat payment or code redemption writes vipGrade 1 into
 * the cached user, posts notifyUserInfo on the app-scoped AppViewModel, then calls requestMyInfo,
 * whose observer stores the fresh user and closes the screen.
 */
package com.ralvero.tourcut.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.adapter.MemberPrivilegeAdapter
import com.ralvero.tourcut.app.AppViewModel
import com.ralvero.tourcut.app.Constants
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.base.BaseActivity
import com.ralvero.tourcut.base.GoodsDataState
import com.ralvero.tourcut.base.UserInfoState
import com.ralvero.tourcut.databinding.ActivityVipBinding
import com.ralvero.tourcut.reform.MountainSendPayEvent
import com.ralvero.tourcut.reform.showToast
import com.ralvero.tourcut.utils.OnMyDialogListener
import com.ralvero.tourcut.utils.showVipCDK
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pay.PayResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt

class VipActivity : BaseActivity(), CustomAdapt {

    /**
     * Activity-scoped state holder, also bound into the layout as vipStates by
     * getDataBindingConfig.
     */
    private val vipStates: VipStates by viewModels()

    private lateinit var userInfo: UserInfoState
    lateinit var appViewModel: AppViewModel

    private lateinit var mAdapter: MemberPrivilegeAdapter
    /**
     * Adapter position of the currently selected goods item; it starts at 0 and is replaced on
     * each tap of an unselected item.
     */
    private var mSelectIndex: Int = 0

    /**
     * Kept so that the code success observer and onDestroy can dismiss the activation-code dialog.
     */
    private var mDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appViewModel = getApplicationScopeViewModel(AppViewModel::class.java)

        // Falls back to Constants.unLoginState when no user is cached, so userInfo is never null.
        userInfo = mmkv.get("userInfoBean", UserInfoState::class.java) ?: Constants.unLoginState

        (binding as ActivityVipBinding).vipStates?.userInfo?.set(userInfo)

        val memberPrivilegeList = userInfo.rank

        mAdapter = MemberPrivilegeAdapter(this, memberPrivilegeList)
        // Single selection: the tapped item is marked first, then the old one is cleared. Example:
        // with index 0 selected, tapping position 2 selects 2, clears 0 and stores 2. A tap on an
        // already selected item does nothing.
        mAdapter.setOnItemClickListener(object : MemberPrivilegeAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, goodsBean: GoodsDataState) {
                if (!goodsBean.select) {
                    goodsBean.select = true
                    mAdapter.notifyItemChanged(position, "vip")
                    changeVipInfo(goodsBean)
                    // The range check skips clearing when the stored index no longer fits the
                    // list, for example after refreshList shrinks it.
                    if (mSelectIndex in 0 until mAdapter.itemCount) {
                        mAdapter.list!![mSelectIndex].select = false
                        mAdapter.notifyItemChanged(mSelectIndex, "vip")
                    }
                    mSelectIndex = position
                }
            }
        })

        (binding as ActivityVipBinding).recyclerView.setAdapter(mAdapter)

        // Order matters here. paySuccess reads selGoods for the reported price, and requestMyInfo
        // leads to the requestUser observer, which finishes the activity.
        appViewModel.wxPaySuccess.observe(this){
            if (it.status.success) {
                showToast(this,"购买成功")
                mmkv.put("freeTimes",0)
                val userInfoState= mmkv.get("userInfoBean", UserInfoState::class.java)
                userInfoState?.vipGrade = 1
                mmkv.putParcelable("userInfoBean",userInfoState)
                appViewModel.notifyUserInfo.postValue(true)
                paySuccess()
                vipStates.requestMyInfo()
            }
        }

        vipStates.vipGoods.observe(this) {
            if (it.status.success) {
                val result = it.data.goods
                if (result.isNullOrEmpty()) {
                    return@observe
                }
                // Only the first goods whose rank equals the cached user's rank is kept. It is
                // preselected and becomes the adapter's single item; with no match the list stays
                // unchanged.
                val goodsBean = result.firstOrNull { goodsDataState -> goodsDataState.rank == userInfo.rank }
                if (goodsBean != null) {
                    goodsBean.select = true
                    changeVipInfo(goodsBean)
                    mAdapter.refreshList(arrayListOf(goodsBean))
                }
            }
        }

        vipStates.getGoodsDatas()

        vipStates.wxPay.observe(this) {
            // Builds a WeChat PayReq from the server's prepay data, the fixed package value
            // "Sign=WXPay" and the timestamp converted to a string.
            val wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            wxapi.registerApp("YOUR_WECHAT_APP_ID")
            val req = PayReq()
            req.appId = it.data.signature.appid
            req.partnerId = it.data.partnerId
            req.prepayId = it.data.prepayId
            req.packageValue = "Sign=WXPay"
            req.nonceStr = it.data.signature.noncestr
            req.timeStamp = "${it.data.signature.timestamp}"
            req.sign = it.data.signature.sign
            wxapi.sendReq(req)
        }

        //支付宝支付发起支付操作
        vipStates.aliPay.observe(this) {
            // payV2 is called off the main thread on Dispatchers.IO, so any toast is posted back
            // with runOnUiThread.
            lifecycleScope.launch(Dispatchers.IO) {
                val alipay = PayTask(this@VipActivity)
                val result = alipay.payV2(it.data.payUrl, true)
                val resultObj = PayResult(result)
                resultObj.parseResult()
                val resultStatus = resultObj.resultStatus

                // A 9000 status takes no action here. Status 4000 and 6001 each show their own
                // toast, and any other status shows nothing.
                if (resultStatus == "9000") {
                    //支付成功，不做操作
                } else {
                    runOnUiThread {
                        if (resultStatus == "4000") {
                            Toast.makeText(this@VipActivity, "参数错误", Toast.LENGTH_SHORT).show()
                        }
                        if (resultStatus == "6001") {
                            Toast.makeText(this@VipActivity, "退出付款", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        // Final step of both success paths: the user from the server replaces the cached user, id,
        // phone and grade entries, and then the screen closes.
        vipStates.requestUser.observe(this) {
            if (it.status.success) {
                mmkv.putParcelable("userInfoBean",it.data)
                mmkv.put("userInfoLogin",it.data.userId)
                mmkv.putString("userPhone",it.data.phoneNum)
                mmkv.put("-1",it.data.vipGrade)
                appViewModel.notifyUserInfo.postValue(true)
                finish()
            }
        }

        // The remaining-count label is visible only when the userInfo read in onCreate has
        // vipGrade above 0. Later grade changes don't affect it, since userInfo is not reassigned.
        vipStates.countResult.observe(this) {
            if (it.status.success){
                (binding as ActivityVipBinding).tvVideoCount.visibility = if (userInfo.vipGrade > 0) View.VISIBLE  else View.GONE
                (binding as ActivityVipBinding).tvVideoCount.text = "视频剩余：${it.data.times}"
            }
        }

        vipStates.requestGenerationCount()

        vipStates.cdkResult.observe(this) {
            // Needs both a successful status and result "success". Otherwise the status content is
            // toasted and the dialog stays open.
            if (it.status.success && it.data.result == "success"){
                mDialog?.dismiss()
                showToast(this,"激活码激活成功，欢迎使用掌上导游")
                val userInfoState = mmkv.get("userInfoBean", UserInfoState::class.java)
                userInfoState?.vipGrade = 1
                mmkv.putParcelable("userInfoBean",userInfoState)
                appViewModel.notifyUserInfo.postValue(true)
                vipStates.requestMyInfo()
            }else{
                showToast(this,it.status.content)
            }
        }

    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
        mDialog?.dismiss()
        mDialog = null
        super.onDestroy()
    }

    /**
     *  改变vip信息
     */
    private fun changeVipInfo(goodsBean: GoodsDataState) {
        // Stores the choice in selGoods, which paySuccess later reads. It then sets the income
        // rows by desc: the second-level row shows only for "城市代理", and the team rows become
        // INVISIBLE, keeping their space, for "白银会员" and "黄金会员".
        vipStates.selGoods.set(goodsBean)

        (binding as ActivityVipBinding).tvSecondLevelIncome.visibility = if(goodsBean.desc != "城市代理") View.GONE else View.VISIBLE
        (binding as ActivityVipBinding).tvTeamIncome.visibility = if(goodsBean.desc == "白银会员" || goodsBean.desc == "黄金会员") View.INVISIBLE else View.VISIBLE
        (binding as ActivityVipBinding).teamIncomeView.visibility = if(goodsBean.desc == "白银会员" || goodsBean.desc == "黄金会员") View.INVISIBLE else View.VISIBLE

        // remark must hold at least three comma-separated values, or the indexing below throws.
        // Example: "10,5,2" gives 1级好友10%收益, 2级好友5%收益 and 团队2%收益.
        val remarks = goodsBean.remark.split(",")

            (binding as ActivityVipBinding).tvFirstLevelIncome.text = "1级好友" + remarks[0] + "%收益"
            (binding as ActivityVipBinding).tvSecondLevelIncome.text = "2级好友" + remarks[1] + "%收益"
            (binding as ActivityVipBinding).tvTeamIncome.text = "团队" + remarks[2] + "%收益"
    }

    /***
     * 支付成功后上报支付事件
     */
    fun paySuccess() {
        // Reports actualPrice divided by 100 together with the stored userInfoLogin value, which
        // the requestUser observer also writes.
        val price = vipStates.selGoods.notN.actualPrice / 100
        MountainSendPayEvent(
            mmkv.getString("userInfoLogin").toString(),
            price
        )
    }

    /**
     * Binds vipStates and a ClickProxy into the layout, whose click bindings call the proxy's
     * methods.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_vip, BR.vipStates, vipStates)
            .addBindingParam(BR.vipClick, ClickProxy())
    }

    inner class ClickProxy {
        /**
         * A guest is sent to LoginActivity and nothing is paid, so payFunction runs only for a
         * logged-in user.
         */
        fun openVip() {
            if (!isLogin()) {
                val intent = Intent(this@VipActivity, LoginActivity::class.java)
                intentValues(intent)
                startActivity(intent)
                return
            }
            vipStates.payFunction()
        }

        /**
         * Marks the cached user as vipGrade 1 and closes the screen without any payment or server
         * call.
         */
        fun testVip():Boolean {
            showToast(this@VipActivity,"调试测试ViP")
            val userInfoState= mmkv.get("userInfoBean", UserInfoState::class.java)
            userInfoState?.vipGrade = 1
            mmkv.putParcelable("userInfoBean",userInfoState)
            appViewModel.notifyUserInfo.postValue(true)
            finish()
            return true
        }

        fun back() {
            finish()
        }

        fun cdk() {
            // Cancel opens HelpCenterActivity. Confirm casts the entered value to String and sends
            // it to requestCDK, whose result arrives in the cdkResult observer.
            mDialog = this@VipActivity.showVipCDK(object : OnMyDialogListener {
                override fun onCancelClick() {
                    val intent = Intent(this@VipActivity, HelpCenterActivity::class.java)
                    intentValues(intent)
                    startActivity(intent)
                }

                override fun onConfirmClick(value: Any) {
                    vipStates.requestCDK(value as String)
                }
            })
        }
    }

    /**
     * With isBaseOnWidth false, AutoSize scales this screen against a design height of 812 dp
     * instead of a width.
     */
    override fun getSizeInDp(): Float = 812f

    override fun isBaseOnWidth(): Boolean = false
}
