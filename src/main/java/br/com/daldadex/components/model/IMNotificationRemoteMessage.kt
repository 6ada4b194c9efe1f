package br.com.daldadex.components.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A received push message (the fields of Firebase's RemoteMessage) that a notification's intent carries to its screen. */
@Parcelize
data class IMNotificationRemoteMessage(
    val data: Map<String, String>,
    val collapseKey: String?,
    val from: String?,
    val messageId: String?,
    val messageType: String?,
    val originalPriority: Int,
    val priority: Int,
    val sentTime: Long,
    val to: String?,
    val ttl: Int
) : Parcelable
