/*
 * Models one row of a transfer list. The static factories pick the row kind by setting an integer
 * type code: a label with a value, an empty row, a contact, an app contact, or a placeholder.
 * Label, contact and the phones flag are fixed at construction, while type, value and mode can
 * change later. Parcelling writes type, label, value, contact and phones in that order. The mode
 * is not written, so an item rebuilt from a Parcel starts again at SELECTION.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.feature.transfer.ContactView;

import o.LimitGroupModel;

public class TransferItem implements Parcelable {

    private static final int TYPE_LABEL = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_CONTACT = 3;
    private static final int TYPE_APP_CONTACT = 4;
    private static final int TYPE_PLACEHOLDER = 5;

    private int type;
    private final String label;
    private final ContactView contact;
    private final boolean phones;

    private String value;
    /**
     * Starts at SELECTION for every new item and is never parcelled.
     */
    private LimitGroupModel.Mode mode = LimitGroupModel.Mode.SELECTION;

    private TransferItem(int type, String label, ContactView contact, boolean phones) {
        this.type = type;
        this.label = label;
        this.contact = contact;
        this.phones = phones;
    }

    public TransferItem(Parcel in) {
        type = in.readInt();
        label = in.readString();
        value = in.readString();
        // The nested contact is read with the class loader of ContactResponse and may come back
        // null when a null contact was written.
        contact = in.readParcelable(ContactResponse.class.getClassLoader());
        // The boolean is stored as a byte, and any non-zero value reads as true, matching the 1 or
        // 0 written in writeToParcel.
        phones = in.readByte() != 0;
    }

    /**
     * Gives the same result as emptyItem: type 2 with no label, contact or phones flag.
     */
    public TransferItem() {
        this(TYPE_EMPTY, null, null, false);
    }

    public static TransferItem emptyItem() {
        return new TransferItem(TYPE_EMPTY, null, null, false);
    }

    /**
     * The private constructor has no value argument, so the value is set right after construction.
     */
    public static TransferItem ofLabel(String label, String value) {
        final TransferItem transferItem = new TransferItem(TYPE_LABEL, label, null, false);
        transferItem.setValue(value);
        return transferItem;
    }

    /**
     * A contact for which isAppContact() is true gets type 4, and any other contact gets type 3.
     * The hasMultipleContacts argument becomes the phones flag that hasPhones returns. A null
     * contact throws NullPointerException.
     */
    public static TransferItem ofContact(ContactView contact, boolean hasMultipleContacts) {
        int type = TYPE_CONTACT;
        if (contact.isAppContact()) {
            type = TYPE_APP_CONTACT;
        }
        return new TransferItem(type, null, contact, hasMultipleContacts);
    }

    public static TransferItem placeholderItem() {
        return new TransferItem(TYPE_PLACEHOLDER, null, null, false);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public ContactView getContact() {
        return contact;
    }

    public boolean hasPhones() {
        return phones;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(label);
        dest.writeString(value);
        dest.writeParcelable(contact, 0);
        dest.writeByte((byte) (phones ? 1 : 0));
    }

    public static final Creator<TransferItem> CREATOR = new Creator<TransferItem>() {
        @Override
        public TransferItem createFromParcel(Parcel in) {
            return new TransferItem(in);
        }

        @Override
        public TransferItem[] newArray(int size) {
            return new TransferItem[size];
        }
    };

    public LimitGroupModel.Mode getMode() {
        return mode;
    }

    public void setMode(LimitGroupModel.Mode mode) {
        this.mode = mode;
    }

}
