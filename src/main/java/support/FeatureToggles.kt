package support

import app.ActivationCheck

/**
 * The product screens' feature switches: a key is on while the current activation holds it. The
 * named switches read their own keys.
 */
open class FeatureToggles {

    open fun isEnabled(key: String): Boolean = ActivationCheck.current.isEnabled(key)

    companion object {
        private const val BANNER_H2O = "banner_h2o"
        private const val H2O_WARNING = "h2o_warning"
        private const val LIKERT = "likert"
        private const val PRODUCTS_FILTER = "products_filter"

        fun isEnabled(key: String): Boolean = ActivationCheck.current.isEnabled(key)

        @JvmStatic
        fun isBannerH2OEnabled(): Boolean = isEnabled(BANNER_H2O)

        @JvmStatic
        fun isH2OWarningEnabled(): Boolean = isEnabled(H2O_WARNING)

        @JvmStatic
        fun isLikertEnabled(): Boolean = isEnabled(LIKERT)

        @JvmStatic
        fun isFilterEnabled(): Boolean = isEnabled(PRODUCTS_FILTER)
    }
}
