package com.daldevel.home.bean

/** One receiver of a face (emoji / dice) message: the face, who sent it, the dice results drawn. */
class FaceReceiveInfo {
    var faceId: Int = 0
    var uid: Long = 0
    var resultIndexes: MutableList<Int>? = null
}
