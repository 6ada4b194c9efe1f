package o

import shared.MaskSize

/**
 * Options object holding two flags, a size value, a duration and a [MaskSize].
 */
class ContourColor private constructor(
    var configData: Boolean,
    var launchOptions: Boolean,
    var prefetchDays: Int,
    val duration: Long,
    var maskSize: MaskSize
) {


    companion object {
        /**
         * Returns the default [ContourColor]
         */
        fun createDefault(): ContourColor {
            return Builder().build()
        }
    }


    /**
     * Builder to create a new [ContourColor].
     */
    class Builder(
        private var configData: Boolean = true,
        private var launchOptions: Boolean = true,
        private var prefetchDays: Int = -1,
        private var duration: Long = 20L,
        private var maskSize: MaskSize = MaskSize.MEDIUM
    ) {

        /**
         * Sets the size value (defaults to -1).
         * @return a reference to this object so that method calls can be chained together
         */
        fun withSize(days: Int): Builder {
            prefetchDays = days
            return this
        }
          fun build(): ContourColor {
              return ContourColor(
                  configData, launchOptions, prefetchDays, duration, maskSize
              )
        }
    }


}
