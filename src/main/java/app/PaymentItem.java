/*
 * Gson body with three fields mapped to Portuguese JSON keys. It has setters only, so a field left
 * unset stays null, and Gson omits null fields by default.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class PaymentItem
{

	@SerializedName("opcao_pagamento")
	private String paymentOption;

	@SerializedName("forma_pagamento")
	private String paymentMethod;

	@SerializedName("antecipacao_agendamento")
	private Boolean schedulinAnticipation;

	public void setPaymentOption(String paymentOption)
	{
		this.paymentOption = paymentOption;
	}

	public void setPaymentMethod(String paymentMethod)
	{
		this.paymentMethod = paymentMethod;
	}

	public void setSchedulinAnticipation(Boolean schedulinAnticipation)
	{
		this.schedulinAnticipation = schedulinAnticipation;
	}
}
