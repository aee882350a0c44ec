/*
 * Shows a list of MultipleAccountBean accounts, each row with a round avatar, the erbanNo as text
 * and a choose icon. onCreateViewHolder inflates adapter_choose_account, finds three child views
 * and packs them with the root LinearLayout into a ToolbarBinding2 held by AccountViewHolder.
 * onBindViewHolder reads that binding back by casting its slots, and marks the row whose adapter
 * position equals selectedIndex. Setting selectedIndex does not redraw any row by itself; a row
 * picks up the new value only when it is next bound.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.util.click.loadCircleCrop
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.yangyang.bean.MultipleAccountBean
import ui.binding.ToolbarBinding2

class AccountChooseAdapter(items: List<MultipleAccountBean>) : BaseQuickAdapter<MultipleAccountBean, RecyclerView.ViewHolder>(items) {

    /**
     * Adapter position of the marked account; 0 marks the first row until it is changed. A value
     * past the end of the list marks no row.
     */
    var selectedIndex: Int = 0

    class AccountViewHolder(val binding: ToolbarBinding2) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_choose_account, parent, false)
        // 依次查找子控件，缺少任一控件时抛出异常
        var viewId = R.id.iv_avatar
        val avatarView = ViewBindings.findChildViewById<ShapeableImageView>(inflate, viewId)
        if (avatarView != null) {
            viewId = R.id.iv_choose
            val chooseView = ViewBindings.findChildViewById<ImageView>(inflate, viewId)
            if (chooseView != null) {
                val layout = inflate as LinearLayout
                viewId = R.id.tv_id
                val idView = ViewBindings.findChildViewById<TextView>(inflate, viewId)
                if (idView != null) {
                    // The root layout fills two slots. onBindViewHolder casts thirdView to ShapeableImageView
                    // and secondView to ImageView, so the slot order must keep those types.
                    val binding = ToolbarBinding2(layout, avatarView, chooseView, layout, idView)
                    return AccountViewHolder(binding)
                }
            }
        }
        /**
         * Reached only when one of the three lookups returned null; the message names the resource
         * that viewId holds at that point.
         */
        throw NullPointerException(
            "Missing required view with ID: " + inflate.resources.getResourceName(viewId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: MultipleAccountBean?) {
        (item as MultipleAccountBean?)?.let {
            // The cast holds because onCreateViewHolder either returns an AccountViewHolder or
            // throws.
            with(holder as AccountViewHolder) {
                (binding.thirdView as ShapeableImageView).loadCircleCrop(it.avatar)
                binding.titleText.setText(it.erbanNo.toString())
                (binding.secondView as ImageView).setImageResource(
                    if (selectedIndex == holder.bindingAdapterPosition) {
                        R.mipmap.ic_choose_account_choose
                    } else {
                        R.mipmap.ic_choose_account_choose_no
                    }
                )
            }
        }
    }


}
