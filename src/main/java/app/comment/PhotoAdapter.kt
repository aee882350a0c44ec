package app.comment

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.daldevel.dynamic.R
import g3.c_2
import ui.holder.a_2

/**
 * Grid cells for posts with two or more photos. Each item is one photo URL string.
 */
class PhotoAdapter(data: List<String>) :
    c_2<Any?, RecyclerView.ViewHolder?>(data) {

    override fun k(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return a_2(
            parent,
            R.layout.adapter_dynamic_photo
        )
    }

    override fun i(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        item as String
        holder as a_2?
        val holder2 = holder
        // The URL is loaded as given, unlike the single photo, which goes through resolveUrl
        // first.
        ImageLoader.loadLogoUrl(holder2!!.a<ImageView>(R.id.iv_photo), item)
    }
}
