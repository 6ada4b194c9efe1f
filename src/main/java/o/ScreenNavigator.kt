/*
 * Routes navigation requests to ScreenRouter, passing the context captured at construction. Both
 * overrides advance the shared companion counters around the call.
 */
package o

import android.content.Context

class ScreenNavigator(context: Context) : BaseNavigator(context) {

    companion object {
        // Counters updated on each call; some branches depend on their parity.
        private var stateA: Int = 1
        private var stateB: Int = 0
    }

    private val appContext: Context = context

    override fun navigateTo(newName: String) {
        val i1 = stateA + 13
        stateB = i1 % 128
        i1 % 2

        ScreenRouter.navigate(appContext, newName)
        val i = stateA + 53
        stateB = i % 128
        i % 2
    }

    override fun navigateHome() {
        val i = stateA + 119
        stateB = i % 128
        // Both branches make the same call, so the counter's parity does not change where
        // navigation goes.
        if (i % 2 != 0) {
            ScreenRouter.openHome(appContext)
        } else {
            ScreenRouter.openHome(appContext)
        }

        val i1 = stateA + 125
        stateB = i1 % 128
        if (i1 % 2 == 0) return
    }

}
