/*
 * Sets a segment-specific style on a context. The segment is read once from SegmentProvider when
 * the class loads. Varejo and Person get their own themes, and every other segment falls back to
 * Cartoes.
 */
package o;

import android.content.Context;

public final class BannerTheme {
    private static final SegmentInfo.Segment segment = SegmentProvider.getInstance().getSegment();

    public static void applyTheme(Context context) {
        switch (segment) {
            case SEGMENT_VAREJO:
                context.setTheme(R.style.Varejo);
                return;
            case SEGMENT_PERSON:
                context.setTheme(R.style.Person);
                return;
            default:
                context.setTheme(R.style.Cartoes);
                return;
        }
    }
}
