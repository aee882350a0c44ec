/* Stand-in for the QQ connect SDK's constants (part of the com.tencent.tauth stand-in). */
package com.tencent.connect.common;

public class Constants {
    /** Request code of the QQ login screen. */
    public static final int REQUEST_LOGIN = 7001;
}
