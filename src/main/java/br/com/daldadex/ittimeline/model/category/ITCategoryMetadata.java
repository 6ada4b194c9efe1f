/*
 * Display and suggestion settings for a category, read from JSON keys such as imagem, visivel and
 * ativo, and parceled inside ITCategory. It stores an image string, visible and active flags, and
 * for each direction, entrance and exit, a suggestion flag with an integer priority. The no-arg
 * constructor yields an empty image, all flags false and both priorities zero, which is the blank
 * metadata ITCategory uses by default. equals compares all seven fields, treating two null images
 * as equal.
 */
package br.com.daldadex.ittimeline.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ITCategoryMetadata implements Parcelable {

    public static final Creator<ITCategoryMetadata> CREATOR = new Creator<ITCategoryMetadata>() {
        @Override
        public ITCategoryMetadata createFromParcel(Parcel in) {
            return new ITCategoryMetadata(in);
        }

        @Override
        public ITCategoryMetadata[] newArray(int size) {
            return new ITCategoryMetadata[size];
        }
    };

    @SerializedName("imagem")
    private String image;

    @SerializedName("visivel")
    private boolean visible;

    @SerializedName("ativo")
    private boolean active;

    @SerializedName("indicador_sugestao_entrada")
    private boolean suggestionEntranceIndicator;

    @SerializedName("prioridade_entrada")
    private int entrancePriority;

    @SerializedName("indicador_sugestao_saida")
    private boolean exitSuggestionIndicator;

    @SerializedName("prioridade_saida")
    private int exitPriority;

    public ITCategoryMetadata(String image, boolean visible, boolean active, boolean suggestionEntranceIndicator, int entrancePriority, boolean exitSuggestionIndicator, int exitPriority) {
        this.image = image;
        this.visible = visible;
        this.active = active;
        this.suggestionEntranceIndicator = suggestionEntranceIndicator;
        this.entrancePriority = entrancePriority;
        this.exitSuggestionIndicator = exitSuggestionIndicator;
        this.exitPriority = exitPriority;
    }

    public ITCategoryMetadata() {
        this.image = "";
        this.visible = false;
        this.active = false;
        this.suggestionEntranceIndicator = false;
        this.entrancePriority = 0;
        this.exitSuggestionIndicator = false;
        this.exitPriority = 0;
    }

    /**
     * Private and reached only through CREATOR; reads in writeToParcel's order: string, three
     * bytes, int, byte, int.
     */
    private ITCategoryMetadata(Parcel in) {
        image = in.readString();
        // Each flag is a byte where nonzero means true.
        visible = in.readByte() != 0;
        active = in.readByte() != 0;
        suggestionEntranceIndicator = in.readByte() != 0;
        entrancePriority = in.readInt();
        exitSuggestionIndicator = in.readByte() != 0;
        exitPriority = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the fixed order the Parcel constructor reads back; adding a field means
        // changing both methods in step.
        dest.writeString(image);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (suggestionEntranceIndicator ? 1 : 0));
        dest.writeInt(entrancePriority);
        dest.writeByte((byte) (exitSuggestionIndicator ? 1 : 0));
        dest.writeInt(exitPriority);
    }

    public String getImage() {
        // Hides null: an image left null by the seven-argument constructor, setImage or a JSON
        // null comes back as an empty string.
        return image == null ? "" : image;
    }

    /**
     * Stores the value as given, including null; getImage masks null on read.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isActive() {
        return active;
    }

    public int getEntrancePriority() {
        return entrancePriority;
    }

    public int getExitPriority() {
        return exitPriority;
    }

    public boolean isExitSuggestionIndicator() {
        return exitSuggestionIndicator;
    }

    public boolean isSuggestionEntranceIndicator() {
        return suggestionEntranceIndicator;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        ITCategoryMetadata metadata = (ITCategoryMetadata) obj;

        // The image check is null-aware: null matches only null, otherwise String.equals decides;
        // the remaining six fields are primitives compared with ==.
        return (metadata.image == null ? image == null : metadata.image.equals(image)) &&
                metadata.visible == visible &&
                metadata.active == active &&
                metadata.suggestionEntranceIndicator == suggestionEntranceIndicator &&
                metadata.entrancePriority == entrancePriority &&
                metadata.exitSuggestionIndicator == exitSuggestionIndicator &&
                metadata.exitPriority == exitPriority;
    }

}
