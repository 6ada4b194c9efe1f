/*
 * Maps CardCredentials into a CardLiteral field by field. Login, password and device are copied
 * over as they are. The three Cognito cookie tokens become a CardAuthInfo, and the three
 * CardSettings values become a CognitoCookie, with the order kept in each case.
 */
package o

import br.com.daldadex.iupp_auth.data.model.CognitoCookieResponse

internal object CardPreference : CardMapper {

    override fun map(credentials: CardCredentials): CardLiteral {
        return mapCredentials(credentials)
    }

    private fun mapCredentials(preference: CardCredentials): CardLiteral {
        return CardLiteral(
                login = preference.login,
                password = preference.password,
                auth = mapAuthInfo(preference.cookies),
                indicator = mapIndicator(preference.settings),
                device = preference.device
        )
    }

    private fun mapAuthInfo(response: CognitoCookieResponse): CardAuthInfo {
        return CardAuthInfo(response.accessToken, response.idToken, response.refreshToken)
    }

    /**
     * The first, second and third settings fill the CognitoCookie arguments in that order.
     */
    private fun mapIndicator(preference: CardSettings): CognitoCookie {
        return CognitoCookie(preference.first, preference.second, preference.third)
    }
}
