/*
 * Opens the flow from an activity with the entry point, channel and origin from the current
 * FlowSettings.
 */
package common

import androidx.appcompat.app.AppCompatActivity

class FlowStarter {

    fun start(currentActivity: AppCompatActivity) {
        FlowNavigator.open(currentActivity, FlowSettings.current().entryPoint(), FlowSettings.current().channel(), FlowSettings.current().origin())
    }
}
