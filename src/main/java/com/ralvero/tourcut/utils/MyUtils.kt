package com.ralvero.tourcut.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.tencent.mmkv.MMKV

//清除剪切板内容
fun ClipboardManager.clearClipboard() {
    // Re-sets the current clip and then overwrites it with empty text; a null clip throws at the
    // non-null assertion and is only logged.
    try {
        val mClipData = this.primaryClip
        this.setPrimaryClip(mClipData!!)
        this.text = ""
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

//复制文本到剪切板
fun ClipboardManager.copyContent(content: String, typeLabel: String = "text") {
    // Failures such as a system clipboard error are printed rather than thrown to the caller.
    try {
        this.setPrimaryClip(ClipData.newPlainText(typeLabel, content))
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

//是否绑定手机号
fun isBindPhone(): Boolean {
    // A phone counts as bound only when the stored value is neither empty nor the literal text
    // "null".
    val mkv = MMKV.l()!!
    val mPhone = mkv.i("userPhone","")
    return !(mPhone.isNullOrEmpty() || mPhone=="null")
}

/**
 * 拓展View动画：呼吸效果
 *
 * @param v 执行动画的View
 * @param scale 缩放比例
 * @param duration 每次放大/缩小的时长
 */
fun Any.startBreathingAnim(v:View,scale: Float = 1.1f, duration: Long = 600) {
    // Each axis goes 1 to scale to 1 in one duration, so with 800 ms a full pulse takes 1.6 s and
    // repeats until the view leaves its window, which cancels the animator.
    val animatorSet = AnimatorSet()
    // X轴缩放动画：1->scale->1
    val scaleX = ObjectAnimator.ofFloat(v,
        "scaleX", 1f, scale, 1f
    )

    // Y轴同步缩放动画
    val scaleY = ObjectAnimator.ofFloat(v,
        "scaleY", 1f, scale, 1f
    )
    // 关键：设置无限重复
    scaleX.repeatCount = ObjectAnimator.INFINITE
    scaleY.repeatCount = ObjectAnimator.INFINITE

    animatorSet.duration = duration
    animatorSet.play(scaleX).with(scaleY) // X、Y轴同步执行
    animatorSet.start() // 启动动画，循环到视图离开窗口
    v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {}
        override fun onViewDetachedFromWindow(view: View) = animatorSet.cancel()
    })
    }
