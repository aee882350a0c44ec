/* Stand-in for AndroidAutoSize (not served): scales the density of the given resources so that
 * the screen is as wide, in dp, as the design width set in the manifest's meta-data
 * "design_width_in_dp"; without that setting the density is left as it is. */
package me.jessyan.autosize;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import base.BaseApplication;

public final class AutoSizeCompat {
    private static Integer designWidthInDp;

    public static void autoConvertDensityOfGlobal(Resources resources) {
        int width = designWidth();
        if (width <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = (float) metrics.widthPixels / width;
        metrics.density = density;
        metrics.scaledDensity = density;
        metrics.densityDpi = (int) (density * 160);
    }

    private static int designWidth() {
        if (designWidthInDp == null) {
            try {
                ApplicationInfo info = BaseApplication.context.getPackageManager().getApplicationInfo(
                        BaseApplication.context.getPackageName(), PackageManager.GET_META_DATA);
                designWidthInDp = info.metaData == null ? 0 : info.metaData.getInt("design_width_in_dp", 0);
            } catch (PackageManager.NameNotFoundException e) {
                designWidthInDp = 0;
            }
        }
        return designWidthInDp;
    }
}
