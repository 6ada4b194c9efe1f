package o

import br.com.daldadex.feature.recarga.celular.app.inputValue.model.CarrierDetailModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import kotlin.jvm.internal.Intrinsics

class QrCodeRequestOld constructor(request: ReceiptListRequest): QrCodePixRequest {
	private val repository : ReceiptListRequest = request
	override suspend fun GradientDnsDTO(loggedUser: LoggedUserPhoneRechargeModel, phoneRecharge : PhoneRechargeModel) : CarrierDetailModel = repository.GradientCard1(loggedUser , phoneRecharge)

	override fun Data(editTextValue: String, buttonValue: String, amount: Double): String {
		val formattedProd =  trackView.GradientDnsDTO(buttonValue,"", "",  false)
		var prod = trackView.Phones(formattedProd).toString().toDouble()
		return if (Intrinsics.areEqual(editTextValue, "")) ReviewResponse.Data(prod) else ReviewResponse.Data(editTextValue.convertToDouble() + prod) }

	override fun Data(min: Double, max: Double, value: String): Boolean {
		val apply = value.convertToDouble()
		return apply == 0.0 || apply < min || apply > max
	}
}
