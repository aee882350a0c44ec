/* Stand-in for libpag's PAGImageView (a renderer, not served): an ImageView that keeps the
 * composition it is given and its repeat count; play() draws nothing. */
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PAGImageView extends ImageView {
    private PAGFile composition;
    private int repeatCount;

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
    }
}
