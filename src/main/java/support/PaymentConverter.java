/*
 * Maps payment API responses onto the app's Payment model and back. Simulation and effectuation
 * results are each turned into a map from barcode to Payment, in response order. Failed items
 * reuse the matching Payment from the event's earlier list. For simulations, the limit-error
 * groups are then attached to the payments they name. toPayment copies raw payment data field by
 * field, while toSimulationResponse and toValidationResponse rebuild API objects for
 * single-payment use.
 */
package support;

import br.com.daldadex.pf.api.model.NorraRioExtraData;
import br.com.daldadex.pf.api.model.NorraRioExtraDataConcessionaire;
import br.com.daldadex.pf.api.model.NorraRioExtraDataPayment;
import br.com.daldadex.pf.api.model.NorraRioIndicators;
import br.com.daldadex.pf.api.model.BarcodeValidationResponse;
import br.com.daldadex.pf.api.model.LimitSimulation;
import br.com.daldadex.pf.api.model.LimitSimulationError;
import br.com.daldadex.pf.api.model.MultipleBarcodeSimulationResponse;
import br.com.daldadex.pf.api.model.MultipleBarcodeValidationResponse;
import br.com.daldadex.pf.api.model.MultiplePaymentEffectuationResponse;
import br.com.daldadex.pf.api.model.PaymentResponse;
import br.com.daldadex.pf.api.model.PaymentSimulationResponse;
import br.com.daldadex.pf.api.model.ReceiptConfirmationData;
import br.com.daldadex.pf.api.model.ResponseOperationStatus;
import br.com.daldadex.pf.api.model.SimulationPaymentBarcode;
import br.com.daldadex.pf.helper.PaymentHelper;
import br.com.daldadex.pf.helper.PaymentTypeMessage;
import br.com.daldadex.pf.model.LimitGroupItem;
import br.com.daldadex.pf.model.LimitGroupModel;
import br.com.daldadex.pf.model.Payment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PaymentConverter {

	/**
	 * Limit groups are applied only after every barcode is converted, because each group builds
	 * its member list by looking barcodes up in the finished map.
	 */
	public Map<String, Payment> buildPaymentMap(SimulationResultEvent response) {
		MultipleBarcodeSimulationResponse simulationResponse = (MultipleBarcodeSimulationResponse) response.getResult().getData();
		Map<String, Payment> paymentMap = buildBarcodePayments(simulationResponse, response.getPayments());

		applyLimitGroups(simulationResponse.getLimitSimulationError(), paymentMap);

		return paymentMap;
	}

	/**
	 * Effectuation results carry no limit groups, so only the per-payment conversion runs. The
	 * result data must be a MultiplePaymentEffectuationResponse, or the cast throws.
	 */
	public Map<String, Payment> buildPaymentMap(EffectuationResultEvent response) {
		return buildEffectuationPayments((MultiplePaymentEffectuationResponse) response.getResult().getData(), response.getPayments());
	}

	/**
	 * Values come out in the map's insertion order, which is the response order. A barcode
	 * repeated in the response appears once, at its first position, holding its last conversion.
	 */
	public List<Payment> toPaymentList(SimulationResultEvent response) {
		List<Payment> payments = new ArrayList<>();
		Map<String, Payment> paymentMap = buildPaymentMap(response);

		if (!paymentMap.isEmpty()) {
			payments.addAll(paymentMap.values());
		}

		return payments;
	}

	/**
	 * Works like the simulation variant but without limit groups. An empty response yields an
	 * empty, mutable list.
	 */
	public List<Payment> toPaymentList(EffectuationResultEvent effectuationResultEvent) {
		List<Payment> payments = new ArrayList<>();
		Map<String, Payment> paymentMap = buildPaymentMap(effectuationResultEvent);

		if (!paymentMap.isEmpty()) {
			payments.addAll(paymentMap.values());
		}

		return payments;
	}

	/**
	 * LinkedHashMap keeps the response order for the list methods. A later item with an equal
	 * barcode replaces the earlier value.
	 */
	private Map<String, Payment> buildBarcodePayments(MultipleBarcodeSimulationResponse response, List<Payment> existing) {
		Map<String, Payment> paymentMap = new LinkedHashMap<>();

		for (SimulationPaymentBarcode sub : response.getBarcodes()) {
			Payment pay = convertBarcode(sub, existing);
			paymentMap.put(pay.getBarcode(), pay);
		}

		return paymentMap;
	}

	private Map<String, Payment> buildEffectuationPayments(MultiplePaymentEffectuationResponse response, List<Payment> existing) {
		Map<String, Payment> paymentMap = new LinkedHashMap<>();

		for (PaymentResponse sub : response.getPayments()) {
			Payment payment = convertPaymentResponse(sub, existing);
			paymentMap.put(payment.getBarcode(), payment);
		}

		return paymentMap;
	}

	/**
	 * Order matters: weekly, then ceiling, then daily groups are applied, and a payment keeps the
	 * first group that reaches it. For example, weekly group [A, B] and daily group [B, C] give A
	 * and B a weekly model, give C a daily model listing B and C, and leave B weekly.
	 */
	private static void applyLimitGroups(LimitSimulationError limitSimulationError, Map<String, Payment> paymentMap) {
		if (limitSimulationError != null) {
			applyLimitGroupsOfType(limitSimulationError.getWeeklyLimits(), PaymentHelper.LimitType.SEMANAL, paymentMap);
			applyLimitGroupsOfType(limitSimulationError.getCeilingLimits(), PaymentHelper.LimitType.TETO, paymentMap);
			applyLimitGroupsOfType(limitSimulationError.getDailyLimits(), PaymentHelper.LimitType.DIARIO, paymentMap);
		}
	}

	/**
	 * Each group's barcode list must not be null. A group whose list is empty adds nothing.
	 */
	private static void applyLimitGroupsOfType(List<LimitSimulation> groups, PaymentHelper.LimitType type, Map<String, Payment> paymentMap) {
		if (groups != null) {
			for (LimitSimulation limitSimulation : groups) {
				List<String> barcodes = limitSimulation.getBarcodes();
				for (String barcode : barcodes) {
					applyLimitGroupForCode(type, paymentMap, limitSimulation, barcodes, barcode);
				}
			}
		}
	}

	/**
	 * A barcode absent from the map, or one whose payment already holds a group, is skipped.
	 */
	private static void applyLimitGroupForCode(PaymentHelper.LimitType type, Map<String, Payment> paymentMap, LimitSimulation limitSimulation, List<String> barcodes, String key) {
		Payment payment = paymentMap.get(key);
		if (payment != null && payment.getLimitGroupModel() == null) {
			createLimitGroup(payment, barcodes, type, limitSimulation, paymentMap);
		}
	}

	/**
	 * Each member gets its own LimitGroupModel instance, rebuilt from the map. Barcodes the map
	 * lacks are left out of the items, so a group can list fewer payments than the API named.
	 * Identifier, lis and total come from the API group, not from summing the items.
	 */
	private static void createLimitGroup(Payment payment, List<String> barcodes, PaymentHelper.LimitType type, LimitSimulation limitSimulation, Map<String, Payment> paymentMap) {
		List<LimitGroupItem> payments = new ArrayList<>();

		for (String barcode : barcodes) {
			if (paymentMap.get(barcode) != null) {
				String codeBarcode = paymentMap.get(barcode).getBarcode();
				String receipt = paymentMap.get(barcode).getReceiptIdentifier();
				payments.add(new LimitGroupItem(codeBarcode, receipt, paymentMap.get(barcode).getTotalValue()));
			}
		}

		LimitGroupModel limitGroupModel = new LimitGroupModel();
		limitGroupModel.setIdentifier(limitSimulation.getIdentifier());
		limitGroupModel.setLis(limitSimulation.getLis());
		limitGroupModel.setTotal(limitSimulation.getTotal());
		limitGroupModel.setGroupLimitType(type);
		limitGroupModel.setPayments(payments);

		payment.setLimitGroupModel(limitGroupModel);
	}

	/**
	 * A successful item is rebuilt from its payment data and then given indicator details. The
	 * Payment created first is used only on the error path.
	 */
	private Payment convertBarcode(SimulationPaymentBarcode barcode, List<Payment> existing) {
		NorraRioExtraDataPayment dados = barcode.getPayment();
		NorraRioIndicators indicadores = barcode.getIndicators();
		NorraRioExtraDataConcessionaire concessionaire = barcode.getConcessionaire();
		ResponseOperationStatus status = barcode.getStatus();
		Payment payment = new Payment();

		if (!PaymentHelper.hasError(status)) {
			payment = toPayment(dados, null);
			fillBarcodeDetails(indicadores, concessionaire, payment);
		} else {
			// An error whose type message matches ADJUSTABLE_ERROR marks the payment
			// PENDING_EDITABLE. Any other error, including one with a null type message, marks it
			// PENDING.
			payment.setStatus(status.getTypeMessage() != null && status.getTypeMessage().equals(PaymentTypeMessage.ADJUSTABLE_ERROR.toString()) ? PaymentHelper.Status.PENDING_EDITABLE : PaymentHelper.Status.PENDING);
		}

		if (PaymentHelper.hasError(status)) {
			// On error, the earlier Payment with the same barcode replaces the new one and takes
			// over its pending status. The caller's existing object is therefore returned and
			// changed by the steps below.
			payment = mergeExisting(existing, dados, payment);
			// A positive total from the response overrides the kept total. A zero, negative or
			// null total leaves it unchanged.
			if (dados.getTotalValue() != null && dados.getTotalValue() > 0) {
				payment.setTotalValue(dados.getTotalValue());
			}
		}

		// Type and message are copied on both paths, so successful items carry the status text
		// too.
		payment.setMessageType(status.getTypeMessage());
		payment.setMessage(status.getMessage());
		return payment;
	}

	/**
	 * Without indicators, the status stays as toPayment left it. With indicators, it becomes OK,
	 * or OK_WITH_CORRECTIONS with the corrected document value replacing the copied one.
	 */
	private void fillBarcodeDetails(NorraRioIndicators indicadores, NorraRioExtraDataConcessionaire concessionaire, Payment payment) {
		if (concessionaire != null) {
			payment.setIdentificadoGfip(concessionaire.getGfipIdentifier());
			// The FGTS flag is true exactly when the GFIP identifier has text.
			payment.setFgtsIndicator(TextChecks.hasText(concessionaire.getGfipIdentifier()));
		}

		if (indicadores != null) {
			payment.setChargesValue(indicadores.getChargesValue());
			payment.setAssessmentValue(indicadores.getAssessmentValue());

			if (indicadores.hasCorrections()) {
				payment.setDocumentValue(indicadores.getCorrectedDocumentValue());
				payment.setStatus(PaymentHelper.Status.OK_WITH_CORRECTIONS);
			} else {
				payment.setStatus(PaymentHelper.Status.OK);
			}
		}
	}

	/**
	 * Follows the same flow as convertBarcode, except that receipt confirmation data is passed to
	 * toPayment, success is always plain OK, and the total is not overridden on error.
	 */
	private Payment convertPaymentResponse(PaymentResponse paymentResponse, List<Payment> existing) {
		NorraRioExtraDataPayment dados = paymentResponse.getPayment();
		ResponseOperationStatus status = paymentResponse.getStatus();
		ReceiptConfirmationData receiptConfirmationData = paymentResponse.getReceiptConfirmationData();
		Payment payment = new Payment();

		if (!PaymentHelper.hasError(status)) {
			payment = toPayment(dados, receiptConfirmationData);
			payment.setStatus(PaymentHelper.Status.OK);
		} else {
			payment.setStatus(status.getTypeMessage() != null && status.getTypeMessage().equals(PaymentTypeMessage.ADJUSTABLE_ERROR.toString()) ? PaymentHelper.Status.PENDING_EDITABLE : PaymentHelper.Status.PENDING);
		}

		if (PaymentHelper.hasError(status)) {
			payment = mergeExisting(existing, dados, payment);
		}

		payment.setMessageType(status.getTypeMessage());
		payment.setMessage(status.getMessage());
		return payment;
	}

	/**
	 * Receipt data may be null, as for simulations. Then the receipt identifier is the one from
	 * the payment data, even when it is null or empty.
	 */
	public Payment toPayment(NorraRioExtraDataPayment dados, ReceiptConfirmationData receiptConfirmationData) {
		Payment payment = new Payment();

		payment.setBarcode(dados.getBarcode());
		// A null barcode type is stored as 0.
		payment.setBarcodeType(dados.getBarcodeType() != null ? dados.getBarcodeType() : 0);
		payment.setBank(dados.getBank());
		payment.setAssignor(dados.getAssignor());
		payment.setPaymentDate(dados.getPaymentDate());
		payment.setDueDate(dados.getDueDate());
		payment.setDocumentValue(dados.getDocumentValue());
		payment.setTotalValue(dados.getTotalValue());
		payment.setDiscountValue(dados.getDiscountValue());
		payment.setInterestValue(dados.getInterestValue());
		payment.setCurrency(dados.getCurrency());
		payment.setClientName(dados.getClientName());

		// The toggle decides whether the read barcode, the read recipient type and the read CIP
		// indicator are used, or the plain recipient type and CIP indicator.
		if (FeatureToggle.isBarcodeReadingEnabled()) {
			payment.setReadBarcode(dados.getReadBarcode());
			payment.setTypeRecipient(dados.getReadTypeRecipient());
			payment.setCipIndicator(dados.getReadCipIndicator());
		} else {
			payment.setTypeRecipient(dados.getTypeRecipient());
			payment.setCipIndicator(dados.getCipIndicator());
		}

		payment.setCpfCnpjRecipient(dados.getCpfCnpjRecipient());
		payment.setRazaoSocialRecipient(dados.getRazaoSocialRecipient());
		payment.setFantasiaRecipient(dados.getFantasiaRecipient());
		payment.setPayerType(dados.getPayerType());
		payment.setPayer(dados.getPayer());
		payment.setPayerName(dados.getPayerName());
		payment.setGuarantorType(dados.getGuarantorType());
		payment.setGuarantor(dados.getGuarantor());
		payment.setGuarantorName(dados.getGuarantorName());
		payment.setPayerEffectiveType(dados.getPayerEffectiveType());
		payment.setPayerEffective(dados.getPayerEffective());
		payment.setPayerEffectiveName(dados.getPayerEffectiveName());
		payment.setAssessmentValue(dados.getAssessmentValue());
		payment.setChargesValue(dados.getChargesValue());

		String receiptIdentifier = dados.getReceiptIdentifier();

		// A null or empty identifier from the payment data falls back to the identifier from the
		// receipt confirmation, when there is one.
		if ((receiptIdentifier == null || receiptIdentifier.isEmpty()) && receiptConfirmationData != null) {
			receiptIdentifier = receiptConfirmationData.getReceiptIdentifier();
		}
		payment.setReceiptIdentifier(receiptIdentifier);
		payment.setReceiptConfirmationData(receiptConfirmationData);
		payment.setCodeStatus(dados.getCodeStatus());

		return payment;
	}

	/**
	 * The first payment whose barcode equals the response's barcode wins. Every payment checked
	 * before the match must have a non-null barcode, since equals is called on it. With no match,
	 * the given payment is returned unchanged.
	 */
	private static Payment mergeExisting(List<Payment> existing, NorraRioExtraDataPayment dados, Payment payment) {
		for (Payment pay : existing) {
			if (pay.getBarcode().equals(dados.getBarcode())) {
				pay.setStatus(payment.getStatus());
				payment = pay;
				break;
			}
		}
		return payment;
	}

	/**
	 * Only the GFIP identifier, the payment fields and the charge and assessment values are
	 * carried over. The concessionaire is set only when the identifier has text.
	 */
	public PaymentSimulationResponse toSimulationResponse(Payment payment) {
		PaymentSimulationResponse simulationResponse = new PaymentSimulationResponse();
		if (TextChecks.hasText(payment.getIdentificadoGfip())) {
			NorraRioExtraDataConcessionaire concessionaire = new NorraRioExtraDataConcessionaire();
			concessionaire.setGfipIdentifier(payment.getIdentificadoGfip());
			simulationResponse.setConcessionaire(concessionaire);
		}

		NorraRioExtraData payments = new NorraRioExtraData();
		payments.setBarcode(payment.getBarcode());
		payments.setBarcodeType(payment.getBarcodeType());
		payments.setBank(payment.getBank());
		payments.setAssignor(payment.getAssignor());
		payments.setPaymentDate(payment.getPaymentDate());
		payments.setPaymentDueDate(payment.getDueDate());
		payments.setDocumentValue(payment.getDocumentValue());
		payments.setTotalValue(payment.getTotalValue());
		payments.setDiscountValue(payment.getDiscountValue());
		payments.setInterestValue(payment.getInterestValue());
		payments.setCurrency(payment.getCurrency());
		payments.setReceiptIdentifier(payment.getReceiptIdentifier());
		payments.setCodeStatus(payment.getCodeStatus());

		simulationResponse.setPayment(payments);

		NorraRioIndicators info = new NorraRioIndicators();
		// The indicators are filled with neutral values: no corrections, nothing applied, an empty
		// description and a corrected value of 0.0.
		info.setCorrectedDocumentValue(0.0);
		info.setDescription("");
		info.setHasCorrections(false);
		info.setDiscountApplied(false);
		info.setInterestApplied(false);
		info.setChargesValue(payment.getChargesValue());
		info.setAssessmentValue(payment.getAssessmentValue());
		simulationResponse.setIndicators(info);

		return simulationResponse;
	}

	/**
	 * Copies the validation response field by field into a new BarcodeValidationResponse,
	 * including the read barcode and read recipient values that toPayment uses only under the
	 * feature toggle.
	 */
	public static BarcodeValidationResponse toValidationResponse(MultipleBarcodeValidationResponse validationResponse) {
		BarcodeValidationResponse response = new BarcodeValidationResponse();

		response.setAssessmentValue(validationResponse.getAssessmentValue());
		response.setCpfCnpjRecipient(validationResponse.getCpfCnpjRecipient());
		response.setBank(validationResponse.getBank());
		response.setAssignor(validationResponse.getAssignor());
		response.setInterestValue(validationResponse.getInterestValue());
		response.setFantasiaRecipient(validationResponse.getFantasiaRecipient());
		response.setPayerType(validationResponse.getPayerType());
		response.setCodeStatus(validationResponse.getCodeStatus());
		response.setGuarantor(validationResponse.getGuarantor());
		response.setPayerName(validationResponse.getPayerName());
		response.setReceiptIdentifier(validationResponse.getReceiptIdentifier());
		response.setCurrency(validationResponse.getCurrency());
		response.setDiscountValue(validationResponse.getDiscountValue());
		response.setReadTypeRecipient(validationResponse.getReadTypeRecipient());
		response.setReadBarcode(validationResponse.getReadBarcode());
		response.setRazaoSocialRecipient(validationResponse.getRazaoSocialRecipient());
		response.setTotalValue(validationResponse.getTotalValue());
		response.setTypeRecipient(validationResponse.getTypeRecipient());
		response.setCipIndicator(validationResponse.getCipIndicator());
		response.setReadTypeRecipient(validationResponse.getReadTypeRecipient());
		response.setReadCipIndicator(validationResponse.getReadCipIndicator());
		response.setPayerEffective(validationResponse.getPayerEffective());
		response.setDocumentValue(validationResponse.getDocumentValue());
		response.setPayerEffectiveType(validationResponse.getPayerEffectiveType());
		response.setGuarantorType(validationResponse.getGuarantorType());
		response.setPayerEffectiveName(validationResponse.getPayerEffectiveName());
		response.setPayer(validationResponse.getPayer());
		response.setPaymentDueDate(validationResponse.getPaymentDueDate());
		response.setGuarantorName(validationResponse.getGuarantorName());
		response.setBarcodeType(validationResponse.getBarcodeType());
		response.setClientName(validationResponse.getClientName());
		response.setChargesValue(validationResponse.getChargesValue());
		response.setPaymentDate(validationResponse.getPaymentDate());
		response.setBarcode(validationResponse.getBarcode());
		response.setGuarantor(validationResponse.getGuarantor());
		response.setReceiptIdentifier(validationResponse.getReceiptIdentifier());
		response.setValidationStatus(validationResponse.getValidationStatus());

		return response;
	}
}
