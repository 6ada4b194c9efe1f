package itau.com.avimessenger.util.customviews.richtext.strategy;

import android.text.SpannableStringBuilder;

import itau.com.avimessenger.util.customviews.richtext.selector.Selector;

/** A rich-text style of chat messages: it rewrites or styles the part of the text (start to end) that its selector picks. */
public abstract class StyleStrategy {

    protected final Selector selector;

    protected StyleStrategy(Selector selector) {
        this.selector = selector;
    }

    public abstract SpannableStringBuilder apply(SpannableStringBuilder styledText, int start, int end);
}
