package family.ui;

/**
 * Injection hook of the fragment component; no fragment in the tree casts to it yet, so it
 * declares nothing.
 */
public interface FamilyManagerInjector {
}
