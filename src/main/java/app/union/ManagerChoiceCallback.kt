package app.union

/**
 * The choice made in the family-member manage popup: 0 the first entry (set up), 1 the second
 * (remove).
 */
interface ManagerChoiceCallback {
    fun invoke(type: Int)
}
