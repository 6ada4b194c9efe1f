package itau.com.avimessenger.feature.message.model

/**
 * What choosing an option leads to: its kind ([typeAvi], e.g. "ExternalUrl", "NavUrl", "Clarify",
 * "end_session") and the address or value that goes with it.
 */
data class NextOptionAvi(
    var typeAvi: String = "",
    var value: String = ""
)
