package br.com.daldadex.feature.jornada.partida.app.model

/**
 * The user a journey runs for: the user id it starts with and the name that the biometry step shows.
 */
class JourneyUser(val id: String) {
    var userName: String = ""
}
