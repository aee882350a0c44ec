// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served on Maven Central): the options
// the app fills in before it builds an options or time picker. Only the fields the app sets.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int textSizeSubmitCancel;
    public int textSizeTitle;
    public int textColorTitle;
    public boolean isCenterLabel;
    public int bgColorWheel;
    public int bgColorTitle;
    public float lineSpacingMultiplier;
    public boolean cyclic1;
    public int textSizeContent;
    public int textColorCenter;
    public int itemsVisibleCount;
    public int textColorCancel;
    public int textColorConfirm;
    public String label1;
    public String label2;
    public String label3;
    public int option1;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
