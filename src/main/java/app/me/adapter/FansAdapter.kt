/*
 * Binds fan entries into adapter_fans rows with a nickname, gender icon, styled user number,
 * avatar, follow label and an animated in-room marker. The follow label comes from userObserver, a
 * NIMUserOperateObserver fetched through ARouter when the adapter is built, and each answer is
 * written back into the item's isFriend.
 */
package app.me.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.daldevel.me.R
import com.daldevel.me.bean.FansListBean
import com.daldevel.yangyang.provider.NIMUserOperateObserver
import ui.holder.ViewCacheHolder
import app.util.click.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import util.setPrettyErbanNo

class FansAdapter : BaseQuickAdapter<FansListBean.FansInfo, ViewCacheHolder>() {

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * Initialised after the init block, since Kotlin runs initializers in declaration order. If
     * navigation returns null, construction fails because the declared type is non-null.
     */
    val userObserver: NIMUserOperateObserver =
        ARouter.getInstance().navigation(NIMUserOperateObserver::class.java)

    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, item: FansListBean.FansInfo?) {
        item?.let {
            holder.setText2(R.id.mt_userName,item.nick)
            holder.findView<View>(R.id.iv_gender).setBackgroundResource(
                if (item.gender == 1) R.mipmap.sy_ic_common_boy else R.mipmap.sy_ic_common_girl
            )
            setPrettyErbanNo(item.erbanNo.toString(),item.prettyErbanNoLevel,holder.findView<TextView>(R.id.tv_user_id))
            // Levels 0 or below and 7 or above get grey text. This runs after setPrettyErbanNo, so
            // the grey is the last color set.
            if (item.prettyErbanNoLevel <= 0 || item.prettyErbanNoLevel >= 7) {
                val color = context.resources.getColor(R.color.common_color_9B9BA8)
                holder.findView<TextView>(R.id.tv_user_id).setTextColor(color)
            }
            ImageLoader.loadAvatar(holder.findView<ImageView>(R.id.imageView), item.avatar.toString())
            if (userObserver.isMyFriend(item.uid.toString())) {
                // Storing the result on the item lets later reads of isFriend see the state from
                // the most recent bind.
                item.isFriend=true
                holder.setText2(R.id.attention_img,"已关注")
            }else{
                item.isFriend=false
                holder.setText2(R.id.attention_img,"关注")
            }

            if(item.isInRoom==1){
                holder.setVisible(R.id.ll_svg,true)
                // A new parser is created and the asset decoded on every bind of an in-room row.
                // SvgaCallback receives the result for iv_svg.
                val parser = SVGAParser(context)
                parser.decodeFromAssets("tiaodong.svga", SvgaCallback(holder.findView<SVGAImageView>(R.id.iv_svg)))
            }else{
                holder.setVisible(R.id.ll_svg,false)
            }

        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) =
        ViewCacheHolder(parent, R.layout.adapter_fans)
}
