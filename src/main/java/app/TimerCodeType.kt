/*
 * Maps an integer request code to a timer type, where any code other than 202 becomes UNKNOWN.
 */
package app

enum class TimerCodeType {

    TIMER_CODE,
    UNKNOWN;

    companion object {

        private const val TIMER_REQUEST_CODE = 202

        fun fromCode(code: Int) = when (code) {
            TIMER_REQUEST_CODE -> TIMER_CODE
            else -> UNKNOWN
        }
    }
}
