/*
 * Holds a manager's fuller contact card parsed from JSON. It covers e-mail, name, commercial and
 * second phones split into DDI, DDD, number, extension and type, plus segment, person type,
 * call-center number, a digital-agency flag and a photo URL. As a Parcelable, writeToParcel and
 * the Parcel constructor walk all nineteen fields in the same order, with the nullable Boolean
 * packed into one byte. Getters return fields as parsed, except getCommercialExtension, which
 * merges two JSON keys into one value.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ManagerContactDetailsForManager implements Parcelable {

	@SerializedName("funcional")
	private String managerFunctional;

	@SerializedName("email")
	private String email;

	@SerializedName("nome_gerente")
	private String name;

	@SerializedName("ddi_telefone_comercial")
	private String commercialDdi;

	@SerializedName("telefone_comercial")
	private String commercialNumber;

	/**
	 * Filled from ramal_telefone_comercial, while the ramal_comercial key lands in extension
	 * below, and getCommercialExtension chooses between the two.
	 */
	@SerializedName("ramal_telefone_comercial")
	private String commercialExtension;

	@SerializedName("ddd_telefone_comercial")
	private String commercialDdd;

	@SerializedName("ramal_comercial")
	private String extension;

	@SerializedName("tipo_telefone_comercial")
	private String commercialType;

	@SerializedName("ddi_segundo_telefone")// second phone
	private String secondNumberDdi;

	@SerializedName("segundo_telefone")
	private String secondNumber;

	@SerializedName("ramal_segundo_telefone")
	private String secondNumberExtension;

	@SerializedName("ddd_segundo_telefone")
	private String secondNumberDdd;

	@SerializedName("tipo_segundo_telefone")
	private String secondNumberType;

	@SerializedName("tipo_pessoa")
	private String personType;

	@SerializedName("segmento_cliente")
	private String segment;

	@SerializedName("telefone_central")
	private String callCenterNumber;

	/**
	 * Boxed so that an absent JSON key stays null and can be told apart from an explicit false.
	 */
	@SerializedName("agencia_digital")
	private Boolean digitalAgency;

	@SerializedName("foto")
	private String urlPhotoManager;

	public ManagerContactDetailsForManager() {
	}

	/**
	 * Order must stay in step with writeToParcel, including the single byte read between
	 * callCenterNumber and urlPhotoManager.
	 */
	protected ManagerContactDetailsForManager(Parcel in) {
		managerFunctional = in.readString();
		email = in.readString();
		name = in.readString();
		commercialDdi = in.readString();
		commercialNumber = in.readString();
		commercialExtension = in.readString();
		commercialDdd = in.readString();
		extension = in.readString();
		commercialType = in.readString();
		secondNumberDdi = in.readString();
		secondNumber = in.readString();
		secondNumberExtension = in.readString();
		secondNumberDdd = in.readString();
		secondNumberType = in.readString();
		personType = in.readString();
		segment = in.readString();
		callCenterNumber = in.readString();
		// Decodes the three-state byte: 0 gives null, 1 gives true and any other value gives
		// false, so the 2 that writeToParcel uses for false reads back as false.
		byte digitalAgencyVal = in.readByte();
		digitalAgency = digitalAgencyVal == 0x00 ? null : Boolean.valueOf(digitalAgencyVal == 0x01);
		urlPhotoManager = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(managerFunctional);
		dest.writeString(email);
		dest.writeString(name);
		dest.writeString(commercialDdi);
		dest.writeString(commercialNumber);
		dest.writeString(commercialExtension);
		dest.writeString(commercialDdd);
		dest.writeString(extension);
		dest.writeString(commercialType);
		dest.writeString(secondNumberDdi);
		dest.writeString(secondNumber);
		dest.writeString(secondNumberExtension);
		dest.writeString(secondNumberDdd);
		dest.writeString(secondNumberType);
		dest.writeString(personType);
		dest.writeString(segment);
		dest.writeString(callCenterNumber);
		// 0 is reserved for null, so false is written as 2; writing 0 for false would make it read
		// back as null.
		dest.writeByte((byte) (digitalAgency == null ? 0x00 : digitalAgency ? 0x01 : 0x02));
		dest.writeString(urlPhotoManager);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ManagerContactDetailsForManager> CREATOR =
			new Creator<ManagerContactDetailsForManager>() {
		@Override
		public ManagerContactDetailsForManager createFromParcel(Parcel in) {
			return new ManagerContactDetailsForManager(in);
		}

		@Override
		public ManagerContactDetailsForManager[] newArray(int size) {
			return new ManagerContactDetailsForManager[size];
		}
	};

	public String getManagerFunctional() {
		return managerFunctional;
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCommercialDdi() {
		return commercialDdi;
	}

	public String getCommercialNumber() {
		return commercialNumber;
	}

	/**
	 * Prefers the ramal_telefone_comercial value and falls back to ramal_comercial only when the
	 * first is null. With commercialExtension null and extension "12" it returns "12". With both
	 * set it returns commercialExtension, and with both null it returns null.
	 */
	public String getCommercialExtension() {
		return commercialExtension == null && extension != null ?
				this.extension : this.commercialExtension;
	}

	public String getCommercialDdd() {
		return commercialDdd;
	}

	public String getUrlPhotoManager() { return urlPhotoManager; }

	/********************** Second Number *******************************/
	public String getCommercialType() {
		return commercialType;
	}

	public void setCommercialType(String commercialType) {
		this.commercialType = commercialType;
	}

	public String getSecondNumberDdi() {
		return secondNumberDdi;
	}

	public String getSecondNumber() {
		return secondNumber;
	}

	public String getSecondNumberDdd() {
		return secondNumberDdd;
	}

	public String getSecondNumberType() {
		return secondNumberType;
	}

	public String getSegment() {
		return segment;
	}

	public void setSegment(String segment) {
		this.segment = segment;
	}

	public String getCallCenterNumber() {
		return callCenterNumber;
	}
}
