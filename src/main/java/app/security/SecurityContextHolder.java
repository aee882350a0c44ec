/*
 * Keeps one shared holder, created lazily, for a Context that callers set directly.
 */
package app.security;

import android.content.Context;

/**
 * 上下文对象保存类
 *
 */
public final class SecurityContextHolder {

    public Context context;

    public static SecurityContextHolder instance = null;

    public static SecurityContextHolder getInstance() {
        // The first call creates the instance and later calls return that same object; context
        // stays null until someone assigns it.
        if (instance == null) {
            instance = new SecurityContextHolder();
        }


        return instance;
    }

}
