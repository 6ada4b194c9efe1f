/*
 * Gates Android Log calls behind a level that is DEBUG unless tests switch it to NONE. Each check
 * compares the current level's value with a threshold, and each log method writes only when its
 * check passes. The switch is one-way, because nothing resets the flag.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.log

import android.util.Log

/**
 * Logger to log data
 */
internal class Logger {
    companion object {
        const val DEFAULT_LOG_TAG = "ITAU_SDK_BASE"
        /**
         * This flag is shared by every caller in the process, and once it is set every later level
         * check sees NONE.
         */
        private var disabledForTesting = false

        @JvmStatic
        fun disableLogForTesting() {
            disabledForTesting = true
        }

        @JvmStatic
        val logLevel: LogLevelEnum
            get() {
                // The level is computed on each access, so disabling logging affects every call
                // made afterwards.
                return when {
                    disabledForTesting -> {
                        LogLevelEnum.NONE
                    }
                    else -> {
                        LogLevelEnum.DEBUG
                    }
                }
            }

        @JvmStatic
        val isTraceEnabled: Boolean
            get() = logLevel.value >= LogLevelEnum.TRACE.value

        @JvmStatic
        val isDebugEnabled: Boolean
            get() = logLevel.value >= LogLevelEnum.DEBUG.value

        @JvmStatic
        val isErrorEnabled: Boolean
            get() = logLevel.value >= LogLevelEnum.ERROR.value

        @JvmStatic
        fun logTrace(tag: String, logData: String) {
            // Trace output is written at info priority, not verbose.
            if (isTraceEnabled) Log.i(tag, logData)
        }

        @JvmStatic
        fun logDebug(tag: String, logData: String) {
            if (isDebugEnabled) Log.d(tag, logData)
        }

        @JvmStatic
        fun logError(tag: String, logData: String) {
            if (isErrorEnabled) Log.e(tag, logData)
        }

        @JvmStatic
        fun logError(tag: String, logData: String, exception: Exception) {
            if (isErrorEnabled) Log.e(tag, logData, exception)
        }
    }
}
