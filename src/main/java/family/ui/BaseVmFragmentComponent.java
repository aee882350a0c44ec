package family.ui;

/**
 * Injection hook of the fragment component; BaseVmFragment casts the generated component to this.
 */
public interface BaseVmFragmentComponent {
    void inject();
}
