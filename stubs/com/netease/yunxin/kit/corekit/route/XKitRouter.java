/* Stand-in for the NetEase IM UI kit's router (the kit is not served): pages registered under a
 * key are started with the given parameters as extras. */
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class XKitRouter {
    private static final Map<String, Class<? extends Activity>> routes = new LinkedHashMap<>();

    // The kit's chat service registers the kit's own pages as the kit starts: here its one-to-one chat
    static {
        routes.put("imkit://chat/p2pChat.fun.page", com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity.class);
    }

    public static synchronized void registerRouter(String key, Class<? extends Activity> page) {
        routes.put(key, page);
    }

    public static Navigation withKey(String key) {
        return new Navigation(key);
    }

    public static class Navigation {
        private final String key;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;

        Navigation(String key) {
            this.key = key;
        }

        public Navigation withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public Navigation withContext(Context context) {
            this.context = context;
            return this;
        }

        /** Starts the page registered under the key; false when there is none. */
        public boolean navigate() {
            Class<? extends Activity> page;
            synchronized (XKitRouter.class) {
                page = routes.get(key);
            }
            if (page == null || context == null) {
                return false;
            }
            Intent intent = new Intent(context, page);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                intent.putExtra(param.getKey(), (Serializable) param.getValue());
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }
}
