/*
 * Backs the full-screen preview pager: each LocalMedia becomes an image, video or audio page,
 * picked by mime type as view types 1, 2 and 3. Bound holders are kept in a map by position, so
 * callers can reach the holder of a page with getHolder and stop all of them with releaseHolders.
 * Attach and detach events are passed on to the holder.
 */
package app.picture.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

import config.SelectionConfig;

import holder.MediaViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

import annotation.loader.DimenUtils;

public final class PreviewAdapter extends RecyclerView.Adapter {
    public List<LocalMedia> media;

    public MediaViewHolder.PreviewListener listener;
    /**
     * Insertion-ordered map from adapter position to the holder last bound there; rebinding a
     * position replaces its entry, and the shown code never removes any.
     */
    public final LinkedHashMap<Integer, MediaViewHolder> holders = new LinkedHashMap<Integer, MediaViewHolder>();

    public PreviewAdapter(SelectionConfig config) {}

    public final void releaseHolders() {
        LinkedHashMap<Integer, MediaViewHolder> holders = this.holders;
        for (Integer position : holders.keySet()) {
            MediaViewHolder mediaViewHolder = holders.get(position);
            if (mediaViewHolder != null) {
                mediaViewHolder.release();
            }
        }
    }

    public final MediaViewHolder getHolder(int position) {
        return this.holders.get(position);
    }

    @Override
    public final int getItemCount() {
        List<LocalMedia> list = this.media;
        // A null list counts as empty, so RecyclerView asks for no view types or bindings before
        // media is set.
        return (list != null) ? list.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return DimenUtils.isVideo(this.media.get(position).o) ? 2 : (DimenUtils.isAudio(this.media.get(position).o) ? 3 : 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder)holder;
        // The listener is copied on every bind, so a new adapter listener reaches a holder only
        // when that holder is bound again.
        mediaViewHolder.listener = this.listener;
        LocalMedia localMedia = null;
        if (position <= this.media.size())
            localMedia = this.media.get(position);
        this.holders.put(Integer.valueOf(position), mediaViewHolder);
        mediaViewHolder.bind(localMedia, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getContext();
        return MediaViewHolder.create(parent, viewType, (viewType == 2) ? R.layout.ps_preview_video : ((viewType == 3) ? R.layout.ps_preview_audio : R.layout.ps_preview_image));
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder)holder;
        super.onViewAttachedToWindow(mediaViewHolder);
        mediaViewHolder.onAttached();
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder)holder;
        super.onViewDetachedFromWindow(mediaViewHolder);
        mediaViewHolder.onDetached();
    }
}
