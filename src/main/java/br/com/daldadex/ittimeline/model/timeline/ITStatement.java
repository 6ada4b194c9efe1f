package br.com.daldadex.ittimeline.model.timeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import br.com.daldadex.ittimeline.model.category.ITCategory;

/**
 * A categorized statement of the timeline: the statement, its categories and whether the
 * client's category applies to its recurrences.
 */
public class ITStatement implements Parcelable {

    @SerializedName("lancamento")
    private Statement20 statement20;

    @SerializedName("categorias")
    private List<ITCategory> categories = new ArrayList<>();

    @SerializedName("recorrente")
    private boolean recurrent;

    public ITStatement() {
    }

    protected ITStatement(Parcel in) {
        statement20 = in.readParcelable(Statement20.class.getClassLoader());
        categories = in.createTypedArrayList(ITCategory.CREATOR);
        recurrent = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(statement20, flags);
        dest.writeTypedList(categories);
        dest.writeByte((byte) (recurrent ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ITStatement> CREATOR = new Creator<ITStatement>() {
        @Override
        public ITStatement createFromParcel(Parcel in) {
            return new ITStatement(in);
        }

        @Override
        public ITStatement[] newArray(int size) {
            return new ITStatement[size];
        }
    };

    public Statement20 getStatement20() {
        return statement20;
    }

    public List<ITCategory> getCategories() {
        return categories;
    }

    public boolean isRecurrent() {
        return recurrent;
    }

    /**
     * Records whether the category chosen by the client applies to the recurrences.
     */
    public void setPreference(boolean recurrent) {
        this.recurrent = recurrent;
    }
}
