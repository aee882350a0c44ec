/*
 * Completion callback for a media load that refreshes the image fragment's list with the returned
 * items.
 */
package app.glide;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import annotation.loader.ViewUtils;

public final class LoadMoreCallback extends ViewUtils {
    public final ImageMemoryTrimmer trimmer;

    public LoadMoreCallback(ImageMemoryTrimmer imageMemoryTrimmer) {
        this.trimmer = imageMemoryTrimmer;
    }

    @Override // annotation.loader.ViewUtils
    public final void onComplete(ArrayList<LocalMedia> arrayList, boolean z) {
        ImageFragment imageFragment = this.trimmer.fragment;
        Object obj = ImageFragment.TAG;
        // Skips all view work once the host activity is destroyed, so a late result touches no
        // views.
        if (!ViewUtils.isActivityDestroyed(imageFragment.getActivity())) {
            // The loader's boolean decides whether further load-more requests stay enabled.
            imageFragment.recyclerView.setEnabledLoadMore(z);
            // An empty result clears the adapter's existing items before showMedia runs, so old
            // entries are not left on screen.
            if (arrayList.size() == 0) {
                imageFragment.adapter.items.clear();
            }
            imageFragment.showMedia(arrayList);
            // After the new items are shown, a zero-delta scroll notification is sent and the list
            // is smooth-scrolled to its first item.
            imageFragment.recyclerView.onScrolled(0, 0);
            imageFragment.recyclerView.smoothScrollToPosition(0);
        }
    }
}
