package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.daldevel.home.R;
import com.daldevel.yangyang.widget.MarqueeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomNoticeBinding implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;

    /**
     * Inflates home_room_notice_gift and binds it as variant 1. Because no parent is passed, the
     * root gets no LayoutParams from the XML, and the caller must attach it to a container itself.
     */
    public static RoomNoticeBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.home_room_notice_gift, null, false);
        // i tracks the id being looked up, so the exception below can name the one that came back
        // null.
        int i = R.id.tv_click;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.tv_content;
            MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(view, i);
            if (marqueeTextView != null) {
                // The inflated root must be a RelativeLayout, both for this cast and for getRoot
                // under variant 1.
                return new RoomNoticeBinding((RelativeLayout) view, materialButton, marqueeTextView, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public RoomNoticeBinding(ViewGroup rootGroup, View buttonView, View contentView, int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.buttonView = buttonView;
        this.contentView = contentView;
    }

    public final RelativeLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootGroup;
            case 1:
                return (RelativeLayout) this.rootGroup;
            default:
                return (RelativeLayout) this.rootGroup;
        }
    }

    @Override
    public final View getRoot() {
        // Variants 0 to 2 expect a RelativeLayout root, and any other variant expects a
        // LinearLayout root.
        switch (this.variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            case 2:
                return getRootLayout();
            default:
                return (LinearLayout) this.rootGroup;
        }
    }

    public final ViewGroup rootGroup;
    public final View buttonView;
    public final View contentView;
}
