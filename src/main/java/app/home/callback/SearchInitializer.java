/*
 * Declares initSearch, which SearchContextListener calls on the generated component during
 * injection.
 */
package app.home.callback;

public interface SearchInitializer {
    void initSearch();
}
