/* Stand-in for the NetEase chat UI kit's chat page base (the kit is not served): a page with one
 * container into which the subclass puts its chat fragment, from initChat(). */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ChatBaseActivity extends AppCompatActivity {
    private final int containerId = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            initChat();
        }
    }

    public int getContainerId() {
        return containerId;
    }

    protected abstract void initChat();
}
