/*
 * Stores the nine child views of layout_bottom_view and its LinearLayout root, all taken in order
 * from the constructor. Nothing is inflated, looked up or null-checked in this class.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

// Binding of R.layout.layout_bottom_view: BottomView finds its views itself and hands them in.
public final class BottomViewBinding implements ViewBinding {
    /**
     * Private; getRoot is the only way to reach it.
     */
    private final LinearLayout rootView;
    public final MaterialButton icMeun;
    public final MaterialButton iconRoomFace;
    public final ImageView iconRoomOpenMic;
    public final MaterialButton iconRoomSendGift;
    public final MaterialButton ivRoomChat;
    public final ImageView ivRoomMsgMark;
    public final ImageView ivRoomOpenRemoteMic;
    public final FrameLayout rlRoomChat;
    public final MaterialButton tvRoomSendMsg;

    /**
     * Eight of the nine child parameters are MaterialButton (five) or ImageView (three), so
     * swapping two arguments of the same type compiles without complaint. Call sites must keep
     * this order.
     */
    public BottomViewBinding(LinearLayout rootView, MaterialButton icMeun, MaterialButton iconRoomFace,
            ImageView iconRoomOpenMic, MaterialButton iconRoomSendGift, MaterialButton ivRoomChat,
            ImageView ivRoomMsgMark, ImageView ivRoomOpenRemoteMic, FrameLayout rlRoomChat,
            MaterialButton tvRoomSendMsg) {
        this.rootView = rootView;
        this.icMeun = icMeun;
        this.iconRoomFace = iconRoomFace;
        this.iconRoomOpenMic = iconRoomOpenMic;
        this.iconRoomSendGift = iconRoomSendGift;
        this.ivRoomChat = ivRoomChat;
        this.ivRoomMsgMark = ivRoomMsgMark;
        this.ivRoomOpenRemoteMic = ivRoomOpenRemoteMic;
        this.rlRoomChat = rlRoomChat;
        this.tvRoomSendMsg = tvRoomSendMsg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
