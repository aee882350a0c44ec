/*
 * Binds media folders to album folder rows in a RecyclerView. Audio folders show an audio
 * placeholder as their cover. Other folders load an image only when an image engine is configured
 * and the context is valid. The title is formatted from firstTitle and imageNum, and the select
 * tag shows when the folder is checked. The row whose a field matches the selector's current
 * folder is marked selected. Clicks go to a FolderClickListener built from the adapter, position
 * and folder.
 */
package app.picture.adapter

import album.ListStyle
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import annotation.loader.DimenUtils
import annotation.loader.ViewUtils
import com.luck.picture.lib.R
import com.luck.picture.lib.entity.LocalMediaFolder
import i2.g_2
import r2.i_2
import r2.z_2
import selector.SelectorOptions

class FolderAdapter(val selectorConfig: SelectorOptions) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    /**
     * Assigned from outside, and it must be non-null before the list asks for the count or binds
     * rows, since both use !!.
     */
    @JvmField
    var folders: ArrayList<LocalMediaFolder>? = null

    @JvmField
    var listStyle: ListStyle? = null

    /**
     * While folders is null this returns a new empty list each call, so anything added to it is
     * lost. Otherwise it returns the same list instance.
     */
    val folderList: ArrayList<LocalMediaFolder>
        get() = if (folders == null) {
            ArrayList()
        } else folders!!

    override fun getItemCount(): Int {
        return folders!!.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = folders!![position]
        val firstTitle = folder.c()
        val imageNum = folder.e
        val imagePath = folder.c
        val isChecked = folder.f
        holder.selectTag.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
        val currentFolder = selectorConfig.currentFolder
        // With no current folder, no row is marked selected.
        holder.itemView.isSelected = currentFolder != null && folder.a == currentFolder.a
        // An audio folder, decided from folder.d, never goes to the image engine.
        val isAudio = DimenUtils.isAudio(folder.d)
        val ivFirstImage = holder.firstImage
        if (isAudio) {
            ivFirstImage.setImageResource(R.drawable.ps_audio_placeholder)
        } else {
            // With no image engine configured, a non-audio cover is left unchanged.
            if (selectorConfig.imageEngine
                != null
            ) {
                val context = holder.itemView.context
                if (ViewUtils.isContextValid(context)) {
                    // load the folder's cover thumbnail
                    DimenUtils.imageRequests(context)
                        .l()
                        .P(imagePath)
                        .q(180, 180)
                        .w()
                        .A(
                            g_2(
                                i_2(),
                                z_2(8)
                            ), true
                        )
                        .r(com.daldevel.yangyang.R.drawable.ps_image_placeholder)
                        .J(ivFirstImage)
                }
            }
        }

        // The ps_camera_roll_num string receives firstTitle first, then imageNum.
        val title = holder.itemView.context.getString(
            R.string.ps_camera_roll_num,
            firstTitle,
            imageNum
        )
        holder.folderName.text = title
        // Each bind creates a listener that captures this position and folder.
        holder.itemView.setOnClickListener(FolderClickListener(this, position, folder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        parent.context
        return FolderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.ps_album_folder_item, parent, false
            )
        )
    }

    /**
     * The holder is inner so init can reach the adapter's selectorConfig. The three views are
     * looked up once per holder and reused across binds.
     */
    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstImage: ImageView
        val folderName: TextView
        val selectTag: TextView

        init {
            firstImage = itemView.findViewById(R.id.first_image)
            folderName = itemView.findViewById(R.id.tv_folder_name)
            selectTag = itemView.findViewById(R.id.tv_select_tag)
            selectorConfig.selectorStyle.albumStyle
        }
    }
}
