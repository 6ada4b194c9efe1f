/*
 * Wraps one Android Intent so callers can chain setters on it. Each setter changes that shared
 * intent and returns this cast to the subclass type I, so a chain keeps the subclass's own
 * methods. getIntent hands out the same instance, so later setter calls still change it.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import org.androidannotations.api.builder.Builder;

/**
 * Utility class used for building intents.
 *
 */
public abstract class IntentBuilder2<I extends IntentBuilder2<I>> extends Builder {
    protected final Intent intent;
    protected final Context context;

    public IntentBuilder2(Context ctx, Class<?> cls){
        // Builds an explicit intent aimed at cls, then hands it to the other constructor.
        this(ctx, new Intent(ctx, cls));
    }

    public IntentBuilder2(Context ctx, Intent intent) {
        context = ctx;
        this.intent = intent;
    }

    public Intent getIntent(){
        return intent;
    }

    public I setFlags(int flags){
        // Intent.setFlags replaces all flags set earlier rather than adding to them.
        intent.setFlags(flags);
        // Unchecked cast; it holds only when a subclass declares itself as I.
        return (I) this;
    }

    public I setData(Uri uri) {
        intent.setData(uri);
        return (I) this;
    }

    public I putExtra(String key, boolean value) {
        // Each putExtra overload forwards to the Intent overload of the same type, and a later
        // value under the same key overwrites the earlier one.
        intent.putExtra(key, value);
        return (I) this;
    }

    public I putExtra(String key, int value) {
        intent.putExtra(key, value);
        return (I) this;
    }

    public I putExtra(String key, double value) {
        intent.putExtra(key, value);
        return (I) this;
    }

    public I putExtra(String key, String value) {
        intent.putExtra(key, value);
        return (I) this;
    }

    public I putExtra(String key, Parcelable value) {
        intent.putExtra(key, value);
        return (I) this;
    }

    public I putExtra(String key, Serializable value) {
        intent.putExtra(key, value);
        return (I) this;
    }

    public I putExtra(String key, String[] value) {
        intent.putExtra(key, value);
        return (I) this;
    }

    public I putExtra(String key, Bundle value) {
        intent.putExtra(key, value);
        return (I) this;
    }
}
