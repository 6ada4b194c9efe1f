/*
 * Holds one transfer reason that Gson fills from JSON through the SerializedName keys and that
 * Android passes between components as a Parcelable. The four string fields start as empty strings
 * when built with the no-argument constructor. The Parcel constructor and writeToParcel read and
 * write them in the same fixed order (code, name, custom indicator, scheduled), so the two must
 * change together. getLabel returns the name directly, and toString inserts it into a format
 * pattern produced by the private decode helper from the key table set up in the static
 * initializer.
 */
package br.com.daldadex.pf.feature.internationaltransfer.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import o.CharGrid;
import common.LabeledItem;

public class InterTransferReason implements Parcelable, LabeledItem {

    /**
     * Filled by initKeys during class loading; decode reads it as the lookup table for converted
     * pairs.
     */
    private static char[] keyChars;

    /**
     * Set by initKeys; decode passes it to CharGrid as the grid width.
     */
    private static char keyChar;

    static {
        // Runs when the class loads, so the key fields are set before any toString call reaches
        // decode.
        initKeys();
    }

    @SerializedName("codigo_motivo")
    private String code = "";

    @SerializedName("nome_motivo")
    private String name = "";

    @SerializedName("indicador_motivo_personalizado")
    private String customIndicator = "";

    @SerializedName("indicador_agendamento")
    private String scheduled = "";

    public InterTransferReason() {
    }

    /**
     * The read order must match writeToParcel exactly; Parcel.readString returns null for a null
     * that was written, so a null field comes back null rather than as the empty default.
     */
    protected InterTransferReason(Parcel in) {
        code = in.readString();
        name = in.readString();
        customIndicator = in.readString();
        scheduled = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // TextUtils.indexOf of an empty string in an empty string is 0, so the length argument is
        // 2; for any edge slop below 65536 the right shift gives 0, making the offset 115. The
        // decoded pattern is interned and then filled with getName().
        return String.format(decode(2 - TextUtils.indexOf("", ""),
                (byte) (115 - (ViewConfiguration.getEdgeSlop() >> 16)), new char[]{}).intern(), getName());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(customIndicator);
        dest.writeString(scheduled);
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances and typed arrays
     * from a Parcel.
     */
    public static final Creator<InterTransferReason> CREATOR = new Creator<InterTransferReason>() {
        @Override
        public InterTransferReason createFromParcel(Parcel in) {
            return new InterTransferReason(in);
        }

        @Override
        public InterTransferReason[] newArray(int size) {
            return new InterTransferReason[size];
        }
    };

    @Override
    public String getLabel() {
        return name;
    }

    static void initKeys() {
        keyChars = new char[]{};
        keyChar = 2;
    }

    // Decodes character pairs through the key table; equal pairs and an odd last char are only shifted back
    private static String decode(int length, byte offset, char[] input) {
        char[] table = keyChars;
        char width = keyChar;

        char[] output = new char[length];

        // For an odd length the last char is only shifted back by the offset, and length is
        // reduced so the pair loop never reads past it; for length 5, index 4 is shifted and pairs
        // 0-1 and 2-3 go through the loop.
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }

        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - offset);
                    output[i + 1] = (char) (second - offset);
                } else {
                    // Each char's row and column in a grid of the given width come from CharGrid,
                    // and the pair case is chosen from these positions.
                    int row1 = CharGrid.rowOf(first, width);
                    int column1 = CharGrid.columnOf(first, width);
                    int row2 = CharGrid.rowOf(second, width);
                    int column2 = CharGrid.columnOf(second, width);

                    if (column1 != column2) {
                        // Both chars share a row, so each keeps its row and takes the shifted
                        // column.
                        if (row1 == row2) {
                            int shiftedColumn1 = CharGrid.shift(column1, width);
                            int shiftedColumn2 = CharGrid.shift(column2, width);

                            output[i] = table[CharGrid.cellIndex(row1, shiftedColumn1, width)];
                            output[i + 1] = table[CharGrid.cellIndex(row2, shiftedColumn2, width)];
                        } else {
                            // Rows and columns both differ, so each char keeps its own row and
                            // takes the other char's column.
                            output[i] = table[CharGrid.cellIndex(row1, column2, width)];
                            output[i + 1] = table[CharGrid.cellIndex(row2, column1, width)];
                        }
                    } else {
                        // Both chars share a column, so each keeps its column and takes the
                        // shifted row.
                        int shiftedRow1 = CharGrid.shift(row1, width);
                        int shiftedRow2 = CharGrid.shift(row2, width);

                        output[i] = table[CharGrid.cellIndex(shiftedRow1, column1, width)];
                        output[i + 1] = table[CharGrid.cellIndex(shiftedRow2, column2, width)];
                    }
                }
            }
        }

        return new String(output);
    }
}
