/*
 * The sheet is built on demand. The first album pick registers a GetContent launcher with the
 * activity's result registry and keeps it in picker for later picks. The result comes back through
 * onPicked, which copies the picked stream into a new cache file and only then calls the callback.
 * A null uri (picker closed without a choice), a null stream or an IOException during the copy
 * calls nothing.
 */
package com.daldevel.yybase.widget

import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.daldevel.yybase.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.IOException

/**
 * A bottom sheet to pick one picture from the album. The picture is copied into the app's cache;
 * [onImageSelectCompletion] gets its uri and the copy's path. The picker is let go when
 * [lifecycle] is destroyed.
 */
class SimpleSelectPictureSheet(
    private val activity: ComponentActivity,
    private val lifecycle: Lifecycle,
    private val onImageSelectCompletion: (Uri, MutableList<String>) -> Unit
) {
    /**
     * Created on the first pick and reused after that; the observer added to lifecycle unregisters
     * it.
     */
    private var picker: ActivityResultLauncher<String>? = null

    /** The sheet, shown over the screen of [anchor]. */
    fun build(anchor: View): BottomSheetDialog {
        val sheet = BottomSheetDialog(anchor.context)
        val content = LinearLayout(anchor.context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(option(anchor, R.string.select_picture_album) {
            sheet.dismiss()
            pickFromAlbum()
        })
        content.addView(option(anchor, R.string.select_picture_cancel) { sheet.dismiss() })
        sheet.setContentView(content)
        return sheet
    }

    private fun option(anchor: View, textRes: Int, onClick: () -> Unit): TextView {
        val option = TextView(anchor.context)
        option.setText(textRes)
        option.gravity = Gravity.CENTER
        option.textSize = 16f
        option.setTextColor(anchor.context.getColor(R.color.select_picture_text))
        val padding = (16 * anchor.resources.displayMetrics.density).toInt()
        option.setPadding(padding, padding, padding, padding)
        option.setOnClickListener { onClick() }
        return option
    }

    private fun pickFromAlbum() {
        // Registering through activityResultRegistry with a key, rather than
        // registerForActivityResult, allows the launcher to be created after the activity has
        // started; hashCode in the key keeps two sheets on one activity apart.
        val launcher = picker ?: activity.activityResultRegistry.register(
            "SimpleSelectPictureSheet@" + hashCode(),
            ActivityResultContracts.GetContent()
        ) { uri -> if (uri != null) onPicked(uri) }.also { launcher ->
            picker = launcher
            // Without unregistering, the registry would keep holding the callback, and through it
            // this sheet and its activity, after the lifecycle ends.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    launcher.unregister()
                }
            })
        }
        launcher.launch("image/*")
    }

    private fun onPicked(uri: Uri) {
        // The millisecond timestamp keeps names distinct between picks; the .jpg ending is used
        // whatever the picked type is.
        val copy = File(activity.cacheDir, "select_picture_" + System.currentTimeMillis() + ".jpg")
        try {
            // A null stream ends the pick silently and leaves no file, because nothing has been
            // written yet.
            val input = activity.contentResolver.openInputStream(uri) ?: return
            input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        } catch (e: IOException) {
            // A partly written copy is removed, so the cache holds no broken picture.
            copy.delete()
            return
        }
        onImageSelectCompletion(uri, mutableListOf(copy.absolutePath))
    }
}
