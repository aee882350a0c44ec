// Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served): the page client that
// callers subclass; here the platform client itself.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
