/*
 * Wraps one CardView; INSTANCE is a shared holder built once, when the class loads, around a new
 * CardView.
 */
package o;

public final class CardViewHolder {
    public static final CardViewHolder INSTANCE = new CardViewHolder(new CardView());
    private final CardView view;

    CardViewHolder(CardView cardView) {
        this.view = cardView;
    }

    public CardView getView() {
        return this.view;
    }
}
