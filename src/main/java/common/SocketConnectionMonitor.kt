/*
 * Turns connection callbacks from an AppSocket into a Boolean LiveData, and forwards outgoing
 * messages to that same socket. Constructing the monitor registers it as a listener on the socket.
 * After that, onConnected and onDisconnected post true or false through postValue. emit sends the
 * message through the socket first and then writes a debug log line tagged with the class name
 * that holds the type and the message.
 */
package common

import android.util.Log
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData

public class SocketConnectionMonitor(private val socket: AppSocket) : SocketConnectionListener {
    /**
     * Private and mutable so that only the callbacks below change the state. Callers observe it
     * through the read-only connected.
     */
    private val liveDataConnected: MutableLiveValue<Boolean> = MutableLiveValue()
    public val connected: LiveData<Boolean> = liveDataConnected
        get() {
            var i: Int = guardIndex + 3
            guardCounter = i % 128
            val data = field
            i = guardIndex + 85
            guardCounter = i % 128
            return data
        }

    init {
        // Registers this from the init block. liveDataConnected is declared above, so it already
        // exists if the socket calls back straight away.
        this.socket.addListener(this)
    }

    public override fun onConnected() {
        var i: Int = guardCounter + 119
        guardIndex = i % 128
        this.liveDataConnected.postValue(true)
        i = guardCounter + 73
        guardIndex = i % 128
    }

    public fun onDisconnected() {
        var i: Int = guardIndex + 59
        guardCounter = i % 128
        this.liveDataConnected.postValue(false)
        i = guardIndex + 123
        guardCounter = i % 128
    }

    public fun emit(socketType: String, message: String) {
        // The send happens before the log call, so a send that throws leaves no log line.
        this.socket.send(socketType, message)
        Log.d(
            javaClass.name,
            socketType + decode(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7949).intern() + message
        )
        val i: Int = guardCounter + 83
        guardIndex = i % 128
        if (i % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    companion object {
        // State shared by the guard branches of this class.
        private var guardIndex: Int = 0
        private var guardCounter: Int = 1
        private val xorKey: Long = 5317591610198719442L

        // Decodes an XOR-obfuscated string.
        private fun decode(chars: CharArray, key: Int): String {
            // The output has the same length as the input. Each char is XORed with index times
            // key, then with xorKey, and toChar keeps only the low 16 bits of the result.
            val result = CharArray(chars.size)
            var index = 0
            var i: Int = guardCounter + 43
            guardIndex = i % 128
            while (index < chars.size) {
                i = guardCounter + 1
                guardIndex = i % 128
                // index * key can overflow Int and wraps. Only the low 16 bits survive the later
                // conversion to Char.
                val mixed: Long = (chars[index].code xor (index * key)).toLong()
                result[index] = (mixed xor xorKey).toInt().toChar()
                index++
            }
            return String(result)
        }
    }
}
