// Stand-in for the pull-to-refresh library's refresh listener under its hidden name; the goods list
// binding hooks it to the served SmartRefreshLayout.
package x7

fun interface g_2 {
    fun a()
}
