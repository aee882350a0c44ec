package app.me.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.daldevel.me.R
import com.daldevel.me.bean.MemberBean
import app.util.click.ImageLoader

class MemberListAdapter : g3.c_2<MemberBean, i3.a_2>(0) {
    override fun k(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): i3.a_2 {
        return i3.a_2(parent, R.layout.adapter_item_member)
    }

    /**
     * A null item binds nothing to the holder.
     */
    override fun i(holder: i3.a_2, position: Int, item: MemberBean?) {
        item?.let {
            ImageLoader.loadAvatar(holder.a(R.id.iv_civ) as ImageView, it.avatar)
            with(holder) {
                d(R.id.tv_name, it.nick)
                // Roles 1 and 2 show their badge, role 3 hides it, others leave it untouched
                when (it.roleStatus) {
                    1 -> {
                        // The badge image is set before it is shown, so a recycled row never
                        // briefly shows the other role's icon.
                        c(R.id.iv_label, R.mipmap.ic_hy_union_cz)
                        e(R.id.iv_label, true)
                    }

                    2 -> {
                        c(R.id.iv_label, R.mipmap.ic_hy_union_gl)
                        e(R.id.iv_label, true)
                    }

                    3 -> {
                        e(R.id.iv_label, false)
                    }
                }
            }
        }
    }
}
