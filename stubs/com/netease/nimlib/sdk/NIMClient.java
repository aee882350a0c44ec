/* Stand-in for the NetEase IM SDK's client (the SDK and its cloud are not served): one device's
 * client of the stand-in's cloud (NimCloud), signed in as one account through AuthService, with
 * that account's services. getService gives the app's own client; a test may make another one,
 * a second device signed in as another account, and use its services (service()). */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;

public class NIMClient {
    private static NIMClient app = new NIMClient();

    private String account;
    private final AuthService auth = new AuthService(this);
    private final MsgService msg = new MsgService(this);
    private final MsgServiceObserve observe = new MsgServiceObserve();
    private final FriendService friend = new FriendService(this);
    private final UserService user = new UserService();

    public static <T> T getService(Class<T> service) {
        return app.service(service);
    }

    /** The account the app's client is signed in as, or null. */
    public static String getCurrentAccount() {
        return app.account;
    }

    static synchronized void resetApp() {
        app = new NIMClient();
    }

    @SuppressWarnings("unchecked")
    public <T> T service(Class<T> service) {
        Object found = service == AuthService.class ? auth : service == MsgService.class ? msg
                : service == MsgServiceObserve.class ? observe : service == FriendService.class ? friend
                : service == UserService.class ? user : null;
        if (found == null) {
            throw new IllegalArgumentException("no IM service " + service.getName());
        }
        return (T) found;
    }

    /** The account signed in, or null. */
    public String account() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /** A message the cloud delivers: stored, then the observers hear of it on the main thread. */
    void receive(IMMessage message) {
        msg.store(message, true);
        new Handler(Looper.getMainLooper()).post(() -> {
            observe.received(message);
            observe.recentChanged(msg.queryRecentContactsBlock());
        });
    }

    /** A message's status changed (sent or failed; null: the unread counts): its observers hear of it on the main thread. */
    public void statusChanged(IMMessage message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (message != null) {
                observe.status(message);
            }
            observe.recentChanged(msg.queryRecentContactsBlock());
        });
    }
}
