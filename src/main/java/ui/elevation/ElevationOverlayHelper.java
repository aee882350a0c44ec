/*
 * Tints surface-coloured backgrounds by elevation using the Material theme's overlay settings. The
 * constructor reads the overlay flag, overlay colour, accent colour, surface colour and screen
 * density once. elevatedColor then mixes the overlay into a colour only when overlays are on and
 * the colour, made opaque, equals the surface colour.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import attrs.AttrUtils;

import colors.ColorMath;

import com.google.android.material.R;

import annotation.loader.ViewUtils;

public final class ElevationOverlayHelper {
    /**
     * Math.round(5.1) gives 5, the alpha used for the accent layer.
     */
    public static final int OVERLAY_ALPHA = (int)Math.round(5.1000000000000005D);
    public final int accentColor;
    public final float displayDensity;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayHelper(Context context) {
        boolean enabled = AttrUtils.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = ViewUtils.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = ViewUtils.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = ViewUtils.resolveColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = density;
    }

    public final int elevatedColor(float elevation, int color) {
        if (this.enabled && ColorMath.setAlpha(color, 255) == this.surfaceColor) {
            float density = this.displayDensity;
            float fraction;
            // Overlay strength grows logarithmically with the elevation in dp, capped at 1.
            if (!(density <= 0.0F) && !(elevation <= 0.0F)) {
                // Example: elevation 8 at density 2 gives log1p(4) ≈ 1.609; times 4.5 plus 2 gives
                // ≈ 9.24, so fraction ≈ 0.092.
                fraction = Math.min(((float)Math.log1p((elevation / density)) * 4.5F + 2.0F) / 100.0F, 1.0F);
            } else {
                fraction = 0.0F;
            }
            int alpha = Color.alpha(color);
            int blended = ColorMath.setAlpha(color, 255);
            blended = ViewUtils.blendColors(fraction, blended, this.overlayColor);
            if (fraction > 0.0F) {
                int accent = this.accentColor;
                if (accent != 0)
                    blended = ColorMath.composite(ColorMath.setAlpha(accent, OVERLAY_ALPHA), blended);
            }
            // The blend works on the opaque colour, and the input's own alpha is put back at the
            // end.
            return ColorMath.setAlpha(blended, alpha);
        }
        return color;
    }
}
