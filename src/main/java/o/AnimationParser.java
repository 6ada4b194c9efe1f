/*
 * Reads a JSON object through JsonTokenReader, or the names of an object the caller has already
 * entered when the next token is not an object start, and fills up to nine animatable values, one
 * per recognised key, passing nested parsing to TextParsers and ValueParsers. After reading, the
 * helper tests drop values that only hold a default, such as an animated first keyframe at zero or
 * at the origin. The remaining values go into a ParseResult, with null for each dropped or absent
 * value. The key tables are built once in the static block. Every method shares the static
 * counters sCounterA and sCounterB, updating them modulo 128, and in several helpers their parity
 * picks a branch.
 */
package o;

import app.StringCipher;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.IOException;

public class AnimationParser {
    /**
     * Ten key names. A name's position in the array is the number selectName returns, which the
     * switch in parseAnimation handles as cases 0 to 9.
     */
    private static JsonTokenReader.Options sNames;
    /**
     * Single key looked for inside the nested object of case 0; only its match, index 0, is parsed
     * and every other key there is skipped.
     */
    private static JsonTokenReader.Options sProperties;
    private static int sCounterA;
    private static int sCounterB;
    /**
     * Set by initSeed and read by decryptString, so initSeed has to run before any string is
     * decoded, as the static block does.
     */
    private static long sSeed;

    static {
        sCounterA = 1;
        initSeed();
        String[] ss = new String[10];
        ss[0] = "";
        ss[1] = decryptString(new char[]{}, TextUtils.getOffsetAfter("", 0)).intern();
        ss[2] = "";
        ss[3] = "";
        ss[4] = "";
        // The sign of the friction (-1, 0 or 1) minus one becomes the second argument of
        // decryptString: a positive friction gives 0 and a zero friction gives -1.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        ss[5] = decryptString(new char[]{},
                ((scrollFriction > 0.0f ? 1
                        : (scrollFriction == 0.0f ? 0
                                : -1)) - 1)).intern();
        ss[6] = "";
        ss[7] = "";
        ss[8] = "";
        ss[9] = "";
        sNames = JsonTokenReader.Options.of(ss);
        sProperties = JsonTokenReader.Options.of("");
        // Updates of this form recur throughout: each counter is set from the other plus a
        // constant, modulo 128, so both stay in 0 to 127; with sCounterB at 100 this gives (100 +
        // 37) % 128 = 9.
        sCounterA = (sCounterB + 37) % 128;
        if (sCounterA % 2 == 0) {
            // Dereferencing null throws a NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Each recognised key stores its value in a local slot, and a repeated key overwrites the
     * earlier value because each case simply reassigns it. Unknown keys are skipped. The object is
     * closed at the end only if this method opened it, so a brace opened by the caller is left for
     * the caller to close.
     */
    public static ParseResult parseAnimation(JsonTokenReader jsonReader, AnimationContext extras) throws IOException {
        boolean isObject = jsonReader.peek() == JsonTokenReader.JsonToken.BEGIN_OBJECT;
        if (isObject) {
            jsonReader.beginObject();
        }
        AnimatableValue animatableValue = null;
        AnimatableData animatableData = null;
        AnimatablePathValue<PointF, PointF> animatablePathValue = null;
        AnimatableShape animatableShape = null;
        AnimatableValue animatableValue2 = null;
        AnimatableValue animatableValue3 = null;
        ShapeData shapeData = null;
        AnimatableValue animatableValue4 = null;
        AnimatableValue animatableValue5 = null;
        while (jsonReader.hasNext()) {
            // Cases that end in continue move straight to the next key; cases 3 and 4 break out of
            // the switch to reach the shared parse below it.
            switch (jsonReader.selectName(sNames)) {
                case 0:
                    // Case 0 holds a nested object; if its one wanted key appears twice, the last
                    // parse wins.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        if (jsonReader.selectName(sProperties) != 0) {
                            sCounterB = (sCounterA + 97) % 128;
                            jsonReader.skipValue();
                            jsonReader.valueOf();
                            continue;
                        }
                        animatableData = TextParsers.parseDocument(jsonReader, extras);
                    }
                    jsonReader.endObject();
                    continue;
                case 1:
                    animatablePathValue = TextParsers.parsePath(jsonReader, extras);
                    continue;
                case 2:
                    animatableShape = ValueParsers.parseShape(jsonReader, extras);
                    continue;
                case 3:
                    // The warning is only recorded on the context; the value under this key is
                    // still parsed and stored exactly as for case 4.
                    extras.addWarning("Lottie doesn't support 3D layers.");
                    break;
                case 4:
                    break;
                case 5:
                    shapeData = ValueParsers.parseDimension(jsonReader, extras);
                    continue;
                case 6:
                    animatableValue4 = ValueParsers.parseAnimatableValue(jsonReader, extras, false);
                    continue;
                case 7:
                    animatableValue5 = ValueParsers.parseAnimatableValue(jsonReader, extras, false);
                    continue;
                case 8:
                    animatableValue3 = ValueParsers.parseAnimatableValue(jsonReader, extras, false);
                    continue;
                case 9:
                    animatableValue2 = ValueParsers.parseAnimatableValue(jsonReader, extras, false);
                    continue;
                default:
                    jsonReader.skipValue();
                    jsonReader.valueOf();
                    continue;
            }
            // Keys 3 and 4 both fill this value; a missing first keyframe gets a zero default
            animatableValue = ValueParsers.parseAnimatableValue(jsonReader, extras, false);
            // An empty keyframe list gets one zero keyframe, and a first keyframe with a null
            // value is replaced in place, so isZeroValue can read the first value without meeting
            // null.
            if (animatableValue.getKeyframes().isEmpty()) {
                animatableValue.getKeyframes()
                        .add(new AnimationKeyframe(extras, Float.valueOf(0.0f), Float.valueOf(0.0f), null,
                        0.0f, Float.valueOf(extras.getScale())));
            } else if (((AnimationKeyframe) animatableValue.getKeyframes().get(0)).value == null) {
                animatableValue.getKeyframes()
                        .set(0,
                        new AnimationKeyframe<>(extras, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f,
                        Float.valueOf(extras.getScale())));
            }
            sCounterA = (sCounterB + 17) % 128;
        }
        if (isObject) {
            sCounterB = (sCounterA + 63) % 128;
            jsonReader.endObject();
        }
        // Each value that holds only a default is set to null before the result is built; a slot
        // left null because its key was missing stays null.
        if (isEmptyKeyframe(animatableData)) {
            sCounterA = (sCounterB + 67) % 128;
            animatableData = null;
        }
        AnimatablePathValue<PointF, PointF> pathValue = isPathEmpty(animatablePathValue) ? null : animatablePathValue;
        if (isZeroValue(animatableValue)) {
            sCounterA = (sCounterB + 81) % 128;
            animatableValue = null;
        }
        if (isShapeEmpty(animatableShape)) {
            sCounterB = (sCounterA + 43) % 128;
            animatableShape = null;
        }
        AnimatableValue nonZeroValue = isNullOrZero(animatableValue3) ? null : animatableValue3;
        if (isAnimatedZero(animatableValue2)) {
            sCounterA = (sCounterB + 17) % 128;
            animatableValue2 = null;
        }
        // Argument order decides which ParseResult field receives which value. shapeData and the
        // values of keys 6 and 7 reach it without any default test.
        return new ParseResult(animatableData, pathValue, animatableShape, animatableValue, shapeData,
                animatableValue4, animatableValue5, nonZeroValue, animatableValue2);
    }

    /**
     * Returns true for null, and also for data that is animated with its first keyframe at the
     * point (0, 0). Non-animated data, or a first point anywhere else, returns false, so that
     * value is kept.
     */
    private static boolean isEmptyKeyframe(AnimatableData vectorData) {
        sCounterB = (sCounterA + 29) % 128;
        if (vectorData != null) {
            sCounterA = (sCounterB + 101) % 128;
            if (sCounterA % 2 != 0) {
                if (!vectorData.isAnimated()) {
                    return false;
                }
            } else {
                boolean animated = vectorData.isAnimated();
                int length = ((Object[]) null).length;
                if (!animated) {
                    return false;
                }
            }
            if (!((PointF) ((AnimationKeyframe) vectorData.getKeyframes().get(0)).value).equals(0.0f, 0.0f)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Like isEmptyKeyframe, except that a StaticPathValue is always kept, whatever its animated
     * flag says. Null returns true, which leaves the slot null either way.
     */
    private static boolean isPathEmpty(AnimatablePathValue<PointF, PointF> animatablePathValue) {
        if (animatablePathValue != null) {
            if ((animatablePathValue instanceof StaticPathValue) || !animatablePathValue.isAnimated()) {
                return false;
            }
            sCounterB = (sCounterA + 71) % 128;
            if (!((PointF) ((AnimationKeyframe) animatablePathValue.getKeyframes().get(0)).value).equals(0.0f, 0.0f)) {
                return false;
            }
        }
        sCounterB = (sCounterA + 79) % 128;
        return true;
    }

    /**
     * Returns true for null or for an animated value whose first keyframe is 0.0f, and false for
     * any non-animated value. The first value is cast to Float, so this value's keyframes must
     * hold Float values.
     */
    private static boolean isZeroValue(AnimatableValue animatableValue) {
        if (animatableValue != null) {
            sCounterA = (sCounterB + 75) % 128;
            if (!animatableValue.isAnimated()) {
                return false;
            }
            sCounterB = (sCounterA + 23) % 128;
            if (((Float) ((AnimationKeyframe) animatableValue.getKeyframes().get(0)).value).floatValue() != 0.0f) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null gives true. Otherwise the starting result is whether sCounterA is even after its first
     * update. An animated shape is also reported empty when its first ScalePair matches a point
     * chosen by the parity after the second update: (2, 0) when even, (1, 1) when odd.
     */
    private static boolean isShapeEmpty(AnimatableShape animatableShape) {
        sCounterA = (sCounterB + 41) % 128;
        boolean z;
        if (animatableShape == null) {
            z = true;
        } else {
            z = sCounterA % 2 == 0;
            if (animatableShape.isAnimated()) {
                sCounterA = (sCounterB + 125) % 128;
                ScalePair value = (ScalePair) ((AnimationKeyframe) animatableShape.getKeyframes().get(0)).value;
                if (sCounterA % 2 == 0 ? value.equalsXY(2.0f, 0.0f) : value.equalsXY(1.0f, 1.0f)) {
                    z = true;
                }
            }
        }
        sCounterB = (sCounterA + 9) % 128;
        if (sCounterB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    /**
     * Null, or an animated value whose first keyframe is 0.0f, gives true. Any other value gives
     * the parity of sCounterA from the update at the top, true when it is even.
     */
    private static boolean isNullOrZero(AnimatableValue animatableValue) {
        sCounterA = (sCounterB + 5) % 128;
        boolean z = true;
        if (animatableValue != null) {
            boolean fallback = sCounterA % 2 == 0;
            if (!animatableValue.isAnimated()
                    || ((Float) ((AnimationKeyframe) animatableValue.getKeyframes().get(0)).value).floatValue() != 0.0f) {
                z = fallback;
            }
        }
        sCounterB = (sCounterA + 47) % 128;
        return z;
    }

    /**
     * Same outcome as isZeroValue: null or an animated first keyframe of 0.0f returns true, and a
     * non-animated value returns false.
     */
    private static boolean isAnimatedZero(AnimatableValue animatableValue) {
        sCounterA = (sCounterB + 27) % 128;
        if (animatableValue != null) {
            sCounterB = (sCounterA + 107) % 128;
            if (sCounterB % 2 == 0) {
                if (!animatableValue.isAnimated()) {
                    return false;
                }
            } else {
                boolean animated = animatableValue.isAnimated();
                int length = ((Object[]) null).length;
                if (!animated) {
                    return false;
                }
            }
            if (((Float) ((AnimationKeyframe) animatableValue.getKeyframes().get(0)).value).floatValue() != 0.0f) {
                return false;
            }
        }
        sCounterA = (sCounterB + 53) % 128;
        return true;
    }

    // Decodes an obfuscated string literal with the seed
    private static String decryptString(char[] cArr, int i) {
        int i2;
        char[] decode;
        // StringCipher.decode receives cArr and i together with the shared seed. The counter
        // parity then decides whether the in-place pass over the result starts at index 4 or 5.
        sCounterB = (sCounterA + 87) % 128;
        if (sCounterB % 2 != 0) {
            decode = StringCipher.decode(sSeed, cArr, i);
            i2 = 5;
        } else {
            decode = StringCipher.decode(sSeed, cArr, i);
            i2 = 4;
        }
        // Each step rechecks parity: an even sCounterA advances the index by 82, and an odd one
        // advances it by one.
        while (i2 < decode.length) {
            sCounterA = (sCounterB + 115) % 128;
            if (sCounterA % 2 == 0) {
                decode[i2] = (char) ((decode[i2] | decode[i2 * 3]) & (i2 - 5 | sSeed));
                i2 += 82;
                continue;
            }
            decode[i2] = (char) (decode[i2] ^ decode[i2 % 4] ^ (i2 - 4) * sSeed);
            i2++;
        }
        // The first four decoded chars are left out of the string, so decode must return at least
        // four chars; exactly four gives an empty string.
        return new String(decode, 4, decode.length - 4);
    }

    static void initSeed() {
        sSeed = 7809130281202908610L;
    }
}
