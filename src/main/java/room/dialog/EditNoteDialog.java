/*
 * A dialog for entering a note: the constructor inflates the layout, looks up the content field,
 * the cancel, confirm and title views, wraps them in an EditItemBinding and sets that as the
 * content. The window gets a transparent background and a width of the screen minus 80 dp. The
 * caller's string becomes the field's hint, not its value. The two text views get click handlers,
 * and the confirm handler later reads the field and passes it to confirmCallback.
 */
package room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import app.core.App;
import app.home.ui.RemarkInputCallback;
import com.daldevel.home.R;
import annotation.loader.DimenUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.EditItemBinding;
import utils.ScreenUtils;

public final class EditNoteDialog extends Dialog {

    /**
     * Receives the entered text when confirm is clicked; EditNoteConfirmListener reads this field
     * directly.
     */
    public final Function1<String, Unit> confirmCallback;

    public EditNoteDialog(FragmentActivity fragmentActivity, String string, RemarkInputCallback remarkInputCallback) {
        super(fragmentActivity, R.style.common_dialog);
        this.confirmCallback = remarkInputCallback;
        View view = LayoutInflater.from(fragmentActivity).inflate(R.layout.dialog_edit_note, null, false);
        // Holds the id of the view currently being looked up, for the error message
        int id = R.id.et_content;
        EditText etContent = (EditText) ViewBindings.findChildViewById(view, id);
        // Each lookup runs only if the one before it found its view; the first missing view leaves
        // its id in id and falls through to the throw at the end.
        if (etContent != null) {
            id = R.id.tv_cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tv_confirm;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        EditItemBinding editItemBinding = new EditItemBinding((LinearLayout) view, etContent,
                                textView, textView2, tvTitle);
                        setContentView(editItemBinding.getLinearRoot());
                        Window window = getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        Window window2 = getWindow();
                        if (window2 != null) {
                            Context appContext = App.context;
                            // The -2 height is WRAP_CONTENT. For width, on a screen 1080 px wide
                            // where 80 dp is 220 px, the dialog is 860 px wide.
                            window2.setLayout(ScreenUtils.getDisplayMetrics().widthPixels - DimenUtils.dpToPx(80), -2);
                        }
                        etContent.setHint(string);
                        textView.setOnClickListener(new EditNoteCancelListener(textView, this));
                        textView2.setOnClickListener(new EditNoteConfirmListener(textView2, this, editItemBinding));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
