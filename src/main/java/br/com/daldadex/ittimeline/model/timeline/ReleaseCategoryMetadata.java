/*
 * Holds display and suggestion metadata for a release category, with fields filled by Gson from
 * the JSON keys named in SerializedName and passed between components as a Parcelable. The icon
 * may arrive as a "U+XXXX" code point string; getCategoryIcon converts it into the actual
 * character and stores the result back in the field.
 */
package br.com.daldadex.ittimeline.model.timeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReleaseCategoryMetadata implements Parcelable {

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

    /**
     * The booleans are written with writeValue and read here as boxed Boolean before being
     * unboxed, and the read order must match writeToParcel.
     */
    protected ReleaseCategoryMetadata(Parcel in) {
        categoryIcon = in.readString();
        presentable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        inputSuggestion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        inputPriority = in.readInt();
        outputSuggestion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        outputPriority = in.readInt();
    }

    /**
     * Normalizes before returning and overwrites the field, so after the first call the stored
     * value, and any later parcel, holds the converted character rather than the code point
     * string.
     */
    public String getCategoryIcon() {
        normalizeCategoryIcon();
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public boolean isPresentable() {
        return presentable;
    }

    public void setPresentable(boolean presentable) {
        this.presentable = presentable;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isInputSuggestion() {
        return inputSuggestion;
    }

    public void setInputSuggestion(boolean inputSuggestion) {
        this.inputSuggestion = inputSuggestion;
    }

    public int getInputPriority() {
        return inputPriority;
    }

    public void setInputPriority(int inputPriority) {
        this.inputPriority = inputPriority;
    }

    public boolean isOutputSuggestion() {
        return outputSuggestion;
    }

    public void setOutputSuggestion(boolean outputSuggestion) {
        this.outputSuggestion = outputSuggestion;
    }

    public int getOutputPriority() {
        return outputPriority;
    }

    public void setOutputPriority(int outputPriority) {
        this.outputPriority = outputPriority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryIcon);
        dest.writeValue(presentable);
        dest.writeValue(active);
        dest.writeValue(inputSuggestion);
        dest.writeInt(inputPriority);
        dest.writeValue(outputSuggestion);
        dest.writeInt(outputPriority);
    }

    public static final Creator<ReleaseCategoryMetadata> CREATOR = new Creator<ReleaseCategoryMetadata>() {
        @Override
        public ReleaseCategoryMetadata createFromParcel(Parcel in) {
            return new ReleaseCategoryMetadata(in);
        }

        @Override
        public ReleaseCategoryMetadata[] newArray(int size) {
            return new ReleaseCategoryMetadata[size];
        }
    };

    /**
     * Converts an icon given as a Unicode code point in the form "U+XXXX" into the character it denotes.
     */
    protected void normalizeCategoryIcon() {
        if (categoryIcon == null) {
            return;
        }

        // The prefix check is case-insensitive; for example "U+41" gives substring "41", parsed as
        // hex into 65, which becomes "A". A suffix that is not hex throws NumberFormatException
        // from parseInt, which reaches the caller of getCategoryIcon.
        if (categoryIcon.toLowerCase().startsWith("u+")) {
            int codePoint = Integer.parseInt(categoryIcon.toLowerCase().substring(2), 16);
            if (Character.isValidCodePoint(codePoint)) {
                // Code points above 0xFFFF come back from toChars as a surrogate pair, giving a
                // two-char string.
                categoryIcon = new String(Character.toChars(codePoint));
            } else {
                // Values outside the Unicode range are narrowed to their low 16 bits by the char
                // cast.
                categoryIcon = Character.toString((char) codePoint);
            }
        }
    }
}
