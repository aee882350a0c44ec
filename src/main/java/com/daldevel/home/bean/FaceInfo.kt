/*
 * Describes one face asset through Int fields for display type, animation and result ranges, plus
 * a pictures directory; getFacePath turns a frame index into an image path.
 */
package com.daldevel.home.bean

class FaceInfo {
    var id = 0
    var name: String? = null
    var pinyin: String? = null
    var displayType = 0
    var animDuration = 0
    var animRepeatCount = 0
    var resultCount = 0
    var resultDuration = 0
    var iconPos = 0
    var picturesRootDirectory: String? = null
    var imageCount = 0
    var animStartPos = 0
    var animEndPos = 0
    var resultStartPos = 0
    var resultEndPos = 0
    var canResultRepeat = 0

    /**
     * Root "faces", pinyin "smile", id 3, pos 7 gives "faces/smile_3/smile_3_7.png"; a null root
     * or pinyin appears as "null".
     */
    fun getFacePath(pos: Int): String {
        return picturesRootDirectory + "/" + pinyin + "_" + id + "/" +
                pinyin + "_" + id + "_" + pos + ".png"
    }

    /**
     * displayType and canResultRepeat are plain Ints, so values outside these constants are not
     * rejected.
     */
    companion object {
        /**
         * [displayType]
         */
        @JvmStatic
        val DISPLAY_TYPE_ONE_PIC = 0
        @JvmStatic
        val DISPLAY_TYPE_FLOW = 1
        @JvmStatic
        val DISPLAY_TYPE_OVERLAY = 2

        /**
         * [canResultRepeat]
         */
        @JvmStatic
        val RESULT_CAN_NOT_REPEAT = 0
        @JvmStatic
        val RESULT_CAN_REPEAT = 1
    }
}
