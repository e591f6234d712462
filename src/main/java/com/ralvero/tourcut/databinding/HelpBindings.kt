/*
 * Bindings for the help centre screen and its ranking rows. The screen binding declares three
 * variables and watches two observables of the view model: local field 0 is the help info that
 * fills the text views, and local field 1 is the ranking list passed to the adapter. Row bindings
 * watch nothing and copy their item's fields into text.
 */
package com.ralvero.tourcut.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.adapter.DistriViewDataAdapter
import com.ralvero.tourcut.ui.activity.HelpCenterActivity
import com.ralvero.tourcut.ui.activity.HelpCenterViewModel
import com.ralvero.tourcut.ui.fragment.DistrDataStates

abstract class HelpCenterActivityBinding(c: Any?, root: View) : BindingBase(c, root, 2, BR.helpClick, BR.helpVM, BR.rankAdapter) {
    val ivBack: TextView = root.findViewById(R.id.iv_back)
    val tvNotice: TextView = root.findViewById(R.id.tv_notice)
    val tvWorkTime: TextView = root.findViewById(R.id.tv_work_time)
    val tvPhone: TextView = root.findViewById(R.id.tv_phone)
    val tvCallPhone: TextView = root.findViewById(R.id.tv_call_phone)
    val tvWx: TextView = root.findViewById(R.id.tv_wx)
    val tvCopyWx: TextView = root.findViewById(R.id.tv_copy_wx)
    val tvGzh: TextView = root.findViewById(R.id.tv_gzh)
    val tvCopyGzh: TextView = root.findViewById(R.id.tv_copy_gzh)
    val tvClickQrcode: TextView = root.findViewById(R.id.tv_click_qrcode)
    val tvMoreGoods: TextView = root.findViewById(R.id.tv_more_goods)
    val rvRank: RecyclerView = root.findViewById(R.id.rv_rank)
}

class HelpCenterActivityBindingImpl(c: DataBindingComponent?, root: View) : HelpCenterActivityBinding(c, root) {
    override fun bind(changed: Long) {
        val click = variable<HelpCenterActivity.ClickProxy>(BR.helpClick)
        // Listeners capture the proxy of this pass, and every rebind sets them again, so a new
        // proxy takes effect on the next rebind.
        ivBack.setOnClickListener { click?.back() }
        tvCallPhone.setOnClickListener { click?.callPhone() }
        tvCopyWx.setOnClickListener { click?.copyWX() }
        tvCopyGzh.setOnClickListener { click?.copyGzh() }
        tvClickQrcode.setOnClickListener { click?.toQYWx() }
        tvMoreGoods.setOnClickListener { click?.lookMoreGoods() }
        val vm = variable<HelpCenterViewModel>(BR.helpVM)
        val info = watch(0, vm?.helpInfo)
        tvNotice.text = info?.notice
        tvWorkTime.text = info?.workTime
        tvPhone.text = info?.phone
        tvWx.text = info?.wxQRCode
        tvGzh.text = info?.gzh
        val adapter = variable<DistriViewDataAdapter>(BR.rankAdapter)
        // The layout manager and adapter are set only when a different adapter is bound, so later
        // rebinds keep the existing layout manager.
        if (rvRank.adapter !== adapter) {
            rvRank.layoutManager = LinearLayoutManager(root.context)
            rvRank.adapter = adapter
        }
        val rank = watch<ArrayList<DistrDataStates>>(1, vm?.submit)
        // Passed on only when bit 1 is dirty: a new list from submit sets dirty to 0b10 and
        // reaches setList, while a helpInfo change gives 0b01 and leaves the rows alone.
        // setVariable marks every bit, so the first bind also passes the list on.
        if (changed has 1 && rank != null) adapter?.setList(rank)
    }
}

abstract class ItemDistrViewdataBinding(c: Any?, root: View) : BindingBase(c, root, 0, BR.distrDataViewBean) {
    val tvRank: TextView = root.findViewById(R.id.tv_rank)
    val tvName: TextView = root.findViewById(R.id.tv_name)
    val tvMoney: TextView = root.findViewById(R.id.tv_money)
}

class ItemDistrViewdataBindingImpl(c: DataBindingComponent?, root: View) : ItemDistrViewdataBinding(c, root) {
    override fun bind(changed: Long) {
        val bean = variable<DistrDataStates>(BR.distrDataViewBean)
        // A null row item clears all three texts.
        tvRank.text = bean?.rank
        tvName.text = bean?.name
        tvMoney.text = bean?.money
    }
}
