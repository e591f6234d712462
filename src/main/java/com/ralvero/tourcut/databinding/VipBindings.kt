/*
 * Data-binding classes for the VIP page and for one package row of its list. Each looks up its
 * views once from the root, and bind() copies the current binding variables into them. The page
 * binding hooks the back, open and activation-code taps to the click proxy and the pay radio group
 * to VipStates.payType. It also watches the user and the chosen-package fields, so changes to them
 * refresh the user line and the price. The row binding shows one GoodsDataState's description and
 * price, and gives it a background tint while it is selected.
 */
package com.ralvero.tourcut.databinding

import android.graphics.Color
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.base.GoodsDataState
import com.ralvero.tourcut.ui.activity.VipActivity
import com.ralvero.tourcut.ui.activity.VipStates
import com.ralvero.tourcut.utils.StringUtils

/**
 * The count passed to BindingBase pairs with the watch slots bind uses. Here 0 observes the user
 * and 1 observes the chosen package; the row binding passes 0 and watches nothing.
 */
abstract class ActivityVipBinding(c: Any?, root: View) : BindingBase(c, root, 2, BR.vipClick, BR.vipStates) {
    val ivBack: TextView = root.findViewById(R.id.iv_back)
    val tvUser: TextView = root.findViewById(R.id.tv_user)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val tvFirstLevelIncome: TextView = root.findViewById(R.id.tv_first_level_income)
    val tvSecondLevelIncome: TextView = root.findViewById(R.id.tv_second_level_income)
    val teamIncomeView: View = root.findViewById(R.id.team_income_view)
    val tvTeamIncome: TextView = root.findViewById(R.id.tv_team_income)
    val tvVideoCount: TextView = root.findViewById(R.id.tv_video_count)
    val tvPrice: TextView = root.findViewById(R.id.tv_price)
    val rgPay: RadioGroup = root.findViewById(R.id.rg_pay)
    val btnOpen: TextView = root.findViewById(R.id.btn_open)
    val tvCdk: TextView = root.findViewById(R.id.tv_cdk)

    val vipStates: VipStates?
        get() = variable(BR.vipStates)
}

/**
 * bind runs again on each change, so everything in it must be safe to repeat.
 */
class ActivityVipBindingImpl(c: DataBindingComponent?, root: View) : ActivityVipBinding(c, root) {
    override fun bind(changed: Long) {
        val click = variable<VipActivity.ClickProxy>(BR.vipClick)
        ivBack.setOnClickListener { click?.back() }
        btnOpen.setOnClickListener { click?.openVip() }
        tvCdk.setOnClickListener { click?.cdk() }
        val vm = vipStates
        // Only rb_ali maps to PAY_ALI; every other checked id, including the -1 a cleared group
        // reports, maps to PAY_WX. A repeated value still notifies, because payType is a State.
        rgPay.setOnCheckedChangeListener { _, id -> vm?.payType?.set(if (id == R.id.rb_ali) VipStates.PAY_ALI else VipStates.PAY_WX) }
        // Guarded, so a re-bind keeps the existing layout manager instead of replacing it and
        // resetting the list.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(root.context)
        val user = watch(0, vm?.userInfo)
        // The masked phone is followed by "  VIP会员" when vipGrade > 0 and by "  普通用户" otherwise. A
        // vipGrade of 0 gives the phone followed by "  普通用户". With no user, the text is cleared.
        tvUser.text = user?.let { StringUtils.setPhoneFormat(it.phoneNum) + if (it.vipGrade > 0) "  VIP会员" else "  普通用户" }
        val goods = watch(1, vm?.selGoods)
        // With no package chosen the price text is cleared. Otherwise it reads "¥" followed by the
        // formatted actualPrice.
        tvPrice.text = goods?.let { "¥" + StringUtils.setDoublePriceFormat(it.actualPrice) }
    }
}

abstract class ItemVipPackageBinding(c: Any?, root: View) : BindingBase(c, root, 0, BR.bean) {
    val tvDesc: TextView = root.findViewById(R.id.tv_desc)
    val tvPrice: TextView = root.findViewById(R.id.tv_price)
}

class ItemVipPackageBindingImpl(c: DataBindingComponent?, root: View) : ItemVipPackageBinding(c, root) {
    override fun bind(changed: Long) {
        val goods = variable<GoodsDataState>(BR.bean)
        tvDesc.text = goods?.desc
        tvPrice.text = goods?.let { "¥" + StringUtils.setDoublePriceFormat(it.actualPrice) }
        // The null check also covers a missing bean, so an unbound row is white. Only a selected
        // row gets the tint.
        root.setBackgroundColor(if (goods?.select == true) Color.parseColor("#FFFFE4DA") else Color.WHITE)
    }
}
