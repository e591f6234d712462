/*
 * Tool screen: binds ToolStates and a ClickProxy into the layout, and each click handler opens a
 * feature activity, most of them sending logged-out users to LoginActivity instead. The VIP entry
 * shows an activation-code dialog to non-VIP users. Confirming it sends the code through the
 * activity-scoped mainVM. The fragment observes mainVM.cdkResult, and on success it marks the
 * cached user record as vipGrade 1, signals notifyUserInfo and refetches the profile through
 * mainAccountRequest. For that, initViewModel must have assigned mainAccountRequest before a
 * result arrives.
 */
package com.ralvero.tourcut.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.base.BaseFragment
import com.ralvero.tourcut.base.UserInfoState
import com.ralvero.tourcut.databinding.FragmentToolBinding
import com.ralvero.tourcut.reform.showToast
import com.ralvero.tourcut.ui.activity.CopyWritingActivity
import com.ralvero.tourcut.ui.activity.DubberActivity
import com.ralvero.tourcut.ui.activity.GuideLinkActivity
import com.ralvero.tourcut.ui.activity.HelpCenterActivity
import com.ralvero.tourcut.ui.activity.ImageToTextActivity
import com.ralvero.tourcut.ui.activity.LoginActivity
import com.ralvero.tourcut.ui.activity.MainAccountRequest
import com.ralvero.tourcut.ui.activity.RenderVideoActivity
import com.ralvero.tourcut.ui.activity.VideoGenerationActivity
import com.ralvero.tourcut.ui.activity.VideoTuningActivity
import com.ralvero.tourcut.ui.activity.VipActivity
import com.ralvero.tourcut.utils.OnMyDialogListener
import com.ralvero.tourcut.utils.showVipCDK
import com.ralvero.tourcut.utils.startBreathingAnim

import me.jessyan.autosize.internal.CustomAdapt

class ToolFragment : BaseFragment(), CustomAdapt {

    /**
     * Fragment-scoped, so it lives as long as this fragment and is bound to the layout as
     * toolStates.
     */
    private val toolStates: ToolStates by viewModels()
    /**
     * Activity-scoped through activityViewModels, so the host activity and its other fragments
     * share this instance and its cdkResult.
     */
    private val mainVM by activityViewModels<MainAccountRequest>()


    /**
     * Lateinit: reading it before initViewModel assigns it throws
     * UninitializedPropertyAccessException, for example if a cdk result arrived first.
     */
    lateinit var mainAccountRequest: MainAccountRequest
    /**
     * Kept so the success branch of the cdk observer and onDestroy can dismiss the activation
     * dialog opened in openVip.
     */
    private var dialog: AlertDialog? = null


    override fun getDataBindingConfig(): DataBindingConfig {
        // The binding variable ids must match the ids generated for the layout's variables, or
        // the states and click handlers are never bound.
        return DataBindingConfig(R.layout.fragment_tool, BR.toolStates, toolStates)
            .addBindingParam(BR.toolClick, ClickProxy())
    }

    /**
     * Dismissing and clearing the dialog here stops it from outliving the fragment while still
     * holding the activity's window.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun initViewModel() {
        mainAccountRequest = getActivityScopeViewModel(MainAccountRequest::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //呼吸灯
        val mBinding = binding as FragmentToolBinding
        // The animation is started on every view creation, because a recreated view gets a new
        // binding.
        mBinding.startBreathingAnim(mBinding.tvAutoCut, 1.1f)


        // Observed with the view as owner, so a recreated view does not add a second observer.
        mainVM.cdkResult.observe(viewLifecycleOwner) {
            // There are two checks: the request status must succeed, and the payload's result must
            // equal "success". A failure at either level shows status.content.
            if (it.status.success) {
                val bean = it.data
                if (bean.result == "success"){
                    dialog?.dismiss()
                    showToast(mActivity, "激活码激活成功，欢迎使用掌上导游")
                    // This is a read-modify-write of the stored record, so the local copy shows
                    // the upgrade before requestMyInfo returns.
                    val state = mmkv.decode("userInfoBean", UserInfoState::class.java)
                    state?.vipGrade = 1
                    mmkv.encode("userInfoBean",state)
                    // postValue delivers true to notifyUserInfo observers on the main thread, then
                    // requestMyInfo fetches the server's copy of the profile.
                    mainAccountRequest.notifyUserInfo.postValue(true)
                    mainAccountRequest.requestMyInfo()
                }else{
                    showToast(mActivity, it.status.content)
                }
            }else{
                showToast(mActivity, it.status.content)
            }
        }



    }

    /**
     * An inner class, so the handlers can reach the fragment's startActivity, isLogin, isVip,
     * dialog and mainVM.
     */
    inner class ClickProxy {


        /**
         * This is the shared pattern: a logged-out user goes to LoginActivity, a logged-in one to
         * the feature, with an empty extras array.
         */
        fun autoCut(){
            if (!isLogin()) {
                startActivity(Intent(context, LoginActivity::class.java).apply { intentValues(this, emptyArray()) })
            } else {
                startActivity(Intent(context, VideoGenerationActivity::class.java).apply { intentValues(this, emptyArray()) })
            }
        }

        fun clearLogo(){
            if (!isLogin()) {
                startActivity(Intent(context, LoginActivity::class.java).apply { intentValues(this, emptyArray()) })
            } else {
                startActivity(Intent(context, GuideLinkActivity::class.java).apply { intentValues(this, emptyArray()) })
            }
        }
        /**
         * This entry has no login check.
         */
        fun clipTest(){
            startActivity(Intent(context, VideoTuningActivity::class.java).apply { intentValues(this, emptyArray()) })
        }

        fun cuxiao(){
            if (!isLogin()) {
                startActivity(Intent(context, LoginActivity::class.java).apply { intentValues(this, emptyArray()) })
            } else {
                startActivity(Intent(context, DubberActivity::class.java).apply { intentValues(this, emptyArray()) })
            }


        }

        /**
         * Opens ImageToTextActivity with toTextStyle "image"; voiceChangeText opens the same
         * activity with "audio".
         */
        fun imageChangeText() {
            if (!isLogin()) {
                startActivity(Intent(context, LoginActivity::class.java).apply { intentValues(this, emptyArray()) })
            } else {
                startActivity(Intent(context, ImageToTextActivity::class.java).apply {
                    intentValues(this, arrayOf("toTextStyle" to "image"))
                })
            }

        }


        /**
         * There are three outcomes: logged out goes to login, VIP goes to VipActivity, and anyone
         * else gets the activation-code dialog.
         */
        fun openVip() {


            if (!isLogin()) {
                startActivity(Intent(context, LoginActivity::class.java).apply { intentValues(this, emptyArray()) })
            } else {
                if (isVip()) {
                    startActivity(Intent(context, VipActivity::class.java).apply { intentValues(this, emptyArray()) })
                } else {
                    dialog = mActivity.showVipCDK(object : OnMyDialogListener {
                        override fun onCancelClick() {
                            // Cancelling the dialog opens the help center instead of just closing
                            // it.
                            startActivity(Intent(context, HelpCenterActivity::class.java).apply { intentValues(this, emptyArray()) })
                        }

                        override fun onConfirmClick(value: Any) {
                            // The value is cast to String, so the dialog must pass the entered
                            // code as a String, or a ClassCastException is thrown.
                            mainVM.requestCDK(value as String)
                        }
                    })
                }
            }
        }

        /**
         * This entry needs no login and passes a fixed video path under the renderVideoPath key.
         */
        fun userCorces() {
            startActivity(
                Intent(context, RenderVideoActivity::class.java).apply {
                    intentValues(this, arrayOf("renderVideoPath" to "http://data.media.example/koc/video/guide/step_zsdy.mp4"))
                }
            )
        }


        fun voiceChangeText() {

            if (!isLogin()) {
                startActivity(Intent(context, LoginActivity::class.java).apply { intentValues(this, emptyArray()) })
            } else {
                startActivity(Intent(context, ImageToTextActivity::class.java).apply {
                    intentValues(this, arrayOf("toTextStyle" to "audio"))
                })
            }

        }

        fun wenan() {
            if (!isLogin()) {
                startActivity(Intent(context, LoginActivity::class.java).apply { intentValues(this, emptyArray()) })
            } else {
                startActivity(Intent(context, CopyWritingActivity::class.java).apply { intentValues(this, emptyArray()) })
            }
        }
    }


    /**
     * dp适配 True宽适配 False高适配
     */
    override fun isBaseOnWidth(): Boolean {
        // Returning false makes the screen adapt to height, so getSizeInDp gives the design
        // height.
        return false
    }

    /**
     * dp适配 设计图的宽高
     */
    override fun getSizeInDp(): Float {
        // The design is 812 dp tall, so 812 dp maps to the full screen height.
        return 812f
    }

}
