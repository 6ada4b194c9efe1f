package com.mibevo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What VideoRoomActivity needs to join a room: ConnectRoom fills it and passes it in the intent.
 */
@Parcelize
data class RoomConfiguration(
  val token: String,
  val host: String,
  val displayName: String,
  val roomId: String,
  val number: Int
) : Parcelable
