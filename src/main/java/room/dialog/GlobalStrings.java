/*
 * Holds two mutable statics shared across the whole process: one string and a string list.
 */
package room.dialog;

import java.util.ArrayList;

public final class GlobalStrings {
    public static String lastValue = "";
    public static final ArrayList<String> recentItems = new ArrayList<>();
}
