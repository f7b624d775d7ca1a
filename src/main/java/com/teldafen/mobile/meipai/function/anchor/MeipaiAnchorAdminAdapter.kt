package com.teldafen.mobile.meipai.function.anchor

import android.content.Context
import android.support.v4.app.FragmentManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder.FromWhereArea
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder.FromWhoType
import com.teldafen.mobile.meipai.userinfo.entity.MPSimpleUserInfo

class MeipaiAnchorAdminAdapter(private val context: Context, private val fragmentManager: FragmentManager,
                               private val list: MutableList<MPSimpleUserInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = list[position]
        (holder.itemView as TextView).text = info.nickname
        holder.itemView.setOnClickListener {
            MeipaiPersonalCardBuilder(info.uid).fromWho(FromWhoType.ANCHOR).fromWhere(FromWhereArea.AUDIENCE).show(fragmentManager)
        }
    }
}
