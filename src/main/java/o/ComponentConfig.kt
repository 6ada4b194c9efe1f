/*
 * Holds a fixed set of optional display settings and an event callback for one component. The
 * private constructor means instances come only from Builder, whose chained setters collect values
 * that build() copies in one step.
 */
package o

class ComponentConfig private constructor(val block: ((ComponentEvent) -> Unit)?,
                                          val title: String?,
                                          val maxCount: Int?,
                                          val enabled: Boolean?,
                                          val minValue: Int?,
                                          val label: String?,
                                          val ratio: Float?,
                                          val maxValue: Int?,
                                          val hint: String?,
                                          val showOnlyMinMax: Boolean) {

    /**
     * Each setter stores its value and returns this same Builder, so calls chain. A field never
     * set stays null, or false for showOnlyMinMax.
     */
    class Builder {
        private  var block: ((ComponentEvent) -> Unit)? = null
        private  var title: String? = null
        private  var maxCount: Int? = null
        private  var enabled: Boolean? = null
        private  var minValue: Int? = null
        private  var label: String? = null
        private  var ratio: Float? = null
        private  var maxValue: Int? = null
        private  var hint: String? = null
        private  var showOnlyMinMax: Boolean = false

        fun setBlock(block: (ComponentEvent) -> Unit): Builder {
            this.block = block
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMinValue(minValue: Int): Builder {
            this.minValue = minValue
            return this
        }
        fun setShowOnlyMinMax(showOnlyMinMax: Boolean): Builder {
            this.showOnlyMinMax = showOnlyMinMax
            return this
        }

        /**
         * Arguments go by position in constructor order. maxCount, enabled, label, ratio, maxValue
         * and hint have no setter here, so they are always null in the result.
         */
        fun build(): ComponentConfig {
            return ComponentConfig(block, title, maxCount, enabled, minValue, label, ratio,
                maxValue, hint, showOnlyMinMax)
        }
    }
}
