/*
 * Feeds the media picker grid: a list of LocalMedia shown as image, video or audio cells, with an
 * optional camera cell in front. View types are 1 for camera, 2 for image, 3 for video and 4 for
 * audio, chosen from each item's mime type o. Binding hands the item listener to each media holder
 * and gives the camera cell a CameraClickListener.
 */
package app.picture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

import config.SelectionConfig;

import holder.AudioViewHolder;
import holder.BaseMediaViewHolder;
import holder.CameraViewHolder;
import holder.ImageViewHolder;
import holder.VideoViewHolder;

import java.util.ArrayList;

import annotation.loader.DimenUtils;

public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Read by CameraClickListener, which casts it to CameraHandler, and copied onto each media
     * holder at bind time.
     */
    public MediaClickListener itemListener;

    public ArrayList<LocalMedia> items;

    public final SelectionConfig selection;

    /**
     * When true, the camera cell takes position 0 and every item shifts down by one.
     */
    public boolean showCamera;

    public MediaAdapter(Context context, SelectionConfig selection) {
        this.items = new ArrayList<>();
        this.selection = selection;
    }

    @Override
    public final int getItemCount() {
        return this.showCamera ? (this.items.size() + 1) : this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.showCamera && position == 0)
            return 1;
        // Adapter position maps to list index by subtracting one when the camera cell is present;
        // with 3 items the count is 4, and position 2 reads items[1].
        if (this.showCamera)
            position--;
        String mimeType = this.items.get(position).o;
        // Video is tested before audio; any other mime type falls back to the image cell.
        return DimenUtils.isVideo(mimeType) ? 3 : (DimenUtils.isAudio(mimeType) ? 4 : 2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseMediaViewHolder baseMediaViewHolder = (BaseMediaViewHolder)holder;
        if (getItemViewType(position) == 1) {
            baseMediaViewHolder.itemView.setOnClickListener(new CameraClickListener(this));
        } else {
            if (this.showCamera)
                position--;
            baseMediaViewHolder.bind(this.items.get(position), position);
            baseMediaViewHolder.listener = this.itemListener;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType != 1
                ? viewType != 3 ? viewType != 4 ? R.layout.ps_item_grid_image : R.layout.ps_item_grid_audio
                : R.layout.ps_item_grid_video : R.layout.ps_item_grid_camera;
        int typeId = BaseMediaViewHolder.typeId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        if (viewType != 1) {
            if (viewType != 3) {
                if (viewType != 4)
                    return new ImageViewHolder(view, this.selection);
                return new AudioViewHolder(view, this.selection);
            }
            return new VideoViewHolder(view, this.selection);
        }
        return new CameraViewHolder(view);
    }

    public interface MediaClickListener {}
}
