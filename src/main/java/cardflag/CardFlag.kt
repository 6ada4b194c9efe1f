package cardflag

/** A card shown in the timeline's card filter: its title (the card's last digits) and the name of its flag's icon. */
data class CardFlag(
    val title: String = "",
    val icon: String = ""
)
