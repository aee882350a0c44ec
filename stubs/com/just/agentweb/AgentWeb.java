// Stand-in for AgentWeb (com.just.agentweb, not served), the WebView container the web dialog uses.
// Holds only what the callers use: the builder puts a WebView into the given parent, adds the
// client and JavaScript objects to it, and go(url) loads the page.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

public final class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebCreator webCreator;
    private final AgentWebSettings agentWebSettings;
    private final JsInterfaceHolder jsInterfaceHolder;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
        this.agentWebSettings = new AgentWebSettings(webCreator.getWebView().getSettings());
        this.jsInterfaceHolder = new JsInterfaceHolder(webCreator.getWebView());
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    public WebCreator getWebCreator() { return webCreator; }

    public AgentWebSettings getAgentWebSettings() { return agentWebSettings; }

    public JsInterfaceHolder getJsInterfaceHolder() { return jsInterfaceHolder; }

    public static final class AgentBuilder {
        private final Fragment fragment;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebViewClient webViewClient;

        AgentBuilder(Fragment fragment) { this.fragment = fragment; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int height) { return this; }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) { return this; }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) { return this; }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }

        public AgentBuilder interceptUnkownUrl() { return this; }

        public AgentBuilder createAgentWeb() { return this; }

        public AgentBuilder ready() { return this; }

        public AgentWeb go(String url) {
            FrameLayout webParent = new FrameLayout(fragment.requireContext());
            WebView webView = new WebView(fragment.requireContext());
            if (webViewClient != null) webView.setWebViewClient(webViewClient);
            webParent.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            parent.addView(webParent, index, layoutParams);
            AgentWeb agentWeb = new AgentWeb(new WebCreator(webParent, webView));
            if (url != null && !url.isEmpty()) webView.loadUrl(url);
            return agentWeb;
        }
    }

    public static final class WebCreator {
        private final FrameLayout webParentLayout;
        private final WebView webView;

        WebCreator(FrameLayout webParentLayout, WebView webView) {
            this.webParentLayout = webParentLayout;
            this.webView = webView;
        }

        public FrameLayout getWebParentLayout() { return webParentLayout; }

        public WebView getWebView() { return webView; }
    }

    public static final class AgentWebSettings {
        private final WebSettings webSettings;

        AgentWebSettings(WebSettings webSettings) { this.webSettings = webSettings; }

        public WebSettings getWebSettings() { return webSettings; }
    }

    public static final class JsInterfaceHolder {
        private final WebView webView;

        JsInterfaceHolder(WebView webView) { this.webView = webView; }

        @android.annotation.SuppressLint("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }
}
