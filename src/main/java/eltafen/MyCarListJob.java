package eltafen;

/**
 * Injection hook; IntiveAnchorDetailsInjectorListener casts the generated component to this.
 */
public interface MyCarListJob {
    void injectIntiveAnchorDetails();
}
