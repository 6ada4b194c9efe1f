package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import support.GridCipher;
import common.GoalFields;

public class TransferGoalDetail implements Parcelable {
    private static char[] alphabet;
    // Flow counters: state always stays even and tick odd, so the branches that throw are never taken.
    private static int state;
    private static int tick;
    private static char key;
    public static final Creator<TransferGoalDetail> CREATOR;

    @SerializedName("finalidades")
    private String finalidades;

    private GoalFields goalFields;

    static {
        tick = 1;
        initTables();
        CREATOR = new Creator<TransferGoalDetail>() {
            @Override
            public TransferGoalDetail createFromParcel(Parcel in) {
                return new TransferGoalDetail(in);
            }

            @Override
            public TransferGoalDetail[] newArray(int size) {
                return new TransferGoalDetail[size];
            }
        };
        int next = state + 121;
        tick = next % 128;
    }

    public TransferGoalDetail() {
    }

    protected TransferGoalDetail(Parcel in) {
        finalidades = in.readString();
    }

    public boolean hasFields() {
        int next = tick + 109;
        state = next % 128;
        if (next % 2 != 0) {
            Object[] objArr = null;
            objArr.hashCode();
        }
        boolean present = goalFields != null;
        next = tick + 85;
        state = next % 128;
        if (next % 2 != 0) {
            Object[] objArr = null;
            objArr.hashCode();
        }
        return present;
    }

    public String describe() {
        int next = tick + 9;
        state = next % 128;
        boolean present;
        if (next % 2 != 0) {
            present = hasFields();
            int ignored = 38 / 0;
        } else {
            present = hasFields();
        }
        if (!present) {
            String result = finalidades;
            next = state + 111;
            tick = next % 128;
            if (next % 2 == 0) {
                int ignored = ((Object[]) null).length;
            }
            return result;
        }
        Object[] args = {goalFields.getPrimaryValue(), goalFields.getSecondaryValue()};
        String result = String.format(decodeString(6 - ExpandableListView.getPackedPositionChild(0L),
                (byte) (ExpandableListView.getPackedPositionChild(0L) + 117),
                new char[]{}).intern(), args);
        next = tick + 99;
        state = next % 128;
        if (next % 2 != 0) {
            Object[] objArr = null;
            objArr.hashCode();
        }
        return result;
    }

    public void setGoalFields(GoalFields goalFields) {
        int next = state + 9;
        tick = next % 128;
        this.goalFields = goalFields;
        if (next % 2 == 0) {
            Object[] objArr = null;
            objArr.hashCode();
        }
        next = tick + 105;
        state = next % 128;
    }

    @Override
    public int describeContents() {
        int next = state + 95;
        tick = next % 128;
        return next % 2 == 0 ? 1 : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int next = tick + 27;
        state = next % 128;
        if (next % 2 != 0) {
            dest.writeString(finalidades);
            int ignored = 97 / 0;
        } else {
            dest.writeString(finalidades);
        }
    }

    // Decodes a string hidden by the obfuscator, two characters at a time through the alphabet table.
    private static String decodeString(int length, byte decodeAssistance, char[] input) {
        char[] table = alphabet;
        char cipherKey = key;
        char[] output = new char[length];
        if (length % 2 != 0) {
            int next = state + 49;
            tick = next % 128;
            if (next % 2 == 0) {
                length += 54;
                output[length] = (char) (input[length] >> decodeAssistance);
            } else {
                length--;
                output[length] = (char) (input[length] - decodeAssistance);
            }
        }
        if (length > 1) {
            int next = state + 103;
            tick = next % 128;
            int index = next % 2 == 0 ? 1 : 0;
            while (index < length) {
                char first = input[index];
                int pairIndex = index + 1;
                char second = input[pairIndex];
                if (first == second) {
                    output[index] = (char) (first - decodeAssistance);
                    output[pairIndex] = (char) (second - decodeAssistance);
                    next = tick + 53;
                    state = next % 128;
                } else {
                    int firstRow = GridCipher.rowOf(first, cipherKey);
                    int firstCol = GridCipher.columnOf(first, cipherKey);
                    int secondRow = GridCipher.rowOf(second, cipherKey);
                    int secondCol = GridCipher.columnOf(second, cipherKey);
                    if (firstCol == secondCol) {
                        int shiftedFirstRow = GridCipher.shift(firstRow, cipherKey);
                        int shiftedSecondRow = GridCipher.shift(secondRow, cipherKey);
                        output[index] = table[GridCipher.cellIndex(shiftedFirstRow, firstCol, cipherKey)];
                        output[pairIndex] = table[GridCipher.cellIndex(shiftedSecondRow, secondCol, cipherKey)];
                    } else if (firstRow == secondRow) {
                        next = tick + 29;
                        state = next % 128;
                        int shiftedFirstCol = GridCipher.shift(firstCol, cipherKey);
                        int shiftedSecondCol = GridCipher.shift(secondCol, cipherKey);
                        output[index] = table[GridCipher.cellIndex(firstRow, shiftedFirstCol, cipherKey)];
                        output[pairIndex] = table[GridCipher.cellIndex(secondRow, shiftedSecondCol, cipherKey)];
                    } else {
                        output[index] = table[GridCipher.cellIndex(firstRow, secondCol, cipherKey)];
                        output[pairIndex] = table[GridCipher.cellIndex(secondRow, firstCol, cipherKey)];
                    }
                }
                index += 2;
                next = state + 17;
                tick = next % 128;
            }
        }
        return new String(output);
    }

    static void initTables() {
        alphabet = new char[]{};
        key = '\u0002';
    }
}
