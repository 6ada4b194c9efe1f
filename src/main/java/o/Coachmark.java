/*
 * Builds a view object tied to a Context and keeps it refreshed on view changes. Both factories
 * call a constructor that stores the context and runs init. When the context is an Activity, init
 * keeps it as the activity; otherwise it logs a warning naming the context's class. In both cases
 * init then registers the instance with ViewChangeRegistry, whose callbacks arrive in
 * onViewChanged and call refreshView. The static fields are shared by all instances: the key
 * fields feed buildText, and each method rewrites sequenceIndex from sequenceBase.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class Coachmark extends BaseView implements ViewChangeListener {
    /**
     * keyLong, keyInt and keyChar are mixed into every character that buildText produces; the
     * shown code sets them only in the static block.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Each method overwrites sequenceIndex with (sequenceBase + a constant) % 128; with
     * sequenceBase at 1 the shown sums stay below 128, for example 1 + 27 = 28.
     */
    private static int sequenceIndex;
    private static int sequenceBase;

    static {
        Coachmark.keyLong = 0L;
        Coachmark.sequenceBase = 1;
        Coachmark.keyInt = 0;
        Coachmark.keyChar = '\uc0c1';
    }

    private Context context;
    private Object extra;

    private Coachmark(final Context context) {
        this.context = context;
        this.init();
    }

    private Coachmark(final Context context, final Object extra) {
        this.context = context;
        this.extra = extra;
        this.init();
    }

    public static Coachmark create(final Context context) {
        final Coachmark coachmark = new Coachmark(context);
        // With sequenceBase at 1 this is 28, which is even, so the branch below is not entered.
        final int sequence = Coachmark.sequenceBase + 27;
        Coachmark.sequenceIndex = sequence % 128;
        if (sequence % 2 != 0) {}
        return coachmark;
    }

    public static Coachmark create(final Context context, final Object extra) {
        final Coachmark coachmark = new Coachmark(context, extra);
        // With sequenceBase at 1 this is 1 + 83 = 84, which is even, so the branch below is not
        // entered.
        final int sequence = Coachmark.sequenceBase + 83;
        Coachmark.sequenceIndex = sequence % 128;
        if (sequence % 2 != 0) {
            final int trap = 93 / 0;
        }
        return coachmark;
    }

    // Decodes an encoded string, mixing the key arrays for each character.
    private static String buildText(final char[] encoded, final char[] key, final char seed, final int offset, final char[] table) {
        // The key and table are copied and the copies are mutated, so the caller's arrays stay
        // unchanged. Before any character is produced, the seed is XORed into the first key slot
        // and the offset is added to the third table slot.
        final char[] keyCopy = key.clone();
        final char[] tableCopy = table.clone();
        int index = 0;
        keyCopy[0] ^= seed;
        tableCopy[2] += (char) offset;
        final int length = encoded.length;
        final char[] decoded = new char[length];
        final int sequence = Coachmark.sequenceBase + 11;
        Coachmark.sequenceIndex = sequence % 128;
        final int parity = sequence % 2;
        // With sequenceBase at 1, step is 108 and even, so each pass takes the lower path: it
        // advances the key stream for this index, XORs the encoded char with keyCopy[(index + 3) %
        // 4] and the three static keys, then moves on one character. Index 0 uses keyCopy[3] and
        // index 1 uses keyCopy[0].
        while (index < length) {
            final int step = Coachmark.sequenceBase + 107;
            Coachmark.sequenceIndex = step % 128;
            if (step % 2 != 0) {
                KeyStream.advance(keyCopy, tableCopy, index);
                decoded[index] = (char) ((encoded[index] ^ keyCopy[(index >> 4) / 3]) - Coachmark.keyLong ^ Coachmark.keyInt ^ Coachmark.keyChar);
                index += 88;
                continue;
            }
            KeyStream.advance(keyCopy, tableCopy, index);
            decoded[index] = (char) (encoded[index] ^ keyCopy[(index + 3) % 4] ^ Coachmark.keyLong ^ Coachmark.keyInt ^ Coachmark.keyChar);
            ++index;
        }
        return new String(decoded);
    }

    /**
     * Runs from both constructors after the context is set; registration happens on both branches,
     * so every instance receives onViewChanged.
     */
    private void init() {
        final Context context = this.context;
        // Only an Activity context is kept as the activity; sequence is 104 here, so the plain
        // assignment branch runs.
        if (context instanceof Activity) {
            final int sequence = Coachmark.sequenceBase + 103;
            Coachmark.sequenceIndex = sequence % 128;
            if (sequence % 2 != 0) {
                this.activity = (Activity) context;
                final int trap = 2 / 0;
            }
            else {
                this.activity = (Activity) context;
            }
            final int nextSequence = Coachmark.sequenceBase + 59;
            Coachmark.sequenceIndex = nextSequence % 128;
            final int parity = nextSequence % 2;
        }
        else {
            // A non-Activity context leaves activity unset. The warning message joins the built
            // prefix, the context's simple class name and the built suffix, and the log tag is
            // built the same way.
            final String prefix = buildText(new char[0], new char[0], (char) (android.os.Process.myPid() >> 22), 558053731 - (ViewConfiguration.getLongPressTimeout() >> 16), new char[0]).intern();
            final String simpleName = this.context.getClass().getSimpleName();
            final String suffix = buildText(new char[0], new char[0], (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), View.getDefaultSize(0, 0), new char[0]).intern();
            final char[] encodedTag = {};
            final char[] tagKey = {};
            final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            android.util.Log.w(buildText(encodedTag, tagKey, (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), Color.argb(0, 0, 0, 0) + 336845247, new char[0]).intern(), prefix + simpleName + suffix);
        }
        ViewChangeRegistry.register(this);
    }

    @Override
    public void onViewChanged(final ViewFinder viewFinder) {
        // With sequenceBase at 1 this is 86, which is even, so refreshView runs once through the
        // final call.
        final int sequence = Coachmark.sequenceBase + 85;
        Coachmark.sequenceIndex = sequence % 128;
        if (sequence % 2 != 0) {
            this.refreshView();
            final int trap = 89 / 0;
            return;
        }
        this.refreshView();
    }
}
