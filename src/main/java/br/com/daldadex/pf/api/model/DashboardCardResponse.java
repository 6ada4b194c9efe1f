package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card of the card dashboard as the backend describes it: its name, number, brand, colors and limit.
 */
public class DashboardCardResponse implements Parcelable {
    private String name;
    private String title;
    private String subtitle;
    private String cardNumber;
    private String cardType;
    private String brand;
    private String color;
    private String backgroundColor;
    private String backgroundType;
    private String icon;
    private double limit;

    public DashboardCardResponse() {
    }

    protected DashboardCardResponse(Parcel in) {
        name = in.readString();
        title = in.readString();
        subtitle = in.readString();
        cardNumber = in.readString();
        cardType = in.readString();
        brand = in.readString();
        color = in.readString();
        backgroundColor = in.readString();
        backgroundType = in.readString();
        icon = in.readString();
        limit = in.readDouble();
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBrand() {
        return brand;
    }

    public String getColor() {
        return color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundType() {
        return backgroundType;
    }

    public String getIcon() {
        return icon;
    }

    public double getLimit() {
        return limit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(cardNumber);
        dest.writeString(cardType);
        dest.writeString(brand);
        dest.writeString(color);
        dest.writeString(backgroundColor);
        dest.writeString(backgroundType);
        dest.writeString(icon);
        dest.writeDouble(limit);
    }

    public static final Creator<DashboardCardResponse> CREATOR = new Creator<DashboardCardResponse>() {
        @Override
        public DashboardCardResponse createFromParcel(Parcel in) {
            return new DashboardCardResponse(in);
        }

        @Override
        public DashboardCardResponse[] newArray(int size) {
            return new DashboardCardResponse[size];
        }
    };
}
