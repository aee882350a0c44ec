/*
 * Reward dialog for the hour chart using the common_dialog style. Its fans section is hidden
 * unless requested.
 */
package room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.daldevel.home.R;

public final class HourChartRewardDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;
    public final boolean showFans;

    public HourChartRewardDialog(Context context, boolean z) {
        // showFans is fixed at construction. The layout is only adjusted once, in onCreate.
        super(context, R.style.common_dialog);
        this.showFans = z;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_hour_chart_reward);
        // The close view gets a listener built from this dialog.
        findViewById(R.id.iv_close).setOnClickListener(new com.google.android.material.search.e_2(26, this));
        if (!this.showFans) {
            // Visibility 8 is GONE, so the fans row takes no layout space.
            findViewById(R.id.ll_fans).setVisibility(8);
        }
    }
}
