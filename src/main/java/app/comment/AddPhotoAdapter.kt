package app.comment

import annotation.loader.k_2
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.App
import app.util.click.ImageLoader
import com.daldevel.dynamic.R
import g3.c_2
import ui.holder.a_2

/**
 * The last element of data is always drawn as the add button, so the list must end with an entry
 * for it. Picked photos come before it.
 */
class AddPhotoAdapter constructor(data: ArrayList<String>) :
    c_2<Any?, RecyclerView.ViewHolder?>(data) {

    override fun k(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return a_2(
            parent,
            R.layout.adapter_public_dy
        )
    }

    override fun i(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        item as String
        holder as a_2

        // The last item is the "add" button, the others are picked photos
        if ((position + 1) < a.size) {
            val view = holder.a<ImageView>(R.id.iv_photo)
            k_2.m0(App.Session.getContext()).p(item)
                .r(com.daldevel.yangyang.R.mipmap.sy_ic_logo_default_img_square)
                .h(com.daldevel.yangyang.R.mipmap.sy_ic_logo_default_img_square).J(view)
        } else {
            ImageLoader.loadResourceRaw(
                holder.a<ImageView>(R.id.iv_photo),
                R.mipmap.bg_add_dynamic
            )
        }

        // iv_delete gets true only at the last position, the add button. Every photo gets false.
        if ((position + 1) == a.size) {
            holder.b(R.id.iv_delete, true)
        } else {
            holder.b(R.id.iv_delete, false)
        }
    }
}
