/* Stand-in for SVGAPlayer (an animation renderer, not served): the members the app calls. A plain
 * stand-in that lets the code run: nothing is drawn; this is what a view tells its listener. */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
