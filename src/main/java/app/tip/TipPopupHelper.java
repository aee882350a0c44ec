/*
 * Shows a full-screen tip dialog as a PopupWindow and lets the caller wire up its buttons through
 * ButtonBinder. Only one popup is tracked, in a static field: showTipPopup first dismisses the
 * current one, then inflates and stores a new one. The type argument chooses the layout: 1 gives a
 * single confirm button, 2 gives cancel and confirm.
 */
package app.tip;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivivan.sandbao.spsdock.R$drawable;
import com.brivivan.sandbao.spsdock.R$id;
import com.brivivan.sandbao.spsdock.R$layout;
import com.brivivan.sandbao.spsdock.R$style;

public final class TipPopupHelper {

    /**
     * The most recently shown popup, shared by all callers; dismissPopup acts on it.
     */
    public static PopupWindow popupWindow;

    /**
     * 弹出tip框
     */
    public static void showTipPopup(Context context, String text, int type, TipPopupHelper.ButtonBinder blockBind) {
        TextView title;
        View line3;
        TextView cancelBt;
        TextView content;
        TextView commitBt;
        try {
            // The context must be an Activity; any other context throws at this cast and ends up
            // in the catch below.
            if (context != null && !((Activity) context).isFinishing()) {
                dismissPopup(context);
                View view = LayoutInflater.from(context).inflate(R$layout.tip_pop, null);
                title = (TextView) view.findViewById(R$id.title);
                content = (TextView) view.findViewById(R$id.content);
                content.setText(text);
                commitBt = (TextView) view.findViewById(R$id.commitBt);
                cancelBt = (TextView) view.findViewById(R$id.cancelBt);
                line3 = view.findViewById(R$id.line3);

                // Type 1 hides cancel and its divider and gives confirm the bottom-rounded
                // background on its own.
                if (type == 1) {
                    commitBt.setBackgroundResource(R$drawable.round_rectangle_bottom_white_selector);
                    cancelBt.setVisibility(View.GONE);
                    line3.setVisibility(View.GONE);
                }

                popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R$style.popWindow_animation);
                // Any type other than 1 or 2 shows both buttons but never calls the binder, and
                // leaves outside touch at its default.
                if (type == 1) {
                    popupWindow.setOutsideTouchable(false);
                    // Type 1 passes null for cancel, so binders must accept a null first argument.
                    blockBind.bindButtons(null, commitBt);
                } else if (type == 2) {
                    popupWindow.setOutsideTouchable(true);
                    blockBind.bindButtons(cancelBt, commitBt);

                }
                TextView msgText = new TextView(context);
                popupWindow.showAtLocation(msgText, Gravity.CENTER_HORIZONTAL, 0, 0);
            }

        } catch (Exception exception) {
            Log.e("a", "exception:" + exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * 关闭popupWindow
     */
    public static void dismissPopup(Context context) {
        // Does nothing when the context is null or its activity is finishing, and the popup is
        // then left as it is.
        if (context != null && !((Activity) context).isFinishing()) {
            try {
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            } catch (Exception e) {
                Log.e("a", "关闭mypopWindown异常：" + e.getMessage());
            }
        }

    }


    public interface ButtonBinder {
        void bindButtons(TextView cancelBt, TextView commitBt);
    }


}
