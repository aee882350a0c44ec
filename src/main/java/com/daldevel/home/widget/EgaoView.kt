/*
 * A full-screen layer that plays SVGA animations into image views kept in a SparseArray indexed by
 * position. It does nothing until setMicroViewRecyclerView has supplied a RecyclerView and created
 * the array, and playSvga returns early while the array is empty. Decoding runs asynchronously
 * through the shared SVGAParser, and the completion callback installs and starts the drawable.
 */
package com.daldevel.home.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import utils.ScreenUtils
import app.util.click.ImageLoader
import java.net.MalformedURLException
import java.net.URL

class EgaoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private var recyclerView: RecyclerView? = null

    private var svgaViews: SparseArray<SVGAImageView>? = null

    fun playSvga(index: Int, url: String?) {
        // Returns without decoding when no RecyclerView is set or the array holds no views.
        // Because both fields are set together, svgaViews is non-null whenever recyclerView is.
        if (recyclerView == null || svgaViews!!.size() == 0) return
        try {
            // The URL is first passed through ImageLoader.resolveUrl. A MalformedURLException from
            // building it is caught and ignored, as are parse errors in onError.
            SVGAParser.shareParser().decodeFromURL(
                URL(ImageLoader.resolveUrl(url)),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoEntity: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoEntity)
                        // Reads the view at index when the decode completes, so a view must exist
                        // at that index by then.
                        svgaViews!!.get(index).setImageDrawable(drawable)
                        svgaViews!!.get(index).startAnimation()
                    }

                    override fun onError() {
                    }

                })
        } catch (e: MalformedURLException) {
        }
    }

    // Always measured exactly at the screen's pixel size
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(ScreenUtils.getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(ScreenUtils.getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * Only the first non-null RecyclerView is accepted; later calls return at once. Passing null
     * leaves recyclerView null, so the next call replaces the array again.
     */
    fun setMicroViewRecyclerView(recyclerView: RecyclerView?) {
        if (this.recyclerView != null) return
        this.recyclerView = recyclerView
        svgaViews = SparseArray(9)
    }
}
