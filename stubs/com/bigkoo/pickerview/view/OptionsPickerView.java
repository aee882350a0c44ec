// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served on Maven
// Central): instead of a wheel, a plain single-choice dialog of the rows (each with label1 after
// it; an IPickerViewData row shows its getPickerViewText()), the row option1 preselected; choosing a row hands its index to the options' listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions options;
    private final List<T> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
    }

    public void show() {
        String label = options.label1 == null ? "" : options.label1;
        CharSequence[] rows = new CharSequence[items.size()];
        for (int i = 0; i < rows.length; i++) {
            T item = items.get(i);
            rows[i] = (item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item)) + label;
        }
        new AlertDialog.Builder(options.context)
                .setSingleChoiceItems(rows, options.option1, (dialog, which) -> {
                    dialog.dismiss();
                    if (options.optionsSelectListener != null) {
                        options.optionsSelectListener.onOptionsSelect(which, 0, 0, null);
                    }
                })
                .show();
    }
}
