/*
 * Stateless singleton action that opens the "/me/web" route with a fixed page address in the "url"
 * extra.
 */
package eltafen

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转到实名认证 Web 页面
 */
object RealNameAuthAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/me/web")
            .withString("url", "https://m.company.example/#/RealNameAuthentication")
            .navigation()
    }
}
