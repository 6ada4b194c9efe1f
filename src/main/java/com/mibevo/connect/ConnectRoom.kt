/*
 * Creating a ConnectRoom immediately launches VideoRoomActivity for a result, with the room
 * details attached to the intent. The constructor stores the host, token, display name, room id
 * and activity, and init then calls openActivity. openActivity packs these values into a
 * RoomConfiguration and works out the extra's key at runtime with decodeString. Builder gathers
 * the values through chained setters, and connect() runs the constructor.
 */
package com.mibevo.connect

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Parcelable
import android.os.SystemClock
import com.mibevo.RoomConfiguration
import java.io.Serializable

/**
 * Constructing an instance starts the activity as a side effect, and no separate open call exists.
 */
class ConnectRoom(host: String, token: String, activity: Activity, displayName: String, roomId: String, val number: Int) : Serializable {

  val token: String
  val host: String
  val displayName: String
  val roomId: String
  val activity: Activity

  init {
    this.token = token
    this.host = host
    this.activity = activity
    this.displayName = displayName
    this.roomId = roomId
    // This call comes last so that every property openActivity reads is already assigned.
    openActivity()
  }

  private fun openActivity() {
    val room = RoomConfiguration(token, host, displayName, roomId, number)
    val i = Intent(activity.baseContext, VideoRoomActivity::class.java)
    val c = (45224 - Color.argb(0, 0, 0, 0)).toChar()
    val threadTime = SystemClock.currentThreadTimeMillis()
    val maxVolume = AudioTrack.getMaxVolume()
    // With a positive thread time and a positive max volume, length is 1 + 16 = 17 and offset is 1
    // + 4 = 5.
    val extraKey = decodeString(
      c,
      (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 16,
      (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
    ).intern()
    // The cast throws ClassCastException at runtime unless RoomConfiguration implements
    // Parcelable.
    i.putExtra(extraKey, room as Parcelable)
    // The caller's onActivityResult receives request code 99 for this launch.
    activity.startActivityForResult(i, 99)
  }

  private companion object {
    private val encodedChars = charArrayOf()
    private const val decodeKey = 7341863597918527397L

    // Decodes `length` chars of encodedChars starting at `offset`, xored with the index-scaled key and `c`.
    private fun decodeString(c: Char, length: Int, offset: Int): String {
      val chars = CharArray(length)
      for (index in 0 until length) {
        // Converting the Long through Int to Char keeps only its low 16 bits.
        chars[index] = (encodedChars[offset + index].code.toLong() xor (index * decodeKey) xor c.code.toLong()).toInt().toChar()
      }
      return String(chars)
    }
  }

  class Builder : Serializable {

    /**
     * Unset strings stay empty and the participant count defaults to 1.
     */
    var host: String = ""
      private set
    var token: String = ""
      private set
    var displayName: String = ""
      private set
    var roomId: String = ""
      private set
    var numberParticipants = 1
      private set
    /**
     * If activity(...) was never called, connect() throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
      private set

    fun host(host: String): Builder {
      this.host = host
      return this
    }

    fun token(token: String): Builder {
      this.token = token
      return this
    }

    fun displayName(displayName: String): Builder {
      this.displayName = displayName
      return this
    }

    fun roomId(roomId: String): Builder {
      this.roomId = roomId
      return this
    }

    fun numberParticipants(number: Int): Builder {
      this.numberParticipants = number
      return this
    }

    fun activity(activity: Activity): Builder {
      this.activity = activity
      return this
    }

    /**
     * Each call builds a new ConnectRoom, so each call launches the activity again.
     */
    fun connect(): ConnectRoom {
      return ConnectRoom(host, token, activity, displayName, roomId, numberParticipants)
    }

  }
}
