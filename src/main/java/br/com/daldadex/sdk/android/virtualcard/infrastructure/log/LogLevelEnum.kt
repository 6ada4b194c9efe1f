package br.com.daldadex.sdk.android.virtualcard.infrastructure.log

/**
 * Log levels, from the quietest to the most verbose
 */
enum class LogLevelEnum(val value: Int) {
    NONE(0),
    ERROR(1),
    DEBUG(2),
    TRACE(3)
}
