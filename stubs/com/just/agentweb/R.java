// Stand-in for AgentWeb's resources (com.just.agentweb, not served): the error page the callers
// name. The stand-in's builder shows no error page, so the id is only handed back to it.
package com.just.agentweb;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static final int agentweb_error_page = 0;
    }
}
