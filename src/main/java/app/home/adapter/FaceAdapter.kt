/*
 * Shows each FaceInfo as a row with its name and an icon loaded by Glide from a local file. The
 * list given to the constructor is handed straight to BaseQuickAdapter as its items. Binding fills
 * the titleText and imageView of a PagerTabBinding. That binding is assembled by FaceHolder from
 * the three children of list_item_face.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseApplication
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.R
import com.daldevel.home.bean.FaceInfo
import ui.binding.PagerTabBinding
import java.io.File

class FaceAdapter(faceBeans: List<FaceInfo>) :
    BaseQuickAdapter<FaceInfo, FaceAdapter.FaceHolder>(faceBeans) {

    override fun onBindViewHolder(
        holder: FaceHolder,
        position: Int,
        item: FaceInfo?
    ) {
        val info = item ?: return
        holder.binding.apply {
            (titleText as TextView).text = info.name
            // The icon file path comes from info.getFacePath(info.iconPos). Glide is started with
            // the application context, so the request follows the application lifecycle rather
            // than that of the hosting screen.
            Glide.with(BaseApplication.context).asDrawable().load(File(info.getFacePath(info.iconPos))).into(imageView as ImageView)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): FaceHolder {
        return FaceHolder(parent)
    }

    class FaceHolder private constructor(val binding: PagerTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(kotlin.run {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_face,
                parent, false
            )
            // Every child view of the layout is required; a missing one fails with its resource name
            var id = R.id.face_image
            // The lookups are chained and id is updated before each one, so the thrown message
            // names the first child that is missing.
            val faceImage = ViewBindings.findChildViewById<ImageView>(view, id)
            if (faceImage != null) {
                id = R.id.face_layout
                val linlayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                if (linlayout != null) {
                    id = R.id.face_name
                    val titleText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (titleText != null) {
                        // The root must be a LinearLayout. All three children found above are
                        // passed to PagerTabBinding, although onBindViewHolder only reads
                        // titleText and imageView.
                        return@run PagerTabBinding(view as LinearLayout, faceImage, linlayout, titleText)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        })
    }
}
