package common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** A captured cheque shown on the cheque image screen: the image file it was saved to and the card it goes to. */
public class ChequeData {

    private final String imageUrl;
    private final String selectedCard;

    public ChequeData(String imageUrl, String selectedCard) {
        this.imageUrl = imageUrl;
        this.selectedCard = selectedCard;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The cheque image, read from the file at imageUrl. */
    public Bitmap getImage() {
        return imageUrl == null ? null : BitmapFactory.decodeFile(imageUrl);
    }

    public String getSelectedCard() {
        return selectedCard;
    }
}
