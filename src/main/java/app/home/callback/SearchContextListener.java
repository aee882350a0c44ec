/*
 * Context-available listener that injects its SearchBaseActivity owner by casting the generated
 * component to SearchInitializer and calling initSearch.
 */
package app.home.callback;

import android.content.Context;

public final class SearchContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final SearchBaseActivity owner;

    public SearchContextListener(SearchBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SearchBaseActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // The owner is marked before initSearch runs, so a failing or re-entrant call is not
            // repeated.
            baseActivity.injected = true;
            ((SearchInitializer) baseActivity.generatedComponent()).initSearch();
        }
    }
}
