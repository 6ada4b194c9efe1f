/*
 * Holds the result of a barcode validation call, filled by Gson from the JSON keys in the
 * @SerializedName annotations and carried between Android components as a Parcelable. The four
 * fields without an annotation (id, receiptIdentifier, paymentDate, isPayToday) are matched by
 * Gson on their field names unless its naming policy is changed. Callers can also set those four,
 * or adjust any other field, through the setters after parsing. The Parcel constructor and
 * writeToParcel walk the same fields in the same order, because a Parcel holds values by position
 * and not by name.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BarcodeValidationResponse implements Parcelable {

	/**
	 * Gson fills only the fields whose annotated key appears in the JSON. Every other field keeps
	 * the value it had after the no-argument constructor, which is null, 0 or false.
	 */
	@SerializedName("codigo_barras")
	protected String barcode;

    /**
     * This is a primitive int, so a missing key gives 0, and that can't be told apart from a real
     * type of 0.
     */
    @SerializedName("tipo_codigo_barras")
    protected int barcodeType;

    @SerializedName("banco")
    protected String bank;

    @SerializedName("cedente")
    protected String assignor;

    /**
     * Boxed, so an absent key leaves null. The parcel code reads and writes documentValue,
     * interestValue, discountValue and totalValue with readValue and writeValue, keeping null.
     */
    @SerializedName("valor_documento")
    protected Double documentValue;

    /**
     * This is a primitive flag, so an absent key reads as false. The boxed amounts, by contrast,
     * stay null.
     */
    @SerializedName("valor_documento_editavel")
    protected boolean documentValueEditable;

    @SerializedName("valor_juros")
    protected Double interestValue;

    @SerializedName("valor_juros_editavel")
    protected boolean interestValueEditable;

    @SerializedName("valor_desconto")
    protected Double discountValue;

    @SerializedName("valor_desconto_editavel")
    protected boolean discountValueEditable;

    @SerializedName("valor_total")
    protected Double totalValue;

    @SerializedName("moeda")
    protected String currency;

    @SerializedName("data_vencimento")
    protected String dueDate;

    @SerializedName("data_vencimento_editavel")
    protected boolean dueDateEditable;

    @SerializedName("indicador_agendamento")
    protected boolean schedulingIndicator;

    @SerializedName("indicador_guia_fgts")
    protected boolean fgtsIndicator;
    
    @SerializedName("cpf_cnpj_beneficiario")
    protected String cpfCnpjRecipient;
    
    @SerializedName("razao_social_beneficiario")
    protected String razaoSocialRecipient;

	@SerializedName("nome_fantasia_beneficiario")
	protected String fantasiaRecipient;
    
    @SerializedName("pagador")
    protected String payer;
    
    @SerializedName("nome_pagador")
    protected String payerName;
    
    @SerializedName("tipo_sacador_avalista")
    protected String guarantorType;
    
    @SerializedName("sacador_avalista")
    protected String guarantor;
    
    @SerializedName("nome_sacador_avalista")
    protected String guarantorName;
    
    /**
     * The fine and charges amounts are boxed Doubles too, so both may be null when the key is
     * absent. Callers that unbox them must check for null first.
     */
    @SerializedName("valor_multa")
    protected Double assessmentValue;
    
    @SerializedName("valor_encargos")
    protected Double chargesValue;
    
    /**
     * This field is filled from the key numero_carteira even though it is named codeStatus, so
     * look it up by that key when matching it to the JSON.
     */
    @SerializedName("numero_carteira")
    protected String codeStatus;
    
    /**
     * The key is spelled with upper-case CIP. Gson matches keys case-sensitively, so this is a
     * different key from "indicador_nova_tela_cip" in NorraRioIndicators.
     */
    @SerializedName("indicador_nova_tela_CIP")
    protected boolean cipIndicator;
    
    /**
     * This indicator is held as a String, not a boolean like the other indicators, so whatever
     * text the JSON sends is kept unchanged.
     */
    @SerializedName("indicador_aceita_valor")
    protected String aceptValueIndicator;
    
    @SerializedName("tipo_pagador")
    protected String payerType;

	/**
	 * This field and the three below have no annotation. They are set through their setters, or by
	 * Gson if the JSON has keys with these exact field names. They are the last four values in the
	 * parcel.
	 */
	protected String id;

	protected String receiptIdentifier;

	protected String paymentDate;

	protected boolean isPayToday;

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel, and it hands the work
     * to the Parcel constructor below.
     */
    public static final Creator<BarcodeValidationResponse> CREATOR = new Creator<BarcodeValidationResponse>() {

		@Override
		public BarcodeValidationResponse createFromParcel(Parcel in) {
			return new BarcodeValidationResponse(in);
		}

		@Override
		public BarcodeValidationResponse[] newArray(int size) {
			return new BarcodeValidationResponse[size];
		}
	};

    /**
     * Gson uses this empty constructor when parsing, so every field starts at its Java default
     * before any key is applied.
     */
    public BarcodeValidationResponse() {

    }

	/**
	 * Reads each value in exactly the order writeToParcel wrote it. Inserting or moving one read
	 * without the matching write shifts every later field; for example, a String would then be
	 * read where an int was written.
	 */
	public BarcodeValidationResponse(Parcel in) {
		barcode = in.readString();
		barcodeType = in.readInt();
		bank = in.readString();
		assignor = in.readString();
		// readValue keeps a null amount as null across the parcel for these four amounts.
		documentValue = (Double) in.readValue(Double.class.getClassLoader());
		// Each flag travels as one byte. writeToParcel writes 1 or 0, and any non-zero byte reads
		// back as true.
		documentValueEditable = in.readByte() != 0;
		interestValue = (Double) in.readValue(Double.class.getClassLoader());
		interestValueEditable = in.readByte() != 0;
		discountValue = (Double) in.readValue(Double.class.getClassLoader());
		discountValueEditable = in.readByte() != 0;
		totalValue = (Double) in.readValue(Double.class.getClassLoader());
		currency = in.readString();
		dueDate = in.readString();
		dueDateEditable = in.readByte() != 0;
		schedulingIndicator = in.readByte() != 0;
		fgtsIndicator = in.readByte() != 0;
		cpfCnpjRecipient = in.readString();
		razaoSocialRecipient = in.readString();
		fantasiaRecipient = in.readString();
		// payerType is declared near the end of the class but travels here, between
		// fantasiaRecipient and payer, to match the getPayerType write in writeToParcel.
		setPayerType(in.readString());
		payer = in.readString();
		payerName = in.readString();
		guarantorType = in.readString();
		guarantor = in.readString();
		guarantorName = in.readString();
		// These two also use readValue, so like the four amounts above they keep null across the
		// parcel.
		assessmentValue = (Double) in.readValue(Double.class.getClassLoader());
		chargesValue = (Double) in.readValue(Double.class.getClassLoader());
		codeStatus = in.readString();
		cipIndicator = in.readByte() != 0;
		aceptValueIndicator = in.readString();
		// The four unannotated fields come last, in the same order writeToParcel writes them.
		id = in.readString();
		receiptIdentifier = in.readString();
		paymentDate = in.readString();
		isPayToday = in.readByte() != 0;
	}

	public String getBarcode() {
        return barcode;
    }

    public int getBarcodeType() {
        return barcodeType;
    }

    public String getBank() {
        return bank;
    }

    public String getAssignor() {
        return assignor;
    }

    public Double getDocumentValue() {
        return documentValue;
    }

    public boolean isDocumentValueEditable() {
        return documentValueEditable;
    }

    public Double getInterestValue() {
        return interestValue;
    }

    public boolean isInterestValueEditable() {
        return interestValueEditable;
    }

    public Double getDiscountValue() {
        return discountValue;
    }

    public boolean isDiscountValueEditable() {
        return discountValueEditable;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDueDate() {
        return dueDate;
    }

    public boolean isDueDateEditable() {
        return dueDateEditable;
    }

    public boolean isSchedulingIndicator() {
		return schedulingIndicator;
	}

    public void setSchedulingIndicator(boolean schedulingIndicator) {
		this.schedulingIndicator = schedulingIndicator;
	}

    public boolean isFgtsIndicator() {
        return fgtsIndicator;
    }

	public String getId() {
		return id;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public boolean isPayToday() {
		return isPayToday;
	}

	public String getReceiptIdentifier() {
		return receiptIdentifier;
	}

	/**
	 * Returns 0 because nothing in the parcel is a file descriptor.
	 */
	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	// Must stay in step with the Parcel constructor: the same fields, the same read and write
    	// methods, in the same order.
    	dest.writeString(barcode);
    	dest.writeInt(barcodeType);
    	dest.writeString(bank);
    	dest.writeString(assignor);
    	// writeValue takes the boxed value, so documentValue, interestValue, discountValue and
    	// totalValue may be null when parceled.
    	dest.writeValue(documentValue);
    	dest.writeByte((byte) (documentValueEditable ? 1 : 0));
    	dest.writeValue(interestValue);
    	dest.writeByte((byte) (interestValueEditable ? 1 : 0));
    	dest.writeValue(discountValue);
    	dest.writeByte((byte) (discountValueEditable ? 1 : 0));
    	dest.writeValue(totalValue);
    	dest.writeString(currency);
    	dest.writeString(dueDate);
    	dest.writeByte((byte) (dueDateEditable ? 1 : 0));
    	dest.writeByte((byte) (schedulingIndicator ? 1 : 0));
    	dest.writeByte((byte) (fgtsIndicator ? 1 : 0));
    	dest.writeString(cpfCnpjRecipient);
    	dest.writeString(razaoSocialRecipient);
    	dest.writeString(fantasiaRecipient);
    	// This write and the guarantorType write below go through getters that return the fields
    	// unchanged. The stream therefore holds the same values as a direct field write, which is
    	// what the constructor's reads expect.
    	dest.writeString(getPayerType());
    	dest.writeString(payer);
    	dest.writeString(payerName);
    	dest.writeString(getGuarantorType());
    	dest.writeString(guarantor);
    	dest.writeString(guarantorName);
    	dest.writeValue(assessmentValue);
    	dest.writeValue(chargesValue);
    	dest.writeString(codeStatus);
    	dest.writeByte((byte)(cipIndicator ? 1 : 0));
    	dest.writeString(aceptValueIndicator);
    	dest.writeString(id);
    	dest.writeString(receiptIdentifier);
    	dest.writeString(paymentDate);
    	dest.writeByte((byte)(isPayToday ? 1 : 0));
    }

	public String getCpfCnpjRecipient() {
		return cpfCnpjRecipient;
	}

	public String getRazaoSocialRecipient() {
		return razaoSocialRecipient;
	}

	public String getFantasiaRecipient() {
		return fantasiaRecipient;
	}

	public String getPayer() {
		return payer;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getGuarantor() {
		return guarantor;
	}

	public String getGuarantorName() {
		return guarantorName;
	}

	public Double getAssessmentValue() {
		return assessmentValue;
	}

	public Double getChargesValue() {
		return chargesValue;
	}

	public String getCodeStatus() {
		return codeStatus;
	}

	public boolean isCipIndicator() {
		return cipIndicator;
	}

	public String getGuarantorType() {
		return guarantorType;
	}

	public String getPayerType() {
		return payerType;
	}

	public void setPayerType(String payerType) {
		this.payerType = payerType;
	}

	public String getAceptValueIndicator() {
		return aceptValueIndicator;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public void setReceiptIdentifier(String receiptIdentifier) {
		this.receiptIdentifier = receiptIdentifier;
	}

	public void setPayToday(boolean isPayToday) {
		this.isPayToday = isPayToday;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public void setBarcodeType(int barcodeType) {
		this.barcodeType = barcodeType;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public void setAssignor(String assignor) {
		this.assignor = assignor;
	}

	public void setDocumentValue(Double documentValue) {
		this.documentValue = documentValue;
	}

	public void setDocumentValueEditable(boolean documentValueEditable) {
		this.documentValueEditable = documentValueEditable;
	}

	public void setInterestValue(Double interestValue) {
		this.interestValue = interestValue;
	}

	public void setInterestValueEditable(boolean interestValueEditable) {
		this.interestValueEditable = interestValueEditable;
	}

	public void setDiscountValue(Double discountValue) {
		this.discountValue = discountValue;
	}

	public void setDiscountValueEditable(boolean discountValueEditable) {
		this.discountValueEditable = discountValueEditable;
	}

	public void setTotalValue(Double totalValue) {
		this.totalValue = totalValue;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public void setDueDateEditable(boolean dueDateEditable) {
		this.dueDateEditable = dueDateEditable;
	}

	public void setFgtsIndicator(boolean fgtsIndicator) {
		this.fgtsIndicator = fgtsIndicator;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setRazaoSocialRecipient(String razaoSocialRecipient) {
		this.razaoSocialRecipient = razaoSocialRecipient;
	}

	public void setFantasiaRecipient(String fantasiaRecipient) {
		this.fantasiaRecipient = fantasiaRecipient;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public void setGuarantorType(String guarantorType) {
		this.guarantorType = guarantorType;
	}

	public void setGuarantorName(String guarantorName) {
		this.guarantorName = guarantorName;
	}

	public void setAssessmentValue(Double assessmentValue) {
		this.assessmentValue = assessmentValue;
	}

	public void setChargesValue(Double chargesValue) {
		this.chargesValue = chargesValue;
	}

	public void setCodeStatus(String codeStatus) {
		this.codeStatus = codeStatus;
	}

	public void setCipIndicator(boolean cipIndicator) {
		this.cipIndicator = cipIndicator;
	}

	public void setAceptValueIndicator(String aceptValueIndicator) {
		this.aceptValueIndicator = aceptValueIndicator;
	}

	public void setCpfCnpjRecipient(String cpfCnpjRecipient) {
		this.cpfCnpjRecipient = cpfCnpjRecipient;
	}

	public void setPayer(String payer) {
		this.payer = payer;
	}

	public void setGuarantor(String guarantor) {
		this.guarantor = guarantor;
	}
}
