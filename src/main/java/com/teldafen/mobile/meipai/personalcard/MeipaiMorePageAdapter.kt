/*
 * RecyclerView adapter that shows each MoreItemClick's text in a platform simple_list_item_1 row
 * and runs its action on tap.
 */
package com.teldafen.mobile.meipai.personalcard

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

open class MeipaiMorePageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * After items is replaced, the owner must call notifyDataSetChanged, as
     * MeipaiMorePageComponent does.
     */
    var items: List<MoreItemClick> = emptyList()

    class MoreItemClick(val text: String, val action: () -> Unit)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.text
        // The listener is reset on every bind, so a recycled row always runs its current item's
        // action.
        holder.itemView.setOnClickListener { item.action() }
    }
}
