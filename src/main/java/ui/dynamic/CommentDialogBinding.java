/*
 * Gives typed access to the comment editor dialog's input field and send button. inflate loads
 * dialog_edit_comment and passes its root to bind, which finds both children and builds the
 * binding, or throws if either is absent.
 */
package ui.dynamic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.dynamic.R;

/**
 * Views of dialog_edit_comment: the comment input and its send button.
 */
public final class CommentDialogBinding implements ViewBinding {
    public final LinearLayout root;

    public final EditText etComment;

    public final TextView tvSend;

    private CommentDialogBinding(LinearLayout root, EditText etComment, TextView tvSend) {
        this.root = root;
        this.etComment = etComment;
        this.tvSend = tvSend;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CommentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false still gives the root parent's layout
        // parameters; attachToParent true with a null parent fails in addView.
        View view = inflater.inflate(R.layout.dialog_edit_comment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CommentDialogBinding bind(View view) {
        // id is set before each lookup, so the thrown message names the first view not found: with
        // et_comment present and tv_send absent, it names tv_send.
        int id = R.id.et_comment;
        EditText etComment = ViewBindings.findChildViewById(view, id);
        if (etComment != null) {
            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(view, id);
            if (tvSend != null) {
                return new CommentDialogBinding((LinearLayout) view, etComment, tvSend);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
