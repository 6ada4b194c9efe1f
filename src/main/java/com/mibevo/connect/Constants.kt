/*
 * Holds shared integer codes for messages, call states, actions and dialogs, plus two string keys.
 * Some codes share a value: NO_NETWORK_MSG and LOGIN_SUCCESSFUL are both 5, and FINISH_MSG and
 * SWITCH_CAMERA are both 4. A receiver cannot tell these apart by value alone.
 */
package com.mibevo.connect

internal class Constants {
  companion object {
    const val MSG_BOX = 1
    const val ACTION_TYPE_MUTE_CAMERA = 0
    const val ACTION_TYPE_MUTE_MIC = 1
    const val ACTION_TYPE_DISCONNECT = 2
    const val NO_NETWORK_MSG = 5
    const val LOGIN_SUCCESSFUL = 5
    const val LIBRARY_STARTED = 6
    const val CALL_ENDED = 0
    const val CALL_RECEIVED = 2
    const val CALL_STARTED = 3
    const val MUTE_CAMERA = 7
    const val MUTE_MIC = 9
    const val UNMUTE_MIC = 10
    const val UNMUTE_CAMERA = 8
    const val DIALOG_LOGIN = 0
    const val DIALOG_CALL_RECEIVED = 2
    const val DIALOG_MSG = 1
    const val FINISH_MSG = 4
    const val SWITCH_CAMERA = 4
    const val KEY_ROOM = "roomConfiguration"
    const val KEY_LISTENER = "listener"
  }
}
