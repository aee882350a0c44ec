/*
 * Image span that shows a launcher icon placeholder until Glide loads the image at its URL.
 * getDrawable starts the load through DrawableTarget, and applyDrawable later swaps the loaded
 * drawable in by reflection. It then resets the TextView's text so getSize and draw run again.
 * Both of those read the current drawable through getDrawable, not a cached copy.
 */
package room.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import app.util.click.ImageLoader
import com.bumptech.glide.Glide
import com.daldevel.home.R

class UrlImageSpan(val context: Context?, url: String, textView: TextView) :
    ImageSpan(context, R.mipmap.sy_ic_logo_launcher) {

    var drawableLoaded = false
    val url: String
    val textView: TextView?
    var width = -1
    var height = -1

    fun applyDrawable(drawable: Drawable) {
        drawable.setBounds(
            0,
            0,
            if (width == -1) drawable.intrinsicWidth else width,
            if (height == -1) drawable.intrinsicHeight else height
        )
        try {
            // Swap the span's cached drawable for the loaded one and drop the weak reference
            val declaredField = ImageSpan::class.java.getDeclaredField("mDrawable")
            declaredField.isAccessible = true
            // Replacing mDrawable and clearing mDrawableRef makes later getDrawable calls return
            // the loaded image instead of the cached placeholder.
            declaredField[this] = drawable
            val declaredField2 = DynamicDrawableSpan::class.java.getDeclaredField("mDrawableRef")
            declaredField2.isAccessible = true
            declaredField2[this] = null
            drawableLoaded = true
            if (this.textView != null) {
                // Setting the text again makes the TextView lay out the span again with the new
                // bounds.
                this.textView!!.text = this.textView!!.text
            }
        } catch (e: IllegalAccessException) {
            // After a reflection failure drawableLoaded stays false, so the next getDrawable call
            // starts another load.
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.save()
        val fm = paint.fontMetricsInt
        // Centers the image on the middle of ascent and descent around baseline y; with y 100,
        // ascent -40, descent 10 and height 30, the middle is 85 and the top is 70.
        val transY = ((y + fm.descent + y + fm.ascent) / 2 - drawable.bounds.bottom / 2)
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable {
        if (!drawableLoaded) {
            // Each call before the image arrives, with a non-blank URL, starts a new Glide load.
            if (url.isNotBlank()) {
                val request = Glide.with(context!!)
                    .load(ImageLoader.resolveUrl(url))
                request.into(DrawableTarget(this))
            }
        }
        val d2 = super.getDrawable()
        d2.setBounds(
            0,
            0,
            if (width == -1) d2.intrinsicWidth else width,
            if (height == -1) d2.intrinsicHeight else height
        )
        return d2
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val rect = drawable.bounds
        if (fm != null) {
            // Center the image vertically against the text line
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.bottom - fmPaint.top
            val drHeight = rect.bottom - rect.top
            // With a 30-pixel image and a 56-pixel font height, ascent becomes -29 and descent 1,
            // so the line grows to fit the image.
            fm.ascent = -drHeight / 2 - fontHeight / 4
            fm.top = fm.ascent
            fm.bottom = drHeight / 2 - fontHeight / 4
            fm.descent = fm.bottom
        }
        // The width is the right edge of the bounds, which always start at 0.
        return rect.right
    }

    init {
        this.url = url
        this.textView = textView
    }
}
