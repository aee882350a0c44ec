package databinding;

import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

// Binding of R.layout.fragment_family_declara: the screen finds its views itself and hands them in.
public final class FragmentFamilyDeclareBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final TextView tvDecl;

    public FragmentFamilyDeclareBinding(NestedScrollView rootView, TextView tvDecl) {
        this.rootView = rootView;
        this.tvDecl = tvDecl;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
