/*
 * Builds and shows three centered pop-up dialogs on an Activity, and returns each one so the
 * caller can dismiss it later. Each function follows the same order: create an AlertDialog,
 * inflate its data-binding layout, wire click handlers that capture the dialog, set the view, show
 * it, and then size the window to a fraction of the screen width. Buttons report back through
 * OnMyDialogListener, but the recommend dialog starts HelpCenterActivity itself.
 */
package com.ralvero.tourcut.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.ralvero.tourcut.R
import com.ralvero.tourcut.databinding.DialogCdkBinding
import com.ralvero.tourcut.databinding.DialogVipTimesBinding
import com.ralvero.tourcut.databinding.ShowRecommendDialogBinding
import com.ralvero.tourcut.reform.showToast
import com.ralvero.tourcut.ui.activity.HelpCenterActivity
import me.jessyan.autosize.utils.ScreenUtils

fun Activity.showRecommendDialog(listener: OnMyDialogListener?): AlertDialog {
    // create() builds the dialog without showing it, so the click lambdas below can capture it and
    // dismiss it before show() runs.
    val dialog = AlertDialog.Builder(this).create()
    val recommendBinding = DataBindingUtil.inflate<ShowRecommendDialogBinding>(
        LayoutInflater.from(this), R.layout.show_recommend_dialog, null, false
    )
    recommendBinding?.apply {
        //立即充值
        imageView.setOnClickListener {
            startActivity(Intent(this@showRecommendDialog,HelpCenterActivity::class.java))
            dialog.dismiss()
        }
        // Pulses the confirm button down to 95% and back in 800 ms swings.
        startBreathingAnim(tvDialogConfirm, 0.95f, 800)
        tvDialogConfirm.setOnClickListener {
            startActivity(Intent(this@showRecommendDialog, HelpCenterActivity::class.java))
            dialog.dismiss()
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
    }


    dialog.setView(recommendBinding.root)
    dialog.setCancelable(true)
    dialog.show()
    val window = dialog.window!!
    val params = window.attributes
    params.gravity = Gravity.CENTER
    // The width is 84% of the screen width (1080 px gives 907 px), and the height follows the
    // content.
    params.width = (ScreenUtils.getScreenSize(this)[0] * 0.84).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    window.attributes = params
    // Clearing the padding and background lets the layout's own shape fill the window without the
    // default dialog frame.
    window.decorView.setPadding(0, 0, 0, 0)
    window.decorView.setBackgroundColor(Color.TRANSPARENT)

    return dialog
}

/**
 * VIP激活码输入弹窗
 */
fun Activity.showVipCDK(listener: OnMyDialogListener?): AlertDialog {
    val dialog = AlertDialog.Builder(this).create()
    val vipCDKBinding = DataBindingUtil.inflate<DialogCdkBinding>(
        LayoutInflater.from(this), R.layout.dialog_cdk, null, false
    )
    vipCDKBinding?.apply {
        tvBigTitle.text = "填写激活码使用"
        etCode.hint = "请输入6位激活码"
        btnFunctional.text = "确认激活"

        // An empty code only shows a toast. Otherwise the text goes to onConfirmClick and the
        // dialog stays open, so the listener must dismiss the returned dialog if needed.
        btnFunctional.setOnClickListener {
            if (etCode.text.toString().isNullOrEmpty()) {
                showToast("请输入激活码")
            } else {
                listener?.onConfirmClick(etCode.text.toString())}

        }
        startBreathingAnim(tvDialogToContact, 0.95f, 800)
        // The contact button calls onCancelClick but does not dismiss the dialog.
        tvDialogToContact.setOnClickListener {
            listener?.onCancelClick()
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

    }


    dialog.setView(vipCDKBinding.root)
    dialog.setCancelable(true)
    dialog.show()
    val window = dialog.window!!
    val params = window.attributes
    params.gravity = Gravity.CENTER
    // The width is 80% of the screen width, so 1080 px gives 864 px.
    params.width = (ScreenUtils.getScreenSize(this)[0] * 0.8).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    window.attributes = params
    window.decorView.setPadding(0, 0, 0, 0)
    window.decorView.setBackgroundColor(Color.TRANSPARENT)

    return dialog
}

//试用时间到期提示
fun Activity.showVipTimesDialog(listener: OnMyDialogListener?): AlertDialog {
    val dialog = AlertDialog.Builder(this).create()
    val vipTimesBinding = DataBindingUtil.inflate<DialogVipTimesBinding>(
        LayoutInflater.from(this), R.layout.dialog_vip_times, null, false
    )
    vipTimesBinding?.apply {
        //立即充值
        imageView5.setOnClickListener {
            // This dialog has no input, so confirm passes an empty string as the value and then
            // dismisses.
            listener?.onConfirmClick("")
            dialog.dismiss()
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
    }
    dialog.setView(vipTimesBinding.root)
    // The dialog is not cancelable, so back presses and outside taps are ignored and only the two
    // buttons close it.
    dialog.setCancelable(false)
    dialog.show()

    val window = dialog.window!!
    val params = window.attributes

    // 设置对话框居中
    params.gravity = Gravity.CENTER

    // 清除默认内部填充，背景透明
    window.decorView.setPadding(0, 0, 0, 0)
    window.decorView.setBackgroundColor(Color.TRANSPARENT)

    // 设置窗口的宽度
    params.width = (ScreenUtils.getScreenSize(this)[0] * 0.79).toInt()

    // 高度自适应内容
    params.height = WindowManager.LayoutParams.WRAP_CONTENT

    // 应用修改后的参数
    window.attributes = params

    return dialog
}
