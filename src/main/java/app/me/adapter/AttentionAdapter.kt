/*
 * Binds followed-user entries to cached-view rows from the adapter_attention layout. Each row
 * shows the user's avatar, name, gender icon and formatted ID. An animation runs only for users
 * whose in-room flag is 1.
 */
package app.me.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGAImageView
import com.daldevel.me.R
import com.daldevel.me.bean.AttentionBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.opensource.svgaplayer.SVGAParser
import ui.holder.ViewCacheHolder
import app.util.click.ImageLoader
import util.setPrettyErbanNo

class AttentionAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(context: Context, group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewCacheHolder(group, R.layout.adapter_attention)
    }

    /**
     * Items are typed Any but cast to AttentionBean. A null item is skipped, and any other type
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val h = holder as ViewCacheHolder
        (data as AttentionBean?)?.let {
            val imageView =h.findView<ImageView>(R.id.imageView)
            ImageLoader.loadAvatar(imageView, it.avatar)
            h.setText2(R.id.mt_userName, it.nick)
            // Only gender 1 uses the boy icon. It is set as the background rather than the image.
            h.findView<ImageView>(R.id.iv_gender).setBackgroundResource(if (it.gender==1) R.mipmap.sy_ic_common_boy else R.mipmap.sy_ic_common_girl)
            setPrettyErbanNo(it.erbanNo.toString(), it.prettyErbanNoLevel, h.findView<TextView>(R.id.tv_user_id))
            // The ID is styled by setPrettyErbanNo first, and then levels outside 1..6 get their
            // colour replaced. For example, level 3 keeps its styled colour, while level 0 or 7
            // gets common_color_9B9BA8.
            if (it.prettyErbanNoLevel <= 0 || it.prettyErbanNoLevel >= 7) {
                h.findView<TextView>(R.id.tv_user_id).setTextColor(context.resources.getColor(R.color.common_color_9B9BA8))
            }
            // A row with in-room 1 shows the container and decodes the asset animation into its
            // view on every bind. Any other value hides the container, so reused rows do not keep
            // a stale animation visible.
            if (it.isInRoom == 1) {
                h.setHidden(R.id.ll_svg,false)
                val view = h.findView<SVGAImageView>(R.id.iv_svg)
                SVGAParser.shareParser().decodeFromAssets( "tiaodong.svga", SvgaCallback(view))
            }else{
                h.setHidden(R.id.ll_svg,true)
            }
        }
    }
}
