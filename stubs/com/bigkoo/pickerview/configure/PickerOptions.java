// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served on Maven Central): the options
// the app fills in before it builds an options picker. Only the fields the app sets.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;

    public final int buildType;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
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
