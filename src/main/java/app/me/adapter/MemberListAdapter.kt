/*
 * Binds MemberBean rows into generic QuickViewHolder rows: the avatar through ImageLoader, the
 * nick as text, and a label image chosen by roleStatus.
 */
package app.me.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.daldevel.me.R
import com.daldevel.me.bean.MemberBean
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class MemberListAdapter : BaseQuickAdapter<MemberBean, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // QuickViewHolder inflates adapter_item_member into the parent and finds views by id for
        // the setters used in binding.
        return QuickViewHolder(R.layout.adapter_item_member, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MemberBean?) {
        // A null item leaves the recycled row unchanged.
        item?.let {
            ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.iv_civ), it.avatar)
            with(holder) {
                setText(R.id.tv_name, it.nick)
                // Roles 1 and 2 show their badge, role 3 hides it, others leave it untouched
                when (it.roleStatus) {
                    1 -> {
                        // The image is set before the label is made visible, so the badge appears
                        // with the right icon; role 2 follows the same steps with its own image.
                        setImageResource(R.id.iv_label, R.mipmap.ic_hy_union_cz)
                        setVisible(R.id.iv_label, true)
                    }

                    2 -> {
                        setImageResource(R.id.iv_label, R.mipmap.ic_hy_union_gl)
                        setVisible(R.id.iv_label, true)
                    }

                    3 -> {
                        setVisible(R.id.iv_label, false)
                    }
                }
            }
        }
    }
}
