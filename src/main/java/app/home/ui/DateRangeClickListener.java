/*
 * Opens a date wheel picker when the image is clicked. The picker preselects the day of the
 * fragment's startTime and limits choices to a fixed first day up to today. Clicks on the same
 * view within 800 ms of the last accepted one are dropped unless the view is Checkable. The chosen
 * date goes to a TaggedCallback built with the fragment, and a new picker is built and shown on
 * every accepted click.
 */
package app.home.ui;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import android.graphics.Color;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import app.callback.TaggedCallback;
import app.util.click.ViewClickKt;

public final class DateRangeClickListener implements View.OnClickListener {
    /**
     * This view is the key for the stored click time, so the throttle reads this view and not the
     * View passed to onClick.
     */
    public final View clickedView;
    public final FlowWaterFragment dateFragment;

    public DateRangeClickListener(ImageView clickedView, FlowWaterFragment dateFragment) {
        this.clickedView = clickedView;
        this.dateFragment = dateFragment;
    }

    @Override
    public final void onClick(View it) {
        // 拦截 800ms 内的重复点击
        long currentTime = System.currentTimeMillis();
        // Example: an accepted click at 1000 ms stores 1000. A click at 1500 differs by 500 and is
        // dropped without updating the stored time, so a click at 1900 (900 > 800) passes.
        if ((currentTime - ViewClickKt.getClickTime(clickedView) > 800L) || clickedView instanceof Checkable) {
            ViewClickKt.setClickTime(currentTime, clickedView);
            // 点击筛选日期范围
            // 由已选的起始时间得到默认选中日期
            long date = dateFragment.startTime;
            int year;
            int month;
            int day;
            Calendar calendarDate = Calendar.getInstance();
            calendarDate.setTimeInMillis(date);
            year = calendarDate.get(Calendar.YEAR);
            Calendar calendarDate1 = Calendar.getInstance();
            calendarDate1.setTimeInMillis(date);
            month = calendarDate1.get(Calendar.MONTH) + 1;
            Calendar calendarDate2 = Calendar.getInstance();
            calendarDate2.setTimeInMillis(date);
            day = calendarDate2.get(Calendar.DATE);
            Calendar selectDate = Calendar.getInstance();
            // MONTH is zero-based, so the +1 above is undone here. Hour, minute and second stay
            // those of the current moment, because set(y, m, d) leaves them unchanged.
            selectDate.set(year, month - 1, day);
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            long now = System.currentTimeMillis();
            int currentYear;
            int currentMonth;
            int currentDay;
            Calendar calendarCurrent = Calendar.getInstance();
            calendarCurrent.setTimeInMillis(now);
            currentYear = calendarCurrent.get(Calendar.YEAR);
            Calendar calendarCurrent1 = Calendar.getInstance();
            calendarCurrent1.setTimeInMillis(now);
            currentMonth = calendarCurrent1.get(Calendar.MONTH) + 1;
            Calendar calendarCurrent2 = Calendar.getInstance();
            calendarCurrent2.setTimeInMillis(now);
            currentDay = calendarCurrent2.get(Calendar.DATE);
            // 起始时间
            startDate.set(2022, 0, 1);
            // 结束时间
            endDate.set(currentYear, currentMonth - 1, currentDay);
            // getActivity returns null when the fragment is not attached to an activity.
            FragmentActivity activity = dateFragment.getActivity();
            TaggedCallback callback = new TaggedCallback(16, dateFragment);
            PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
            options.context = activity;
            options.timeSelectListener = callback;
            options.textSizeSubmitCancel = 15;
            options.textColorTitle = Color.parseColor("#333333");
            options.textSizeTitle = 21;
            options.bgColorTitle = Color.parseColor("#ffffff");
            options.bgColorWheel = Color.parseColor("#ffffff");
            options.lineSpacingMultiplier = 2.0F;
            options.isCenterLabel = true;
            options.textSizeSubmitCancel = 15;
            options.textColorCancel = Color.parseColor("#7550FF");
            options.textColorConfirm = Color.parseColor("#7550FF");
            options.date = selectDate;
            options.startDate = startDate;
            options.endDate = endDate;
            TimePickerView pvTime = new TimePickerView(options);
            pvTime.show();
        }
    }
}
