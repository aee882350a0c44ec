package callback

/**
 * The family-rights page hands its level picture to its host screen, which shows it (null or
 * empty: hidden).
 */
interface EquityCallback {
    fun showLevelPic(url: String?)
}
