/*
 * Holds the views of one apply-record row. This class has no inflate or bind, so every view comes
 * in through the constructor, already found by the caller. getRoot returns the LinearLayout root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldevel.yangyang.widget.DrawableTextView;

// Binding of R.layout.adapter_apply_record (com.daldevel.me); ApplyRecordAdapter looks the views up.
public final class AdapterApplyRecordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout middleLayout;
    public final FrameLayout flStatus;
    public final ShapeableImageView imageView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final DrawableTextView tvConfirm;
    public final TextView subtitleText;
    public final DrawableTextView tvIgnore;
    public final TextView footerText;

    /**
     * Parameter and field names differ: btnContainer is stored as middleLayout, ivAvatar as
     * imageView, ivGender as iconImage, status as titleText, tvDesStatus as subtitleText and
     * tvName as footerText. flStatus, tvConfirm and tvIgnore keep their names. Callers must pass
     * the views in exactly this order, because several parameters share the type TextView.
     */
    public AdapterApplyRecordBinding(LinearLayout rootView, LinearLayout btnContainer, FrameLayout flStatus,
            ShapeableImageView ivAvatar, ImageView ivGender, TextView status, DrawableTextView tvConfirm,
            TextView tvDesStatus, DrawableTextView tvIgnore, TextView tvName) {
        this.rootView = rootView;
        this.middleLayout = btnContainer;
        this.flStatus = flStatus;
        this.imageView = ivAvatar;
        this.iconImage = ivGender;
        this.titleText = status;
        this.tvConfirm = tvConfirm;
        this.subtitleText = tvDesStatus;
        this.tvIgnore = tvIgnore;
        this.footerText = tvName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
