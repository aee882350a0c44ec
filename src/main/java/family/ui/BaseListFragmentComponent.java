package family.ui;

/**
 * Injection hook of the fragment component; BaseListFragment casts the generated component to this.
 */
public interface BaseListFragmentComponent {
    void inject();
}
