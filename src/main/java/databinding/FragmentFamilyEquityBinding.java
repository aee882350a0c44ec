package databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Binding of R.layout.fragment_family_equity: the screen finds its views itself and hands them in.
public final class FragmentFamilyEquityBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    public FragmentFamilyEquityBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
