package app.util.click

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [url] (resolved like ImageLoader's) into this view, cropped to a circle. */
fun ImageView.loadCircleCrop(url: String?) {
    Glide.with(this).load(ImageLoader.resolveUrl(url)).circleCrop().into(this)
}
