/*
 * Exposes the room settings layout's views as final fields: the toolbar, the title and password
 * inputs, two LinearLayout rows and five text views. inflate loads activity_room_setting and adds
 * it to a parent on request. bind looks up all ten children by id and passes them in constructor
 * order.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.daldevel.yangyang.widget.AppToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The room settings screen's views. */
public final class ActivityRoomSettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final EditText etTitle;
    public final EditText etPw;
    /**
     * llRoomType and llLiushui are typed as LinearLayout, so they are used as containers. Only
     * LinearLayout methods are available on them without a cast.
     */
    public final LinearLayout llRoomType;
    public final TextView tvRoomTag;
    public final TextView tvBg;
    public final TextView tvTip;
    public final TextView tvManager;
    public final TextView tvBlack;
    public final LinearLayout llLiushui;

    public ActivityRoomSettingBinding(LinearLayout rootView, AppToolBar toolbar, EditText etTitle, EditText etPw, LinearLayout llRoomType, TextView tvRoomTag, TextView tvBg, TextView tvTip, TextView tvManager, TextView tvBlack, LinearLayout llLiushui) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etTitle = etTitle;
        this.etPw = etPw;
        this.llRoomType = llRoomType;
        this.tvRoomTag = tvRoomTag;
        this.tvBg = tvBg;
        this.tvTip = tvTip;
        this.tvManager = tvManager;
        this.tvBlack = tvBlack;
        this.llLiushui = llLiushui;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRoomSettingBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is in no hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static ActivityRoomSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives activity_room_setting's own root. The parent
        // is used only for addView, and attachToParent true needs it non-null.
        View view = inflater.inflate(R.layout.activity_room_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRoomSettingBinding bind(View view) {
        // Arguments follow the constructor: the toolbar first, then et_title before et_pw.
        // Swapping those two ids would still compile. An id missing from the layout gives a null
        // field, not an exception.
        return new ActivityRoomSettingBinding(
                (LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.et_title),
                ViewBindings.findChildViewById(view, R.id.et_pw),
                ViewBindings.findChildViewById(view, R.id.ll_room_type),
                ViewBindings.findChildViewById(view, R.id.tv_room_tag),
                ViewBindings.findChildViewById(view, R.id.tv_bg),
                ViewBindings.findChildViewById(view, R.id.tv_tip),
                ViewBindings.findChildViewById(view, R.id.tv_manager),
                ViewBindings.findChildViewById(view, R.id.tv_black),
                ViewBindings.findChildViewById(view, R.id.ll_liushui));
    }
}
