/*
 * Callback for cancel, countdown ticks with remaining and total time, and a chosen PKUserBean.
 */
package pk.peldetra;

import com.daldevel.home.message.PKAttachment;

public interface PKCallback {
        void onCancel();
        void onTick(long remainTime, long totalDuration);
        void onUserSelected(PKAttachment.PKUserBean userBean);
    }
