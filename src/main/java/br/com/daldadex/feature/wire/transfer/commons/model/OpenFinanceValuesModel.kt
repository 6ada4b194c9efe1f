package br.com.daldadex.feature.wire.transfer.commons.model

/**
 * The values that the wire transfer flow hands back to the open finance flow when the customer picks
 * another bank (OriginActivity sends it through the open finance callback). The origin repository gives
 * a plain one when it has neither a session nor a selected account.
 */
class OpenFinanceValuesModel
