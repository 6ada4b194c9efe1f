package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

/**
 * Answer to the effectuation of a Pix key registration ("efetivarCadastrodeChavePIX"), as
 * KeyRegistrationRepository.effectuateKey hands it back; none of its callers read a field of it.
 */
class EffectuationKeyResponseData
