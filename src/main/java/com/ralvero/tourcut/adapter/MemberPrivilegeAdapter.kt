/*
 * Shows VIP packages as bound rows and reports taps through a single OnItemClickListener. The
 * position is read when the tap happens, and the item is looked up in the current list at that
 * position, so a tap after setList sees the new list.
 */
package com.ralvero.tourcut.adapter

import android.content.Context
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.base.GoodsDataState

/** The VIP packages; [rank] is the user's own package. */
class MemberPrivilegeAdapter(context: Context, val rank: Int) :
    BindingListAdapter<GoodsDataState>(context, R.layout.item_vip_package, BR.bean) {
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, goodsBean: GoodsDataState)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun refreshList(data: ArrayList<GoodsDataState>) = setList(data)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition, list!![holder.bindingAdapterPosition]) }
    }
}
