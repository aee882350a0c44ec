/* Stand-in for SVGAPlayer (an animation renderer, not served): the members the app calls. A plain
 * stand-in that lets the code run: nothing is drawn; it keeps the texts and images put into an animation by key. */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    private final Map<String, String> texts = new HashMap<>();
    private final Map<String, TextPaint> textPaints = new HashMap<>();
    private final Map<String, StaticLayout> layoutTexts = new HashMap<>();
    private final Map<String, String> imageUrls = new HashMap<>();
    private final Map<String, Bitmap> images = new HashMap<>();

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        texts.put(forKey, text);
        textPaints.put(forKey, textPaint);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        layoutTexts.put(forKey, layoutText);
    }

    public void setDynamicImage(String url, String forKey) {
        imageUrls.put(forKey, url);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        images.put(forKey, bitmap);
    }
}
