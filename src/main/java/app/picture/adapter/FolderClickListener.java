/*
 * Switches the media grid to the folder picked from the folder popup. A click first saves the
 * outgoing folder's items, page and list state on that folder. It then either reloads the new
 * folder from page 1 through the loader or shows the new folder's cached items. Finally it records
 * the picked folder as the config's current folder and closes the popup.
 */
package app.picture.adapter;

import android.view.View;

import com.luck.picture.lib.entity.LocalMediaFolder;

import config.SelectionConfig;

import app.glide.ImageFragment;
import app.glide.ImageMemoryTrimmer;
import app.glide.LoadMoreCallback;

public final class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final LocalMediaFolder folder;

    public FolderClickListener(FolderAdapter adapter, int position, LocalMediaFolder folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.listStyle == null)
            return;
        ImageMemoryTrimmer imageMemoryTrimmer = (ImageMemoryTrimmer)this.adapter.listStyle;
        Object tag = ImageFragment.tag;
        ImageFragment imageFragment = imageMemoryTrimmer.fragment;
        boolean showCamera = false;
        // The camera cell is shown only in single mode and only for a folder whose id a is -1;
        // every other pick hides it on both the fragment and the adapter.
        if (imageFragment.config.singleMode && this.folder.a == -1L)
            showCamera = true;
        imageFragment.showCamera = showCamera;
        imageFragment.mediaAdapter.showCamera = showCamera;
        imageFragment.titleBar.setTitle(this.folder.c());
        SelectionConfig selectionConfig = imageFragment.config;
        LocalMediaFolder localMediaFolder = selectionConfig.currentFolder;
        long currentId = localMediaFolder.a;
        if (selectionConfig.pageMode) {
            if (this.folder.a != currentId) {
                localMediaFolder.g = imageFragment.mediaAdapter.items;
                localMediaFolder.h = imageFragment.page;
                localMediaFolder.i = imageFragment.recyclerView.listState;
                // An empty cached list or a set i flag forces a fresh load from page 1; otherwise
                // the cached items and their page h are reused without a load.
                if (this.folder.a().size() <= 0 || this.folder.i) {
                    imageFragment.page = 1;
                    imageFragment.loader.loadFolder(this.folder.a, imageFragment.page, imageFragment.config.pageSize, new LoadMoreCallback(imageMemoryTrimmer));
                } else {
                    imageFragment.showMedia(this.folder.a());
                    imageFragment.page = this.folder.h;
                    imageFragment.recyclerView.setEnabledLoadMore(this.folder.i);
                    imageFragment.recyclerView.smoothScrollToPosition(0);
                }
            }
        } else if (this.folder.a != currentId) {
            imageFragment.showMedia(this.folder.a());
            imageFragment.recyclerView.smoothScrollToPosition(0);
        }
        // This runs even when the same folder was clicked again, so the popup always closes.
        localMediaFolder = this.folder;
        imageFragment.config.currentFolder = localMediaFolder;
        imageFragment.folderPopup.dismiss();
    }
}
