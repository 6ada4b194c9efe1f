/*
 * Holds a credit-limit record that Gson can fill either from flat limit fields or from a nested
 * data block, and gives one view over both. When the nested block is present, the limit getters
 * and setLimitUsed read and write through its limit object instead of the flat fields. isValid
 * applies a different completeness test to each shape. The record travels between Android
 * components as a Parcelable, together with its use, rate and nested-block children, in a byte
 * layout fixed by the matching order of writeToParcel and the Parcel constructor.
 */
package br.com.daldadex.ittimeline.model.lis;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Lis implements Parcelable {

    /**
     * Set only by createLisForUserWithoutLis. Being transient keeps Gson from reading or writing
     * it, and writeToParcel does not include it, so it is false on a copy restored from a parcel.
     */
    private transient boolean userWithoutLis;

    @SerializedName("limite_total")
    private Double totalLimit;

    @SerializedName("limite_disponivel")
    private Double availableLimit;

    @SerializedName("limite_utilizado")
    private Double usedLimit;

    @SerializedName("limite_lis")
    private Double limitLis;

    @SerializedName("limite_adicional")
    private Double additionalLimit;

    @SerializedName("codigo_literal_limite_adicional")
    private String additionalLiteralCode;

    @SerializedName("literal_limite_adicional")
    private String literalAdditionalLimit;

    @SerializedName("data_vencimento")
    private String dueDate;

    @SerializedName("ndias")
    private String interestFreeDays;

    @SerializedName("utilizacao")
    private LisUse use;

    @SerializedName("taxas")
    private Rate rates;

    /**
     * Nested block. When it is non-null it takes priority over the flat limit fields in every
     * getter that checks hasInnerResponse.
     */
    @SerializedName("data")
    private LisInnerResponse innerResponse;

    public Lis() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each Double is preceded by a
     * presence byte, where 0 means null and no value follows, so reordering either method shifts
     * and corrupts every later field.
     */
    protected Lis(Parcel in) {
        if (in.readByte() == 0) {
            totalLimit = null;
        } else {
            totalLimit = in.readDouble();
        }
        if (in.readByte() == 0) {
            availableLimit = null;
        } else {
            availableLimit = in.readDouble();
        }
        if (in.readByte() == 0) {
            usedLimit = null;
        } else {
            usedLimit = in.readDouble();
        }
        if (in.readByte() == 0) {
            limitLis = null;
        } else {
            limitLis = in.readDouble();
        }
        if (in.readByte() == 0) {
            additionalLimit = null;
        } else {
            additionalLimit = in.readDouble();
        }
        additionalLiteralCode = in.readString();
        literalAdditionalLimit = in.readString();
        dueDate = in.readString();
        interestFreeDays = in.readString();
        use = in.readParcelable(LisUse.class.getClassLoader());
        rates = in.readParcelable(Rate.class.getClassLoader());
        innerResponse = in.readParcelable(LisInnerResponse.class.getClassLoader());
    }

    public void setTotalLimit(final Double totalLimit) {
        this.totalLimit = totalLimit;
    }

    public void setAvailableLimit(final Double availableLimit) {
        this.availableLimit = availableLimit;
    }

    public void setLimitLis(final Double limitLis) {
        this.limitLis = limitLis;
    }

    public void setAdditionalLimit(final Double additionalLimit) {
        this.additionalLimit = additionalLimit;
    }

    public void setAdditionalLiteralCode(final String additionalLiteralCode) {
        this.additionalLiteralCode = additionalLiteralCode;
    }

    public void setLiteralAdditionalLimit(final String literalAdditionalLimit) {
        this.literalAdditionalLimit = literalAdditionalLimit;
    }

    public void setDueDate(final String dueDate) {
        this.dueDate = dueDate;
    }

    public void setInterestFreeDays(final String interestFreeDays) {
        this.interestFreeDays = interestFreeDays;
    }

    public void setUse(final LisUse use) {
        this.use = use;
    }

    public void setRates(Rate rates) {
        this.rates = rates;
    }

    public void setMlisInnerResponse(final LisInnerResponse innerResponse) {
        this.innerResponse = innerResponse;
    }

    private boolean hasInnerResponse() {
        return innerResponse != null;
    }

    /**
     * Returns the nested limit's total whenever the data block exists, even if the flat totalLimit
     * is also set.
     */
    public Double getTotalLimit() {
        return hasInnerResponse() ? this.innerResponse.getLimit().getTotal() : this.totalLimit;
    }

    /**
     * Reads through innerResponse and its limit without null checks, so it is usable only on
     * records that carry the nested block.
     */
    public String getStatusLis(){
        return innerResponse.getLimit().getStatus();
    }

    /**
     * Has the same precondition as getStatusLis: the nested block and its limit must be present.
     */
    public String getMensagemUsoConscimente(){
        return innerResponse.getLimit().getMensagemUsoConsciente();
    }

    public Double getLimitLis() {
        return hasInnerResponse() ? this.innerResponse.getLimit().getLis() : this.limitLis;
    }

    public Double getAdditionalLimit() {
        return hasInnerResponse() ? this.innerResponse.getLimit().getAdditional() : this.additionalLimit;
    }

    /**
     * Writes to the same store that getLimitUsed reads from, so a value set here is read back
     * whichever shape the record has.
     */
    public void setLimitUsed(final Double limitUsed) {
        if (hasInnerResponse()) {
            this.innerResponse.getLimit().setUsed(limitUsed);
            return;
        }
        this.usedLimit = limitUsed;
    }

    public Double getLimitUsed() {
        return hasInnerResponse() ? this.innerResponse.getLimit().getUsed() : this.usedLimit;
    }


    /**
     * Prefers the flat use object; otherwise it copies the nested one into that field, so later
     * calls return the cached reference. When both are absent, the call still dereferences
     * innerResponse.
     */
    public LisUse getUse() {
        if (this.use == null) {
            this.use = this.innerResponse.getUse();
        }
        return this.use;
    }

    public Double getAvailableLimit() {
        if (hasInnerResponse()) {
            return this.innerResponse.getLimit().getAvailable();
        }
        return this.availableLimit;
    }

    public void setUserWithoutLis(final boolean userWithoutLis) {
        this.userWithoutLis = userWithoutLis;
    }

    /**
     * With the nested block, the limit must exist and both lis and additional must differ from
     * zero; with flat fields, both only need to be non-null. For example, flat limitLis 0.0 with
     * additionalLimit 500.0 is valid, while the same values in the nested limit are not.
     */
    @SuppressWarnings("RedundantIfStatement")
    public boolean isValid() {
        if (hasInnerResponse()) {
            if (this.innerResponse.getLimit() != null && this.innerResponse.getLimit().getLis() != 0.0 && this.innerResponse.getLimit().getAdditional() != 0.0) {
                return true;
            }
            return false;
        }
        if (this.limitLis != null && this.additionalLimit != null) {
            return true;
        }
        return false;
    }

    /**
     * Only the flag is set: every limit is null and there is no nested block, so isValid returns
     * false for this record.
     */
    public static Lis createLisForUserWithoutLis() {
        final Lis lis = new Lis();
        lis.setUserWithoutLis(true);
        return lis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor field for field, so any field added here must be read at the
     * same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (totalLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalLimit);
        }
        if (availableLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(availableLimit);
        }
        if (usedLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(usedLimit);
        }
        if (limitLis == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(limitLis);
        }
        if (additionalLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(additionalLimit);
        }
        dest.writeString(additionalLiteralCode);
        dest.writeString(literalAdditionalLimit);
        dest.writeString(dueDate);
        dest.writeString(interestFreeDays);
        dest.writeParcelable(use, flags);
        dest.writeParcelable(rates, flags);
        dest.writeParcelable(innerResponse, flags);
    }

    public static final Parcelable.Creator<Lis> CREATOR = new Parcelable.Creator<Lis>() {
        @Override
        public Lis createFromParcel(Parcel in) {
            return new Lis(in);
        }

        @Override
        public Lis[] newArray(int size) {
            return new Lis[size];
        }
    };
}
