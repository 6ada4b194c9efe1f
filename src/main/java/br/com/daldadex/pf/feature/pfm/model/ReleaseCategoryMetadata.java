package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import support.GridCipher;

public class ReleaseCategoryMetadata implements android.os.Parcelable {
    // Counters stepped on each call; some parities lead into a throwing branch.
    private static int branchCounter = 1;
    private static char[] cipherTable;
    private static char cipherGridSize;
    private static int branchState;

    static {
        initCipherTable();
        int i = branchCounter + 95;
        branchState = i % 128;
        int i2 = i % 2;
    }

    @SerializedName("imagem")
    private String categoryIcon;

    @SerializedName("visivel")
    private boolean presentable;

    @SerializedName("ativo")
    private boolean active;

    @SerializedName("sugestao_entrada")
    private boolean inputSuggestion;

    @SerializedName("prioridade_entrada")
    private int inputPriority;

    @SerializedName("sugestao_saida")
    private boolean outputSuggestion;

    @SerializedName("prioridade_saida")
    private int outputPriority;

    public ReleaseCategoryMetadata() {
    }

    protected ReleaseCategoryMetadata(Parcel in) {
        categoryIcon = in.readString();
        presentable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        inputSuggestion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        inputPriority = in.readInt();
        outputSuggestion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        outputPriority = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int i2 = branchCounter;
        int i3 = i2 + 1;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        dest.writeString(categoryIcon);
        dest.writeValue(Boolean.valueOf(presentable));
        dest.writeValue(Boolean.valueOf(active));
        dest.writeValue(Boolean.valueOf(inputSuggestion));
        dest.writeInt(inputPriority);
        dest.writeValue(Boolean.valueOf(outputSuggestion));
        dest.writeInt(outputPriority);
        int i5 = branchCounter + 89;
        branchState = i5 % 128;
        if (i5 % 2 == 0) {
            return;
        }
        int i6 = 23 / 0;
    }

    @Override
    public int describeContents() {
        int i2 = branchCounter;
        int i3 = i2 + 79;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        int i5 = branchCounter + 95;
        branchState = i5 % 128;
        int i6 = i5 % 2;
        return 0;
    }

    public static final Parcelable.Creator<ReleaseCategoryMetadata> CREATOR = new Parcelable.Creator<ReleaseCategoryMetadata>() {
        @Override
        public ReleaseCategoryMetadata createFromParcel(Parcel in) {
            return new ReleaseCategoryMetadata(in);
        }

        @Override
        public ReleaseCategoryMetadata[] newArray(int size) {
            return new ReleaseCategoryMetadata[size];
        }
    };

    public String getCategoryIcon() {
        int i2 = branchState;
        int i3 = i2 + 117;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        adjustCategoryIcon();
        String categoryIcon = this.categoryIcon;
        int i5 = branchState + 19;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        int i2 = branchCounter;
        int i3 = i2 + 15;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        this.categoryIcon = categoryIcon;
        int i5 = branchCounter + 103;
        branchState = i5 % 128;
        int i6 = i5 % 2;
    }

    public boolean isPresentable() {
        boolean z;
        int i2 = branchState;
        int i3 = i2 + 33;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        boolean z2 = this.presentable;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        int i4 = branchCounter + 93;
        branchState = i4 % 128;
        if (i4 % 2 == 0) {
            return z2;
        }
        Object obj2 = null;
        obj2.hashCode();
        return z2;
    }

    public void setPresentable(boolean presentable) {
        boolean z;
        int i2 = branchState;
        int i3 = i2 + 63;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this.presentable = presentable;
            Object obj = null;
            obj.hashCode();
            return;
        }
        this.presentable = presentable;
    }

    public boolean isActive() {
        boolean z;
        int i2 = branchState;
        int i3 = i2 + 49;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        boolean z2 = this.active;
        if (!z) {
            return z2;
        }
        int i4 = 13 / 0;
        return z2;
    }

    public void setActive(boolean active) {
        boolean z;
        int i2 = branchState;
        int i3 = i2 + 87;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            this.active = active;
            Object obj = null;
            obj.hashCode();
        } else {
            this.active = active;
        }
        int i4 = branchCounter + 61;
        branchState = i4 % 128;
        int i5 = i4 % 2;
    }

    public boolean isInputSuggestion() {
        int i2 = branchState;
        int i3 = i2 + 125;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        boolean z = this.inputSuggestion;
        int i5 = branchState + 111;
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            return z;
        }
        Object obj = null;
        obj.hashCode();
        return z;
    }

    public void setInputSuggestion(boolean inputSuggestion) {
        boolean z;
        int i2 = branchState;
        int i3 = i2 + 59;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            this.inputSuggestion = inputSuggestion;
            int i4 = 60 / 0;
            return;
        }
        this.inputSuggestion = inputSuggestion;
    }

    public int getInputPriority() {
        boolean z;
        int i2 = branchCounter;
        int i3 = i2 + 117;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        int i5 = this.inputPriority;
        int i6 = branchState + 9;
        branchCounter = i6 % 128;
        if (i6 % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return i5;
    }

    public void setInputPriority(int inputPriority) {
        boolean z;
        int i2 = branchState;
        int i3 = i2 + 39;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        this.inputPriority = inputPriority;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public boolean isOutputSuggestion() {
        boolean z;
        int i2 = branchCounter;
        int i3 = i2 + 41;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        boolean z2 = this.outputSuggestion;
        int i5 = branchCounter + 1;
        branchState = i5 % 128;
        if (i5 % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return z2;
        }
        Object obj = null;
        obj.hashCode();
        return z2;
    }

    public void setOutputSuggestion(boolean outputSuggestion) {
        boolean z;
        int i2 = branchCounter;
        int i3 = i2 + 35;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        if (i4 != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this.outputSuggestion = outputSuggestion;
            int i7 = 76 / 0;
        } else {
            this.outputSuggestion = outputSuggestion;
        }
        int i5 = branchState + 19;
        branchCounter = i5 % 128;
        if (i5 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public int getOutputPriority() {
        int i2 = branchState;
        int i3 = i2 + 9;
        branchCounter = i3 % 128;
        char c = 50;
        int i6 = i3 % 2;
        int i4 = this.outputPriority;
        int i5 = branchState + 71;
        branchCounter = i5 % 128;
        if (i5 % 2 == 0) {
            c = 'L';
        }
        if (c == 'L') {
            Object obj = null;
            obj.hashCode();
        }
        return i4;
    }

    public void setOutputPriority(int outputPriority) {
        int i2 = branchCounter;
        int i3 = i2 + 23;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        this.outputPriority = outputPriority;
        int i5 = branchCounter + 77;
        branchState = i5 % 128;
        int i6 = i5 % 2;
    }

    // When the icon starts with the decoded prefix, replaces it by the character its hex digits encode.
    protected void adjustCategoryIcon() {
        boolean z;
        int i2 = branchState;
        int i3 = i2 + 97;
        branchCounter = i3 % 128;
        char c = 'S';
        if (i3 % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        String str = this.categoryIcon;
        if (z) {
            if (str != null) {
                c = 'Q';
            }
            if (c == 'Q') {
                String lowerCase = str.toLowerCase();
                long uptimeMillis = SystemClock.uptimeMillis();
                String prefix = unscramble((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1,
                        (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 113), new char[]{'\u0001', '\0'}).intern();
                if (lowerCase.startsWith(prefix)) {
                    int i6 = branchState + 69;
                    branchCounter = i6 % 128;
                    int i7 = i6 % 2;
                    this.categoryIcon = Character.toString((char) Integer.parseInt(this.categoryIcon.toLowerCase().substring(2), 16));
                    return;
                }
                return;
            }
            return;
        }
        throw null;
    }

    // Decodes pairs of chars through the cipher table.
    private static String unscramble(int i, byte b, char[] cArr) {
        char[] cArr2 = cipherTable;
        char c = cipherGridSize;
        char[] cArr3 = new char[i];
        int i2 = 0;
        if (i % 2 != 0) {
            i--;
            cArr3[i] = (char) (cArr[i] - b);
        }
        if (i > 1) {
            int i4 = branchCounter + 85;
            branchState = i4 % 128;
            while (i2 < i) {
                int i5 = branchState + 49;
                branchCounter = i5 % 128;
                int i6 = i5 % 2;
                char c2 = cArr[i2];
                int i7 = i2 + 1;
                char c3 = cArr[i7];
                if (c2 == c3) {
                    cArr3[i2] = (char) (c2 - b);
                    cArr3[i7] = (char) (c3 - b);
                } else {
                    int row1 = GridCipher.rowOf(c2, c);
                    int column1 = GridCipher.columnOf(c2, c);
                    int row2 = GridCipher.rowOf(c3, c);
                    int column2 = GridCipher.columnOf(c3, c);
                    if (column1 == column2) {
                        int i8 = branchCounter + 11;
                        branchState = i8 % 128;
                        int i9 = i8 % 2;
                        int nextRow1 = GridCipher.shift(row1, c);
                        int nextRow2 = GridCipher.shift(row2, c);
                        int index1 = GridCipher.cellIndex(nextRow1, column1, c);
                        int index2 = GridCipher.cellIndex(nextRow2, column2, c);
                        cArr3[i2] = cArr2[index1];
                        cArr3[i7] = cArr2[index2];
                    } else if (row1 != row2) {
                        int index1 = GridCipher.cellIndex(row1, column2, c);
                        int index2 = GridCipher.cellIndex(row2, column1, c);
                        cArr3[i2] = cArr2[index1];
                        cArr3[i7] = cArr2[index2];
                    } else {
                        int nextColumn1 = GridCipher.shift(column1, c);
                        int nextColumn2 = GridCipher.shift(column2, c);
                        int index1 = GridCipher.cellIndex(row1, nextColumn1, c);
                        int index2 = GridCipher.cellIndex(row2, nextColumn2, c);
                        cArr3[i2] = cArr2[index1];
                        cArr3[i7] = cArr2[index2];
                        int i10 = branchState + 39;
                        branchCounter = i10 % 128;
                        int i11 = i10 % 2;
                    }
                }
                i2 += 2;
            }
        }
        return new String(cArr3);
    }

    static void initCipherTable() {
        cipherTable = new char[]{'u', '+', 'v', 'w'};
        cipherGridSize = 2;
    }
}
