/*
 * Binds the dialog_bind_bank_card layout to its nine child views. inflate creates the layout
 * detached and hands it to bind. bind finds every child by id and throws at the first one not
 * found, so a binding is built only when all nine exist. Because the constructor is private, every
 * instance comes through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.DrawableTextView;

/**
 * Views of dialog_bind_bank_card: bank, card number, holder, id card, reserved phone and sms code.
 */
public final class BankCardBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView ivClose;

    public final TextView tvBankName;

    public final EditText etBankAccount;

    public final EditText etName;

    public final EditText etSfz;

    public final EditText etYlPhone;

    public final EditText etCode;

    public final TextView tvGetCode;

    public final DrawableTextView tvConfirm;

    /**
     * Private, so no binding can be built with unchecked or null views.
     */
    private BankCardBinding(LinearLayout root, ImageView ivClose, TextView tvBankName, EditText etBankAccount, EditText etName, EditText etSfz, EditText etYlPhone, EditText etCode, TextView tvGetCode, DrawableTextView tvConfirm) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvBankName = tvBankName;
        this.etBankAccount = etBankAccount;
        this.etName = etName;
        this.etSfz = etSfz;
        this.etYlPhone = etYlPhone;
        this.etCode = etCode;
        this.tvGetCode = tvGetCode;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BankCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is kept false and done by hand, because inflating with attach true would return
        // the parent rather than the dialog's LinearLayout root.
        View view = inflater.inflate(R.layout.dialog_bind_bank_card, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException
            // before any child is looked up.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in layout order and stop at the first absent id. For example, if et_code is
     * absent, the first six lookups succeed, the NullPointerException names et_code, and
     * tv_get_code and tv_confirm are never checked.
     */
    public static BankCardBinding bind(View view) {
        ImageView ivClose = ViewBindings.findChildViewById(view, R.id.iv_close);
        if (ivClose == null) throw missing(view, R.id.iv_close);
        TextView tvBankName = ViewBindings.findChildViewById(view, R.id.tv_bank_name);
        if (tvBankName == null) throw missing(view, R.id.tv_bank_name);
        EditText etBankAccount = ViewBindings.findChildViewById(view, R.id.et_bank_account);
        if (etBankAccount == null) throw missing(view, R.id.et_bank_account);
        EditText etName = ViewBindings.findChildViewById(view, R.id.et_name);
        if (etName == null) throw missing(view, R.id.et_name);
        EditText etSfz = ViewBindings.findChildViewById(view, R.id.et_sfz);
        if (etSfz == null) throw missing(view, R.id.et_sfz);
        EditText etYlPhone = ViewBindings.findChildViewById(view, R.id.et_yl_phone);
        if (etYlPhone == null) throw missing(view, R.id.et_yl_phone);
        EditText etCode = ViewBindings.findChildViewById(view, R.id.et_code);
        if (etCode == null) throw missing(view, R.id.et_code);
        TextView tvGetCode = ViewBindings.findChildViewById(view, R.id.tv_get_code);
        if (tvGetCode == null) throw missing(view, R.id.tv_get_code);
        DrawableTextView tvConfirm = ViewBindings.findChildViewById(view, R.id.tv_confirm);
        if (tvConfirm == null) throw missing(view, R.id.tv_confirm);
        // The root is cast without a check. A view that is not a LinearLayout throws
        // ClassCastException here, after all nine children were found.
        return new BankCardBinding((LinearLayout) view, ivClose, tvBankName, etBankAccount, etName, etSfz, etYlPhone, etCode, tvGetCode, tvConfirm);
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads throw missing(...)
     * and the compiler sees that the branch ends. getResourceName supplies a name of the form
     * package:id/entry for the message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
