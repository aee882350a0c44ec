package com.daldevel.yangyang.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

/**
 * An image view cut to any shape: the shape comes from Material's shapeAppearance (circle,
 * rounded or cut corners), set in the layout or in code.
 */
class AlmightyShapeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr)
