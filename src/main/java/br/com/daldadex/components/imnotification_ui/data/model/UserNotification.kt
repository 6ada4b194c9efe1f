package br.com.daldadex.components.imnotification_ui.data.model

/**
 * The client that the in-app notification screens serve: who the client is (customer and client ids,
 * segment) and the notification to show (its title and kind).
 */
data class UserNotification(
    val customerId: String? = null,
    val clientId: String? = null,
    val segment: String? = null,
    val title: String? = null,
    val kind: String? = null
)
