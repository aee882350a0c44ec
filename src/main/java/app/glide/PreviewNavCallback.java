/*
 * Bottom navigation callback for the preview fragment. Its a() hook finishes the fragment, and its
 * c() hook passes the media on the pager's current page to selectMedia with false.
 */
package app.glide;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.BottomNavBar;

public final class PreviewNavCallback extends BottomNavBar.b_2 {
    public final PreviewFragment fragment;

    public PreviewNavCallback(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override // com.luck.picture.lib.widget.BottomNavBar.b_2
    public final void a() {
        this.fragment.onFinish();
    }

    @Override // com.luck.picture.lib.widget.BottomNavBar.b_2
    public final void b() {
        int i = PreviewFragment.REQUEST_CODE;
        this.fragment.config.getClass();
    }

    @Override // com.luck.picture.lib.widget.BottomNavBar.b_2
    public final void c() {
        PreviewFragment previewFragment = this.fragment;
        int currentItem = previewFragment.viewPager.getCurrentItem();
        // The size check skips pager indexes past the end of the list. For example, current item 5
        // with 5 media does nothing, while 4 selects the last one.
        if (previewFragment.mediaList.size() > currentItem) {
            LocalMedia localMedia = previewFragment.mediaList.get(currentItem);
            previewFragment.selectMedia(localMedia, false);
        }
    }
}
