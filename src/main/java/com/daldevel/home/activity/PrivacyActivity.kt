/*
 * Opens a WebView on the "URL" intent extra with JavaScript enabled. The toolbar title follows
 * each page title the WebView reports, and a tap on the toolbar closes the screen.
 */
package com.daldevel.home.activity

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Checkable
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.R
import com.daldevel.yangyang.widget.AppToolBar

class PrivacyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_privacy)
        val toolbar = findViewById<AppToolBar>(R.id.app_toolbar)
        val webView = findViewById<WebView>(R.id.web_view)
        // 设置 WebChromeClient 来监听页面加载变化
        webView.webChromeClient = object : WebChromeClient() {
            // 监听页面标题变化
            override fun onReceivedTitle(view: WebView, title: String) {
                // Called for every page the WebView reports a title for, including links followed
                // inside it, so the toolbar follows the current page.
                super.onReceivedTitle(view, title)
                toolbar.setTitle(title)  // 更新标题
            }

        }
        // 设置 WebView 支持 JavaScript
        webView.settings.javaScriptEnabled = true

        // 获取传递过来的 URL
        val url = intent.getStringExtra("URL")

        // 加载网页
        if (!url.isNullOrEmpty()) {
            // A null or empty extra loads nothing and leaves the WebView blank; the toolbar still
            // closes the screen.
            webView.loadUrl(url)  // 加载从 Intent 获取到的 URL
        }
        // 800ms 内的重复点击被忽略，可勾选控件除外
        toolbar.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap within 800 ms of the last accepted one is ignored; only accepted taps update
            // the stored time.
            if (currentTimeMillis - getClickTime(toolbar) > 800L || toolbar is Checkable) {
                setClickTime(currentTimeMillis, toolbar)
                finish()
            }
        }
    }
}
