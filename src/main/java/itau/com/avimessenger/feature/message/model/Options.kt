package itau.com.avimessenger.feature.message.model

/**
 * An option offered under a chat message (the messages_options rows: msg_id, label, icon), with
 * where choosing it leads.
 */
data class Options(
    var msgId: String = "",
    var label: String = "",
    var icon: String? = null,
    var next: NextOptionAvi = NextOptionAvi()
)
