package app.lifecycle;

import java.util.LinkedHashMap;

/**
 * Holds no state; INSTANCE is the only instance this file creates.
 */
public final class EmptyHolder {

    public static final EmptyHolder INSTANCE = new EmptyHolder();

    // The map built here is never stored.
    static {
        new LinkedHashMap<>();
    }
}
