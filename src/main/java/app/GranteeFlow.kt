/*
 * Configures and launches the grantee flow from an activity. Chained setters collect two flags and
 * four optional listeners, in any order, and only their last values count. build() hands the
 * callback and listeners to GranteeListenerRegistry, then starts GranteeNavigator with a
 * GranteeUserCustomModel.
 */
package app

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.grantee.commons.model.GranteeUser
import br.com.daldadex.feature.grantee.commons.view.model.GranteeUserCustomModel

object GranteeFlow {
    /**
     * As a data class, its equality and copy cover only activity, user and callback, not the
     * values set through the setters.
     */
    data class Builder(private val activity: AppCompatActivity, private val user: GranteeUser, private val callback: GranteeCallback) {
        private var customFlag = false
        private var extraFlag = false
        /**
         * Listeners left unset stay null and are passed to the registry as null.
         */
        private var editAnalytics: GranteeListeners.EditAnalytics? = null
        private var flowListener: GranteeListeners.FlowListener? = null
        private var screenListener: GranteeListeners.ScreenListener? = null
        private var actionListener: GranteeListeners.ActionListener? = null
        private var extraText: String = ""
        private var customText: String = ""

        fun setCustomFlag(customFlag: Boolean): Builder {
            this.customFlag = customFlag
            return this
        }

        fun setExtraFlag(extraFlag: Boolean): Builder {
            this.extraFlag = extraFlag
            return this
        }

        fun setEditAnalytics(editAnalytics: GranteeListeners.EditAnalytics): Builder {
            this.editAnalytics = editAnalytics
            return this
        }

        fun setFlowListener(flowListener: GranteeListeners.FlowListener): Builder {
            this.flowListener = flowListener
            return this
        }

        fun setScreenListener(screenListener: GranteeListeners.ScreenListener): Builder {
            this.screenListener = screenListener
            return this
        }

        fun setActionListener(actionListener: GranteeListeners.ActionListener): Builder {
            this.actionListener = actionListener
            return this
        }

        // Registers the callback and listeners, then opens the grantee flow
        fun build() {
            // Registration comes before navigation so the registry already holds these values when
            // GranteeNavigator.start runs.
            GranteeListenerRegistry.setCallback(callback)
            GranteeListenerRegistry.setEditAnalytics(editAnalytics)
            GranteeListenerRegistry.setFlowListener(flowListener)
            GranteeListenerRegistry.setScreenListener(screenListener)
            GranteeListenerRegistry.setActionListener(actionListener)
            val granteeUserCustomModel = GranteeUserCustomModel(customFlag, extraFlag, customText, extraText)
            GranteeNavigator.start(activity, user, granteeUserCustomModel)
        }
    }
}
