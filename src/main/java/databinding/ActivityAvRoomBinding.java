/*
 * Holds direct references to the voice room screen's views so callers reach them without looking
 * them up by id. It has only the constructor and getRoot, with no inflate or bind method, so
 * whoever builds it must hand in every view itself.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.daldevel.home.widget.RoomContributionView;
import com.daldevel.yangyang.widget.MarqueeTextView;

/** The voice room screen's views (activity_av_room). */
public final class ActivityAvRoomBinding implements ViewBinding {
    /**
     * Returned by getRoot as the whole screen's root.
     */
    public final FrameLayout rootView;
    public final ImageView ivRoomBack;
    public final ImageView ivRoomLock;
    public final ImageView ivRoomOperate;
    public final FrameLayout mainContainer;
    public final RelativeLayout rlRoomTopBar;
    /**
     * The room's ranking strip, an app widget rather than a framework view.
     */
    public final RoomContributionView roomRankView;
    public final TextView tvOnlineNum;
    public final TextView tvPraise;
    public final TextView tvRoomId;
    /**
     * The room title shown in a scrolling marquee text view.
     */
    public final MarqueeTextView tvRoomTitle;

    /**
     * Stores each reference just as given; nothing here checks them for null.
     */
    public ActivityAvRoomBinding(FrameLayout rootView, ImageView ivRoomBack, ImageView ivRoomLock, ImageView ivRoomOperate, FrameLayout mainContainer, RelativeLayout rlRoomTopBar, RoomContributionView roomRankView, TextView tvOnlineNum, TextView tvPraise, TextView tvRoomId, MarqueeTextView tvRoomTitle) {
        this.rootView = rootView;
        this.ivRoomBack = ivRoomBack;
        this.ivRoomLock = ivRoomLock;
        this.ivRoomOperate = ivRoomOperate;
        this.mainContainer = mainContainer;
        this.rlRoomTopBar = rlRoomTopBar;
        this.roomRankView = roomRankView;
        this.tvOnlineNum = tvOnlineNum;
        this.tvPraise = tvPraise;
        this.tvRoomId = tvRoomId;
        this.tvRoomTitle = tvRoomTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
