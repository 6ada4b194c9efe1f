/*
 * Holds indicator flags and amounts from a barcode check response, filled by Gson from the
 * annotated keys and carried as a Parcelable. The three Boolean indicators and the three amounts
 * are boxed and parceled with writeValue and readValue, so null survives a round trip. The three
 * boolean flags travel as single bytes instead. The private Parcel constructor is reached only
 * through CREATOR and reads the eleven values in the order writeToParcel writes them.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NorraRioIndicators implements Parcelable {

	/**
	 * Boxed Boolean, so an absent key leaves null, which callers can tell apart from false.
	 * Unboxing a null getter result into a boolean throws NullPointerException.
	 */
	@SerializedName("indicador_confirmacao_positiva")
	private Boolean positiveConfirmationIndicator;

	@SerializedName("indicador_data_vencimento")
	private Boolean dueDateIndicator;

	@SerializedName("indicador_valor_incorreto")
	private Boolean incorrectValueIndicator;

	@SerializedName("valor_correto")
	private Double correctValue;
	
	/**
	 * currency and bankNumber, like positiveConfirmationIndicator and schedulingIndicator, have no
	 * getter in this class. They leave only through Gson serialization or the parcel.
	 */
	@SerializedName("moeda")
	private String currency;
	
	@SerializedName("valor_multa")
	private Double assessmentValue;
	
	@SerializedName("valor_encargos")
	private Double chargesValue;
	
	/**
	 * Primitive flag, so a missing key reads as false. Its setter is private, so outside this
	 * class only Gson, which sets fields directly, can fill it.
	 */
	@SerializedName("indicador_nova_tela_cip")
	private boolean cipIndicator;
	
	@SerializedName("numero_banco")
	private String bankNumber;
	
	@SerializedName("indicador_agendamento")
	private boolean schedulingIndicator;
	
	@SerializedName("indicador_recebimento")
	private boolean receiptIndicator;
	
	public static final Parcelable.Creator<NorraRioIndicators> CREATOR
			= new Parcelable.Creator<NorraRioIndicators>() {

		@Override
		public NorraRioIndicators createFromParcel(Parcel in) {
			return new NorraRioIndicators(in);
		}

		@Override
		public NorraRioIndicators[] newArray(int size) {
			return new NorraRioIndicators[size];
		}
	};

	public NorraRioIndicators() {
	}

	/**
	 * Private, so only CREATOR calls it. readValue with the Boolean and Double class loaders
	 * matches the writeValue calls, which keeps nulls.
	 */
	private NorraRioIndicators(Parcel in) {
		positiveConfirmationIndicator = (Boolean) in.readValue(Boolean.class.getClassLoader());
		dueDateIndicator = (Boolean) in.readValue(Boolean.class.getClassLoader());
		incorrectValueIndicator = (Boolean) in.readValue(Boolean.class.getClassLoader());
		correctValue = (Double) in.readValue(Double.class.getClassLoader());
		currency = in.readString();
		assessmentValue = (Double) in.readValue(Double.class.getClassLoader());
		chargesValue = (Double) in.readValue(Double.class.getClassLoader());
		// Goes through the private setter, which only stores the value, so this is the same as a
		// direct field write.
		setCipIndicator(in.readByte() != 0);
		bankNumber = in.readString();
		schedulingIndicator = in.readByte() != 0;
		setReceiptIndicator(in.readByte() != 0);
	}

	/**
	 * May return null when the key was absent or the parcel carried null.
	 */
	public Boolean getDueDateIndicator() {
		return dueDateIndicator;
	}

	public Boolean getIncorrectValueIndicator() {
		return incorrectValueIndicator;
	}

	public Double getCorrectValue() {
		return correctValue;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(positiveConfirmationIndicator);
		dest.writeValue(dueDateIndicator);
		dest.writeValue(incorrectValueIndicator);
		dest.writeValue(correctValue);
		dest.writeString(currency);
		dest.writeValue(assessmentValue);
		dest.writeValue(chargesValue);
		// isCipIndicator and isReceiptIndicator return the fields unchanged, so these writes match
		// the byte reads in the constructor.
		dest.writeByte((byte)(isCipIndicator() ? 1 : 0));
		dest.writeString(bankNumber);
		dest.writeByte((byte)(schedulingIndicator ? 1 : 0));
		dest.writeByte((byte)(isReceiptIndicator() ? 1 : 0));
	}

	public Double getAssessmentValue() {
		return assessmentValue;
	}

	public Double getChargesValue() {
		return chargesValue;
	}

	public boolean isCipIndicator() {
		return cipIndicator;
	}

	private void setCipIndicator(boolean cipIndicator) {
		this.cipIndicator = cipIndicator;
	}

	public void setPositiveConfirmationIndicator(Boolean positiveConfirmationIndicator) {
		this.positiveConfirmationIndicator = positiveConfirmationIndicator;
	}

	public void setDueDateIndicator(Boolean dueDateIndicator) {
		this.dueDateIndicator = dueDateIndicator;
	}

	public void setIncorrectValueIndicator(Boolean incorrectValueIndicator) {
		this.incorrectValueIndicator = incorrectValueIndicator;
	}

	public void setCorrectValue(Double correctValue) {
		this.correctValue = correctValue;
	}

	public void setAssessmentValue(Double assessmentValue) {
		this.assessmentValue = assessmentValue;
	}

	public void setChargesValue(Double chargesValue) {
		this.chargesValue = chargesValue;
	}

	public void setSchedulingIndicator(boolean schedulingIndicator) {
		this.schedulingIndicator = schedulingIndicator;
	}

	public boolean isReceiptIndicator() {
		return receiptIndicator;
	}

	public void setReceiptIndicator(boolean receiptIndicator) {
		this.receiptIndicator = receiptIndicator;
	}
}
