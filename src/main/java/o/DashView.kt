/*
 * Nests ToolbarHost, which adds title setting, toolbar access and arrow-icon display to
 * setCardLimit.
 */
package o

class DashView {

    interface ToolbarHost : setCardLimit {
        fun setTitle()
        fun getToolbar(): DashMenuHeaderView_
        fun showArrowMenuIcon()
    }
}
