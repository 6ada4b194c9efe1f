package support;

import shared.SegmentProvider;

/**
 * The brand segment of the logged-in client, read from the first character of the segment code
 * that shared.SegmentProvider holds ('4' Personnalité, '7' Private, 'L' Uniclass); null when the
 * code is empty or names the default brand.
 */
public final class SegmentHolder {

    public enum Segment {
        PERSONNALITE,
        PRIVATE,
        UNICLASS
    }

    private SegmentHolder() {
    }

    public static Segment getSegment() {
        String code = SegmentProvider.Companion.getInstance().getSegment();
        if (code.trim().isEmpty()) {
            return null;
        }
        switch (code.charAt(0)) {
            case '4':
                return Segment.PERSONNALITE;
            case '7':
                return Segment.PRIVATE;
            case 'L':
                return Segment.UNICLASS;
            default:
                return null;
        }
    }
}
