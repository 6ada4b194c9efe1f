/*
 * Carries a manager's contact data parsed from JSON and passes it between Android components as a
 * Parcelable, writing and reading its seven strings in one fixed order. getName returns the parsed
 * name and builds a fallback through decode only when that name is null. decode depends on the
 * static decodeKey, which initDecodeKey sets when the class loads.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import support.CharCipher;

public class ManagerContactDetails implements Parcelable{

	/**
	 * Shared by every instance and set once by the static initializer below, so decode never runs
	 * before the key has its value.
	 */
	private static long decodeKey;

	static {
		initDecodeKey();
	}

	@SerializedName("funcional")
	private String managerFunctional;

	@SerializedName("email")
	private String email;

	@SerializedName("nome_gerente")
	private String name;

	@SerializedName("ddi_telefone_comercial")
	private String comercialDdi;

	@SerializedName("telefone_comercial")
	private String comercialNumber;

	@SerializedName("ramal_comercial")
	private String comercialExtension;

	@SerializedName("ddd_telefone_comercial")
	private String comercialDdd;

	public ManagerContactDetails() {
	}

	/**
	 * Reads in the order writeToParcel writes, so a change to either side must be mirrored in the
	 * other.
	 */
	protected ManagerContactDetails(Parcel in) {
		managerFunctional = in.readString();
		email = in.readString();
		name = in.readString();
		comercialDdi = in.readString();
		comercialNumber = in.readString();
		comercialExtension = in.readString();
		comercialDdd = in.readString();
	}

	public String getManagerFunctional() {
		return managerFunctional;
	}

	public void setManagerFunctional(String managerFunctional) {
		this.managerFunctional = managerFunctional;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getName() {
		// The field is copied to a local so the fallback is never stored, and a null name stays
		// null both in the object and in the parcel.
		String name = this.name;
		if (name == null) {
			// thread time is never negative, so the offset evaluates to 0
			long threadTime = SystemClock.currentThreadTimeMillis();
			// intern() lets repeated fallback calls share one String instance instead of building
			// a new one each time.
			name = decode(new char[]{}, 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern();
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setComercialDdi(String comercialDdi) {
		this.comercialDdi = comercialDdi;
	}

	public void setComercialNumber(String comercialNumber) {
		this.comercialNumber = comercialNumber;
	}

	public void setComercialExtension(String comercialExtension) {
		this.comercialExtension = comercialExtension;
	}

	public void setComercialDdd(String comercialDdd) {
		this.comercialDdd = comercialDdd;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(managerFunctional);
		dest.writeString(email);
		dest.writeString(name);
		dest.writeString(comercialDdi);
		dest.writeString(comercialNumber);
		dest.writeString(comercialExtension);
		dest.writeString(comercialDdd);
	}

	/**
	 * Takes the characters returned by CharCipher.decode and unmasks each one from index 4 on. It
	 * XORs each character with one of the first four, chosen cyclically, and with its distance
	 * past index 4 times decodeKey, keeping only the low 16 bits through the char cast. For i = 5
	 * the mask is chars[1] with multiplier 1, and for i = 9 it is chars[1] again with multiplier
	 * 5.
	 */
	private static String decode(char[] encoded, int offset) {
		char[] chars = CharCipher.decode(decodeKey, encoded, offset);
		// the first four characters form the XOR mask and are not part of the result
		for (int i = 4; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
		}
		return new String(chars, 4, chars.length - 4);
	}

	static void initDecodeKey() {
		decodeKey = 1157510423125753960L;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ManagerContactDetails> CREATOR = new Creator<ManagerContactDetails>() {
		@Override
		public ManagerContactDetails createFromParcel(Parcel in) {
			return new ManagerContactDetails(in);
		}

		@Override
		public ManagerContactDetails[] newArray(int size) {
			return new ManagerContactDetails[size];
		}
	};
}
