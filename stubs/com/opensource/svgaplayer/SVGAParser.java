/* Stand-in for SVGAPlayer's parser (an animation renderer, not served): the members the app
 * calls, keeping the context it is given. */
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {
    private static final SVGAParser shared = new SVGAParser();
    private Context context;

    public static SVGAParser shareParser() {
        return shared;
    }

    public void init(Context context) {
        this.context = context;
    }
}
