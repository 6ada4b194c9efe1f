/*
 * Returns the fixed set of allowed action names as a new list on every call, kept in declaration
 * order.
 */
package o

object OpfFilterModel {
    fun allowedActions(): List<String> {
        return listOf(
            "com.daldadex.BACK_TO_SERVICES",
            "com.daldadex.SIMULATE_CHECKOUT",
            "com.daldadex.CHECK_ACTIVE_TOKEN",
            "com.daldadex.OPEN_LINK",
            "com.daldadex.GET_REGISTRATION_DATA_COMPLETE",
            "com.daldadex.WHATSAPP_SHARING",
            "com.daldadex.OTHER_APP_SHARING"
        )
    }
}
