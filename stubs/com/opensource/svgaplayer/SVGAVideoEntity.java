/* Stand-in for SVGAPlayer (an animation renderer, not served): the members the app calls. A plain
 * stand-in that lets the code run: nothing is drawn; an animation parsed by the stand-in has no frames. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
