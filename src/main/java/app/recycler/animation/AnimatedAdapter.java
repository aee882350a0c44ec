/*
 * Wraps another adapter and passes each data, view type, id, holder and lifecycle call through to
 * it. On top of that, it runs an entrance animation the first time a position is shown. Subclasses
 * supply the animators, and the wrapper records only the highest position animated so far. Items
 * revealed by scrolling forward therefore animate, while items bound again are reset to a plain
 * state.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.picture.adapter.MediaAdapter;
import e0.f0_2;

import java.lang.ref.Reference;

public abstract class AnimatedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate;

    /**
     * The value -1 means nothing has been animated yet, so position 0 animates on its first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * This is always true, so only positions above the last animated one animate.
     */
    public final boolean firstOnly = true;

    public final LinearInterpolator interpolator = new LinearInterpolator();
    public final int animationDuration = 250;

    public AnimatedAdapter(MediaAdapter delegate) {
        super();
        this.delegate = (RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter) delegate;
    }

    @Override
    public final int getItemCount() {
        return this.delegate.getItemCount();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegate.onBindViewHolder(holder, position);

        // Example: with positions 0 to 5 animated, rebinding 3 takes the reset branch, while
        // binding 6 animates and moves the mark to 6. A holder with no position (-1) is never
        // above the mark, so it is reset.
        int adapterPosition = holder.getAdapterPosition();
        if (!firstOnly || adapterPosition > lastAnimatedPosition) {
            for (Animator animator : createAnimators(holder.itemView)) {
                animator.setDuration(this.animationDuration).start();
                animator.setInterpolator(this.interpolator);
            }
            this.lastAnimatedPosition = adapterPosition;
        } else {
            // Reset the view to its plain state so no leftover animation values remain
            View view = holder.itemView;
            view.setAlpha(1.0f);
            view.setScaleY(1.0f);
            view.setScaleX(1.0f);
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            view.setRotation(0.0f);
            view.setRotationY(0.0f);
            view.setRotationX(0.0f);
            // Pivots return to the view's centre using its measured size, which is zero before the
            // first measure.
            view.setPivotY(view.getMeasuredHeight() / 2);
            view.setPivotX(view.getMeasuredWidth() / 2);

            // The reference may no longer hold the view, so each read is null-checked before that
            // view's property animator has its interpolator and start delay cleared.
            Reference viewRef = f0_2.a(view).a;
            View animatedView = (View) viewRef.get();
            if (animatedView != null) {
                animatedView.animate().setInterpolator(null);
            }
            View delayedView = (View) viewRef.get();
            if (delayedView != null) {
                delayedView.animate().setStartDelay(0L);
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.delegate.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        this.delegate.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        this.delegate.onViewDetachedFromWindow(holder);
    }

    @Override
    public final long getItemId(int position) {
        return this.delegate.getItemId(position);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The delegate sees the recycle before the base class does, which is the reverse of the
        // attach and detach calls above.
        this.delegate.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The observer is registered on both adapters so that change notifications sent by the
        // wrapped adapter also reach the RecyclerView.
        super.registerAdapterDataObserver(observer);
        this.delegate.registerAdapterDataObserver(observer);
    }

    @Override
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        this.delegate.unregisterAdapterDataObserver(observer);
    }

    /**
     * Returns the animators for a newly shown item view; the caller gives each one 250 ms and
     * linear interpolation.
     */
    public abstract Animator[] createAnimators(View view);
}
