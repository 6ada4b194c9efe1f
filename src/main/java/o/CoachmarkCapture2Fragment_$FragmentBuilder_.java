package o;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import br.com.daldadex.pf.CustomApplication_;

/**
 * The shared resource instance behind the token screens' theme lookups (CoachmarkCapture3Fragment_$FragmentBuilder_):
 * a host app may set the SDK's custom attributes in its theme; each lookup reads one from the application's theme
 * and falls back to the given default when the theme doesn't set it.
 */
public final class CoachmarkCapture2Fragment_$FragmentBuilder_ {

    private static CoachmarkCapture2Fragment_$FragmentBuilder_ instance;

    private final Context context;

    private CoachmarkCapture2Fragment_$FragmentBuilder_(Context context) {
        this.context = context;
    }

    public static synchronized CoachmarkCapture2Fragment_$FragmentBuilder_ getInstance() {
        if (instance == null) {
            instance = new CoachmarkCapture2Fragment_$FragmentBuilder_(CustomApplication_.getInstance());
        }
        return instance;
    }

    /** The theme's value for attr, or null when the theme doesn't set it. */
    private TypedValue resolve(int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The resource (drawable, color, style) that the theme sets for attr, else fallback. */
    public int getValue(int attr, int fallback) {
        TypedValue value = resolve(attr);
        if (value == null) {
            return fallback;
        }
        return value.resourceId != 0 ? value.resourceId : value.data;
    }

    /** The text that the theme sets for attr, else fallback. */
    public String getValue(int attr, String fallback) {
        TypedValue value = resolve(attr);
        return value != null && value.string != null ? value.string.toString() : fallback;
    }

    /** The color that the theme sets for attr, else the color of the fallback color resource. */
    public int getColor(int attr, int fallbackColorRes) {
        TypedValue value = resolve(attr);
        if (value != null) {
            return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
        }
        return ContextCompat.getColor(context, fallbackColorRes);
    }
}
