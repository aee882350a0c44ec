/*
 * Maps animation time to progress with three straight pieces that meet at 0.16 and 0.87, so the
 * output has no jumps between them.
 */
package room.dialog;

import android.animation.TimeInterpolator;

import com.daldevel.home.widget.RoomNoticeView;

public final class NoticeInterpolator implements TimeInterpolator {

    @Override
    public final float getInterpolation(float f) {
        int defaultValue = RoomNoticeView.defaultValue;
        // Fast start, slow middle section, then a fast finish
        float v = f < 0.16f ? 3.0f * f : f < 0.87f ? 0.48f + ((f - 0.16f) * 0.06f) : 0.5226f + ((f - 0.87f) * 4.0f);
        // E.g. f = 0.5 gives 0.48 + 0.34 × 0.06 = 0.5004, and f = 0.16 gives 0.48 from both the
        // first and the second piece.
        return v;
    }
}
