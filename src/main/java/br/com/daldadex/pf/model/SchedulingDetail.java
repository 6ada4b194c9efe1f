/*
 * Holds twenty-five string values and one integer flag for a scheduling record, and lets Android
 * pass it between components as a Parcel. Values go in through the public no-argument constructor
 * and the setters, and leave through writeToParcel. They come back through CREATOR, which calls
 * the private Parcel constructor. A Parcel carries no field names, so the write and read sequences
 * must keep the same order and the same types. A new field has to be added at the same position in
 * both. The accessors do no checking, so any field may be null.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SchedulingDetail implements Parcelable {

    /**
     * The fields are package-private and have no defaults, so each string is null until it is set
     * or read from a Parcel. A null string written with writeString comes back as null from
     * readString.
     */
    String theme;
    String parameters;
    String offlineParameters;
    String defaultValue;
    String recovery;
    String listing;
    String cardFirst;
    String cardSelected;
    String cardSecond;
    String dnsDto;
    String cancellationMode;
    String proxy;
    String cancellation;
    String side;
    String notLogged;
    String accentColor;
    String base;
    String iconView;
    String notification;
    String data;
    String binder;
    String recoveryInfo;
    String valueSource;
    String phones;
    String valueList;
    /**
     * Kept as an int rather than a boolean so it can travel with writeInt. The setter stores only
     * 0 or 1, but a Parcel can bring in any int.
     */
    int flag;

    public SchedulingDetail() { }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Reading one out of step
     * would shift every later value into the wrong field.
     */
    private SchedulingDetail(Parcel in) {
        this.theme = in.readString();
        this.parameters = in.readString();
        this.offlineParameters = in.readString();
        this.defaultValue = in.readString();
        this.recovery = in.readString();
        this.listing = in.readString();
        this.cardFirst = in.readString();
        this.cardSelected = in.readString();
        this.cardSecond = in.readString();
        this.dnsDto = in.readString();
        this.cancellationMode = in.readString();
        this.proxy = in.readString();
        this.cancellation = in.readString();
        this.side = in.readString();
        this.notLogged = in.readString();
        this.accentColor = in.readString();
        this.base = in.readString();
        this.iconView = in.readString();
        // The flag sits between iconView and notification in the stream, matching the writeInt in
        // writeToParcel rather than its declaration position among the fields.
        this.flag = in.readInt();
        this.notification = in.readString();
        this.data = in.readString();
        this.binder = in.readString();
        this.recoveryInfo = in.readString();
        this.valueSource = in.readString();
        this.phones = in.readString();
        this.valueList = in.readString();
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getParameters() {
        return parameters;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public String getOfflineParameters() {
        return offlineParameters;
    }

    public void setOfflineParameters(String offlineParameters) {
        this.offlineParameters = offlineParameters;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getRecovery() {
        return recovery;
    }

    public void setRecovery(String recovery) {
        this.recovery = recovery;
    }

    public String getListing() {
        return listing;
    }

    public void setListing(String listing) {
        this.listing = listing;
    }

    public String getCardFirst() {
        return cardFirst;
    }

    public void setCardFirst(String cardFirst) {
        this.cardFirst = cardFirst;
    }

    public String getCardSelected() {
        return cardSelected;
    }

    public void setCardSelected(String cardSelected) {
        this.cardSelected = cardSelected;
    }

    public String getCardSecond() {
        return cardSecond;
    }

    public void setCardSecond(String cardSecond) {
        this.cardSecond = cardSecond;
    }

    public String getDnsDto() {
        return dnsDto;
    }

    public void setDnsDto(String dnsDto) {
        this.dnsDto = dnsDto;
    }

    public String getCancellationMode() {
        return cancellationMode;
    }

    public void setCancellationMode(String cancellationMode) {
        this.cancellationMode = cancellationMode;
    }

    public String getProxy() {
        return proxy;
    }

    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public String getCancellation() {
        return cancellation;
    }

    public void setCancellation(String cancellation) {
        this.cancellation = cancellation;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getNotLogged() {
        return notLogged;
    }

    public void setNotLogged(String notLogged) {
        this.notLogged = notLogged;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(String accentColor) {
        this.accentColor = accentColor;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getIconView() {
        return iconView;
    }

    public void setIconView(String iconView) {
        this.iconView = iconView;
    }

    /**
     * True only for the value 1. Any other int, such as 0 or a 2 read from a Parcel, reads as
     * false.
     */
    public boolean isFlag() {
        return flag == 1;
    }

    /**
     * Maps true to 1 and false to 0, so the stored value always round-trips through isFlag.
     */
    public void setFlag(boolean flag) {
        this.flag = flag ? 1 : 0;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getBinder() {
        return binder;
    }

    public void setBinder(String binder) {
        this.binder = binder;
    }

    public String getRecoveryInfo() {
        return recoveryInfo;
    }

    public void setRecoveryInfo(String recoveryInfo) {
        this.recoveryInfo = recoveryInfo;
    }

    public String getValueSource() {
        return valueSource;
    }

    public void setValueSource(String valueSource) {
        this.valueSource = valueSource;
    }

    public String getPhones() {
        return phones;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }

    public String getValueList() {
        return valueList;
    }

    public void setValueList(String valueList) {
        this.valueList = valueList;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content the Parcelable
     * bit mask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twenty-five strings and one int. This sequence is the format the private constructor
     * reads back, and the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.theme);
        dest.writeString(this.parameters);
        dest.writeString(this.offlineParameters);
        dest.writeString(this.defaultValue);
        dest.writeString(this.recovery);
        dest.writeString(this.listing);
        dest.writeString(this.cardFirst);
        dest.writeString(this.cardSelected);
        dest.writeString(this.cardSecond);
        dest.writeString(this.dnsDto);
        dest.writeString(this.cancellationMode);
        dest.writeString(this.proxy);
        dest.writeString(this.cancellation);
        dest.writeString(this.side);
        dest.writeString(this.notLogged);
        dest.writeString(this.accentColor);
        dest.writeString(this.base);
        dest.writeString(this.iconView);
        dest.writeInt(this.flag);
        dest.writeString(this.notification);
        dest.writeString(this.data);
        dest.writeString(this.binder);
        dest.writeString(this.recoveryInfo);
        dest.writeString(this.valueSource);
        dest.writeString(this.phones);
        dest.writeString(this.valueList);
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the private constructor, so the read logic stays in one place.
     */
    public static final Creator<SchedulingDetail> CREATOR = new Creator<SchedulingDetail>() {
        @Override
        public SchedulingDetail createFromParcel(Parcel parcel) {
            return new SchedulingDetail(parcel);
        }

        // Returns an array of the requested size with every slot null, as the Parcelable contract
        // expects.
        @Override
        public SchedulingDetail[] newArray(int i) {
            return new SchedulingDetail[i];
        }
    };
}
