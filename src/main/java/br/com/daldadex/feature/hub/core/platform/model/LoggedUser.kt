package br.com.daldadex.feature.hub.core.platform.model

/**
 * The logged-in customer as the services hub's screens see it: its typology (the segment code,
 * whose first character picks the brand theme, see common.typologyCode).
 */
data class LoggedUser(val typology: String)
