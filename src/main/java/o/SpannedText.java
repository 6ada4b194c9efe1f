/*
 * Bundles a SpannableStringBuilder with its SpanInfo list, storing both references exactly as
 * passed.
 */
package o;

import android.text.SpannableStringBuilder;

import java.util.LinkedList;

public class SpannedText
{
    public SpannableStringBuilder text;
    public LinkedList<SpanInfo> spans;
    
    public SpannedText(final SpannableStringBuilder text, final LinkedList<SpanInfo> spans) {
        this.text = text;
        this.spans = spans;
    }
}
