/*
 * Declares a suspending fetch that turns a ConfigureMarginTopFitsWindows into a
 * ConfigureMarginTop.
 */
package app

interface ScreenTitle {
    suspend fun fetch(configureMarginTopFitsWindows: ConfigureMarginTopFitsWindows): ConfigureMarginTop
}
