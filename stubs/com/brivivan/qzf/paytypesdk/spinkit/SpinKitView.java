// Stand-in for the pay SDK's loading spinner (SpinKit's SpinKitView, not in the first commit): a
// plain indeterminate ProgressBar.
package com.brivivan.qzf.paytypesdk.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
