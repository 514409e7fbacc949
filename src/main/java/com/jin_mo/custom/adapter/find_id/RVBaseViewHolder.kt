package com.jin_mo.custom.adapter.find_id

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class RVBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setText(id: Int, text: CharSequence?): RVBaseViewHolder {
        itemView.findViewById<TextView>(id).text = text
        return this
    }

    /**
     * Shows a count as its number.
     */
    fun setText(id: Int, number: Int): RVBaseViewHolder = setText(id, number.toString())

    fun setImageFromImage(id: Int, resId: Int): RVBaseViewHolder {
        itemView.findViewById<ImageView>(id).setImageResource(resId)
        return this
    }
}
