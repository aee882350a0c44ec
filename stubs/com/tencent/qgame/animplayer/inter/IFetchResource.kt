/* Stand-in for Tencent VAP (an animation renderer, not served): the members the app calls. A plain
 * stand-in that lets the code run: nothing is decoded or drawn; how a view asks the app for the images and texts it mixes in. */
package com.tencent.qgame.animplayer.inter

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.mix.Resource

interface IFetchResource {
    fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit)

    fun fetchText(resource: Resource, result: (String?) -> Unit)

    fun releaseResource(resources: List<Resource>)
}
