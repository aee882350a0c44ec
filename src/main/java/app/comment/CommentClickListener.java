/*
 * Throttled click handler for a reply row. It stamps the reply bean with the comment id held by
 * its reply adapter and passes the bean to the adapter's action listener. The last click time is
 * stored on the row view through ViewClickKt, so the throttle follows the view.
 */
package app.comment;

import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.daldevel.dynamic.bean.CommentBean;

import app.util.click.ViewClickKt;

public final class CommentClickListener implements View.OnClickListener {
    public final View clickView;
    public final CommentBean commentBean;
    public final ReplyAdapter replyAdapter;

    public CommentClickListener(RelativeLayout relativeLayout, CommentBean commentBean, ReplyAdapter replyAdapter, int i) {
        this.clickView = relativeLayout;
        this.commentBean = commentBean;
        this.replyAdapter = replyAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.clickView;
        // Ignore repeated clicks within 800 ms
        if (currentTimeMillis - ViewClickKt.getClickTime(view2) > 800 || (view2 instanceof Checkable)) {
            // Reached only if more than 800 ms have passed since the stored time, or if the view
            // is Checkable. For example, clicks at 0 and 500 ms on a plain row fire once, but
            // twice on a Checkable row.
            ViewClickKt.setClickTime(currentTimeMillis, view2);
            // The parent comment id is written before the listener runs, so onReplyClick gets a
            // reply already linked to its comment.
            this.commentBean.setFcommentId(this.replyAdapter.getCommentId());
            CommentAdapter.CommentActionListener commentActionListener = this.replyAdapter.getListener();
            // With no listener set, the id and the time are still written, but nothing else
            // happens.
            if (commentActionListener != null) {
                commentActionListener.onReplyClick(this.commentBean);
            }
        }
    }
}
