/*
 * Shows a bottom dialog three quarters of the screen tall, with two ranking pages and a countdown
 * to the next full hour in GMT+8. The two HourChartFragment pages get RankType 1 and 2. A radio
 * group, not swiping, selects the page, and each countdown tick refreshes the page on screen. The
 * countdown Job is kept in countdownJob and cancelled in onDestroy. A separate text view opens
 * HourChartRewardDialog for the current page.
 */
package room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import adapter.DressPagerAdapter
import app.home.ui.HourChartFragment
import app.util.countdown.countDown
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.R
import kotlinx.coroutines.Job
import ui.binding.DialogHourChartBinding
import utils.ScreenUtils
import java.util.Calendar
import java.util.TimeZone

class HourChartDialog : DialogFragment() {
    private lateinit var binding: DialogHourChartBinding
    /**
     * Set in onViewCreated and cancelled in onDestroy, so the countdown stops with the fragment.
     */
    private var countdownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which is why this runs in onCreate
        // and not in onStart.
        setStyle(STYLE_NORMAL, R.style.GiftBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding 创建
        binding = DialogHourChartBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        countdownJob?.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Height example: a 2400-pixel screen times 0.75 gives 1800 pixels after toInt.
        dialog?.window!!.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置宽高
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getDisplayMetrics().heightPixels * 0.75).toInt()
            )
            // 设置位置在底部
            window.setGravity(Gravity.BOTTOM)
            // An ACTION_OUTSIDE event that reaches the decor view closes the dialog and is
            // consumed. Any other event returns false, so normal handling goes on.
            window.decorView.setOnTouchListener { _, event ->
                if (dialog != null) {
                    if (event.action == MotionEvent.ACTION_OUTSIDE) {
                        dismiss()
                        return@setOnTouchListener true
                    }
                }
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page changes come only from the radio group listener below.
        binding.viewPager2.isUserInputEnabled = false
        val hourCharts = listOf<HourChartFragment>(
            HourChartFragment().apply {
                arguments = Bundle().apply { putInt("RankType", 1) }
            },
            HourChartFragment().apply {
                arguments = Bundle().apply { putInt("RankType", 2) }
            },
        )
        binding.viewPager2.adapter = DressPagerAdapter(this@HourChartDialog, hourCharts)

        // Minute and second are read in GMT+8, so the count ends at the top of the hour in that
        // zone.
        val endTime = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"))
        val currentMinute = endTime[Calendar.MINUTE]
        val currentSecond = endTime[Calendar.SECOND]

        // Worked example: at 20 min 15 s, 60 - 20 - 1 = 39 minutes and 60 - 15 = 45 seconds
        // remain, so second = 39 * 60 + 45 = 2385.
        val minuteCountDown = 60 - currentMinute - 1
        val secondCountDown = 60 - currentSecond
        binding.tvMinute.text = minuteCountDown.toString()
        binding.tvSecond.text = secondCountDown.toString()

        val second = 60 * minuteCountDown + secondCountDown
        countdownJob = countDown(
            second,
            lifecycleScope,
            { leftSecond ->
                val minute = leftSecond / 60
                // Splits the remaining seconds back into minutes and seconds. For example, 2385
                // gives 39 and 45.
                val second = leftSecond - 60 * minute

                // 更新 UI
                binding.tvMinute.text = minute.toString()
                binding.tvSecond.text = second.toString()
                // On every tick this reloads data for the page now shown. currentItem is 0 or 1,
                // which matches the indexes of hourCharts.
                val index = binding.viewPager2.currentItem
                hourCharts[index].initRequestData()
            },
            { },
            { }
        )

        // Radio 1 selects page 0, and any other id selects page 1. The chosen button gets
        // base_white text and the other gets the fixed #9894A1 colour. context!! throws if the
        // fragment is detached.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.radio1.id) {
                binding.radio1.isChecked = true
                binding.radio2.isChecked = false
                binding.viewPager2.currentItem = 0
                binding.radio1.setTextColor(ContextCompat.getColor(context!!, R.color.base_white))
                binding.radio2.setTextColor(Color.parseColor("#9894A1"))
            } else {
                binding.radio1.isChecked = false
                binding.radio2.isChecked = true
                binding.viewPager2.currentItem = 1
                binding.radio2.setTextColor(ContextCompat.getColor(context!!, R.color.base_white))
                binding.radio1.setTextColor(Color.parseColor("#9894A1"))
            }
        }

        binding.tvRankReward.setOnClickListener(RankTabClickListener(binding.tvRankReward, this))

    }

    /**
     * Opens the reward dialog for the page on screen. Clicks within 800 ms of the last recorded
     * one are ignored unless the view is Checkable.
     */
    class RankTabClickListener(
        val view: View,
        val dialog: HourChartDialog,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val clickTime = System.currentTimeMillis();
            if (clickTime - view.getClickTime() > 800L || view is Checkable) {
                view.setClickTime(clickTime);
                val tv = view as TextView
                val index = dialog.binding.viewPager2.currentItem
                // Stops here if the dialog fragment has no context.
                val context = dialog.context ?: return
                // Page 0 opens HourChartRewardDialog with false, and page 1 opens it with true.
                val dialog = if (index == 0) {
                    HourChartRewardDialog(context, false)
                } else {
                    HourChartRewardDialog(context, true)
                }
                dialog.show()
            }
        }
    }
}
