/*
 * Holds one link entry from JSON with its relation, target, method and authentication string, plus
 * an optional nested LinkDDA under data. The Parcel constructor and writeToParcel use the same
 * order, and the nested link is parceled recursively with this class's loader.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LinkDDA implements Parcelable {

    @SerializedName("rel")
    private String rel;
    @SerializedName("href")
    private String href;
    @SerializedName("autenticacao")

    private String autenticacao;
    @SerializedName("method")
    private String method;
    @SerializedName("data")
    private LinkDDA data;

    protected LinkDDA(Parcel in) {
        rel = in.readString();
        href = in.readString();
        autenticacao = in.readString();
        method = in.readString();
        data = in.readParcelable(LinkDDA.class.getClassLoader());
    }

    public static final Creator<LinkDDA> CREATOR = new Creator<LinkDDA>() {
        @Override
        public LinkDDA createFromParcel(Parcel in) {
            return new LinkDDA(in);
        }

        @Override
        public LinkDDA[] newArray(int size) {
            return new LinkDDA[size];
        }
    };

    /**
     * Returns this link's own authentication value when it is set, and otherwise the nested data
     * link's field. The fallback goes only one level, because it reads the field rather than
     * calling this getter.
     */
    public String getAutenticacao() {
        return autenticacao != null ? autenticacao : data.autenticacao;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rel);
        dest.writeString(href);
        dest.writeString(autenticacao);
        dest.writeString(method);
        dest.writeParcelable(data, flags);
    }
}
