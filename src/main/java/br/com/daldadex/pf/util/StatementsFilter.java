/*
 * The Parcelable state of a statement filter: a type tested against 0 and 1, a period in days
 * taken from a fixed list of five options, and the index of that option. nextDays and setIndex
 * keep days equal to getDayOptions()[index]. A new filter starts with type 0, 7 days and index 0.
 */
package br.com.daldadex.pf.util;

import android.os.Parcel;
import android.os.Parcelable;

public class StatementsFilter
        implements Parcelable {

    private int type = 0;
    private int days = 7;
    private int index = 0;

    private StatementsFilter() {
    }

    public static StatementsFilter create() {
        return new StatementsFilter();
    }

    /**
     * Reads type, days and index in the same order that writeToParcel writes them.
     */
    protected StatementsFilter(Parcel in) {
        this.type = in.readInt();
        this.days = in.readInt();
        this.index = in.readInt();
    }

    public static final Creator<StatementsFilter> CREATOR = new Creator<StatementsFilter>() {
        @Override
        public StatementsFilter createFromParcel(Parcel in) {
            return new StatementsFilter(in);
        }

        @Override
        public StatementsFilter[] newArray(int size) {
            return new StatementsFilter[size];
        }
    };

    /**
     * The labels are in the same order as getDayOptions, so a label's position can be passed to
     * setIndex.
     */
    public String[] getDayLabels() {
        return new String[]{
                String.valueOf(7),
                String.valueOf(15),
                String.valueOf(30),
                String.valueOf(60),
                String.valueOf(90),
        };
    }

    public boolean hasDays(int days) {
        return this.days == days;
    }

    public int nextDays() {

        int[] options = getDayOptions();
        // Steps forward but stays on the last option. At index 4 (90 days), index becomes 5,
        // equals the length and drops back to 4, so days stays 90.
        index++;
        if (options.length == index)
            index--;

        days = options[index];

        return days;
    }

    public int getDays() {
        return days;
    }

    public int getType() {
        return type;
    }

    public boolean isFirstType(){
        return type == 0;
    }

    public boolean isSecondType(){
        return type == 1;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // An index outside 0 to 4 throws ArrayIndexOutOfBoundsException, and by then the bad index
        // has already been stored.
        this.days = getDayOptions()[index];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.days);
        dest.writeInt(this.index);
    }

    public int[] getDayOptions() {
        return new int[]{7, 15, 30, 60, 90};
    }
}
