/*
 * Binds family members into adapter_family_member rows with an avatar, up to two level icons and a
 * role tag next to the nickname. onBindViewHolder first resets both icons to hidden. levelWearType
 * then picks which of levelExper (iv_cai) and levelCharm (iv_mei) may show, and each one appears
 * only when its object is present. roleStatus then either chooses the tag's text and background or
 * hides the tag.
 */
package app.me.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.R
import com.daldevel.me.bean.MemberBean
import ui.holder.ViewCacheHolder
import app.util.click.ImageLoader

class FamilyMemberAdapter : BaseQuickAdapter<MemberBean, ViewCacheHolder>() {

    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, item: MemberBean?) {
        item?.let {

            ImageLoader.loadAvatar(holder.findView<ImageView>(R.id.iv_avatar), item.avatar)
            // Both level icons are hidden first because holders are reused. Below, an icon is
            // shown only when its level object exists.
            holder.setHidden(R.id.iv_cai, true)
            holder.setHidden(R.id.iv_mei, true)


            // 0 allows both icons, 1 only iv_cai and 2 only iv_mei. Any other value keeps both
            // hidden from the reset above. For example, a member with levelWearType 2 and no
            // levelCharm shows no icon.
            when (item.levelWearType) {
                0 -> {

                    item.levelExper?.let {
                        ImageLoader.loadUrlPlain(holder.findView<ImageView>(R.id.iv_cai), it.currentLevelLogo)
                        holder.setHidden(R.id.iv_cai, false)
                    }

                    item.levelCharm?.let {
                        ImageLoader.loadUrlPlain(holder.findView<ImageView>(R.id.iv_mei), it.currentLevelLogo)
                        holder.setHidden(R.id.iv_mei, false)

                    }
                }
                1 -> {
                    item.levelExper?.let {
                        ImageLoader.loadUrlPlain(holder.findView<ImageView>(R.id.iv_cai), it.currentLevelLogo)
                        holder.setHidden(R.id.iv_cai, false)
                    }
                }
                2 -> {
                    item.levelCharm?.let {
                        ImageLoader.loadUrlPlain(holder.findView<ImageView>(R.id.iv_mei), it.currentLevelLogo)
                        holder.setHidden(R.id.iv_mei, false)
                    }
                }
            }

            // The nickname is written inside each branch, so a roleStatus other than 1, 2 or 3
            // leaves both tv_name and the tag as the reused holder last had them.
            when (item.roleStatus) {
                1 -> {
                    holder.setVisible(R.id.tv_president, true)
                    holder.setText2(R.id.tv_president, "族长")
                    holder.setText2(R.id.tv_name, item.nick)
                    // The background is set on every bind because role 2 gives the same shared tag
                    // view a different background.
                    holder.findView<View>(R.id.tv_president).setBackgroundResource(R.drawable.shape_union_member_cz_bg)
                }
                2 -> {
                    holder.setVisible(R.id.tv_president, true)
                    holder.setText2(R.id.tv_president, "管理")
                    holder.setText2(R.id.tv_name, item.nick)
                    holder.findView<View>(R.id.tv_president).setBackgroundResource(R.drawable.shape_union_member_gl_bg)
                }
                3 -> {
                    holder.setVisible(R.id.tv_president, false)
                    holder.setText2(R.id.tv_name, item.nick)

                }
            }

        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.adapter_family_member)
    }

}
