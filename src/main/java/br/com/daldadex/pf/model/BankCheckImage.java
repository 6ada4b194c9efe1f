/*
 * Wraps a named image kept as a Base64 string and turns it into an Android Bitmap on demand, while
 * staying passable in a Parcel.
 */
package br.com.daldadex.pf.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class BankCheckImage implements Parcelable {

    String name;
    /**
     * Decoded byte count: it stays 0 until getBitmap runs, and whatever it holds at that moment is
     * what writeToParcel sends.
     */
    int size;
    String encodedImage;

    public BankCheckImage(String name, String encodedImage) {
        this.name = name;
        this.encodedImage = encodedImage;
    }

    @SuppressWarnings("WeakerAccess")
    protected BankCheckImage(Parcel in) {
        name = in.readString();
        size = in.readInt();
        encodedImage = in.readString();
    }

    public String getName() {
        return name;
    }

    public Bitmap getBitmap() {
        // Decodes again on every call, with no caching. Malformed Base64 makes Base64.decode
        // throw, and a null encodedImage fails at getBytes. For example, 8 Base64 characters
        // without padding decode to 6 bytes, so size becomes 6 and BitmapFactory reads those 6
        // bytes.
        final byte[] encodeByte = Base64.decode(encodedImage.getBytes(), Base64.DEFAULT);
        size = encodeByte.length;

        return BitmapFactory.decodeByteArray(encodeByte, 0, size);
    }

    public String getEncodedImage() {
        return encodedImage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(size);
        dest.writeString(encodedImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankCheckImage> CREATOR = new Creator<BankCheckImage>() {
        @Override
        public BankCheckImage createFromParcel(Parcel in) {
            return new BankCheckImage(in);
        }

        @Override
        public BankCheckImage[] newArray(int size) {
            return new BankCheckImage[size];
        }
    };
}
