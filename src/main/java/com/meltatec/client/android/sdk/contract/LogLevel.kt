package com.meltatec.client.android.sdk.contract

/**
 * How much the SDK writes to the Android log (MeltaTecClient.setLogLevel): each level keeps its own
 * entries and the more severe ones.
 */
enum class LogLevel {
    DEBUG,
    INFO,
    ERROR
}
