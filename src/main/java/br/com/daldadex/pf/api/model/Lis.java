/*
 * Presents one account's limit figures through getters that choose among three sources: a
 * CloudLisConvert built from a CloudLisResponse, a LisInnerResponse parsed under the data key, and
 * the flat fields parsed at the top level or set by the constructor. Where a getter checks the
 * convert object, that object wins; the inner response comes next and the flat fields come last.
 * Most numeric getters return 0.0 instead of null when their source is absent. Several getters
 * copy a value from the inner response into a flat field on first read, and all state goes into
 * the Parcel in one fixed order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.cloud.CloudLisConvert;

import com.google.gson.annotations.SerializedName;

import common.CloudLisResponse;

public class Lis implements Parcelable {

    @SerializedName("limite_total")
    private Double totalLimit;

    @SerializedName("limite_disponivel")
    private Double availableLimit;

    @SerializedName("limite_utilizado")
    private Double limitUsed;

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
    private Taxas rates;

    @SerializedName("data")
    private LisInnerResponse mlisInnerResponse;

    /**
     * Marked transient so Gson neither reads nor writes it. It is set through createWithoutLis or
     * setUserWithoutLis and still travels in the Parcel.
     */
    private transient boolean userWithoutLis = false;
    /**
     * Set only by the CloudLisResponse constructor or from a Parcel. When present, it takes
     * priority in getStatus, getMensagemUsoConsciente, getLimitUsed and getAvailableLimit.
     */
    private CloudLisConvert cloudLisConvert = null;

    //Construtores

    public Lis() {
    }

    /**
     * Fills only the flat fields, so when there is no inner response and no convert object, every
     * getter reads these values.
     */
    public Lis(Double totalLimit, Double availableLimit, Double limitUsed, Double limitLis, Double additionalLimit, String dueDate, String interestFreeDays) {
        this.totalLimit = totalLimit;
        this.availableLimit = availableLimit;
        this.limitUsed = limitUsed;
        this.limitLis = limitLis;
        this.additionalLimit = additionalLimit;
        this.additionalLiteralCode = "";
        this.literalAdditionalLimit = "";
        this.dueDate = dueDate;
        this.interestFreeDays = interestFreeDays;
        this.use = null;
        this.rates = null;
        this.mlisInnerResponse = null;
        this.userWithoutLis = false;
    }

    /**
     * Sets nothing but the convert object. The getters that check it read from it, while
     * getTotalLimit, getLimitLis and getAdditionalLimit fall through to the null flat fields and
     * return 0.0.
     */
    public Lis(CloudLisResponse response) {
        cloudLisConvert = new CloudLisConvert(response);
    }

    /**
     * readValue matches writeValue, which stores its own type tag, so null Doubles come back as
     * null without a separate flag. The order must match writeToParcel field by field.
     */
    protected Lis(Parcel in) {
        totalLimit = (Double) in.readValue(Double.class.getClassLoader());
        availableLimit = (Double) in.readValue(Double.class.getClassLoader());
        limitUsed = (Double) in.readValue(Double.class.getClassLoader());
        limitLis = (Double) in.readValue(Double.class.getClassLoader());
        additionalLimit = (Double) in.readValue(Double.class.getClassLoader());
        additionalLiteralCode = in.readString();
        literalAdditionalLimit = in.readString();
        dueDate = in.readString();
        interestFreeDays = in.readString();
        use = in.readParcelable(LisUse.class.getClassLoader());
        rates = in.readParcelable(Taxas.class.getClassLoader());
        userWithoutLis = in.readInt() == 1;
        mlisInnerResponse = in.readParcelable(LisInnerResponse.class.getClassLoader());
        cloudLisConvert = in.readParcelable(Taxas.class.getClassLoader());
    }

    /**
     * Builds an empty Lis with userWithoutLis set. Its numeric getters return 0.0, and callers can
     * tell it apart through isUserWithoutLis.
     */
    public static Lis createWithoutLis() {
        Lis priceLimitCard = new Lis();
        priceLimitCard.setUserWithoutLis(true);
        return priceLimitCard;
    }

    private boolean hasInnerResponse() {
        return mlisInnerResponse != null;
    }

    /**
     * With an inner response, the value comes from its Limit, or is 0.0 if that Limit is absent;
     * the flat totalLimit is then ignored even if setTotalLimit was called. A present Limit's
     * total is returned as is, which may be null. Without an inner response, a null flat field
     * becomes 0.0.
     */
    public Double getTotalLimit() {
        if (hasInnerResponse()) {
            if (mlisInnerResponse.getLimit() == null) {
                return 0.0;
            } else {
                return mlisInnerResponse.getLimit().getTotal();
            }
        } else {
            if (totalLimit == null) {
                return 0.0;
            } else {
                return totalLimit;
            }
        }
    }

    /**
     * Returns an empty string when neither the convert object nor an inner Limit is present.
     */
    public String getStatus() {
        if (cloudLisConvert != null) {
            return cloudLisConvert.getStatus();
        }
        if (mlisInnerResponse != null && mlisInnerResponse.getLimit() != null) {
            return mlisInnerResponse.getLimit().getStatus();
        }
        return "";
    }

    public String getMensagemUsoConsciente() {
        if (cloudLisConvert != null) {
            return cloudLisConvert.getMessage();
        }
        if (mlisInnerResponse != null && mlisInnerResponse.getLimit() != null) {
            return mlisInnerResponse.getLimit().getMensagemUsoConsciente();
        }
        return "";
    }

    public Double getLimitLis() {
        if (hasInnerResponse()) {
            if (mlisInnerResponse.getLimit() == null) {
                return 0.0;
            } else {
                return mlisInnerResponse.getLimit().getLis();
            }
        } else {
            if (limitLis == null) {
                return 0.0;
            } else {
                return limitLis;
            }
        }
    }

    public Double getAdditionalLimit() {
        if (hasInnerResponse()) {
            if (mlisInnerResponse.getLimit() == null) {
                return 0.0;
            } else {
                return mlisInnerResponse.getLimit().getAdditional();
            }
        } else {
            if (additionalLimit == null) {
                return 0.0;
            } else {
                return additionalLimit;
            }
        }
    }

    /**
     * Writes to the inner Limit when an inner response exists, leaving the flat field unchanged,
     * so getLimitUsed reads back from the same place. A convert object, if present, still takes
     * priority on read.
     */
    public void setLimitUsed(Double limitUsed) {
        if (hasInnerResponse()) {
            mlisInnerResponse.getLimit().setUsed(limitUsed);
        } else {
            this.limitUsed = limitUsed;
        }
    }

    /**
     * Example: with no convert object, an inner response whose Limit has used set to 150.0 returns
     * 150.0, even if the flat limitUsed holds 80.0.
     */
    public Double getLimitUsed() {
        if (cloudLisConvert != null) {
            return cloudLisConvert.getLisUsed().doubleValue();
        }
        if (hasInnerResponse()) {
            if (mlisInnerResponse.getLimit() == null) {
                return 0.0;
            } else {
                return mlisInnerResponse.getLimit().getUsed();
            }
        } else {
            if (limitUsed == null) {
                return 0.0;
            } else {
                return limitUsed;
            }
        }
    }

    /**
     * Copies the inner due date into the flat field the first time it is read while the flat value
     * is null. Later calls return the stored copy.
     */
    public String getDueDate() {
        if (hasInnerResponse() && dueDate == null) {
            dueDate = mlisInnerResponse.getDueDate();
        }
        return dueDate;
    }

    /**
     * Unlike getDueDate, this returns the inner value on every call without storing it, and the
     * inner value wins even when the flat field is set.
     */
    public String getInterestFreeDays() {
        if (hasInnerResponse()) {
            return mlisInnerResponse.getDaysWithoutInterest();
        }
        return interestFreeDays;
    }

    /**
     * Caches on first read, like getDueDate. A use parsed at the top level wins over the inner
     * one.
     */
    public LisUse getUse() {
        if (hasInnerResponse() && use == null) {
            use = mlisInnerResponse.getUse();
        }
        return use;
    }

    public Taxas getRates() {
        if (hasInnerResponse() && rates == null) {
            rates = mlisInnerResponse.getRates();
        }
        return rates;
    }

    /**
     * Uses the same source order as getLimitUsed: convert object, then inner Limit, then the flat
     * field, with 0.0 for a missing Limit or a null flat value.
     */
    public Double getAvailableLimit() {
        if (cloudLisConvert != null) {
            return cloudLisConvert.getLisAvailable().doubleValue();
        }
        if (hasInnerResponse()) {
            if (mlisInnerResponse.getLimit() == null) {
                return 0.0;
            } else {
                return mlisInnerResponse.getLimit().getAvailable();
            }
        } else {
            if (availableLimit == null) {
                return 0.0;
            } else {
                return availableLimit;
            }
        }
    }

    public LisInnerResponse getLisInnerResponse() {
        return mlisInnerResponse;
    }

    /**
     * These setters change only flat fields. The getters ignore those fields whenever an inner
     * response is present, and getAvailableLimit also ignores them when a convert object exists.
     */
    public void setTotalLimit(Double totalLimit) {
        this.totalLimit = totalLimit;
    }

    public void setUserWithoutLis(boolean userWithoutLis) {
        this.userWithoutLis = userWithoutLis;
    }

    public boolean isUserWithoutLis() {
        return userWithoutLis;
    }

    public void setAvailableLimit(Double availableLimit) {
        this.availableLimit = availableLimit;
    }

    public LisInnerResponse getInnerResponse() {
        return mlisInnerResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor. writeParcelable writes a null marker for
     * absent objects so that readParcelable can return null. The boolean is written as an int,
     * with 1 meaning true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalLimit);
        dest.writeValue(availableLimit);
        dest.writeValue(limitUsed);
        dest.writeValue(limitLis);
        dest.writeValue(additionalLimit);
        dest.writeString(additionalLiteralCode);
        dest.writeString(literalAdditionalLimit);
        dest.writeString(dueDate);
        dest.writeString(interestFreeDays);
        dest.writeParcelable(use, 0);
        dest.writeParcelable(rates, 0);
        dest.writeInt(userWithoutLis ? 1 : 0);
        dest.writeParcelable(mlisInnerResponse, 0);
        dest.writeParcelable(cloudLisConvert, 0);
    }

    public static final Parcelable.Creator<Lis> CREATOR = new Creator<Lis>() {
        @Override
        public Lis createFromParcel(Parcel in) {
            return new Lis(in);
        }

        @Override
        public Lis[] newArray(int size) {
            return new Lis[size];
        }
    };

    /**
     * True only when both the LIS and additional amounts are present in the source the numeric
     * getters read: the inner Limit if an inner response exists, and otherwise the flat fields.
     * The convert object is not considered.
     */
    public boolean hasOfflineParameters() {
        boolean result = false;
        if (hasInnerResponse()) {
            if (mlisInnerResponse.getLimit() != null && mlisInnerResponse.getLimit().getLis() != null && mlisInnerResponse.getLimit().getAdditional() != null) {
                result = true;
            }
        } else {
            if (limitLis != null && additionalLimit != null) {
                result = true;
            }
        }
        return result;
    }

    public CloudLisConvert getCloudLisConvert() {
        return cloudLisConvert;
    }

    public boolean hasCloudLisConvert() {
        return cloudLisConvert != null;
    }
}
