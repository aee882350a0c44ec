package app.me.callback

/**
 * The dress-up page (ShopMallFragment) previews what a MallItemFragment list selects: each item
 * type hands its picture or animation address to one of these.
 */
interface DressUpCallback {
    /** Car try-out and sound waves: mp4 plays by VAP, anything else as SVGA. */
    fun onDressUpSelected(url: String?)

    fun setGiftKingName(name: String?)

    fun setUserCardBg(url: String?)

    fun playSvgaPlayer(url: String?)

    fun loadFlowLight(url: String?)

    fun loadBubble(url: String?)

    fun setHeadwear(url: String?, circle: Boolean)

    fun showHeadwearSvga(url: String?)
}
