package app.home.callback;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cancel action of the notification-permission notice on the main screen: stores the
 * PERMISSION_POST_NOTIFICATIONS flag, so the notice is not offered again.
 */
public final class SearchRoomRequest implements Function0<Unit> {
    public static final SearchRoomRequest INSTANCE = new SearchRoomRequest();

    private SearchRoomRequest() {
    }

    @Override
    public Unit invoke() {
        MMKV kv = MMKV.defaultMMKV();
        if (kv != null) {
            kv.encode("PERMISSION_POST_NOTIFICATIONS", true);
        }
        return Unit.INSTANCE;
    }
}
