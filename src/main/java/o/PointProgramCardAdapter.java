/*
 * Shows a points-program card list in which each item's card type decides which of three card
 * views is built. getItemViewType turns an item's CardType into its ordinal, and createCard maps
 * that number back through CardType.values(), so the ordinal serves as the view type. setData
 * stores the program name before adding items, so footer cards built afterwards receive it, and
 * the latest header card is kept for getHeader.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.feature.card.pointsprogram.view.BasePointProgramContemplatedCard;
import br.com.daldadex.pf.feature.card.pointsprogram.view.PointProgramContemplatedCardContent_;
import br.com.daldadex.pf.feature.card.pointsprogram.view.PointProgramContemplatedCardFooter;
import br.com.daldadex.pf.feature.card.pointsprogram.view.PointProgramContemplatedCardFooter_;
import br.com.daldadex.pf.feature.card.pointsprogram.view.PointProgramContemplatedCardHeader;
import br.com.daldadex.pf.feature.card.pointsprogram.view.PointProgramContemplatedCardHeader_;

import java.util.List;

public class PointProgramCardAdapter extends BaseItemAdapter {

    /**
     * Set only when a header card is created; null before then, and replaced if another header is
     * built.
     */
    private PointProgramContemplatedCardHeader header;
    private String pointProgramName;

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return createCard(parent, viewType);
    }

    protected BasePointProgramContemplatedCard createCard(ViewGroup parent, int viewType) {
        BasePointProgramContemplatedCard card = null;

        // Example: an item whose type is FOOTER reports its ordinal from getItemViewType, and
        // values()[ordinal] yields FOOTER here again; a number outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        switch (getCardType(viewType)) {
            case HEADER:
                card = PointProgramContemplatedCardHeader_.build(activity);
                this.header = (PointProgramContemplatedCardHeader) card;
                break;
            case CONTENT:
                card = PointProgramContemplatedCardContent_.build(activity);
                // Content and footer cards fill the parent's width and wrap their height; the
                // header keeps its own layout params.
                applyFullWidthLayout(card);
                break;
            case FOOTER:
                PointProgramContemplatedCardFooter footerCard = PointProgramContemplatedCardFooter_.build(activity);
                // Reads the name stored by setData; if setData has not run yet, the footer gets
                // null.
                footerCard.setPointProgramName(this.pointProgramName);
                card = footerCard;
                applyFullWidthLayout(card);
                break;
        }

        return card;
    }

    @Override
    public int getItemViewType(int position) {
        // Assumes every item is a PointProgramCardData; any other item fails this cast.
        PointProgramCardData cardData = (PointProgramCardData) getItem(position);
        return cardData.getCardType().ordinal();
    }

    public PointProgramContemplatedCardHeader getHeader() {
        return header;
    }

    public void setData(String pointProgramName, List<PointProgramCardData> pointProgramCardDataList) {
        this.pointProgramName = pointProgramName;
        addAll(pointProgramCardDataList);
    }

    private static PointProgramCardData.CardType getCardType(int position) {
        return PointProgramCardData.CardType.values()[position];
    }

    private static void applyFullWidthLayout(View card) {
        card.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
    }

}
