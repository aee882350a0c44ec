package family.ui;

/**
 * Injection hook of the fragment component; BaseBillListFragment casts the generated component to this.
 */
public interface BaseBillListFragmentComponent {
    void inject();
}
