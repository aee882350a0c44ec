/*
 * Shows user photos in square cards. onCreateViewHolder inflates adapter_datum, requires the
 * iv_user_photo image and wraps it with the SquareRelativeLayout root in a SquareCardBinding.
 * onBindViewHolder loads each UserPhoto's URL into that image. When showAddButton is set, the last
 * row shows a fixed add image instead of its photo.
 */
package app.home.adapter

import android.view.View
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.yangyang.bean.UserPhoto
import com.daldevel.yangyang.widget.SquareRelativeLayout
import ui.binding.SquareCardBinding

/**
 * 用户照片列表
 */
class PhotoAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * When true, the last item is drawn as the add tile, so that item's photo is never shown. For
     * example, with 4 items, position 3 gives 3 + 1 >= 4 and shows the add image.
     */
    var showAddButton: Boolean = false

    class PhotoViewHolder(val binding: SquareCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_datum, parent, false)
        /**
         * A missing or wrongly typed iv_user_photo gives null here and throws with that view's
         * resource name.
         */
        val photoView = ViewBindings.findChildViewById<View>(inflate, R.id.iv_user_photo) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(R.id.iv_user_photo)
            )
        val binding = SquareCardBinding(0, photoView, inflate as SquareRelativeLayout)

        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        with((holder as PhotoViewHolder).binding) {
            (item as UserPhoto?)?.let { photo ->
                if (showAddButton && position + 1 >= items.size) {
                    ImageLoader.loadResourceRaw(contentView as ShapeableImageView, R.mipmap.bg_add_dynamic_item_default)
                    // Leaves the with block so the URL load below is skipped for the add tile.
                    return@with
                }
                ImageLoader.loadLogo(contentView as ShapeableImageView, photo.photoUrl)
            }
        }
    }
}
