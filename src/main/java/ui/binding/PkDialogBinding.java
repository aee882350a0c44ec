/*
 * Holds the team-PK dialog's views, stored as passed to the constructor. They are a time
 * RadioGroup with four fixed RadioButtons, a separate custom CheckBox, the btnPk button and the
 * header views.
 */
package ui.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The team-PK dialog (dialog_group_pk); PkDialogFragment looks its views up itself. */
public final class PkDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnPk;
    public final ImageView ivBack;
    public final ImageView ivLs;
    /**
     * radioTime makes rb10, rb30, rb60 and rb120 exclusive only if they sit inside it in the
     * layout. rbCustom is a CheckBox, so the RadioGroup's single-choice handling does not cover
     * it, and the caller must keep it and the radio choice consistent.
     */
    public final RadioGroup radioTime;
    public final RadioButton rb10;
    public final RadioButton rb120;
    public final RadioButton rb30;
    public final RadioButton rb60;
    public final CheckBox rbCustom;
    public final RelativeLayout rlTop;
    public final TextView tvShuom;

    public PkDialogBinding(LinearLayout rootView, TextView btnPk, ImageView ivBack, ImageView ivLs,
            RadioGroup radioTime, RadioButton rb10, RadioButton rb120, RadioButton rb30, RadioButton rb60,
            CheckBox rbCustom, RelativeLayout rlTop, TextView tvShuom) {
        this.rootView = rootView;
        this.btnPk = btnPk;
        this.ivBack = ivBack;
        this.ivLs = ivLs;
        this.radioTime = radioTime;
        this.rb10 = rb10;
        this.rb120 = rb120;
        this.rb30 = rb30;
        this.rb60 = rb60;
        this.rbCustom = rbCustom;
        this.rlTop = rlTop;
        this.tvShuom = tvShuom;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
