/*
 * Binding for the tool page: each tool entry's click goes to the bound ClickProxy method of the
 * same name. The root's top padding follows topHeight of the bound ToolStates, watched as local
 * field 0.
 */
package com.ralvero.tourcut.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.ui.fragment.ToolFragment
import com.ralvero.tourcut.ui.fragment.ToolStates

abstract class FragmentToolBinding(c: Any?, root: View) : BindingBase(c, root, 1, BR.toolClick, BR.toolStates) {
    val tvAutoCut: TextView = root.findViewById(R.id.tv_auto_cut)
    val tvClearLogo: TextView = root.findViewById(R.id.tv_clear_logo)
    val tvClipTest: TextView = root.findViewById(R.id.tv_clip_test)
    val tvCuxiao: TextView = root.findViewById(R.id.tv_cuxiao)
    val tvImageChangeText: TextView = root.findViewById(R.id.tv_image_change_text)
    val tvVoiceChangeText: TextView = root.findViewById(R.id.tv_voice_change_text)
    val tvWenan: TextView = root.findViewById(R.id.tv_wenan)
    val tvUserCorces: TextView = root.findViewById(R.id.tv_user_corces)
    val tvOpenVip: TextView = root.findViewById(R.id.tv_open_vip)
}

class FragmentToolBindingImpl(c: DataBindingComponent?, root: View) : FragmentToolBinding(c, root) {
    override fun bind(changed: Long) {
        val click = variable<ToolFragment.ClickProxy>(BR.toolClick)
        // Listeners capture the proxy of this pass; binding a new proxy triggers a rebind that
        // replaces them all.
        tvAutoCut.setOnClickListener { click?.autoCut() }
        tvClearLogo.setOnClickListener { click?.clearLogo() }
        tvClipTest.setOnClickListener { click?.clipTest() }
        tvCuxiao.setOnClickListener { click?.cuxiao() }
        tvImageChangeText.setOnClickListener { click?.imageChangeText() }
        tvVoiceChangeText.setOnClickListener { click?.voiceChangeText() }
        tvWenan.setOnClickListener { click?.wenan() }
        tvUserCorces.setOnClickListener { click?.userCorces() }
        tvOpenVip.setOnClickListener { click?.openVip() }
        // The padding is 0 while no state is bound or topHeight holds null; the other three sides
        // are set to 0 on every pass.
        root.setPadding(0, watch(0, variable<ToolStates>(BR.toolStates)?.topHeight) ?: 0, 0, 0)
    }
}
