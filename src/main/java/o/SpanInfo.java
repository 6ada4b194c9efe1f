/*
 * Records a span range and flags with one payload: a parcelable span, a character style, or text
 * with an action, chosen by constructor.
 */
package o;

import android.text.ParcelableSpan;
import android.text.style.CharacterStyle;

public class SpanInfo
{
    public int start;
    public int end;
    public ParcelableSpan span;
    public CharacterStyle characterStyle;
    /**
     * The instance initializer sets 33 before any constructor body runs, so the text-and-action
     * constructor, which never assigns flags, keeps 33.
     */
    public int flags;
    public String text;
    public SpanAction event;
    
    {
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        this.flags = 33;
    }
    
    public SpanInfo(final int start, final int end, final ParcelableSpan span, final int flags) {
        this.start = start;
        this.end = end;
        this.span = span;
        this.flags = flags;
    }
    
    public SpanInfo(final int start, final int end, final CharacterStyle characterStyle, final int flags) {
        this.start = start;
        this.end = end;
        this.characterStyle = characterStyle;
        this.flags = flags;
    }
    
    public SpanInfo(final int start, final int end, final String text, final SpanAction event) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.event = event;
    }
}
