/*
 * Immutable pair of a position and an svgaUrl, set by the constructor.
 */
package com.daldevel.home.bean

class EGaoEvent {
    val position: Int
    val svgaUrl: String

    constructor(position: Int, svgaUrl: String) {
        this.position = position
        this.svgaUrl = svgaUrl
    }

}
