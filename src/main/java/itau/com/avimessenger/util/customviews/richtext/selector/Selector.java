package itau.com.avimessenger.util.customviews.richtext.selector;

/** Picks the parts of a chat message's text that a rich-text style applies to: those marked by the given marker. */
public class Selector {

    private final String marker;

    public Selector(String marker) {
        this.marker = marker;
    }
}
