/*
 * Binds application records to list rows made from the adapter_apply_record layout, each row
 * holding a binding whose views are looked up once when the holder is created. onCreateViewHolder
 * only builds ApplyRecordViewHolder, so onBindViewHolder can cast to it without a type check. The
 * record's status decides whether the middle layout or the title text is shown. Gender picks the
 * icon, and type picks the subtitle.
 */
package app.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import binding.AdapterApplyRecordBinding
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.me.R
import com.daldevel.me.bean.ApplyRecordBean
import com.daldevel.yangyang.widget.DrawableTextView
import com.chad.library.adapter4.BaseQuickAdapter
import app.util.click.ImageLoader
import androidx.viewbinding.ViewBindings

class ApplyRecordAdapter : BaseQuickAdapter<ApplyRecordBean, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ApplyRecordViewHolder(group)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: ApplyRecordBean?) {
        // The cast cannot fail here because onCreateViewHolder returns only ApplyRecordViewHolder.
        // A null record leaves the row as it was last bound.
        val h = holder as ApplyRecordViewHolder
        (data as ApplyRecordBean?)?.let {
            val binding = h.binding
            ImageLoader.loadAvatar(binding.imageView, it.avatar)
            binding.footerText.text = it.nick
            // Status 0 shows the middle layout and hides the title. Any other status does the
            // reverse, so exactly one of the two is visible.
            binding.middleLayout.visibility = if (it.status == 0) View.VISIBLE else View.GONE
            binding.titleText.visibility = if (it.status == 0) View.GONE else View.VISIBLE
            // The title text is set even for status 0, when it is hidden. That case falls into the
            // else label, as does any status other than 1 or 2.
            binding.titleText.text = when {
                it.status == 1 -> "已同意"
                it.status == 2 -> "已拒绝"
                else -> "已自动退出"
            }
            // Only gender 1 gets the boy icon. Every other value, including unknown ones, gets the
            // girl icon.
            binding.iconImage.setImageResource(if (it.gender==1) com.daldevel.yangyang.R.mipmap.sy_ic_common_boy else com.daldevel.yangyang.R.mipmap.sy_ic_common_girl )
            // Type 1 picks the first subtitle, and every other type picks the second.
            binding.subtitleText.text = if (it.type == 1) "申请加入公会" else "申请退出公会"
        }
    }

    /**
     * The layout is inflated with the parent so it gets layout params, but it is not attached,
     * because RecyclerView attaches rows itself.
     */
    class ApplyRecordViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_apply_record, parent, false)) {

        // Every view must exist among the item's children; a missing one fails with its resource name
        val binding = itemView.let { view ->
            fun required(id: Int): View {
                val found: View? = ViewBindings.findChildViewById<View>(view, id)
                return found ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // The root and each found view are cast to the type the binding constructor expects,
            // so a view of another type fails with ClassCastException.
            AdapterApplyRecordBinding(view as LinearLayout,
                required(R.id.btn_container) as LinearLayout,
                required(R.id.fl_status) as FrameLayout,
                required(R.id.iv_avatar) as ShapeableImageView,
                required(R.id.iv_gender) as ImageView,
                required(R.id.status) as TextView,
                required(R.id.tv_confirm) as DrawableTextView,
                required(R.id.tv_des_status) as TextView,
                required(R.id.tv_ignore) as DrawableTextView,
                required(R.id.tv_name) as TextView)
        }
    }
}
