/*
 * Implements InputValueRepository: carrier details are delegated to the ReceiptListRequest, while
 * amount formatting and range checks are done here on Double values.
 */
package o

import br.com.daldadex.feature.recarga.celular.app.inputValue.model.CarrierDetailModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import common.InputValueRepository
import kotlin.jvm.internal.Intrinsics

class QrCodeRequestOld constructor(request: ReceiptListRequest): InputValueRepository {
	private val repository : ReceiptListRequest = request
	override suspend fun fetchCarrierDetail(loggedUser: LoggedUserPhoneRechargeModel, phoneRecharge : PhoneRechargeModel) : CarrierDetailModel = repository.requestCarrierDetail(loggedUser , phoneRecharge)

	override fun formatValue(editTextValue: String, buttonValue: String, amount: Double): String {
		val formattedProd =  buttonValue.replace("", "",  false)
		// Throws NumberFormatException if the trimmed button text is not a number.
		var prod = formattedProd.trim().toDouble()
		// An empty edit text yields just the button amount; otherwise the converted edit text is
		// added to it before formatting.
		return if (Intrinsics.areEqual(editTextValue, "")) prod.toFormattedString() else (editTextValue.convertToDouble() + prod).toFormattedString() }

	override fun isValueValid(min: Double, max: Double, value: String): Boolean {
		val apply = value.convertToDouble()
		// True marks zero or an out-of-range value: with min 10 and max 100, 0 and 5 give true and
		// 50 gives false.
		return apply == 0.0 || apply < min || apply > max
	}
}
