package br.com.daldadex.feature.wire.transfer.commons.model

/**
 * The logged customer as the host app hands it to the wire transfer flow (extra "user.application").
 */
interface LoggedWireTransferUser {
    val name: String
    val fullName: String
    val document: String
    val cpf: String
    val personType: String
    val segment: String
    val customerId: String
    val agency: String
    val branch: String
    val account: String
    val accountNumber: String
    val accountDigit: String
    val accountType: String
    val accountTypeCode: String
    val isSavingAccount: Boolean
    val bankCode: String
    val bankSpb: String
    val bankName: String
    val bankDescription: String
}
