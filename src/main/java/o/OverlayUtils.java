/*
 * Adds and removes drawables on a ViewGroup's overlay. A static initializer picks one shared
 * implementation by SDK level: from API 18 it uses the platform getOverlay(), and below that the
 * transitions library's ViewOverlayUtils.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;

import com.transitionseverywhere.utils.ViewOverlayUtils;

public class OverlayUtils {
    private static OverlayImpl IMPL;

    public static void add(ViewGroup viewGroup, Drawable drawable) {
        // IMPL is assigned in the static initializer before any static method runs, so these calls
        // always reach an implementation.
        IMPL.add(viewGroup, drawable);
    }

    public static void remove(ViewGroup viewGroup, Drawable drawable) {
        IMPL.remove(viewGroup, drawable);
    }

    // ViewGroup.getOverlay() is only available from API 18 on
    static {
        if (Build.VERSION.SDK_INT >= 18) {
            IMPL = new OverlayImplApi18();
        } else {
            IMPL = new OverlayImpl();
        }
    }

    /**
     * Fallback for API levels below 18, which draws through the transitions library's ViewOverlayUtils
     * (its ViewOverlayPreJellybean) instead of the platform overlay.
     */
    static class OverlayImpl {
        public void add(ViewGroup viewGroup, Drawable drawable) {
            ViewOverlayUtils.addOverlay(viewGroup, drawable);
        }

        public void remove(ViewGroup viewGroup, Drawable drawable) {
            ViewOverlayUtils.removeOverlay(viewGroup, drawable);
        }
    }

    /**
     * Overrides both methods, so on API 18 and up the library fallback in the parent class is not
     * reached.
     */
    static class OverlayImplApi18 extends OverlayImpl {
        @Override
        public void add(ViewGroup viewGroup, Drawable drawable) {
            viewGroup.getOverlay().add(drawable);
        }

        @Override
        public void remove(ViewGroup viewGroup, Drawable drawable) {
            viewGroup.getOverlay().remove(drawable);
        }
    }

}
