/*
 * A text view that turns every text it is given into styled rich text. Each setText call builds
 * three strategies: paragraph breaks from a constant marker, and line breaks and bold from markers
 * produced by decode(). It runs the text through a RichTextBuilder in that order and hands the
 * spanned result to the superclass. The static key and the two counters are shared by all
 * instances, and both setText and decode() update the counters.
 */
package itau.com.avimessenger.util.customviews.richtext;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

import o.StringDecryptor;
import itau.com.avimessenger.util.UtilsJava;
import itau.com.avimessenger.util.customviews.richtext.selector.Selector;
import itau.com.avimessenger.util.customviews.richtext.selector.SelectorBetween;
import itau.com.avimessenger.util.customviews.richtext.strategy.LineBreakStrategy;
import itau.com.avimessenger.util.customviews.richtext.strategy.ParagraphStrategy;
import itau.com.avimessenger.util.customviews.richtext.strategy.SpanStrategy;

public class RichTextView extends AppCompatTextView {

    private static final String LINE_BREAK = "##";
    private static final String PARAGRAPH = "__";
    private static final String BOLD = "*";

    // Key and branch state of the string obfuscation used in decode().
    private static long cipherKey = -4363284325378984819L;
    private static int flowCounter;
    private static int flowToggle = 1;

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text found by a SelectorBetween around a decoded marker receives a bold StyleSpan.
        SpanStrategy boldStrategy = new SpanStrategy(
                new SelectorBetween(decode(new char[]{}, 1 - View.resolveSizeAndState(0, 0, 0)).intern()),
                new CharacterStyle[]{new StyleSpan(Typeface.BOLD)}
        );
        ParagraphStrategy paragraphStrategy = new ParagraphStrategy(new Selector(PARAGRAPH));
        LineBreakStrategy lineBreakStrategy = new LineBreakStrategy(
                new Selector(decode(new char[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern()));
        // The text passes through getStringOrEmpty first. The strategies are added as paragraph,
        // then line break, then bold, so bold styling is applied last.
        CharSequence richText =
                new RichTextBuilder(UtilsJava.getStringOrEmpty(text))
                        .addStyle(paragraphStrategy)
                        .addStyle(lineBreakStrategy)
                        .addStyle(boldStrategy)
                        .build();
        // SPANNABLE is forced whatever buffer type the caller asked for, so the spans built above
        // are kept.
        super.setText(richText, BufferType.SPANNABLE);
        int next = flowCounter + 13;
        flowToggle = next % 128;
    }

    // Decrypts the given characters; the first four decrypted characters only serve as mixing key.
    private static String decode(char[] data, int seed) {
        // StringDecryptor turns the key, data and seed into a buffer. The first four characters of
        // that buffer are mixed into the rest and then dropped.
        int next = flowCounter + 125;
        flowToggle = next % 128;
        char[] chars = StringDecryptor.decrypt(cipherKey, data, seed);
        int i = 4;
        while (i < chars.length) {
            int step = flowToggle + 65;
            flowCounter = step % 128;
            // The parity of the shared counter picks which mixing formula applies to the current
            // character.
            if (step % 2 == 0) {
                // A character at index 4 or later is XORed with one of the four leading
                // characters, chosen by i % 4, and with the key scaled by its distance from index
                // 4.
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
                i++;
            } else {
                chars[i] = (char) ((chars[i] ^ chars[i % 4]) & ((i - 3) ^ cipherKey));
                i += 29;
            }
        }
        // The result skips the four leading characters, so the buffer must hold at least four
        // characters.
        return new String(chars, 4, chars.length - 4);
    }
}
