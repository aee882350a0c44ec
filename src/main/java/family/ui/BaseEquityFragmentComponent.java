package family.ui;

/**
 * Injection hook of the fragment component; BaseEquityFragment casts the generated component to this.
 */
public interface BaseEquityFragmentComponent {
    void inject();
}
