package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response

/**
 * Answer of the gateway to the credit card list (app.CardRepository.fetchCreditCards,
 * o.Transition.getCardList). No caller reads a member of it.
 */
class CardListDataResponse
