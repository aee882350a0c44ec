/*
 * Activity routed at "/home/userinfo" that hosts a UserInfoFragment in fr_content. It sets a
 * transparent status bar with dark mode off, then forwards the caller's user ID to the fragment.
 */
package com.daldevel.home.activity

import android.os.Bundle
import androidx.fragment.app.commit
import app.home.callback.HiltUserInfoBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.home.R
import com.daldevel.yybase.utils.StatusBarUtils
import app.home.ui.UserInfoFragment

@Route(path = "/home/userinfo")
class UserInfoActivity : HiltUserInfoBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_mh)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this, false)

        this.supportFragmentManager.commit {
            replace(
                R.id.fr_content,
                UserInfoFragment().apply {
                    arguments = Bundle().apply {
                        // The "UserId" extra is copied into the fragment's arguments under the
                        // same key; a missing extra becomes 0L.
                        putLong("UserId", intent.getLongExtra("UserId", 0L))
                    }
                },
            )
        }
    }
}
