/* Stand-in for Tencent VAP (an animation renderer, not served): the members the app calls. A plain
 * stand-in that lets the code run: nothing is decoded or drawn; how a video is fitted to the view. */
package com.tencent.qgame.animplayer.util

enum class ScaleType {
    FIT_XY
}
