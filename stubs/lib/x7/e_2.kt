// Stand-in for the pull-to-refresh library's load-more listener under its hidden name; the goods list
// binding hooks it to the served SmartRefreshLayout.
package x7

fun interface e_2 {
    fun a()
}
