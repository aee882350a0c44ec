/*
 * Holds the room body's views as final fields, built only through the constructor. The caller
 * finds every view and passes it in, and getRoot returns the LinearLayout it was given.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldevel.home.widget.BottomView;
import com.daldevel.home.widget.MessageView;

/** The room body's panel (layout_av_room): the seats, the headline rows, the public chat and the bottom bar. */
public final class AvRoomBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView micList;
    public final RelativeLayout rlHeadlinesPublich;
    public final RelativeLayout rlHeadlinesContent;
    /**
     * seatLayout is typed MessageView, while the seat list is micList, a RecyclerView. Go by type,
     * not by field name, when wiring.
     */
    public final MessageView seatLayout;
    public final BottomView inputBar;
    /**
     * A plain View, so only base View operations apply without a cast.
     */
    public final View groupPkBg;

    public AvRoomBinding(LinearLayout rootView, RecyclerView micList, RelativeLayout rlHeadlinesPublich,
            RelativeLayout rlHeadlinesContent, MessageView seatLayout, BottomView inputBar, View groupPkBg) {
        this.rootView = rootView;
        this.micList = micList;
        this.rlHeadlinesPublich = rlHeadlinesPublich;
        this.rlHeadlinesContent = rlHeadlinesContent;
        this.seatLayout = seatLayout;
        this.inputBar = inputBar;
        this.groupPkBg = groupPkBg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
