/*
 * Renders an offer into a parent ViewGroup when the model is enabled, either as a card with a
 * background color or as a plain text layout. It then applies the optional size and a click
 * handler that forwards to the listener. Next it sets the text, its color and a bold font, and
 * finally starts an asynchronous download of the offer image.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

public class OfferCardRenderer {

    public static void render(ViewGroup viewGroup, Context context, OfferModel model, OfferClickListener clickListener, boolean showAsCard, int cardWidth, int cardHeight) {
        if (model.isEnabled()) {
            final View cardView;
            final CardView card;

            if (showAsCard) {
                // With a non-null root, View.inflate attaches the layout to viewGroup and returns
                // viewGroup itself. cardView is therefore the parent, and later findViewById calls
                // search everything inside it.
                cardView = View.inflate(context, br.com.daldadex.pf.R.layout.offer_card_, viewGroup);
                card = cardView.findViewById(br.com.daldadex.pf.R.id.offer_card);
                View.inflate(context, br.com.daldadex.pf.R.layout.offer_card_text, card);
                card.setCardBackgroundColor(model.getBackgroundColor());
            } else {
                cardView = View.inflate(context, br.com.daldadex.pf.R.layout.offer_text, viewGroup);
                cardView.setBackgroundColor(model.getBackgroundColor());
            }

            // Size is applied only when both dimensions are given
            if (cardWidth != 0 && cardHeight != 0) {
                ViewSizes.setSize(cardWidth, cardHeight, cardView);
            }

            ViewListeners.setOnClickListener(cardView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked at click time, so a null listener gives a clickable
                    // view that does nothing.
                    if (clickListener != null) {
                        clickListener.onOfferClick();
                    }
                }
            });

            final Typeface roboto = Typeface.createFromAsset(cardView.getContext().getAssets(), "fonts/Roboto-Bold.ttf");
            final TextView offerText = cardView.findViewById(br.com.daldadex.pf.R.id.offer_text_text);
            offerText.setTextColor(model.getTextColor());
            offerText.setText(model.getText());
            offerText.setTypeface(roboto);

            final ImageView imageText = cardView.findViewById(br.com.daldadex.pf.R.id.offer_text_image);
            final ImageDownloadTask loadImage = new ImageDownloadTask(context, imageText);
            loadImage.execute(model.getImageUrl());
        }
    }
}
