package app

/**
 * Answer of the gateway to the card lookup by document (app.CardRepository.fetchByDocument). No
 * caller reads a member of it.
 */
class CardDetailResponse
