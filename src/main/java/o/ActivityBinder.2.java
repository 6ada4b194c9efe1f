/*
 * Wraps a Context and a data object for binding. create calls the private constructor, which
 * stores both and runs init. init takes the presenter from CustomApplication_.RecoveryActivity()
 * and keeps the context as the activity when it is a BaseActivity; otherwise it logs a warning
 * that joins two buildString results around the context's simple class name. buildString unpacks
 * an int array into chars and passes them through Mixer.mix with a copy of sKey. create, init and
 * buildString each advance the shared static counters sIndex and sCounter.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityBinder extends BaseBinder {
    /**
     * Both counters are only ever set to a value modulo 128 of a non-negative sum, so they stay in
     * 0..127.
     */
    private static int sIndex;
    private static int sCounter = 1;
    private static int[] sKey = {};
    
    private Object data;
    private Context context;
    
    private ActivityBinder(final Context context, final Object data) {
        super();
        this.context = context;
        this.data = data;
        this.init();
    }
    
    public static ActivityBinder create(final Context context, final Object o) {
        final ActivityBinder activityBinder = new ActivityBinder(context, o);
        final int n = 7 + ActivityBinder.sIndex;
        ActivityBinder.sCounter = n % 128;
        final int n2 = n % 2;
        return activityBinder;
    }
    
    private void init() {
        final int n = 113 + ActivityBinder.sIndex;
        ActivityBinder.sCounter = n % 128;
        if (n % 2 == 0) {
            this.presenter = CustomApplication_.RecoveryActivity();
            final boolean isBaseActivity = this.context instanceof BaseActivity;
            final int n2 = 35 / 0;
            if (isBaseActivity) {
                // The activity field is set only here and in the matching other branch; any other
                // context reaches the warning below.
                this.activity = (BaseActivity) this.context;
                final int n3 = 59 + ActivityBinder.sIndex;
                ActivityBinder.sCounter = n3 % 128;
                final int n4 = n3 % 2;
                return;
            }
        }
        else {
            this.presenter = CustomApplication_.RecoveryActivity();
            if (this.context instanceof BaseActivity) {
                this.activity = (BaseActivity) this.context;
                final int n3 = 59 + ActivityBinder.sIndex;
                ActivityBinder.sCounter = n3 % 128;
                final int n4 = n3 % 2;
                return;
            }
        }
        // Color.alpha(0) is 0, so the prefix is built with length 21.
        final String prefix = buildString(new int[] {}, Color.alpha(0) + 21).intern();
        final String simpleName = this.context.getClass().getSimpleName();
        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The length is 49 plus the sign of the zoom timeout: a positive timeout gives 50 and zero
        // gives 49.
        final String suffix = buildString(new int[] {}, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 49).intern();
        Log.w(buildString(new int[] {}, Color.red(0) + 23).intern(), prefix + simpleName + suffix);
        final int n5 = 59 + ActivityBinder.sIndex;
        ActivityBinder.sCounter = n5 % 128;
        final int n6 = n5 % 2;
    }
    
    // Decodes an obfuscated string, two ints (four chars) at a time
    private static String buildString(final int[] array, final int n) {
        final int n2 = 75 + ActivityBinder.sCounter;
        ActivityBinder.sIndex = n2 % 128;
        final int n3 = n2 % 2;
        final char[] array2 = new char[4];
        final char[] array3 = new char[array.length << 1];
        // The key is cloned so Mixer.mix works on its own copy and sKey stays as it is.
        final int[] array4 = ActivityBinder.sKey.clone();
        int i = 0;
        // Two ints are read per step (array[i + 1] included), so the input length must be even.
        while (i < array.length) {
            final int n4 = 91 + ActivityBinder.sCounter;
            ActivityBinder.sIndex = n4 % 128;
            final int n5 = n4 % 2;
            // Each int gives two chars, high 16 bits first: 0x00010002 yields 0x0001 then 0x0002.
            array2[0] = (char)(array[i] >> 16);
            array2[1] = (char) array[i];
            array2[2] = (char)(array[i + 1] >> 16);
            array2[3] = (char) array[i + 1];
            Mixer.mix(array2, array4, false);
            array3[i << 1] = array2[0];
            array3[(i << 1) + 1] = array2[1];
            array3[(i << 1) + 2] = array2[2];
            array3[(i << 1) + 3] = array2[3];
            i += 2;
            final int n6 = 97 + ActivityBinder.sCounter;
            ActivityBinder.sIndex = n6 % 128;
            final int n7 = n6 % 2;
        }
        // Only the first n chars are kept, and n may not exceed twice the input length.
        final String s = new String(array3, 0, n);
        final int n8 = 37 + ActivityBinder.sCounter;
        ActivityBinder.sIndex = n8 % 128;
        final int n9 = n8 % 2;
        return s;
    }
}
