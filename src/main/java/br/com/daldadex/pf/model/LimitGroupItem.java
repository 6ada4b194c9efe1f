/*
 * Describes one limit group by name, code and a nullable Double limit, which can be set through
 * the constructor or the setters, and can be passed in a Parcel.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LimitGroupItem implements Parcelable {

    private String groupName;
    private String groupCode;
    private Double limit;

    public LimitGroupItem() {
    }

    /**
     * Assigns through the setters rather than the fields directly, so construction and later
     * updates take the same path.
     */
    public LimitGroupItem(String groupName, String groupCode, Double limit) {
        setGroupName(groupName);
        setGroupCode(groupCode);
        setLimit(limit);
    }

    @SuppressWarnings("WeakerAccess")
    private LimitGroupItem(Parcel in) {
        groupName = in.readString();
        groupCode = in.readString();
        // The limit uses readValue and writeValue, which record a type marker, so a null limit is
        // restored as null instead of failing to unbox; the field order must match writeToParcel.
        limit = (Double) in.readValue(Double.class.getClassLoader());
    }

    public Double getLimit() {
        return limit;
    }

    public void setLimit(Double limit) {
        this.limit = limit;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(groupCode);
        dest.writeValue(limit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LimitGroupItem> CREATOR = new Creator<LimitGroupItem>() {
        @Override
        public LimitGroupItem createFromParcel(Parcel in) {
            return new LimitGroupItem(in);
        }

        @Override
        public LimitGroupItem[] newArray(int size) {
            return new LimitGroupItem[size];
        }
    };
}
