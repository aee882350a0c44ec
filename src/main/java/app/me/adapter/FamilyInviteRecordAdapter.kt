/*
 * Lists family invitation records: each row shows the invitee's avatar, nickname and gender icon
 * and a status label. The label's text and color come from the record's status code, and the label
 * is hidden for codes it does not know.
 */
package app.me.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.me.R
import com.daldevel.me.bean.FamilyIntiveInfoBean
import ui.holder.ViewCacheHolder
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter

class FamilyInviteRecordAdapter : BaseQuickAdapter<FamilyIntiveInfoBean, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        return ViewCacheHolder(parent, R.layout.adapter_family_intive_record)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: FamilyIntiveInfoBean?) {
        val holder = holder as ViewCacheHolder
        val  bean = item as FamilyIntiveInfoBean?
        bean?.let {
            ImageLoader.loadAvatar(holder.findView(R.id.avatar) as ImageView, it.avatar)
            holder.setText2(R.id.nickName, it.nick)
            // gender 1 picks the boy icon; every other value, unknown ones included, picks the
            // girl icon.
            holder.setImageRes(R.id.iv_gender,
                if (it.gender == 1) R.mipmap.sy_ic_common_boy else R.mipmap.sy_ic_common_girl
            )
            // Statuses 0 to 3 each set a label and unhide it, because a recycled row may have been
            // hidden by the else branch for an earlier item. 0 and 1 share one text color and 2
            // and 3 share another; any other status hides the label.
            when (it.status) {
                0 -> {
                    holder.setText2(R.id.status, "等待回应中")
                    holder.setHidden(R.id.status, false)
                    (holder.findView(R.id.status) as TextView).setTextColor(Color.parseColor("#A3A3A3"))
                }
                1 -> {
                    holder.setText2(R.id.status, "已同意")
                    holder.setHidden(R.id.status, false)
                    (holder.findView(R.id.status) as TextView).setTextColor(Color.parseColor("#A3A3A3"))
                }
                2 -> {
                    holder.setText2(R.id.status, "已拒绝")
                    holder.setHidden(R.id.status, false)
                    (holder.findView(R.id.status) as TextView).setTextColor(Color.parseColor("#FF505E"))
                }
                3 -> {
                    holder.setText2(R.id.status, "已撤回")
                    holder.setHidden(R.id.status, false)
                    (holder.findView(R.id.status) as TextView).setTextColor(Color.parseColor("#FF505E"))
                }
                else -> holder.setHidden(R.id.status, true)
            }
        }
    }
}
