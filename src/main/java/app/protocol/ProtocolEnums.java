/*
 * Static lookups turn small integer codes into constant names or checked codes, alongside a
 * list-append helper and a string joiner; no state is shared between calls.
 */
package app.protocol;

import com.netease.nimlib.push.packet.c.d_2;
import com.netease.nimlib.push.packet.c.f_2;
import java.util.List;

/**
 * Maps numeric codes to constant names and related small helpers.
 */
public final class ProtocolEnums {

    /**
     * Codes 1 to 7 map to verbs in alphabetical order, e.g. 5 gives "POST"; any other code hits
     * throw null, which raises NullPointerException.
     */
    public static String httpMethodName(int mode) {
        switch (mode) {
            case 1:
                return "DELETE";
            case 2:
                return "GET";
            case 3:
                return "HEAD";
            case 4:
                return "OPTIONS";
            case 5:
                return "POST";
            case 6:
                return "PUT";
            case 7:
                return "TRACE";
            default:
                throw null;
        }
    }

    /**
     * Passes 1 to 4 through unchanged; 0 or 5 throw NullPointerException.
     */
    public static int toCode(int method) {
        switch (method) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Appends d_2.a(command) to list and returns offset plus length, e.g. 10 and 4 give 14.
     */
    public static int appendMethodAndAdvance(f_2 command, List list, int offset, int length) {
        list.add(d_2.a(command));
        return offset + length;
    }

    /**
     * Joins in argument order: "a", "b", "c" yields "abc".
     */
    public static String concat3(String platformName, String state, String prefix) {
        return new StringBuilder(platformName).append(state).append(prefix).toString();
    }

    /**
     * Unknown codes return the string "null", not a null reference; variantName does the same.
     */
    public static String boundKindName(int boundKind) {
        switch (boundKind) {
            case 1:
                return "INFLEXIBLE";
            case 2:
                return "FLEXIBLE_UPPER_BOUND";
            case 3:
                return "FLEXIBLE_LOWER_BOUND";
            default:
                return "null";
        }
    }

    public static String variantName(int variant) {
        switch (variant) {
            case 1:
                return "SUPERTYPE";
            case 2:
                return "COMMON";
            default:
                return "null";
        }
    }
}
