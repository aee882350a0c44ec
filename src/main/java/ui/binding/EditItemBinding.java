/*
 * Holds a root and four child views for several edit-style layouts. getRoot casts the root by
 * layoutType: RelativeLayout for 0, 1 and 3, and LinearLayout for 2, 4 and any other value.
 * getHeader and getBody are plain aliases that return etContent and tvTitle unchanged.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// Serves several layouts; layoutType tells which root type is in use.
public final class EditItemBinding implements ViewBinding {
    public final int layoutType;
    public final ViewGroup rootView;
    public final View etContent;
    public final View tvTitle;
    public final View descText;
    public final View tvMax;

    /**
     * The caller supplies layoutType and must pass a root of the matching class, since getRoot
     * casts without checking and a mismatch throws ClassCastException.
     */
    public EditItemBinding(ViewGroup rootView, View etContent, View tvTitle, View descText, View tvMax, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvTitle = tvTitle;
        this.descText = descText;
        this.tvMax = tvMax;
    }

    public final LinearLayout getLinearRoot() {
        return (LinearLayout) this.rootView;
    }

    public final RelativeLayout getRelativeRoot() {
        return (RelativeLayout) this.rootView;
    }

    // RoomFunctionDialog's names (layoutType 3): header is its root, body the ll_more section.
    public final View getHeader() {
        return this.etContent;
    }

    public final View getBody() {
        return this.tvTitle;
    }

    @Override
    public final View getRoot() {
        switch (this.layoutType) {
            case 0:
                return getRelativeRoot();
            case 1:
                return getRelativeRoot();
            case 2:
                return getLinearRoot();
            case 3:
                return getRelativeRoot();
            case 4:
                return getLinearRoot();
            default:
                return getLinearRoot();
        }
    }

    /**
     * Fixes layoutType 2, with a LinearLayout root and an EditText in etContent; the argument
     * order differs from the field order, and tvTitle comes last.
     */
    public EditItemBinding(LinearLayout rootView, EditText etContent, TextView descText, TextView tvMax, TextView tvTitle) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.etContent = etContent;
        this.descText = descText;
        this.tvMax = tvMax;
        this.tvTitle = tvTitle;
    }
}
