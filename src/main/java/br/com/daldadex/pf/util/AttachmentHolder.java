/*
 * A Parcelable carrier for a count, a label and a list of ExchangeDocument objects, so they can
 * travel in a Bundle or Intent. Only the document list has accessors.
 */
package br.com.daldadex.pf.util;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.model.ExchangeDocument;

import java.util.List;

public class AttachmentHolder
        implements Parcelable {

    private int count;
    private String label;

    private List<ExchangeDocument> documents;

    public AttachmentHolder() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: int, string, typed list. Changing
     * one side without the other misreads every later field.
     */
    protected AttachmentHolder(Parcel in) {
        this.count = in.readInt();
        this.label = in.readString();
        // A null list written by writeTypedList comes back here as null, not as an empty list.
        this.documents = in.createTypedArrayList(ExchangeDocument.CREATOR);
    }

    public static final Creator<AttachmentHolder> CREATOR = new Creator<AttachmentHolder>() {
        @Override
        public AttachmentHolder createFromParcel(Parcel in) {
            return new AttachmentHolder(in);
        }

        @Override
        public AttachmentHolder[] newArray(int size) {
            return new AttachmentHolder[size];
        }
    };

    public List<ExchangeDocument> getDocuments() {
        return documents;
    }

    public void setDocuments(List<ExchangeDocument> documents) {
        this.documents = documents;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.label);
        dest.writeTypedList(this.documents);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
