/*
 * Stand-in for AgentWeb's resource class (com.just.agentweb, not served): the error-page layout id
 * the app hands to setMainFrameErrorView, which the AgentWeb stand-in does not inflate.
 */
package com.just.agentweb;

public final class R {
    public static final class layout {
        public static final int agentweb_error_page = 0;
    }
}
