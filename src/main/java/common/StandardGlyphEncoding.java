/*
 * Provides an encoding that maps character codes to glyph names, built once into INSTANCE when the
 * class loads. Most names are given as literals; the rest are produced at construction by
 * decodeShifted, which shifts and reorders the chars of a source array, or by decodeTable, which
 * combines charTable entries with mixer and a key. The static initializer must call init before
 * creating INSTANCE, because both decoders read charTable, xorKey and mixer. The static counters
 * stateA and stateB are shared by the static block, the decoders and getEncodingObject, and
 * decodeTable's parity checks on them choose how its chars are formed.
 */
package common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class StandardGlyphEncoding extends GlyphEncoding {
    /**
     * Single instance, built by the static initializer after init has run.
     */
    public static final StandardGlyphEncoding INSTANCE;
    /**
     * Source chars for decodeTable, read at offsets from its start argument; set only by init.
     */
    private static char[] charTable;
    // Rolling counters; their parity selects the branches taken below.
    private static int stateA;
    private static int stateB;
    /**
     * Subtracted from every char that decodeShifted produces; set by init.
     */
    private static int xorKey;
    /**
     * decodeTable uses this as a divisor in its even branch and as a multiplier in its odd one;
     * set by init.
     */
    private static long mixer;

    static {
        // stateB is seeded before init and construction, while stateA keeps its default of 0, so
        // the first decoder calls start from known counter values.
        stateB = 1;
        // init must come first, because the constructor below calls both decoders, which would
        // otherwise read a null charTable and a zero key and mixer.
        init();
        INSTANCE = new StandardGlyphEncoding();
        // After construction, the counters are advanced once more from whatever value the decoders
        // left in stateA.
        int counter = stateA + 35;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 99 / 0;
        }
    }

    /**
     * Registers each code with its glyph name through addMapping, in the order written. Decoded
     * names go through intern, so equal names share one String instance. Decoder arguments are
     * built from Android API calls and from sign tests of the form x > 0 ? 1 : x == 0 ? 0 : -1,
     * which reduce a value to -1, 0 or 1 before it is added to or subtracted from a constant.
     */
    public StandardGlyphEncoding() {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Each decodeShifted call passes a one-element source array, so its length argument must
        // come out as 0 or 1, or the loop reads past the array.
        addMapping(65, decodeShifted(new char[]{'\0'}, 156 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1,
                1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), false).intern());
        // Literal names are already interned by the language, so they need no intern call.
        addMapping(225, "AE");
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // decodeTable reads charTable at start + index or start - index, so each start chosen here
        // must keep those reads inside charTable's twelve entries.
        addMapping(66, decodeTable((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1,
                KeyEvent.getMaxKeyCode() >> 16).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        addMapping(67, decodeShifted(new char[]{'\0'}, TextUtils.indexOf("", "") + 159,
                maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1,
                1 - (ViewConfiguration.getTouchSlop() >> 8), true).intern());
        addMapping(68, decodeShifted(new char[]{'\0'}, 160 - (android.os.Process.myTid() >> 22),
                1 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), true).intern());
        addMapping(69, decodeTable((char) View.MeasureSpec.getMode(0), 1 - (KeyEvent.getMaxKeyCode() >> 16),
                TextUtils.getCapsMode("", 0, 0) + 1).intern());
        float maxVolumeFor70 = AudioTrack.getMaxVolume();
        addMapping(70, decodeTable((char) ((maxVolumeFor70 > 0.0F ? 1 : maxVolumeFor70 == 0.0F ? 0 : -1) - 1),
                -TextUtils.lastIndexOf("", '0', 0), 2 - KeyEvent.normalizeMetaState(0)).intern());
        // Among the uppercase letters, codes 71, 75, 77, 80, 81, 85, 88 and 89 are also plain
        // literals.
        addMapping(71, "G");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float maxVolumeFor72 = AudioTrack.getMaxVolume();
        addMapping(72, decodeTable((char) Drawable.resolveOpacity(0, 0),
                scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1,
                (maxVolumeFor72 > 0.0F ? 1 : maxVolumeFor72 == 0.0F ? 0 : -1) + 2).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        float complexToFractionFor73 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float maxVolumeFor73 = AudioTrack.getMaxVolume();
        addMapping(73, decodeTable((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                1 - (complexToFractionFor73 > 0.0F ? 1 : complexToFractionFor73 == 0.0F ? 0 : -1),
                5 - (maxVolumeFor73 > 0.0F ? 1 : maxVolumeFor73 == 0.0F ? 0 : -1)).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        addMapping(74, decodeTable((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1,
                5 - (android.os.Process.myPid() >> 22)).intern());
        addMapping(75, "K");
        float complexToFloat = TypedValue.complexToFloat(0);
        addMapping(76, decodeTable((char) (49983 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0') + 7).intern());
        addMapping(232, "Lslash");
        addMapping(77, "M");
        float minVolume = AudioTrack.getMinVolume();
        float scrollFrictionFor78 = ViewConfiguration.getScrollFriction();
        addMapping(78, decodeShifted(new char[]{'\0'}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 170,
                1 - TextUtils.getTrimmedLength(""),
                scrollFrictionFor78 > 0.0F ? 1 : scrollFrictionFor78 == 0.0F ? 0 : -1, true).intern());
        addMapping(79, decodeTable((char) (Color.green(0) + 45242), (ViewConfiguration.getScrollBarSize() >> 8) + 1,
                7 - TextUtils.getTrimmedLength("")).intern());
        addMapping(234, "OE");
        addMapping(233, "Oslash");
        addMapping(80, "P");
        addMapping(81, "Q");
        addMapping(82, decodeTable((char) (ViewConfiguration.getScrollBarSize() >> 8),
                -android.graphics.ImageFormat.getBitsPerPixel(0), (KeyEvent.getMaxKeyCode() >> 16) + 8).intern());
        float complexToFloatFor83 = TypedValue.complexToFloat(0);
        // The byte cast keeps only the low 8 bits of the mask, sign-extended, before the constant
        // is added.
        addMapping(83, decodeShifted(new char[]{'\0'}, (byte) KeyEvent.getModifierMetaStateMask() + 176,
                1 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                1 - (complexToFloatFor83 > 0.0F ? 1 : complexToFloatFor83 == 0.0F ? 0 : -1), false).intern());
        addMapping(84, decodeTable((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17592),
                -android.graphics.ImageFormat.getBitsPerPixel(0),
                9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        addMapping(85, "U");
        long packedPositionForChildFor86 = ExpandableListView.getPackedPositionForChild(0, 0);
        addMapping(86, decodeShifted(new char[]{'\0'},
                (packedPositionForChildFor86 < 0L ? -1 : packedPositionForChildFor86 == 0L ? 0 : 1) + 179,
                1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), TextUtils.getOffsetAfter("", 0) + 1, false)
                .intern());
        addMapping(87, decodeShifted(new char[]{'\0'}, 179 - TextUtils.getOffsetAfter("", 0), 1 - View.MeasureSpec.getSize(0),
                Color.blue(0) + 1, true).intern());
        addMapping(88, "X");
        addMapping(89, "Y");
        float complexToFloatFor90 = TypedValue.complexToFloat(0);
        addMapping(90, decodeShifted(new char[]{'\0'}, TextUtils.indexOf("", '0') + 183,
                (complexToFloatFor90 > 0.0F ? 1 : complexToFloatFor90 == 0.0F ? 0 : -1) + 1,
                1 - (ViewConfiguration.getFadingEdgeLength() >> 16), false).intern());
        // From here on, the lowercase letters and symbols are literals except codes 99 to 102, 111
        // and 112, which are decoded.
        addMapping(97, "a");
        addMapping(194, "acute");
        addMapping(241, "ae");
        addMapping(38, "ampersand");
        addMapping(94, "asciicircum");
        addMapping(126, "asciitilde");
        addMapping(42, "asterisk");
        addMapping(64, "at");
        addMapping(98, "b");
        addMapping(92, "backslash");
        addMapping(124, "bar");
        addMapping(123, "braceleft");
        addMapping(125, "braceright");
        addMapping(91, "bracketleft");
        addMapping(93, "bracketright");
        addMapping(198, "breve");
        addMapping(183, "bullet");
        long uptimeMillis = SystemClock.uptimeMillis();
        long zoomControlsTimeoutFor99 = ViewConfiguration.getZoomControlsTimeout();
        addMapping(99, decodeShifted(new char[]{'\0'}, MotionEvent.axisFromString("") + 192,
                uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1,
                zoomControlsTimeoutFor99 < 0L ? -1 : zoomControlsTimeoutFor99 == 0L ? 0 : 1, true).intern());
        addMapping(207, "caron");
        addMapping(203, "cedilla");
        addMapping(162, "cent");
        addMapping(195, "circumflex");
        addMapping(58, "colon");
        addMapping(44, "comma");
        addMapping(168, "currency");
        long zoomControlsTimeoutFor100 = ViewConfiguration.getZoomControlsTimeout();
        addMapping(100, decodeTable(
                (char) (1 - (zoomControlsTimeoutFor100 < 0L ? -1 : zoomControlsTimeoutFor100 == 0L ? 0 : 1)),
                TextUtils.indexOf("", "") + 1, (ViewConfiguration.getEdgeSlop() >> 16) + 10).intern());
        addMapping(178, "dagger");
        addMapping(179, "daggerdbl");
        addMapping(200, "dieresis");
        addMapping(36, "dollar");
        addMapping(199, "dotaccent");
        addMapping(245, "dotlessi");
        float complexToFloatFor101 = TypedValue.complexToFloat(0);
        addMapping(101, decodeShifted(new char[]{'\0'}, 193 - (ViewConfiguration.getTapTimeout() >> 16),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1,
                1 - (complexToFloatFor101 > 0.0F ? 1 : complexToFloatFor101 == 0.0F ? 0 : -1), true).intern());
        addMapping(56, "eight");
        addMapping(188, "ellipsis");
        addMapping(208, "emdash");
        addMapping(177, "endash");
        addMapping(61, "equal");
        addMapping(33, "exclam");
        addMapping(161, "exclamdown");
        addMapping(102, decodeShifted(new char[]{'\0'}, 194 - (android.os.Process.myPid() >> 22),
                View.resolveSizeAndState(0, 0, 0) + 1, 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), true)
                .intern());
        addMapping(174, "fi");
        addMapping(53, "five");
        addMapping(175, "fl");
        addMapping(166, "florin");
        addMapping(52, "four");
        addMapping(164, "fraction");
        addMapping(103, "g");
        addMapping(251, "germandbls");
        addMapping(193, "grave");
        addMapping(62, "greater");
        addMapping(171, "guillemotleft");
        addMapping(187, "guillemotright");
        addMapping(172, "guilsinglleft");
        addMapping(173, "guilsinglright");
        addMapping(104, "h");
        addMapping(205, "hungarumlaut");
        addMapping(45, "hyphen");
        addMapping(105, "i");
        addMapping(106, "j");
        addMapping(107, "k");
        addMapping(108, "l");
        addMapping(60, "less");
        addMapping(248, "lslash");
        addMapping(109, "m");
        addMapping(197, "macron");
        addMapping(110, "n");
        addMapping(57, "nine");
        addMapping(35, "numbersign");
        long packedPositionForGroupFor111 = ExpandableListView.getPackedPositionForGroup(0);
        long packedPositionForChildFor111 = ExpandableListView.getPackedPositionForChild(0, 0);
        addMapping(111, decodeTable((char) (ViewConfiguration.getScrollBarSize() >> 8),
                1 - (packedPositionForGroupFor111 < 0L ? -1 : packedPositionForGroupFor111 == 0L ? 0 : 1),
                (packedPositionForChildFor111 < 0L ? -1 : packedPositionForChildFor111 == 0L ? 0 : 1) + 12).intern());
        addMapping(250, "oe");
        addMapping(206, "ogonek");
        addMapping(49, "one");
        addMapping(227, "ordfeminine");
        addMapping(235, "ordmasculine");
        addMapping(249, "oslash");
        float offsetScrollFriction = ViewConfiguration.getScrollFriction();
        float lengthScrollFriction = ViewConfiguration.getScrollFriction();
        addMapping(112, decodeShifted(new char[]{'\0'},
                205 - (offsetScrollFriction > 0.0F ? 1 : offsetScrollFriction == 0.0F ? 0 : -1),
                lengthScrollFriction > 0.0F ? 1 : lengthScrollFriction == 0.0F ? 0 : -1,
                -16777215 - Color.rgb(0, 0, 0), false).intern());
        addMapping(182, "paragraph");
        addMapping(40, "parenleft");
        addMapping(41, "parenright");
        addMapping(37, "percent");
        addMapping(46, "period");
        addMapping(180, "periodcentered");
        addMapping(189, "perthousand");
        addMapping(43, "plus");
        addMapping(113, "q");
        addMapping(63, "question");
        addMapping(191, "questiondown");
        addMapping(34, "quotedbl");
        addMapping(185, "quotedblbase");
        addMapping(170, "quotedblleft");
        addMapping(186, "quotedblright");
        addMapping(96, "quoteleft");
        addMapping(39, "quoteright");
        addMapping(184, "quotesinglbase");
        addMapping(169, "quotesingle");
        addMapping(114, "r");
        addMapping(202, "ring");
        addMapping(115, "s");
        addMapping(167, "section");
        addMapping(59, "semicolon");
        addMapping(55, "seven");
        addMapping(54, "six");
        addMapping(47, "slash");
        addMapping(32, "space");
        addMapping(163, "sterling");
        addMapping(116, "t");
        addMapping(51, "three");
        addMapping(196, "tilde");
        addMapping(50, "two");
        addMapping(117, "u");
        addMapping(95, "underscore");
        addMapping(118, "v");
        addMapping(119, "w");
        addMapping(120, "x");
        addMapping(121, "y");
        addMapping(165, "yen");
        addMapping(122, "z");
        addMapping(48, "zero");
    }

    /**
     * Returns the STANDARD_ENCODING name as the encoding object. stateA is rewritten from stateB
     * here, which changes the parity that later decodeTable calls see.
     */
    @Override
    public ObjectValue getEncodingObject() {
        int counter = stateB + 115;
        stateA = counter % 128;
        NameValue name = NameValue.STANDARD_ENCODING;
        if (counter % 2 != 0) {
            ((StandardGlyphEncoding) null).hashCode();
        }
        // This assignment replaces the value set at the top, so stateA ends as stateB + 65 modulo
        // 128.
        stateA = (stateB + 65) % 128;
        return name;
    }

    /**
     * Builds a string of length chars, each being source[index] plus offset minus xorKey, kept as
     * a 16-bit char; the result is then optionally rotated left and reversed. With hypothetical
     * values of source char 10, offset 5 and a key of 3, the char is 12. source must hold at least
     * length chars, and length must not be negative. The stateB writes inside do not affect the
     * chars returned.
     */
    private static String decodeShifted(char[] source, int offset, int length, int rotation, boolean reverse) {
        stateB = (stateA + 7) % 128;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            stateB = (stateA + 53) % 128;
            result[index] = (char) (source[index] + offset);
            // The compound assignment narrows back to char, so a value that falls below the key
            // wraps modulo 65536 to a high code.
            result[index] -= xorKey;
        }
        // This is a left rotation: copy[rotation..] moves to the front and copy[0..rotation) moves
        // to the end. For a, b, c with rotation 1, split is 2 and the result is b, c, a. rotation
        // must not exceed length, or split goes negative and arraycopy throws. With length 1 and
        // rotation 1, split is 0 and the single char stays in place.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        // Reversal runs after rotation, so for a, b, c with rotation 1 and reverse set, the result
        // is a, c, b.
        if (reverse) {
            stateB = (stateA + 15) % 128;
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = result[length - index - 1];
            }
            // This is the only write to stateA in either decoder, so calls that reverse shift the
            // parity seen by later decodeTable calls.
            stateA = (stateB + 113) % 128;
            result = reversed;
        }
        return new String(result);
    }

    /**
     * Builds a string of length chars from charTable entries near start, mixed with mixer and key.
     * stateA is not changed inside, so the parity of stateA + 1 selects one formula for the whole
     * call. When it is odd, the loop uses XOR and steps by 1. When it is even, the loop uses
     * subtraction and steps by 77, so for any length up to 77 at most one char is written and the
     * rest stay '\0'.
     */
    private static String decodeTable(char key, int length, int start) {
        int counter = stateA + 29;
        stateB = counter % 128;
        char[] result;
        int index;
        // The parity of stateA + 29 decides whether filling starts at index 0 or 1; starting at 1
        // leaves result[0] as '\0'. Because stateA + 29 and stateA + 1 always share parity, a
        // start at 1 always goes with the subtraction branch, and a start at 0 with the XOR
        // branch.
        if (counter % 2 == 0) {
            result = new char[length];
            index = 1;
        } else {
            result = new char[length];
            index = 0;
        }
        while (index < length) {
            int step = stateA + 1;
            stateB = step % 128;
            if (step % 2 == 0) {
                // Here index % mixer equals index, because mixer's magnitude far exceeds any array
                // index and Java's remainder takes the sign of the dividend; index 1 gives 1. The
                // read moves downward, through charTable[start - index].
                result[index] = (char) (int) (charTable[start - index] + index % mixer - key);
                index += 77;
            } else {
                // index * mixer is a long product that can overflow and wrap. The XORs run on
                // longs, and the char cast keeps only the low 16 bits. At index 0 the middle term
                // is 0, so the char is charTable[start] ^ key.
                result[index] = (char) (int) (charTable[start + index] ^ index * mixer ^ key);
                index++;
            }
        }
        return new String(result);
    }

    /**
     * Sets the key, table and multiplier that the decoders read. The static initializer calls this
     * before building INSTANCE, and calling it again restores the same values.
     */
    static void init() {
        xorKey = 92;
        charTable = new char[]{'\u0042', '\u0045', '\u0046', '\u0048', '\u0049', '\u004a', '\uc373', '\ub0f5', '\u0052', '\u44ec', '\u0064', '\u006f'};
        mixer = -8913332637458385131L;
    }
}
