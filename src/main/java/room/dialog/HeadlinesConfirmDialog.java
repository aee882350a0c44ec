/*
 * Centered confirmation dialog for publishing a headline. It shows the total cost, the coupon
 * deduction and the extra payment in gold coins. Cancel just closes it. Publish passes the extra
 * cost to the confirm callback and then closes it. Both buttons are debounced per view with an 800
 * ms window.
 */
package room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.DrawableTextView;

import androidx.viewbinding.ViewBindings;
import app.util.click.ViewClickKt;
import core.NoResult;
import fn.Callback1;

public final class HeadlinesConfirmDialog extends Dialog {
    /**
     * Set to 0 by the only constructor, so the coupon line always shows a 0 deduction.
     */
    public final int couponDeduction;
    /**
     * Shown in the third tip line and handed to onConfirm when the user publishes.
     */
    public final int extraCost;
    /**
     * Used only for display in the first tip line.
     */
    public final int headlineCost;
    public final Callback1<Integer, NoResult> onConfirm;

    /**
     * The first int is the total headline cost and the second is the extra charge. The callback is
     * stored as a Callback1<Integer, NoResult>, so it must implement that type.
     */
    public HeadlinesConfirmDialog(Context context, int i, int i2, HeadlinesPublishCallback callback) {
        super(context);
        this.headlineCost = i;
        this.couponDeduction = 0;
        this.extraCost = i2;
        this.onConfirm = callback;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // A color of 0 is fully transparent, so only the inflated layout's own background
            // shows.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            window.setBackgroundDrawable(colorDrawable);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // The value -2 is WRAP_CONTENT for both width and height.
            window2.setLayout(-2, -2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // Gravity 17 is CENTER.
            window3.setGravity(17);
        }
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_head_lines_confirm, null, false);
        // Each required view is looked up in turn, and i2 always holds the ID last tried. If a
        // lookup returns null, control falls through to the exception below, which names exactly
        // that missing ID. linear_01 is checked for presence only and never used.
        int i2 = R.id.linear_01;
        if ((LinearLayout) ViewBindings.findChildViewById(viewInflate, i2) != null) {
            i2 = R.id.text_tips_one;
            final TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i2);
            if (textView != null) {
                i2 = R.id.text_tips_three;
                final TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i2);
                if (textView2 != null) {
                    i2 = R.id.text_tips_two;
                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, i2);
                    if (textView3 != null) {
                        i2 = R.id.tv_cancel;
                        final DrawableTextView drawableTextView = (DrawableTextView) ViewBindings.findChildViewById(viewInflate, i2);
                        if (drawableTextView != null) {
                            i2 = R.id.tv_publish;
                            final DrawableTextView drawableTextView2 = (DrawableTextView) ViewBindings.findChildViewById(viewInflate, i2);
                            if (drawableTextView2 != null) {
                                // The root view must be a RelativeLayout, or this cast fails.
                                setContentView((RelativeLayout) viewInflate);
                                drawableTextView.setOnClickListener(new View.OnClickListener() {
                                    @Override // android.view.View.OnClickListener
                                    public void onClick(View view) {
                                        long currentTimeMillis = System.currentTimeMillis();
                                        long clickTime = ViewClickKt.getClickTime(drawableTextView);
                                        View view2 = drawableTextView;
                                        // Cancel taps within 800 ms of the previous accepted tap
                                        // on this button are ignored.
                                        if (currentTimeMillis - clickTime <= 800 && !(view2 instanceof Checkable)) {
                                            return;
                                        }
                                        ViewClickKt.setClickTime(currentTimeMillis, view2);
                                        HeadlinesConfirmDialog.this.dismiss();
                                    }
                                });
                                drawableTextView2.setOnClickListener(new View.OnClickListener() {
                                    @Override // android.view.View.OnClickListener
                                    public void onClick(View view) {
                                        long currentTimeMillis = System.currentTimeMillis();
                                        long clickTime = ViewClickKt.getClickTime(drawableTextView2);
                                        View view2 = drawableTextView2;
                                        if (currentTimeMillis - clickTime <= 800 && !(view2 instanceof Checkable)) {
                                            return;
                                        }
                                        ViewClickKt.setClickTime(currentTimeMillis, view2);
                                        // The callback gets the extra cost, not the total. For
                                        // example, with cost 100 and extra 40 it receives 40. The
                                        // dialog is dismissed after the callback returns.
                                        HeadlinesConfirmDialog.this.onConfirm.invoke(Integer.valueOf(HeadlinesConfirmDialog.this.extraCost));
                                        HeadlinesConfirmDialog.this.dismiss();
                                    }
                                });
                                // With cost 100 and extra 40, the lines read a total of 100, a
                                // coupon deduction of 0 and an extra payment of 40 coins.
                                // text_tips_two holds the coupon line and text_tips_three holds
                                // the extra-payment prompt.
                                textView.setText("本次发布头条共计" + this.headlineCost + "金币");
                                textView3.setText("已通过头条券抵扣" + this.couponDeduction + "金币");
                                textView2.setText("需额外支付" + this.extraCost + "金币，是否发送");
                                // The return skips the missing-view exception once every view has
                                // been found.
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i2);
        // Reached only when a required child is absent. The message names the resource of the last
        // ID tried.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
