/*
 * Handles clicks on the bill screen's date button. Clicks are debounced, and the fragment's
 * MaterialDatePicker is built on first use and stored on the fragment so later clicks reuse it.
 * The picker's confirm button goes to a DatePickedHandler through BillFragment.CallbackAdapter.
 */
package family.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import app.util.click.ViewClickKt;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.daldevel.me.databinding.FragmentBillBinding;

/**
 * @description 日期选择监听器
 */
public final class DatePickerClickListener implements View.OnClickListener {

  public final View targetView;

  public final BillFragment fragment;

  public final FragmentBillBinding binding;

  public DatePickerClickListener(final ImageView datePickerView, final BillFragment fragment, final FragmentBillBinding binding) {
    this.targetView = datePickerView;
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public void onClick(View view) {
    long millis = System.currentTimeMillis();
    // A click is accepted only if more than 800 ms have passed since the last accepted click on
    // this view, or always when the view is Checkable; e.g. clicks at 1000 and 1500 ms accept only
    // the first.
    if (millis - ViewClickKt.getClickTime(targetView) > 800 || targetView instanceof Checkable) {
      ViewClickKt.setClickTime(millis, targetView);
      //日期选择
      ImageView datePickerView = (ImageView) targetView;
      if (fragment.datePicker == null) {
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().build();
        // Stored before the listener is added; later clicks skip this block, so the confirm
        // listener is attached only once.
        fragment.datePicker = picker;
        DatePickedHandler clickHandler = new DatePickedHandler(fragment, binding);
        picker.addOnPositiveButtonClickListener(new BillFragment.CallbackAdapter(clickHandler));
      }
      if (fragment.datePicker != null) {
        DialogFragment datePicker = fragment.datePicker;
        // Shown on the child fragment manager under the tag BillDatePicker.
        datePicker.show(fragment.getChildFragmentManager(), "BillDatePicker");
      }
    }
  }
}
