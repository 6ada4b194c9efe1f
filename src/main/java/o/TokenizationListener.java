/*
 * Single callback receiving a masked key string plus a split-card flag.
 */
package o;

public interface TokenizationListener {
    void onToken(String maskedDockey, boolean shouldSplitCard);
}
