/*
 * Reads a raw JSON resource into a list of Doubts records. loadDoubts parses the resource with
 * Gson into one JsonObject, takes an array from it under a key produced by decode, and builds one
 * Doubts from three string fields of each array element. The static counters stepState and
 * flowState are shared: decode writes stepState from flowState, and loadDoubts writes flowState
 * and tests the parity of stepState to pick a branch.
 */
package util;

import android.content.Context;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.error.model.Doubts;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import support.KeyStream;

public final class DoubtsLoader {
    private static int stepState;
    private static int flowState = 1;
    private static int intMask;
    private static char charMask;
    /**
     * Mixed into every output char in decode with intMask and charMask; the cast to char keeps
     * only the low 16 bits of the combined value.
     */
    private static long keyMask = 4179342974771648553L;

    public static List<Doubts> loadDoubts(Context context) {
        List<Doubts> doubts = new LinkedList<>();
        InputStream openRawResource = context.getResources().openRawResource(R.raw.doubts_loader_raw);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource));
        // The TypeToken makes Gson return the parsed tree as a JsonObject, so the resource root
        // must be a JSON object.
        JsonObject jsonObject = (JsonObject) new Gson().fromJson(bufferedReader, new TypeToken<JsonObject>(){}.getType());
        JsonArray asJsonArray;
        // The tablet flag maps to 30 or 99, so non-tablet resources take the first branch and
        // tablets the else branch.
        if ((context.getResources().getBoolean(R.bool.slider_token_view_is_tablet) ? 30 : 99) != 30) {
            char seedChar = (char) (34606 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            float minVolume = AudioTrack.getMinVolume();
            // The sign of getMinVolume becomes -1, 0 or 1 and is subtracted from the offset given
            // to decode.
            asJsonArray = jsonObject.getAsJsonArray(decode(new char[0], new char[0], seedChar, 460319911 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), new char[0]).intern());
        } else {
            // The parity of stepState + 15 picks the call; for example, stepState 3 gives 18,
            // which is even, so the first inner call runs.
            int next = stepState + 15;
            flowState = next % 128;
            if (next % 2 == 0) {
                asJsonArray = jsonObject.getAsJsonArray(decode(new char[0], new char[0], (char) (ViewConfiguration.getFadingEdgeLength() * 44 * 9723), 220774183 << ViewConfiguration.getMaximumFlingVelocity() + 77, new char[0]).intern());
            } else {
                asJsonArray = jsonObject.getAsJsonArray(decode(new char[0], new char[0], (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 3135), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 220774183, new char[0]).intern());
            }
        }
        Iterator it = asJsonArray.iterator();
        while (it.hasNext()) {
            JsonObject asJsonObject = ((JsonElement) it.next()).getAsJsonObject();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String title = decode(new char[0], new char[0], (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10381), ViewConfiguration.getTouchSlop() >> 8, new char[0]);
            // get returns null for an absent member, so each element needs all three decoded keys
            // for getAsString to succeed.
            title = asJsonObject.get(title.intern()).getAsString();
            String text = decode(new char[0], new char[0], (char) (15994 - View.resolveSizeAndState(0, 0, 0)), View.MeasureSpec.getSize(0), new char[0]);
            text = asJsonObject.get(text.intern()).getAsString();
            // The Doubts constructor gets title, text and the third field in that order.
            doubts.add(new Doubts(title, text, asJsonObject.get(decode(new char[0], new char[0], (char) ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1813244156, new char[0]).intern()).getAsString()));
        }
        // Same parity test with offset 99: stepState 1 gives 100, which is even, so the division
        // runs before the return.
        int next = stepState + 99;
        flowState = next % 128;
        if (next % 2 == 0) {
            // Throws ArithmeticException on even counter values.
            int result = 84 / 0;
        }
        return doubts;
    }

    // Decodes an obfuscated string with a rolling key derived from the seed arrays.
    private static String decode(char[] input, char[] seedKey, char seedChar, int seedOffset, char[] stateKey) {
        // Each call sets stepState to (flowState + 89) % 128.
        int next = flowState + 89;
        stepState = next % 128;
        int parity = next % 2;
        char[] key;
        char[] state;
        int length;
        char[] output;
        int index;
        try {
            // The key arrays are cloned so the seeding below changes working copies and leaves the
            // caller's arrays as they were.
            key = seedKey.clone();
            state = stateKey.clone();
            key[0] = (char) (seedChar ^ key[0]);
            state[2] += (char) seedOffset;
            length = input.length;
            output = new char[length];
            index = 0;
        } catch (Exception e) {
            throw e;
        }
        while (index < length) {
            int step = flowState + 121;
            stepState = step % 128;
            int stepParity = step % 2;
            // key and state advance for this index before the char is combined, and key slot
            // (index + 3) % 4 is used, so index 0 reads key[3] and index 1 reads key[0].
            KeyStream.advance(key, state, index);
            output[index] = (char) (int) (input[index] ^ key[(index + 3) % 4] ^ keyMask ^ intMask ^ charMask);
            index++;
        }
        // The output has the same length as input, so an empty input gives an empty string.
        return new String(output);
    }
}
