/*
 * Request body holding an electronic payer id and an account id, serialized by Gson to the
 * annotated keys and parceled as two strings.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BodyEffectDDA implements Parcelable {
	@SerializedName("id_pagador_eletronico")
	public String eletronicPayerId;
	
	@SerializedName("id_conta")
	public String accountId;
	
	/**
	 * Sets both ids at once. The fields are public, so callers can still change them afterwards.
	 */
	public BodyEffectDDA(String eletronicPayerId, String accountId) {
		this.eletronicPayerId = eletronicPayerId;
		this.accountId = accountId;
	}
	
	/**
	 * Reads the two strings in the order writeToParcel writes them, with the payer id first.
	 */
	protected BodyEffectDDA(Parcel in) {
		eletronicPayerId = in.readString();
		accountId = in.readString();
	}
	
	public static final Creator<BodyEffectDDA> CREATOR = new Creator<BodyEffectDDA>() {
		@Override
		public BodyEffectDDA createFromParcel(Parcel in) {
			return new BodyEffectDDA(in);
		}
		
		@Override
		public BodyEffectDDA[] newArray(int size) {
			return new BodyEffectDDA[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(eletronicPayerId);
		dest.writeString(accountId);
	}
}
