/*
 * Wraps raw event text into a pair always tagged GENERIC_ERROR.
 */
package o

class ErrorEvent : LiveEvent<ErrorEventType> {
    override fun parse(eventData: String) =
        Pair(text_deposit_tutoVisible.BaseActivity(eventData),
            ErrorEventType.GENERIC_ERROR)
}
