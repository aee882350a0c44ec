package callback

/** Told the level picture of the family's rights list once it has loaded. */
interface EquityCallback {
    fun showLevelPic(levelPic: String?)
}
