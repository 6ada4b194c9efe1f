/*
 * Sends repeated keep-alive calls. Each one-shot timer task moves to the handler's thread and
 * calls getExtendedGlobals with the unwrapped port, timer script and interval. It then schedules
 * the next task. reset restarts the countdown, and stop ends the cycle.
 */
package com.meltatec.client.android.sdk.web

import android.os.Handler

import java.util.Timer
import java.util.TimerTask

internal class KeepAliveTimer(
    val webViewConnection: WebViewConnection,
    val handler: Handler,
    val webMessagePortWrapper: WebViewConnection.WebMessagePortWrapper,
    private val timer: Timer,
    private val slaveKeepAliveInterval: Long,
) {
    private var reconnectSlaveTask: TimerTask? = null

    @Volatile
    private var stopped = false

    private fun createReconnectTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                handler.post {
                    // This is checked on the handler thread because a tick may already be queued
                    // when stop runs.
                    if (stopped) return@post
                    val messagePort = webMessagePortWrapper.unwrap()
                    webViewConnection.getExtendedGlobals(
                        messagePort,
                        webViewConnection.getTimerJs(),
                        slaveKeepAliveInterval
                    )
                    scheduleReconnect()
                }
            }
        }
    }

    fun reset() {
        // scheduleReconnect must have run first, or this assertion throws.
        reconnectSlaveTask!!.cancel()
        timer.purge()
        scheduleReconnect()
    }

    fun scheduleReconnect() {
        val task = createReconnectTask()
        reconnectSlaveTask = task
        timer.schedule(task, slaveKeepAliveInterval)
    }

    fun stop() {
        stopped = true
        timer.cancel()
    }
}
