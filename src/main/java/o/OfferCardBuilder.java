/*
 * Inflates an offer card into the parent, choosing the layout pair by whether the user has a bank
 * card, then wires it up. A tap on the card calls the listener's GradientCard0(). The banner is
 * loaded from the offer's valueOf() with BaseActivity() as its description, and the close icon is
 * decoded from Phones() bytes.
 */
package o;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class OfferCardBuilder {
    public static void fill(final ViewGroup parent, Context context, setWidgetBaseline offerCard, final setChildrenConstraints listener, boolean hasBankCard, int heightView, int imageOriginalHeight) {
        View offerView;
        if (hasBankCard) {
            LinearLayout contentView;
            // With parent as root the card is attached and parent itself is returned, so later
            // findViewById calls search all of parent.
            offerView = View.inflate(context, getSharedValues.GradientCard1.offer_card, parent);
            contentView = (LinearLayout) offerView.findViewById(getSharedValues.Data.conteudo);
            View.inflate(context, getSharedValues.GradientCard1.offer_card_banner, contentView);
        } else {
            offerView = View.inflate(context, getSharedValues.GradientCard1.offer_no_card, parent);
            LinearLayout contentView = (LinearLayout) offerView.findViewById(getSharedValues.Data.conteudo);
            View.inflate(context, getSharedValues.GradientCard1.offer_banner, contentView);
        }
        // Resizing runs only when both heights are non-zero; for example, heightView 0 keeps the
        // inflated size.
        if (!(heightView == 0 || imageOriginalHeight == 0)) {
            forceLayout.GradientCard0(heightView, imageOriginalHeight, offerView);
        }
        ViewListeners.setOnClickListener(offerView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.GradientCard0();
            }
        });
        ImageView bannerView = (ImageView) offerView.findViewById(getSharedValues.Data.offer_banner_image);
        bannerView.setContentDescription(offerCard.BaseActivity());
        getTimerInterval.GradientDnsDTO(context).GradientCard1(offerCard.valueOf()).GradientCard0(bannerView);
        ((LinearLayout) offerView.findViewById(getSharedValues.Data.topo)).setVisibility(View.VISIBLE);
        ImageView closeView = (ImageView) offerView.findViewById(getSharedValues.Data.image_close);
        // decodeByteArray returns null for bytes it cannot decode, which leaves the close icon
        // empty.
        closeView.setImageBitmap(BitmapFactory.decodeByteArray(offerCard.Phones(), 0, offerCard.Phones().length));
        ViewListeners.setOnClickListener(closeView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the whole parent, not just the card, before the listener is told.
                parent.setVisibility(View.GONE);
                if (listener != null) {
                    listener.Data();
                }
            }
        });
    }
}
