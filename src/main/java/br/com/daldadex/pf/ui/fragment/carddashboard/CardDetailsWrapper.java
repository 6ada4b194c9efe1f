/*
 * Holds a dashboard card response together with details attached later and two caller-set
 * integers, so all four can travel together through a Parcel. Title and subtitle are read straight
 * from the response. The public constructor takes only the response; details stay null and both
 * integers stay 0 until their setters run.
 */
package br.com.daldadex.pf.ui.fragment.carddashboard;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.api.model.CardDashboardDetails;
import br.com.daldadex.pf.api.model.DashboardCardResponse;

public class CardDetailsWrapper implements Parcelable {
    public static final Creator<CardDetailsWrapper> CREATOR = new Creator<CardDetailsWrapper>() {
        @Override
        public CardDetailsWrapper createFromParcel(Parcel source) {
            return new CardDetailsWrapper(source);
        }

        @Override
        public CardDetailsWrapper[] newArray(int size) {
            return new CardDetailsWrapper[size];
        }
    };
    /**
     * Null until setDetails is called; writeParcelable writes a null marker in that case and
     * readParcelable gives null back.
     */
    private CardDashboardDetails details;
    private int index;
    private int position;
    private DashboardCardResponse response;

    public CardDetailsWrapper(DashboardCardResponse response) {
        this.response = response;
    }

    public String getTitle() {
        return this.response.getTitle();
    }

    public String getSubtitle() {
        return this.response.getSubtitle();
    }

    public DashboardCardResponse getResponse() {
        return this.response;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public CardDashboardDetails getDetails() {
        return this.details;
    }

    public void setDetails(CardDashboardDetails details) {
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is response, details, position, index, and the private constructor reads
        // in exactly that order. For example, position 2 and index 5 are written as two ints after
        // the two parcelables; swapping the two readInt lines would restore position 5 and index
        // 2.
        dest.writeParcelable(this.response, flags);
        dest.writeParcelable(this.details, flags);
        dest.writeInt(this.position);
        dest.writeInt(this.index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private CardDetailsWrapper(Parcel in) {
        // Each parcelable is read with its own class's loader so its type can be resolved when the
        // wrapper is recreated.
        this.response = (DashboardCardResponse) in.readParcelable(DashboardCardResponse.class.getClassLoader());
        this.details = (CardDashboardDetails) in.readParcelable(CardDashboardDetails.class.getClassLoader());
        this.position = in.readInt();
        this.index = in.readInt();
    }
}
