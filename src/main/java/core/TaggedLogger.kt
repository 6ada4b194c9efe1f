package core

import android.util.Log

/**
 * The log that CallInfoEventLogger writes to: TaggedLogger.instance.tag(tag).log(message) puts the message in the
 * Android log under the tag (formatted with its arguments when it has any).
 */
class TaggedLogger private constructor() {

    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged internal constructor(private val tag: String) {
        /** With arguments, the message is a format for them. */
        fun log(message: String, vararg args: Any?) {
            Log.d(tag, if (args.isEmpty()) message else String.format(message, *args))
        }
    }

    companion object {
        @JvmStatic
        val instance = TaggedLogger()
    }
}
