/*
 * Menu models one menu entry read from JSON by Gson, together with its nested child entries, so a
 * whole menu tree fits in one object. It moves between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order, recursing into the children list. equals and hashCode both use the same two
 * fields, so Menu instances behave consistently as keys in hash-based collections.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import java.util.Objects;

public class Menu implements Parcelable {

    /**
     * Prime multiplier that hashCode uses to combine the name hash with the opKey hash.
     */
    private static final int HASH_GENERATOR_NUMBER = 31;
    @SerializedName("nome")
    private String name;
    @SerializedName("contexto")
    private String context;
    @SerializedName("uri")
    private String uri;
    @SerializedName("op")
    private String op;
    @SerializedName("idUniversal")
    private String universalId;
    @SerializedName("chaveMobile")
    private String opKey;
    @SerializedName("ordem")
    private int order;
    @SerializedName("ativo")
    private boolean active;
    @SerializedName("icone")
    private String icon;
    /**
     * Child entries, which may themselves have children; the field stays null when the JSON has no
     * "filhos" key, and the parcel format keeps null apart from an empty list.
     */
    @SerializedName("filhos")
    private ArrayList<Menu> children;

    public Menu() {
    }

    /**
     * Sets only opKey and leaves every other field at its default (null, 0 or false); under
     * equals, such an instance matches another Menu only if that one also has a null name and an
     * equal opKey.
     */
    public Menu(String opKey) {
        this.opKey = opKey;
    }

    /**
     * Must read exactly the sequence that writeToParcel writes, so adding, removing or reordering
     * a field means changing both methods together.
     */
    private Menu(Parcel in) {
        this.name = in.readString();
        this.context = in.readString();
        this.uri = in.readString();
        this.op = in.readString();
        this.universalId = in.readString();
        this.opKey = in.readString();
        this.order = in.readInt();
        this.active = in.readByte() != 0;
        this.icon = in.readString();
        // A leading flag byte tells whether the children list was written
        if (in.readByte() == 1) {
            this.children = new ArrayList<>();
            // readList rebuilds each child through the Parcel machinery, recursing into this
            // constructor for nested levels, and uses Menu's class loader to resolve the type.
            in.readList(this.children, Menu.class.getClassLoader());
        } else {
            this.children = null;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public String getUniversalId() {
        return universalId;
    }

    public String getOpKey() {
        return opKey;
    }

    public void setOpKey(String opKey) {
        this.opKey = opKey;
    }

    public int getOrder() {
        return order;
    }

    public boolean isActive() {
        return active;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns the field itself, so callers that add or remove entries change this menu's children.
     */
    public ArrayList<Menu> getChildren() {
        return children;
    }

    public static final Creator<Menu> CREATOR = new Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel in) {
            return new Menu(in);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(context);
        parcel.writeString(uri);
        parcel.writeString(op);
        parcel.writeString(universalId);
        parcel.writeString(opKey);
        parcel.writeInt(order);
        parcel.writeByte((byte) (active ? 1 : 0));
        parcel.writeString(icon);
        // An empty list writes flag 1 followed by an empty list, so it reads back as empty rather
        // than null.
        if (children == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(children);
        }
    }

    /**
     * Equality rests only on name and opKey, compared through Objects.equals. order, uri,
     * children and the other fields are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain Menu, even
        // with the same name and opKey.
        if (o == null || getClass() != o.getClass()) return false;

        final Menu menu = (Menu) o;
        return Objects.equals(name, menu.name) && Objects.equals(opKey, menu.opKey);
    }

    @Override
    public int hashCode() {
        // Example: name null and opKey "x" give 0, then 31 * 0 + "x".hashCode(), which is 120.
        int result = name != null ? name.hashCode() : 0;
        result = HASH_GENERATOR_NUMBER * result + (opKey != null ? opKey.hashCode() : 0);
        return result;
    }
}
