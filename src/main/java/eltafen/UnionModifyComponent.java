package eltafen;

/**
 * Injection hook; UnionModifyInjector casts the generated component to this.
 */
public interface UnionModifyComponent {
    void onUnionModifyReady();
}
