/*
 * Shows a web page in a dialog at the bottom of the screen. onCreate reads the HEIGHT argument,
 * and onCreateView inflates the layout and keeps its LinearLayout container in a binding.
 * onViewCreated loads the URL argument into an AgentWeb view inside that container, with a JS
 * bridge registered. onStart sizes the window to full width and that height. onDestroyView
 * destroys the WebView and drops the AgentWeb reference, so a new one is only built by the next
 * onViewCreated.
 */
package app.dialog.click

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.ui.banner.JsBridge
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.yangyang.R
import ui.binding.SquareCardBinding

@Route(path = "/web/dialog_fragment")
class WebDialogFragment : DialogFragment() {
    private var binding: SquareCardBinding? = null
    private val webClient = DialogWebViewClient()
    private var agentWeb: com.just.agentweb.AgentWeb? = null
    private var containerHeight: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GiftBottomSheetDialog)
        // containsKey is checked because getInt returns 0 for a missing key, which would give a
        // zero-height window; with no HEIGHT argument the height is dp(420).
        containerHeight = arguments?.takeIf { it.containsKey("HEIGHT") }?.getInt("HEIGHT") ?: annotation.loader.DimenUtils.dp(420)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.dialog_web, container, false)
        val llContainerWebviewId = R.id.ll_container_webview
        // A missing container is reported by its resource name at inflation time instead of
        // failing later at the cast in onViewCreated.
        val llContainerWebview = ViewBindings.findChildViewById<LinearLayout>(view, llContainerWebviewId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(llContainerWebviewId)
            )
        val root = view as RelativeLayout
        binding = SquareCardBinding(2, llContainerWebview, root)
        return root
    }

    override fun onDestroyView() {
        // The WebView is destroyed together with the fragment's view, and agentWeb is cleared so
        // the destroyed instance is not reused.
        agentWeb?.webCreator?.webView?.destroy()
        agentWeb = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window is configured in onStart, when the dialog window exists; dialog!! requires
        // the fragment to be shown as a dialog, and the transparent background and BOTTOM gravity
        // pin the sized window to the screen bottom.
        dialog!!.window?.also {
            it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            it.setLayout(MATCH_PARENT, containerHeight)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing URL argument loads an empty string.
        val url = arguments?.getString("URL") ?: ""
        val llContainerWebview = binding!!.contentView as LinearLayout
        // This is the banner bridge imported above, built from the hosting FragmentActivity, not
        // the WebActivity bridge of this package.
        val jsBridge = JsBridge(requireActivity())
        agentWeb = com.just.agentweb.AgentWeb
            .with(this)
            .setAgentWebParent(
                llContainerWebview,
                -1,
                LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            )
            .useDefaultIndicator(-1, 2)
            .setWebViewClient(webClient)
            .setSecurityType(com.just.agentweb.AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(com.just.agentweb.R.layout.agentweb_error_page, -1)
            .setOpenOtherPageWays(com.just.agentweb.DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(url).also {
                // Settings are applied after go(url) has started loading; cached copies are
                // preferred over the network, and JavaScript plus DOM storage are turned on for
                // the page script and the bridge.
                it.agentWebSettings.webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                it.agentWebSettings.webSettings.javaScriptEnabled = true
                it.agentWebSettings.webSettings.useWideViewPort = true
                it.agentWebSettings.webSettings.domStorageEnabled = true
                // Page scripts call the bridge under the name androidJsObj.
                it.jsInterfaceHolder.addJavaObject("androidJsObj", jsBridge)   //添加Js交互类
                // Both the parent layout and the WebView are made transparent so the dialog's
                // transparent window shows through around and behind the page.
                it.webCreator.webParentLayout.setBackgroundColor(Color.TRANSPARENT)
                it.webCreator.webView.apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    setBackgroundResource(Color.TRANSPARENT)
                }
            }

    }
}
