/*
 * Reads a JSON keyframe list for an animation composition from a JsonTokenReader, then links
 * neighbouring keyframes. parse walks one object and takes keyframes only from the property
 * matched by emptyName. An array whose first element is a number is read as one keyframe with the
 * last flag false. Any other array gives one keyframe per element with the flag true, and a
 * non-array value gives one keyframe. linkKeyframes then fills each keyframe's end frame, and a
 * missing end value, from its successor, and drops an incomplete last keyframe.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class KeyframeParser {
    static JsonTokenReader.NameOptions emptyName = JsonTokenReader.NameOptions.of("");

    static <T> List<AnimationKeyframe<T>> parse(JsonTokenReader reader, AnimationComposition composition, float scale, ValueParser<T> valueParser) throws IOException {
        List<AnimationKeyframe<T>> keyframes = new ArrayList<>();
        // A string value is reported as an unsupported expression; the empty list comes back and
        // the string token is left unread.
        if (reader.peek() == JsonTokenReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // Properties not matched by emptyName (selectName returns non-zero) have their whole
            // value skipped.
            if (reader.selectName(emptyName) != 0) {
                reader.skipValue();
            } else if (reader.peek() == JsonTokenReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                // A leading number means the array itself is one value, so KeyframeReader consumes
                // the elements and only one keyframe is added.
                if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                    keyframes.add(KeyframeReader.read(reader, composition, scale, valueParser, false));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeReader.read(reader, composition, scale, valueParser, true));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(KeyframeReader.read(reader, composition, scale, valueParser, false));
            }
        }
        reader.endObject();
        // Linking runs after all keyframes are read, since each one takes data from the next.
        linkKeyframes(keyframes);
        return keyframes;
    }

    public static <T> void linkKeyframes(List<? extends AnimationKeyframe<T>> keyframes) {
        int i = 0;
        int size = keyframes.size();
        // An empty list returns at once; the get(size - 1) below would otherwise fail.
        if (size == 0) {
            return;
        }
        int size2 = size - 1;
        while (i < size2) {
            AnimationKeyframe<T> keyframe = keyframes.get(i);
            i++;
            AnimationKeyframe<T> nextKeyframe = keyframes.get(i);
            // Example: start frames 0, 10, 20 give end frames 10 and 20 to the first two; the last
            // keeps its own end frame.
            keyframe.endFrame = nextKeyframe.startFrame;
            // An end value already present is kept; only a missing one is copied from the
            // successor's start value.
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                // The path is rebuilt only when its end value was just filled in.
                if (keyframe instanceof PathAnimationKeyframe) {
                    ((PathAnimationKeyframe) keyframe).createPath();
                }
            }
        }
        AnimationKeyframe<T> lastKeyframe = keyframes.get(size2);
        // An incomplete last keyframe is removed only when others remain; a lone keyframe is kept
        // either way.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
