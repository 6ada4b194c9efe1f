/*
 * Forwards calls of the setPermissions interface to the object returned by getDelegate(), checking
 * with Intrinsics.checkNotNullParameter, before forwarding, any arguments the method takes, and
 * returning the delegate's result as it comes. The parameter names given to these checks are
 * either literals or strings built by decode from the static encodedChars table. Every method also
 * advances two shared static counters, flowState and flowSeed. getInnermostDelegate follows chains
 * of nested PermissionsDelegate objects down to the first delegate of another type.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each override passes its arguments, with a name for each, to Intrinsics.checkNotNullParameter, then
 * forwards the call unchanged to getDelegate().
 */
public abstract class PermissionsDelegate implements setPermissions {

    // Branch-selector state shared by all methods of this class
    private static int flowState = 1;
    /**
     * Starts at 0; flowState and flowSeed are only ever set to a sum of counters and a constant
     * taken modulo 128, so both stay within 0 to 127.
     */
    private static int flowSeed;
    /**
     * Read only by decode, together with encodedChars.
     */
    private static long decodeKey = 7762572536745740756L;
    private static char[] encodedChars = {
                '\u693e', '\ua0e5', '\ufa95',
                '\u3449'
            };

    @Override
    public void GradientCard1(TadaAnimator stateUpdate, markStartTime predicate) {
        // Each step adds a constant to a counter and keeps the remainder modulo 128; with flowSeed
        // at 0 this sets flowState to 73.
        int i = flowSeed + 73;
        flowState = i % 128;
        float minVolume = AudioTrack.getMinVolume();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The length passed to decode is the sign of elapsedRealtime plus 3, so 4 once the clock
        // is positive. The offset is getMaxKeyCode() shifted right by 16, which is 0 while the
        // largest key code stays below 65536.
        Intrinsics.checkNotNullParameter(stateUpdate, decode((char)(26960 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3, KeyEvent.getMaxKeyCode() >> 16).intern());
        // The literal names the second parameter in the exception thrown when it is null.
        Intrinsics.checkNotNullParameter(predicate, "location");
        // The delegate is called only after both arguments have gone through
        // Intrinsics.checkNotNullParameter.
        getDelegate().GradientCard1(stateUpdate, predicate);
        i = flowSeed + 119;
        flowState = i % 128;
    }

    @Override
    public IHttpRequest Data(TadaAnimator state, markStartTime predicate) {
        int i = flowSeed + 11;
        flowState = i % 128;
        Intrinsics.checkNotNullParameter(state, decode((char)(26960 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 4 - Drawable.resolveOpacity(0, 0), ExpandableListView.getPackedPositionType(0L)).intern());
        Intrinsics.checkNotNullParameter(predicate, "location");
        // The delegate's result is returned unchanged.
        IHttpRequest decorator = getDelegate().Data(state, predicate);
        i = flowSeed + 123;
        flowState = i % 128;
        return decorator;
    }

    @Override
    public Set<TadaAnimator> Data() {
        int i = flowSeed + 31;
        flowState = i % 128;
        // This method takes no parameters, so it forwards at once without any null checks.
        Set<TadaAnimator> set = getDelegate().Data();
        if (i % 2 == 0) {
            int k = 8 / 0;
        }
        return set;
    }

    @Override
    public Set<TadaAnimator> GradientCard1() {
        int i = flowSeed + 47;
        flowState = i % 128;
        // The set comes straight from the delegate, with no filtering or copying here.
        Set<TadaAnimator> set = getDelegate().GradientCard1();
        i = flowState + 53;
        flowSeed = i % 128;
        if (i % 2 == 0)
            return set;
        Object obj = null;
        try {
            obj.hashCode();
            return set;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Set<TadaAnimator> GradientCard0() {
        int i = flowState + 11;
        flowSeed = i % 128;
        // The delegate's set is returned as it comes.
        Set<TadaAnimator> set = getDelegate().GradientCard0();
        Object obj = null;
        if (i % 2 != 0)
            obj.hashCode();
        i = flowState + 93;
        flowSeed = i % 128;
        return set;
    }

    @Override
    public Collection<quaternionToAngle> GradientDnsDTO(TadaAnimator mediaEndpoint, markStartTime streamUpdatePredicate) {
        int i = flowState + 25;
        flowSeed = i % 128;
        // Color.alpha(0) gives offset 0. A tap timeout below 65536 shifts to 0, so the length is
        // 4.
        Intrinsics.checkNotNullParameter(mediaEndpoint, decode((char)((ViewConfiguration.getScrollDefaultDelay() >> 16) + 26960), 4 - (ViewConfiguration.getTapTimeout() >> 16), Color.alpha(0)).intern());
        Intrinsics.checkNotNullParameter(streamUpdatePredicate, "location");
        Collection<quaternionToAngle> collection = getDelegate().GradientDnsDTO(mediaEndpoint, streamUpdatePredicate);
        i = flowState + 17;
        flowSeed = i % 128;
        return collection;
    }

    @Override
    public Collection<ipToString> CardSelected(TadaAnimator mediaEndpoint, markStartTime streamUpdatePredicate) {
        int i = flowSeed + 93;
        flowState = i % 128;
        // With a dead-char result of 0 and getBitsPerPixel returning -1 for format 0, this gives
        // key 26960 and length 4. The offset is 0 while the tap timeout is below 65536.
        Intrinsics.checkNotNullParameter(mediaEndpoint, decode((char)(KeyEvent.getDeadChar(0, 0) + 26960), ImageFormat.getBitsPerPixel(0) + 5, ViewConfiguration.getTapTimeout() >> 16).intern());
        Intrinsics.checkNotNullParameter(streamUpdatePredicate, "location");
        Collection<ipToString> collection = getDelegate().CardSelected(mediaEndpoint, streamUpdatePredicate);
        int j = flowSeed + 69;
        flowState = j % 128;
        if (j % 2 != 0)
            return collection;
        int k = 15 / 0;
        return collection;
    }

    // Follows nested delegates down to the innermost one
    public final setPermissions getInnermostDelegate() {
        // When the delegate is itself a PermissionsDelegate, the method recurses into it;
        // otherwise it returns the delegate. For a chain A to B to X, where X is another type, the
        // result is X. A chain that loops back on itself recurses without end.
        int i = flowSeed + 75;
        flowState = i % 128;
        if (i % 2 != 0) {
            if (getDelegate() instanceof PermissionsDelegate)
                return ((PermissionsDelegate)getDelegate()).getInnermostDelegate();
        } else {
            boolean b = getDelegate() instanceof PermissionsDelegate;
            Object obj = null;
            obj.hashCode();
            if (b)
                return ((PermissionsDelegate)getDelegate()).getInnermostDelegate();
        }
        setPermissions setPermissions = getDelegate();
        i = flowSeed + 85;
        flowState = i % 128;
        return setPermissions;
    }

    @Override
    public Collection<onActivityChanged> GradientCard0(setLogoutText kindFilter, Function1<? super TadaAnimator, Boolean> nameFilter) {
        int i = flowState + 111;
        flowSeed = i % 128;
        // Both filters must be non-null before the delegate is asked to filter its contents.
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        Collection<onActivityChanged> collection = getDelegate().GradientCard0(kindFilter, nameFilter);
        if (i % 2 != 0) {
            int k = 61 / 0;
        }
        i = flowSeed + 81;
        flowState = i % 128;
        return collection;
    }

    /**
     * Called again on each use and never cached here, so each forwarded call goes to whatever
     * object the subclass returns at that moment.
     */
    protected abstract setPermissions getDelegate();

    // Decodes length chars of encodedChars, starting at offset, with the given key char
    private static String decode(char key, int length, int offset) {
        try {
            int i = flowSeed + 73;
            flowState = i % 128;
            // Reads encodedChars from offset up to offset plus length minus 1, so offset plus
            // length must not exceed the table's 4 entries. Calls with offset 0 and length 4 read
            // the whole table.
            char[] chars = new char[length];
            int j = 0;
            while (j < length) {
                i = flowState + 95;
                flowSeed = i % 128;
                if (i % 2 == 0) {
                    // Each output char mixes the table entry, its index times decodeKey and the
                    // key char. The cast keeps only the low 16 bits of the long result.
                    chars[j] = (char)(int)(encodedChars[offset + j] ^ j * decodeKey ^ key);
                    j++;
                    continue;
                }
                chars[j] = (char)(int)(encodedChars[offset + j] - j * decodeKey + key);
                j += 91;
            }
            return new String(chars);
        } catch (Exception exception) {
            throw exception;
        }
    }
}
