/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.biz.c.i;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

public class k_2 {
    /** The read receipt of the session sessionId of type sessionType. */
    public static Object e(String sessionId, SessionTypeEnum sessionType, SessionAckInfo info) {
        return info;
    }
}
