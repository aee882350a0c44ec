// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served on Maven Central): the
// callback its time picker calls with the chosen date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
