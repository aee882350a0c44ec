package family.ui;

/**
 * Injection hook of the fragment component; BaseDeclareFragment casts the generated component to this.
 */
public interface BaseDeclareFragmentComponent {
    void inject();
}
