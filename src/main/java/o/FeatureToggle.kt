package o

import app.ActivationCheck
import common.FeatureToggleKeys

/** Tells whether a feature is on: a key is on when the activation set as current holds it. */
open class FeatureToggle {

    open fun isEnabled(key: String): Boolean = ActivationCheck.current.isEnabled(key)

    companion object {
        fun isEnabled(key: String): Boolean = ActivationCheck.current.isEnabled(key)

        /** The Uniclass brand theme is on for Uniclass customers. */
        fun isUniclassEnabled(): Boolean = isEnabled(FeatureToggleKeys.UNICLASS)
    }
}
