/*
 * RecyclerView adapter that shows a fixed list of PaintColor items through ItemColorBinding. Taps
 * on each row's color button go to one optional listener, which receives the view, the color and
 * its position.
 */
package com.zalveria.record.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalveria.record.data.bean.PaintColor
import com.zalveria.record.databinding.ItemColorBinding

class ColorAdapter(private var list: List<PaintColor>) :
    RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

       var listener: OnColorClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ViewHolder {
        return ViewHolder(ItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(var binding: ItemColorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaintColor) {
            binding.item = item
            // Flushes the binding now so the row shows the new item before it is drawn, rather
            // than on the next frame.
            binding.executePendingBindings()
        }
    }


    // 设置接口回调
    fun setOnItemClickListener(onItemClickListener: OnColorClickListener) {
        listener = onItemClickListener
    }

    /**
     * 点击接口
     */
    interface OnColorClickListener {
        fun onItemClick(view: View, paintColor: PaintColor, position: Int)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = list[position]
        holder.bind(color)

        // The click listener is replaced on every bind and captures the position at bind time.
        // Taps do nothing while listener is null.
        holder.binding.colorBtn.setOnClickListener {
            listener?.onItemClick(it, color, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
