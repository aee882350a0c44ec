/*
 * Binds a list of UserPhoto items into square cells, treating the last item as an "add" slot
 * rather than a photo. Every other position loads its photoUrl into secondView through
 * ImageLoader.loadLogo, while the last position shows a fixed mipmap instead. The editable flag
 * decides whether firstView appears: only in edit mode and never on the add slot. Each holder
 * inflates adapter_edit_photo and wraps its two child views in a ScrollContainerBinding.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.yangyang.bean.UserPhoto
import com.daldevel.yangyang.widget.SquareRelativeLayout
import com.daldevel.yybase.ktx.setVisible
import ui.binding.ScrollContainerBinding

class EditPhotoAdapter() : BaseQuickAdapter<UserPhoto, EditPhotoAdapter.EditPhotoHolder>() {

    /**
     * 是否可编辑
     */
    var editable = false

    override fun onBindViewHolder(
        holder: EditPhotoHolder,
        position: Int,
        item: UserPhoto?
    ) {
        val userPhoto = item ?: return
        // True for every position but the last. With 3 items, positions 0 and 1 give true and
        // position 2 gives false, so the final item's photoUrl is never loaded.
        val size = position+1<items.size
        holder.binding.apply {
            if (size) {
                ImageLoader.loadLogo(secondView as ImageView, userPhoto.photoUrl)
            } else {
                ImageLoader.loadResourceRaw(secondView as ImageView, com.daldevel.yangyang.R.mipmap.bg_add_dynamic_item_default)
            }
            // Edit mode reuses the same last-item test, so firstView stays hidden on the add slot.
            // Outside edit mode it is GONE on all cells.
            if (editable) {
                firstView.setVisible(position + 1 != items.size)
            } else {
                firstView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): EditPhotoHolder {
        return EditPhotoHolder(parent)
    }


    /**
     * The binding is built only by the secondary constructor, which inflates the row itself.
     */
    class EditPhotoHolder private constructor(val binding: ScrollContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(kotlin.run {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_edit_photo,
                parent, false
            )
            // Every child view of the layout is required; a missing one fails with its resource name
            var id = R.id.iv_delete
            // Each lookup sets id first, so the exception below names the first child that is
            // missing.
            val ivDelete = ViewBindings.findChildViewById<ImageView>(view, id)
            if (ivDelete != null) {
                id = R.id.iv_user_photo
                val ivUserPhoto = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                if (ivUserPhoto != null) {
                    // The root view is cast to SquareRelativeLayout, so the layout's root must be
                    // of that type or this throws ClassCastException.
                    return@run ScrollContainerBinding(view as SquareRelativeLayout, ivDelete, ivUserPhoto, 0)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        })
    }

    companion object {
        const val VIEW_TYPE_PHOTO = 0
    }
}
