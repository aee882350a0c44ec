/*
 * Holds typed references to the new-post screen's root, text input, photo grid, toolbar, counter
 * and publish button. It has no inflate or bind of its own: a caller that already holds the views
 * builds it through the public constructor, and getRoot returns the ConstraintLayout passed in.
 */
package ui.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.DrawableTextView;

/**
 * Views of activity_public_dynamic, the new-post screen: the text, the photo grid, the toolbar,
 * the length counter and the publish button.
 */
public final class PublicDynamicBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final EditText etContent;

    public final RecyclerView rvDynamic;

    public final AppToolBar toolbar;

    public final TextView tvCount;

    public final DrawableTextView tvPublish;

    /**
     * Stores each argument as given with no null check, so every field is only as complete as what
     * the caller passes.
     */
    public PublicDynamicBinding(ConstraintLayout root, EditText etContent, RecyclerView rvDynamic, AppToolBar toolbar, TextView tvCount, DrawableTextView tvPublish) {
        this.root = root;
        this.etContent = etContent;
        this.rvDynamic = rvDynamic;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvPublish = tvPublish;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
