/*
 * Closed set of three screen states: Idle, Loading and Ready.
 */
package support

sealed class ScreenStatus {
    object Idle : ScreenStatus()
    object Loading : ScreenStatus()
    object Ready : ScreenStatus()

}
