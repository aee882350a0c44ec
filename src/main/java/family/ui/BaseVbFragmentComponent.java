package family.ui;

/**
 * Injection hook of the fragment component; BaseVbFragment casts the generated component to this.
 */
public interface BaseVbFragmentComponent {
    void inject();
}
