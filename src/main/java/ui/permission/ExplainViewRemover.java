/*
 * Removes the view tagged TAG_EXPLAIN_VIEW from the fragment's root view, which must be a
 * ViewGroup; requireView throws if the fragment has no view yet.
 */
package ui.permission;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import listener.ExplainViewListener;

public final class ExplainViewRemover implements ExplainViewListener {

    public final void removeExplainView(Fragment fragment) {
        ViewGroup viewGroup = (ViewGroup) fragment.requireView();
        viewGroup.removeView(viewGroup.findViewWithTag("TAG_EXPLAIN_VIEW"));
    }
}
