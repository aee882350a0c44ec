/*
 * Holds typed references to the views of the fragment_micro_room layout, so callers do not have to
 * repeat findViewById lookups. A caller gets an instance from one of the two inflate methods,
 * which inflate the layout and pass its root to bind. A caller can also call bind directly on a
 * root that is already inflated. bind casts the root to LinearLayout, looks up each child by id
 * with ViewBindings and passes the results in order to the constructor, which only stores them.
 * Nothing here checks for null, so a view missing from the layout leaves its field null instead of
 * failing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The headlines dialog's views (fragment_micro_room). */
public final class FragmentMicroRoomBinding implements ViewBinding {
    /**
     * The inflated layout root, which getRoot returns; bind requires it to be a LinearLayout, or
     * the cast throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvExplain;
    public final RelativeLayout rlExplain;
    public final TextView tvCancel;
    public final TextView tvCharge;
    public final TextView tvAdd;
    public final TextView tvDel;
    /**
     * etPrice and etHeadContent are the two EditText fields and the only input views held here.
     */
    public final EditText etPrice;
    public final EditText etHeadContent;
    public final TextView tvNum;
    public final TextView tvPublish;
    public final TextView tvBalance;
    public final TextView tvCurrentTopPrice;

    /**
     * Stores each argument as given, with no checks. The argument order must match the field list,
     * because bind passes its lookups by position. Many parameters share the TextView type, so a
     * swapped pair would still compile.
     */
    public FragmentMicroRoomBinding(LinearLayout rootView, ImageView ivBack, TextView tvExplain, RelativeLayout rlExplain, TextView tvCancel, TextView tvCharge, TextView tvAdd, TextView tvDel, EditText etPrice, EditText etHeadContent, TextView tvNum, TextView tvPublish, TextView tvBalance, TextView tvCurrentTopPrice) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvExplain = tvExplain;
        this.rlExplain = rlExplain;
        this.tvCancel = tvCancel;
        this.tvCharge = tvCharge;
        this.tvAdd = tvAdd;
        this.tvDel = tvDel;
        this.etPrice = etPrice;
        this.etHeadContent = etHeadContent;
        this.tvNum = tvNum;
        this.tvPublish = tvPublish;
        this.tvBalance = tvBalance;
        this.tvCurrentTopPrice = tvCurrentTopPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from XML are not resolved against any
     * container.
     */
    public static FragmentMicroRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false, so the inflater returns the layout's own root,
     * and then adds that root by hand. When attachToParent is true, parent must be non-null or
     * addView throws NullPointerException.
     */
    public static FragmentMicroRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_micro_room, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each findChildViewById call returns null when no view under the root has that id. Its
     * generic result is cast to the constructor's parameter type, so an id that points to a view
     * of another class fails here with ClassCastException.
     */
    public static FragmentMicroRoomBinding bind(View view) {
        return new FragmentMicroRoomBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.iv_back),
                ViewBindings.findChildViewById(view, R.id.tv_explain),
                ViewBindings.findChildViewById(view, R.id.rl_explain),
                ViewBindings.findChildViewById(view, R.id.tv_cancel),
                ViewBindings.findChildViewById(view, R.id.tv_charge),
                ViewBindings.findChildViewById(view, R.id.tv_add),
                ViewBindings.findChildViewById(view, R.id.tv_del),
                ViewBindings.findChildViewById(view, R.id.et_price),
                ViewBindings.findChildViewById(view, R.id.et_head_content),
                ViewBindings.findChildViewById(view, R.id.tv_num),
                ViewBindings.findChildViewById(view, R.id.tv_publish),
                ViewBindings.findChildViewById(view, R.id.tv_balance),
                ViewBindings.findChildViewById(view, R.id.tv_current_top_price));
    }
}
