/*
 * Declares the operations behind a recharge value input: checking and formatting a value, and
 * suspending to fetch carrier detail for the logged-user and phone recharge models.
 */
package common

interface InputValueRepository {

    fun isValueValid(value: Double, other: Double, text: String): Boolean
    fun formatValue(text: String, otherText: String, value: Double): String
    suspend fun fetchCarrierDetail(
        loggedUserPhoneRechargeModel: br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel,
        phoneRechargeModel: br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
    ): br.com.daldadex.feature.recarga.celular.app.inputValue.model.CarrierDetailModel
}
