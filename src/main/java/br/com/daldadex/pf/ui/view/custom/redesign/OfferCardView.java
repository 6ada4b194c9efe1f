/*
 * A card view that holds an offer title, a RecyclerView reference and a presenter, and attaches
 * itself to that presenter as its view.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import o.OfferCardPresenter;

public class OfferCardView extends RelativeLayout implements OfferCardPresenter.View{

    OfferCardPresenter presenter;

    RecyclerView recyclerView;

    private String offerTitle;

    public OfferCardView(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets the list and the title; the other constructors leave both null.
     */
    public OfferCardView(Context context, RecyclerView recyclerView, String offerTitle){
        super(context);
        this.recyclerView = recyclerView;
        this.offerTitle = offerTitle;
    }

    public OfferCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OfferCardView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    /**
     * presenter is assigned by the OfferCardView_ subclass during construction, so calling this on
     * a bare OfferCardView throws NullPointerException.
     */
    void attachPresenter(){
        presenter.attach(this);
    }

    public String getOfferTitle() {
        return offerTitle;
    }
}
