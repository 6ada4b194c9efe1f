/*
 * Dagger factory that builds a DialogConfig from three injected sources: a Context, a String and
 * an Integer. get() delegates to createConfig(), which reads one value from each source on every
 * call and passes them to the static newConfig.
 */
package o;

import android.content.Context;
import dagger.internal.Factory;

public final class CustomDialogBase implements Factory {
    private final Source<Context> contextSource;
    private final Source<String> stringSource;
    private final Source<Integer> intSource;

    @Override
    public Object get() {
        return createConfig();
    }

    public CustomDialogBase(Source<Context> contextSource, Source<String> stringSource, Source<Integer> intSource) {
        this.contextSource = contextSource;
        this.stringSource = stringSource;
        this.intSource = intSource;
    }

    public DialogConfig createConfig() {
        return newConfig(this.contextSource.get(), this.stringSource.get(), this.intSource.get().intValue());
    }

    /**
     * Static factory matching the constructor; it only stores the sources, so no value is read
     * until get() is called.
     */
    public static CustomDialogBase create(Source<Context> contextSource, Source<String> stringSource, Source<Integer> intSource) {
        return new CustomDialogBase(contextSource, stringSource, intSource);
    }

    public static DialogConfig newConfig(Context context, String str, int documentHeight) {
        return new DialogConfig(context, str, documentHeight);
    }
}
