/*
 * Parcelable value object for one contact entry. It holds a fixed label and value, a mutable
 * subtitle and enabled flag, and a primary flag set only at construction. CREATOR rebuilds it from
 * a Parcel in the same field order that writeToParcel writes, so an instance can be written out
 * and restored intact.
 */
package br.com.daldadex.pf.ui.fragment.myaccount.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactInformationVO implements Parcelable {

    private final String label;
    private final String value;
    private boolean   enabled;
    private String    subtitle;
    private boolean   primary;

    /**
     * Leaves subtitle null and enabled false.
     */
    public ContactInformationVO(String label, String value, boolean primary) {
        this.label = label;
        this.value = value;
        this.primary = primary;
    }

    /**
     * Leaves primary and enabled false.
     */
    public ContactInformationVO(String label, String value, String subtitle) {
        this.label = label;
        this.value = value;
        this.subtitle = subtitle;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later field.
     */
    protected ContactInformationVO(Parcel in) {
        label = in.readString();
        value = in.readString();
        subtitle = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        primary = in.readByte() != 0;
        enabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(value);
        dest.writeString(subtitle);
        // true is written as 1 and false as 0, matching the != 0 check on reading.
        dest.writeByte((byte) (primary ? 1 : 0));
        dest.writeByte((byte) (enabled?1:0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContactInformationVO> CREATOR = new Creator<ContactInformationVO>() {
        @Override
        public ContactInformationVO createFromParcel(Parcel in) {
            return new ContactInformationVO(in);
        }

        @Override
        public ContactInformationVO[] newArray(int size) {
            return new ContactInformationVO[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getSubtitle(){
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
