/*
 * Holds twenty-four independent text values for an automatic payment receipt and carries them
 * between Android components as a Parcelable. Values go in through the setters or the Parcel
 * constructor and come out through the getters or writeToParcel. CREATOR is the entry point the
 * framework uses to rebuild an instance from a parcel. writeToParcel and the Parcel constructor
 * both walk detail1 through detail24 in the same order, so each value written by one is read into
 * the same field by the other.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AutomaticPaymentReceiptDetail implements Parcelable {

    /**
     * The twenty-four fields have no structure linking them; each is a separate nullable string
     * that stays null until a setter or the Parcel constructor assigns it.
     */
    private String detail1;
    private String detail2;
    private String detail3;
    private String detail4;
    private String detail5;
    private String detail6;
    private String detail7;
    private String detail8;
    private String detail9;
    private String detail10;
    private String detail11;
    private String detail12;
    private String detail13;
    private String detail14;
    private String detail15;
    private String detail16;
    private String detail17;
    private String detail18;
    private String detail19;
    private String detail20;
    private String detail21;
    private String detail22;
    private String detail23;
    private String detail24;

    /**
     * Leaves every detail null so the object can be filled field by field through the setters.
     */
    public AutomaticPaymentReceiptDetail() {
        // Empty Constructor
    }

    /**
     * The getters and setters do no checks, trimming or copying, so null and empty strings pass
     * through unchanged.
     */
    public String getDetail1() {
        return detail1;
    }

    public void setDetail1(String detail1) {
        this.detail1 = detail1;
    }

    public String getDetail2() {
        return detail2;
    }

    public void setDetail2(String detail2) {
        this.detail2 = detail2;
    }

    public String getDetail3() {
        return detail3;
    }

    public void setDetail3(String detail3) {
        this.detail3 = detail3;
    }

    public String getDetail4() {
        return detail4;
    }

    public void setDetail4(String detail4) {
        this.detail4 = detail4;
    }
    public String getDetail5() {
        return detail5;
    }

    public void setDetail5(String detail5) {
        this.detail5 = detail5;
    }
    public String getDetail6() {
        return detail6;
    }

    public void setDetail6(String detail6) {
        this.detail6 = detail6;
    }

    public String getDetail7() {
        return detail7;
    }

    public void setDetail7(String detail7) {
        this.detail7 = detail7;
    }
    public String getDetail8() {
        return detail8;
    }

    public void setDetail8(String detail8) {
        this.detail8 = detail8;
    }
    public String getDetail9() {
        return detail9;
    }

    public void setDetail9(String detail9) {
        this.detail9 = detail9;
    }

    public String getDetail10() {
        return detail10;
    }

    public void setDetail10(String detail10) {
        this.detail10 = detail10;
    }

    public String getDetail11() {
        return detail11;
    }

    public void setDetail11(String detail11) {
        this.detail11 = detail11;
    }

    public String getDetail12() {
        return detail12;
    }

    public void setDetail12(String detail12) {
        this.detail12 = detail12;
    }

    public String getDetail13() {
        return detail13;
    }

    public void setDetail13(String detail13) {
        this.detail13 = detail13;
    }

    public String getDetail14() {
        return detail14;
    }

    public void setDetail14(String detail14) {
        this.detail14 = detail14;
    }

    public String getDetail15() {
        return detail15;
    }

    public void setDetail15(String detail15) {
        this.detail15 = detail15;
    }

    public String getDetail16() {
        return detail16;
    }

    public void setDetail16(String detail16) {
        this.detail16 = detail16;
    }

    public String getDetail17() {
        return detail17;
    }

    public void setDetail17(String detail17) {
        this.detail17 = detail17;
    }

    public String getDetail18() {
        return detail18;
    }

    public void setDetail18(String detail18) {
        this.detail18 = detail18;
    }

    public String getDetail19() {
        return detail19;
    }

    public void setDetail19(String detail19) {
        this.detail19 = detail19;
    }

    public String getDetail20() {
        return detail20;
    }

    public void setDetail20(String detail20) {
        this.detail20 = detail20;
    }

    public String getDetail21() {
        return detail21;
    }

    public void setDetail21(String detail21) {
        this.detail21 = detail21;
    }

    public String getDetail22() {
        return detail22;
    }

    public void setDetail22(String detail22) {
        this.detail22 = detail22;
    }

    public String getDetail23() {
        return detail23;
    }

    public void setDetail23(String detail23) {
        this.detail23 = detail23;
    }

    public String getDetail24() {
        return detail24;
    }

    public void setDetail24(String detail24) {
        this.detail24 = detail24;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the details in the fixed order 1 to 24. Parcel.writeString accepts null, so details
     * that were never set come back as null after the round trip. Any line added, removed or moved
     * here needs the same change in the Parcel constructor. Otherwise every later value is read
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(detail1);
        dest.writeString(detail2);
        dest.writeString(detail3);
        dest.writeString(detail4);
        dest.writeString(detail5);
        dest.writeString(detail6);
        dest.writeString(detail7);
        dest.writeString(detail8);
        // Goes through the getter, which returns the field directly, so the value written is the
        // same as if the field were read.
        dest.writeString(getDetail9());
        dest.writeString(detail10);
        dest.writeString(detail11);
        dest.writeString(detail12);
        dest.writeString(detail13);
        dest.writeString(detail14);
        dest.writeString(detail15);
        dest.writeString(detail16);
        dest.writeString(detail17);
        dest.writeString(detail18);
        dest.writeString(detail19);
        dest.writeString(detail20);
        dest.writeString(detail21);
        dest.writeString(detail22);
        dest.writeString(detail23);
        dest.writeString(detail24);
    }

    /**
     * Rebuilds an instance by reading the 24 strings in the order writeToParcel wrote them. A
     * parcel stores no field names, so position alone decides which value lands in which detail.
     * The constructor is protected, so code outside the package reaches it through CREATOR or a
     * subclass.
     */
    protected AutomaticPaymentReceiptDetail(Parcel in) {
        detail1 = in.readString();
        detail2 = in.readString();
        detail3 = in.readString();
        detail4 = in.readString();
        detail5 = in.readString();
        detail6 = in.readString();
        detail7 = in.readString();
        detail8 = in.readString();
        detail9 = in.readString();
        detail10 = in.readString();
        detail11 = in.readString();
        detail12 = in.readString();
        detail13 = in.readString();
        detail14 = in.readString();
        detail15 = in.readString();
        detail16 = in.readString();
        detail17 = in.readString();
        detail18 = in.readString();
        detail19 = in.readString();
        detail20 = in.readString();
        detail21 = in.readString();
        detail22 = in.readString();
        detail23 = in.readString();
        detail24 = in.readString();
    }

    /**
     * The Android framework looks up this public static field by the name CREATOR to unparcel the
     * class. The anonymous Creator has no type argument, so its overriding methods return Object
     * and Object[] and forward to the typed create and createArray helpers.
     */
    public static final Creator<AutomaticPaymentReceiptDetail> CREATOR = new Creator() {
        public AutomaticPaymentReceiptDetail create(Parcel in) {
            return new AutomaticPaymentReceiptDetail(in);
        }

        // Returns an array whose slots are all null. A size of 0 gives an empty array, and a
        // negative size throws NegativeArraySizeException.
        public AutomaticPaymentReceiptDetail[] createArray(int size) {
            return new AutomaticPaymentReceiptDetail[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            // Delegates to create, which runs the Parcel constructor. The parcel's read position
            // must be at the start of this object's data, or all 24 reads are shifted.
            return this.create(source);
        }

        @Override
        public Object[] newArray(int size) {
            return this.createArray(size);
        }
    };
}
