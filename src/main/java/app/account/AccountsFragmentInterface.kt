package app.account

/**
 * One view of the account-setup screen: MainActivity shows the layout [viewId], then calls
 * created(); updateView tells it whether the server is reachable.
 */
interface AccountsFragmentInterface {
    val viewId: Int
    fun created()
    fun updateView(reachable: Boolean)
    fun destroyed()
    fun updateTheme()
}
