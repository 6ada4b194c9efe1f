/*
 * Builds the request and summary objects for a Pix or TED transfer from a WireTransferSession and
 * the logged user, and folds decision responses back into the session. createWidth reads the
 * favorite model to fill a PixTransferSummary. The three createDecisionRequest variants send an
 * origin account built from wireTransferAmountModel and a destination built from
 * wireTransferFavoriteModel. The applyDecision variants map a WireTransferDecisionResponse to a
 * WireTransferDecisionModel and return a copied session. The object keeps no mutable state, so
 * callers must keep the session each apply method returns.
 */
package pix

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferModel
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionAccountModel
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionDestinyInstitutionModel
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionModel
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionPaymentInstrumentModel
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionValidationModel
import br.com.daldadex.feature.wire.transfer.commons.repository.request.decision.WireTransferDecisionAccountRequest
import br.com.daldadex.feature.wire.transfer.commons.repository.request.decision.WireTransferDecisionRequest
import br.com.daldadex.feature.wire.transfer.commons.repository.response.decision.WireTransferDecisionAccountResponse
import br.com.daldadex.feature.wire.transfer.commons.repository.response.decision.WireTransferDecisionInstrumentResponse
import br.com.daldadex.feature.wire.transfer.commons.repository.response.decision.WireTransferDecisionResponse
import br.com.daldadex.feature.wire.transfer.commons.repository.response.decision.WireTransferDecisionValidationResponse
import java.util.Date
import java.util.Locale
import o.PixTransferType

object PixPersonRequester {

    /**
     * These four chars are the key that decrypt hands to CharBlockCipher.decrypt on every call.
     * Nothing else in the object reads them.
     */
    private const val CIPHER_KEY_0 = '\ub466'
    private const val CIPHER_KEY_1 = '\ubc80'
    private const val CIPHER_KEY_2 = '\u976a'
    private const val CIPHER_KEY_3 = '\u660a'

    /**
     * Builds the summary only from the session's favorite model and the logged user;
     * wireTransferAmountModel is not read. Both key fields are lowercased with the default locale,
     * so a key type that resolvePixKey returns as "EMAIL" is stored as "email".
     */
    fun createWidth(userLogged: LoggedWireTransferUser, session: WireTransferSession): PixTransferSummary {
        // The payment method's ispb fills both the first and the seventh AccountInfo slot. The
        // three phone fields are empty unless the key type is PHONE. In that case, a normalized
        // key of "11987654321" gives areaCode "11", phoneNumber "987654321", and countryCode the
        // result of padKey.
        return PixTransferSummary(
            AccountInfo(
                session.wireTransferFavoriteModel.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.ispb,
                session.wireTransferFavoriteModel.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.ted,
                session.wireTransferFavoriteModel.bank.code,
                session.wireTransferFavoriteModel.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.agency,
                session.wireTransferFavoriteModel.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.accountNumber,
                session.wireTransferFavoriteModel.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.accountDigit,
                session.wireTransferFavoriteModel.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.ispb,
                TransferValueType.fromValue(session.wireTransferFavoriteModel.wireTransferDataModel.value).description,
                session.wireTransferFavoriteModel.wireTransferDataModel.wireTransferDestinyModel.key
                    .lowercase(Locale.getDefault()),
                resolvePixKey(session.wireTransferFavoriteModel).lowercase(Locale.getDefault()),
                transferTypeInfo(session.wireTransferFavoriteModel)
            ),
            InstitutionInfo(
                session.wireTransferFavoriteModel.bank.code,
                session.wireTransferFavoriteModel.bank.name,
                ""
            ),
            emailOrEmpty(session.wireTransferFavoriteModel),
            areaCode = formatPhone(session.wireTransferFavoriteModel),
            phoneNumber = formatDocument(session.wireTransferFavoriteModel),
            countryCode = padKey(session.wireTransferFavoriteModel),
            userName = userDescriptor(userLogged),
            userDocument = userKey(userLogged)
        )
    }

    /**
     * Parses the amount from the raw value string with ValueParser.parseAmount. datePayment is not
     * passed, so the request class's default applies.
     */
    fun createDecisionRequest(
        value: String,
        userSession: WireTransferSession,
        userLogged: LoggedWireTransferUser
    ): WireTransferDecisionRequest {
        // buildTargetAccountRequest gets the favorite model as the destination and the amount
        // model as the source. pickValue then compares the ispb of each model to decide whether
        // the bank name is normalized.
        return WireTransferDecisionRequest(
            amount = ValueParser.parseAmount(value),
            originAccount = buildAccountRequest(userSession.wireTransferAmountModel, userLogged),
            destinyAccount = buildTargetAccountRequest(
                userSession.wireTransferFavoriteModel,
                userSession.wireTransferAmountModel
            )
        )
    }

    /**
     * Unlike createDecisionRequest, the amount comes from the operation data already stored in the
     * session instead of a parsed string. In the usual date pattern syntax, everything after ss is
     * literal text. The output therefore always ends in ".000-03:00", whatever the milliseconds or
     * the time zone of the date.
     */
    fun createDecisionRequestAt(
        date: Date,
        userSession: WireTransferSession,
        userLogged: LoggedWireTransferUser
    ): WireTransferDecisionRequest {
        return WireTransferDecisionRequest(
            datePayment = DateFormatter.format(date, "yyyy-MM-dd'T'HH:mm:ss.000-03:00"),
            amount = userSession.wireTransferOperationData.amount,
            originAccount = buildAccountRequest(userSession.wireTransferAmountModel, userLogged),
            destinyAccount = buildTargetAccountRequest(
                userSession.wireTransferFavoriteModel,
                userSession.wireTransferAmountModel
            )
        )
    }

    /**
     * The caller's value overrides the value that buildAccountRequest copies from the amount
     * model's data model. The amount still comes from the stored operation data.
     */
    fun createDecisionRequestForAccount(
        value: String,
        userSession: WireTransferSession,
        userLogged: LoggedWireTransferUser
    ): WireTransferDecisionRequest {
        return WireTransferDecisionRequest(
            originAccount = buildAccountRequest(
                userSession.wireTransferAmountModel,
                userLogged
            ).copy(value = value),
            destinyAccount = buildTargetAccountRequest(
                userSession.wireTransferFavoriteModel,
                userSession.wireTransferAmountModel
            ),
            amount = userSession.wireTransferOperationData.amount
        )
    }

    /**
     * Copies the nested favorite chain one level at a time so that only the payment method model
     * changes. wireTransferAccountValue takes the destination institution type, and ted takes the
     * available instruments code. Both the raw dice and the mapped decision model go into the
     * operation data.
     */
    fun applyDecision(
        userSession: WireTransferSession,
        decisionResponse: WireTransferDecisionResponse
    ): WireTransferSession {
        // fillAccountValue reads the original userSession. An empty instrument code therefore
        // keeps the ted from before the decision, not a value set during this copy.
        return userSession.copy(
            wireTransferFavoriteModel = userSession.wireTransferFavoriteModel.copy(
                wireTransferDataModel = userSession.wireTransferFavoriteModel.wireTransferDataModel
                    .copy(
                        wireTransferDestinyModel = userSession.wireTransferFavoriteModel.wireTransferDataModel
                            .wireTransferDestinyModel.copy(
                                wireTransferPaymentMethodModel = userSession.wireTransferFavoriteModel
                                    .wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.copy(
                                        wireTransferAccountValue = decisionResponse.destinyInstitution
                                            .type,
                                        ted = fillAccountValue(
                                            decisionResponse.availableInstruments.code,
                                            session = userSession
                                        )
                                    )
                            )
                    )
            ),
            wireTransferOperationData = userSession.wireTransferOperationData.copy(
                dice = decisionResponse.dice,
                wireTransferDecisionModel = decisionResponse.toDecisionModel()
            )
        )
    }

    /**
     * Makes the same payment method update as applyDecision and also writes value into the amount
     * model's data model. It sets only the decision model in the operation data; dice is not
     * copied here.
     */
    fun applyDecisionWithValue(
        value: String,
        userSession: WireTransferSession,
        decisionResponse: WireTransferDecisionResponse
    ): WireTransferSession {
        return userSession
            .copy(
                wireTransferFavoriteModel = userSession.wireTransferFavoriteModel
                    .copy(
                        wireTransferDataModel = userSession.wireTransferFavoriteModel.wireTransferDataModel
                            .copy(
                                wireTransferDestinyModel = userSession.wireTransferFavoriteModel
                                    .wireTransferDataModel.wireTransferDestinyModel.copy(
                                        wireTransferPaymentMethodModel = userSession.wireTransferFavoriteModel
                                            .wireTransferDataModel.wireTransferDestinyModel
                                            .wireTransferPaymentMethodModel.copy(
                                                wireTransferAccountValue = decisionResponse.destinyInstitution
                                                    .type,
                                                ted = fillAccountValue(
                                                    decisionResponse.availableInstruments.code,
                                                    session = userSession
                                                )
                                            )
                                    )
                            )
                    ),
                wireTransferAmountModel = userSession.wireTransferAmountModel
                    .copy(
                        wireTransferDataModel = userSession.wireTransferAmountModel
                            .wireTransferDataModel.copy(value = value)
                    ),
                wireTransferOperationData = userSession.wireTransferOperationData.copy(
                    wireTransferDecisionModel = decisionResponse.toDecisionModel()
                )
            )
    }

    /**
     * Same as applyDecision, except that current is stored as datePayment and the response's dice
     * is not copied into the operation data.
     */
    fun applyDecisionAt(
        current: Date,
        userSession: WireTransferSession,
        decisionResponse: WireTransferDecisionResponse
    ): WireTransferSession {
        return userSession.copy(
            wireTransferFavoriteModel = userSession.wireTransferFavoriteModel.copy(
                wireTransferDataModel = userSession.wireTransferFavoriteModel.wireTransferDataModel
                    .copy(
                        wireTransferDestinyModel = userSession.wireTransferFavoriteModel.wireTransferDataModel
                            .wireTransferDestinyModel.copy(
                                wireTransferPaymentMethodModel = userSession.wireTransferFavoriteModel
                                    .wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.copy(
                                        wireTransferAccountValue = decisionResponse.destinyInstitution
                                            .type,
                                        ted = fillAccountValue(
                                            decisionResponse.availableInstruments.code,
                                            session = userSession
                                        )
                                    )
                            )
                    )
            ),
            wireTransferOperationData = userSession.wireTransferOperationData.copy(
                datePayment = current,
                wireTransferDecisionModel = decisionResponse.toDecisionModel()
            )
        )
    }

    /**
     * Records the chosen instrument's instrumentCode and instrumentTypeCode in the operation data
     * and leaves the rest of the session as it was.
     */
    fun applyInstrument(
        model: WireTransferDecisionPaymentInstrumentModel,
        userSession: WireTransferSession
    ): WireTransferSession {
        return userSession.copy(
            wireTransferOperationData = userSession.wireTransferOperationData.copy(
                wireTransferInstrumentCode = model.instrumentCode,
                wireTransferInstrumentTypeCode = model.instrumentTypeCode
            )
        )
    }

    /**
     * The mapping crosses field names. The model's dice receives the response's approved, and the
     * model's code receives the response's dice. For each payment, id comes from available,
     * providerId from id, code from name and description from recommended.
     */
    private fun WireTransferDecisionResponse.toDecisionModel(): WireTransferDecisionModel {
        return WireTransferDecisionModel(
            dice = approved,
            description = description,
            code = dice,
            originInstitution = originInstitution.toAccountModel(),
            destinyInstitution = destinyInstitution.toAccountModel(),
            availableInstruments = WireTransferDecisionDestinyInstitutionModel(
                code = availableInstruments.code,
                payments = availableInstruments.payments.map {
                    // isDefault calls hasLowestMatch with the full payment list for each item.
                    // Each call rescans the list, so the work grows with the square of the number
                    // of payments.
                    WireTransferDecisionPaymentInstrumentModel(
                        id = it.available,
                        providerId = it.id,
                        paymentMethod = PaymentInstrumentType.valueOf(it.type),
                        isDefault = hasLowestMatch(
                            availableInstruments.payments,
                            it
                        ),
                        code = it.name,
                        description = it.recommended,
                        validations = it.validations.toValidationModels()
                    )
                }
            )
        )
    }

    /**
     * A null list maps to null, not to an empty list. Each entry's code goes through
     * DecisionValidationType.fromCode, and messageFor builds the description from that type and
     * the raw value.
     */
    private fun List<WireTransferDecisionValidationResponse>?.toValidationModels() =
        this?.map { response ->
            val type = DecisionValidationType.fromCode(response.code)
            val value = response.value
            WireTransferDecisionValidationModel(
                code = type,
                value = value,
                description = messageFor(type, value)
            )
        }

    /**
     * The when has no else branch, so it compiles only while it covers every
     * DecisionValidationType case. Adding a type requires a new message here. Only
     * TRANSACTIONAL_LIMIT includes the value, inserted as received after "R$ ". A value of
     * "500,00" ends the message with "R$ 500,00".
     */
    private fun messageFor(type: DecisionValidationType, value: String): String {
        return when (type) {
            DecisionValidationType.TRANSACTIONAL_LIMIT -> "Não é possível fazer transferência acima de seu limite transacional R$ $value"
            DecisionValidationType.PRODUCT_LIMIT -> "Valor acima do limite do Pix. Você pode alterar em \"meus limites\""
            DecisionValidationType.OUT_OF_HOUR -> "Não é possível fazer TED antes das 6h30 e depois das 17h30 (horário de Brasília)"
            DecisionValidationType.NOT_USEFUL_DAY -> "Só é possível fazer TED em dia útil"
            DecisionValidationType.UNKNOWN -> "Não é possível fazer esse tipo de transferência nesse momento"
        }
    }

    /**
     * Copies the seven fields one to one under the same names, with no conversion.
     */
    private fun WireTransferDecisionAccountResponse.toAccountModel() =
        WireTransferDecisionAccountModel(
            accountDigit = accountDigit,
            accountNumber = accountNumber,
            type = type,
            institutionName = institutionName,
            code = code,
            number = number,
            name = name,
        )

    // True when the instrument is the first one with the lowest priority value.
    private fun hasLowestMatch(
        all: List<WireTransferDecisionInstrumentResponse>,
        instrument: WireTransferDecisionInstrumentResponse
    ): Boolean {
        // minByOrNull returns null for an empty list, and no instrument equals null. When several
        // instruments share the lowest priority, the first one wins. With priorities 2, 1, 1, only
        // the second item matches, unless the third is equal to it under ==.
        val defaultEntity = all.minByOrNull { it.priority }
        return defaultEntity == instrument
    }

    /**
     * A blank destination key selects the DICE count and label; any other key selects KEY. The
     * same test decides both values, so they always come from the same PixTransferType.
     */
    private fun transferTypeInfo(model: WireTransferModel): TransferTypeInfo {
        return if (StringHelper.isBlank(model.wireTransferDataModel.wireTransferDestinyModel.key)) {
            TransferTypeInfo(PixTransferType.DICE.count(), PixTransferType.DICE.label())
        } else {
            TransferTypeInfo(PixTransferType.KEY.count(), PixTransferType.KEY.label())
        }
    }

    /**
     * Branch order matters because the first match wins. PHONE, given as key or label, becomes
     * PHONE.key. CPF or CNPJ both collapse to CPF_CNPJ.label. EMAIL, EVP or an existing CPF_CNPJ
     * label return keyType in its original case, not the uppercased copy. Anything else returns
     * "".
     */
    private fun resolvePixKey(model: WireTransferModel): String {
        val keyType = model.wireTransferDataModel.wireTransferDestinyModel.keyType
        val type = keyType.uppercase(Locale.getDefault())

        return when {
            type == PixKeyType.PHONE.key || type == PixKeyType.PHONE.label -> PixKeyType.PHONE.key
            type == PixKeyType.CPF.key || type == PixKeyType.CNPJ.key -> PixKeyType.CPF_CNPJ.label
            type == PixKeyType.EMAIL.key || type == PixKeyType.EVP.key || type == PixKeyType.CPF_CNPJ.label -> keyType
            else -> ""
        }
    }

    /**
     * Only the uppercased PHONE key matches here, not the PHONE label that resolvePixKey also
     * accepts. The result is the first two chars of the normalized key. formatDocument returns the
     * rest, so together they split one string at index 2.
     */
    private fun formatPhone(model: WireTransferModel): String {
        val type = model.wireTransferDataModel.wireTransferDestinyModel.keyType.uppercase(Locale.getDefault())
        return if (type == PixKeyType.PHONE.key) {
            StringHelper.take(ValueParser.normalize(model.wireTransferDataModel.wireTransferDestinyModel.key), 2)
        } else ""
    }

    /**
     * For a PHONE key, returns the same two-char decrypt result that buildAccountRequest uses as
     * originType. Any other key gives "".
     */
    private fun padKey(model: WireTransferModel): String {
        val type = model.wireTransferDataModel.wireTransferDestinyModel.keyType.uppercase(Locale.getDefault())
        return if (type == PixKeyType.PHONE.key) decrypt(charArrayOf(), 2).intern() else ""
    }

    /**
     * For a PHONE key, drops the first two chars of the normalized key, which are the part
     * formatPhone keeps. Any other key gives "".
     */
    private fun formatDocument(model: WireTransferModel): String {
        val type = model.wireTransferDataModel.wireTransferDestinyModel.keyType.uppercase(Locale.getDefault())
        return if (type == PixKeyType.PHONE.key) StringHelper.drop(ValueParser.normalize(model.wireTransferDataModel.wireTransferDestinyModel.key), 2) else ""
    }

    /**
     * Unlike its neighbours, this passes the raw keyType to PixKeyCategory.fromType without
     * uppercasing it. It returns the key exactly as stored, without lowercasing it.
     */
    private fun emailOrEmpty(model: WireTransferModel): String {
        val type = PixKeyCategory.fromType(model.wireTransferDataModel.wireTransferDestinyModel.keyType)
        return if (type == PixKeyCategory.EMAIL) model.wireTransferDataModel.wireTransferDestinyModel.key else ""
    }

    /**
     * Prefixes the user's cpf with a three-char decrypt result and no separator.
     */
    private fun userKey(user: LoggedWireTransferUser): String =
        decrypt(charArrayOf(), 3).intern()
            .plus(
                user.cpf
            )

    /**
     * Joins agency, account and digit with no separator. "1234", "56789" and "0" give
     * "1234567890".
     */
    private fun userDescriptor(user: LoggedWireTransferUser): String =
        user.agency.plus(
            user.account
        ).plus(
            user.accountDigit
        )

    /**
     * At every call site, model is the session's amount model. The account number is left-padded
     * with zeros through unwrapValue, and holderType is the first char of the user's personType as
     * a one-char string.
     */
    private fun buildAccountRequest(
        model: WireTransferModel,
        user: LoggedWireTransferUser
    ): WireTransferDecisionAccountRequest {
        return WireTransferDecisionAccountRequest(
            institutionName = model.bank.name,
            personType = model.bank.personType,
            value = model.wireTransferDataModel.value,
            ispb = model.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel
                .ispb,
            agency = model.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.agency,
            accountNumber = unwrapValue(model.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.accountNumber),
            accountDigit = model.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel
                .accountDigit,
            originType = decrypt(charArrayOf(), 2).intern(),
            holderType = StringHelper.first(user.personType).toString()
        )
    }

    /**
     * Unlike the origin request, the account number is sent without padding, and scheduled and
     * favorite are always false. destinyType takes an 18-char decrypt result.
     */
    private fun buildTargetAccountRequest(
        model: WireTransferModel,
        modelSource: WireTransferModel
    ): WireTransferDecisionAccountRequest {
        return WireTransferDecisionAccountRequest(
            institutionName = pickValue(
                model.bank.name,
                model.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.ispb,
                modelSource.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.ispb
            ),
            personType = model.bank.personType,
            value = model.wireTransferDataModel.value,
            ispb = model.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.ispb,
            agency = model.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.agency,
            accountNumber = model.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.accountNumber,
            accountDigit = model.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel
                .accountDigit,
            destinyType = decrypt(charArrayOf(), 18).intern(),
            scheduled = false,
            favorite = false
        )
    }

    // Same ISPB on both sides keeps the name as is; otherwise it is normalized.
    private fun pickValue(accountType: String, ispbOne: String, ispbTwo: String): String {
        // The accountType parameter receives the destination bank name at its one call site.
        return if (ispbOne == ispbTwo) {
            accountType
        } else {
            ValueParser.normalize(accountType)
        }
    }

    /**
     * Pads on the left with '0' to a width of seven, so "12345" becomes "0012345".
     */
    private fun unwrapValue(value: String): String {
        return StringHelper.padStart(value, 7, '0')
    }

    /**
     * Only an empty code falls back to the session's current ted. A code of spaces is kept as it
     * is.
     */
    private fun fillAccountValue(value: String, session: WireTransferSession): String {
        return if (value.isEmpty()) {
            session.wireTransferFavoriteModel.wireTransferDataModel.wireTransferDestinyModel.wireTransferPaymentMethodModel.ted
        } else {
            value
        }
    }

    // Decodes an obfuscated string two chars at a time with the block cipher.
    private fun decrypt(encrypted: CharArray, length: Int): String {
        val decrypted = CharArray(encrypted.size)
        // CharBlockCipher.decrypt works on this two-char block in place. Each pair is copied out
        // before the next iteration overwrites the block.
        val block = CharArray(2)
        var index = 0
        // The loop reads index + 1 on every step, so the input must hold an even number of chars.
        while (index < encrypted.size) {
            block[0] = encrypted[index]
            block[1] = encrypted[index + 1]
            CharBlockCipher.decrypt(block, CIPHER_KEY_0, CIPHER_KEY_1, CIPHER_KEY_2, CIPHER_KEY_3)
            decrypted[index] = block[0]
            decrypted[index + 1] = block[1]
            index += 2
        }
        // Only the first length chars are returned; any decoded chars past that are dropped.
        return String(decrypted, 0, length)
    }
}
