package app

class ContactTypeMappings {

    companion object {
        // Maps each ContactType ordinal to its switch case number.
        @JvmField
        val SWITCH_MAP: IntArray = IntArray(ContactType.values().size).also {
            it[ContactType.PHONE.ordinal] = 1
            it[ContactType.CHAT.ordinal] = 2
        }
    }
}
