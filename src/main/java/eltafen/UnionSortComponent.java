package eltafen;

/**
 * Injection hook; UnionSortInjector casts the generated component to this.
 */
public interface UnionSortComponent {
    void onUnionSortReady();
}
