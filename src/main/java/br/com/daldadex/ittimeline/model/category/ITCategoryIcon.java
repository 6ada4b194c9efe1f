/*
 * An icon option for a category, read from JSON and parceled between components. It holds two
 * selection flags: serverSelected, mapped to the JSON key selecionada, and selected, the one
 * exposed through the getter and setter. The constructor starts both from the same value, after
 * which only selected can change through the methods here.
 */
package br.com.daldadex.ittimeline.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ITCategoryIcon implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<ITCategoryIcon> CREATOR = new Creator<ITCategoryIcon>() {
        @Override
        public ITCategoryIcon createFromParcel(Parcel in) {
            return new ITCategoryIcon(in);
        }

        @Override
        public ITCategoryIcon[] newArray(int size) {
            return new ITCategoryIcon[size];
        }
    };

    @SerializedName("codigo")
    private String codigo;

    @SerializedName("selecionada")
    private boolean serverSelected;

    @SerializedName("icone")
    private String icone;

    @SerializedName("descricao")
    private String descricao;

    /**
     * Has no annotation, so Gson maps it under its field name, selected.
     */
    private boolean selected;

    public ITCategoryIcon(String codigo, String icone, String descricao, boolean selected) {
        // Chained assignment: selected takes the argument first, then serverSelected copies it.
        this.serverSelected = this.selected = selected;
        this.codigo = codigo;
        this.icone = icone;
        this.descricao = descricao;
    }

    /**
     * Field order must match writeToParcel: string, byte, two strings, byte.
     */
    protected ITCategoryIcon(Parcel in) {
        codigo = in.readString();
        serverSelected = in.readByte() != 0;
        icone = in.readString();
        descricao = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codigo);
        dest.writeByte((byte) (serverSelected ? 1 : 0));
        dest.writeString(icone);
        dest.writeString(descricao);
        dest.writeByte((byte) (selected ? 1 : 0));
    }


    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getIcone() {
        return icone;
    }

    public void setIcone(String icone) {
        this.icone = icone;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
