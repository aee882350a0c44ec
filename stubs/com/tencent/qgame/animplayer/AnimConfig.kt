/* Stand-in for Tencent VAP (an animation renderer, not served): the members the app calls. A plain
 * stand-in that lets the code run: nothing is decoded or drawn; a video's configuration, which the stand-in never reads. */
package com.tencent.qgame.animplayer

class AnimConfig
