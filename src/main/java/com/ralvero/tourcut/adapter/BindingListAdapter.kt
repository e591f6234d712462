/*
 * A RecyclerView adapter that inflates one layout per row through DataBindingUtil and hands each
 * row its item under one variable id. setList redraws all rows, and onBindViewHolder sets the item
 * and runs the bindings at once, so a recycled holder shows its new item before it is drawn.
 */
package com.ralvero.tourcut.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list whose rows are a layout's binding with the row's item in [variableId]. */
open class BindingListAdapter<T>(protected val context: Context, private val layout: Int, private val variableId: Int) :
    RecyclerView.Adapter<BindingListAdapter.Holder>() {
    var list: ArrayList<T>? = ArrayList()

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    @Suppress("NotifyDataSetChanged")
    fun setList(data: List<T>) {
        // Copied, so later changes to the caller's list reach the adapter only through another
        // setList.
        list = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false))

    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(variableId, list!![position])
        holder.binding.executePendingBindings()
    }
}
