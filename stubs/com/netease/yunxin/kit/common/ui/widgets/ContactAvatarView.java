/* Stand-in for the NetEase IM UI kit's avatar view (the kit is not served): the avatar picture
 * loaded with Glide, its address kept; with no picture the name's first letter shows. */
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ContactAvatarView extends FrameLayout {
    private final ImageView image;
    private final TextView letter;
    private String avatarUrl;

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        letter = new TextView(context);
        letter.setGravity(Gravity.CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(letter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(String url, String name) {
        avatarUrl = url;
        letter.setText(TextUtils.isEmpty(url) && !TextUtils.isEmpty(name) ? name.substring(0, 1) : "");
        if (!TextUtils.isEmpty(url)) {
            Glide.with(image).load(url).into(image);
        } else {
            image.setImageDrawable(null);
        }
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
