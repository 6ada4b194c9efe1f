/*
 * A Dagger factory that builds a new FaqContent each time get() is called, from a Context and two
 * TimeSource values. It reads each dependency from its Provider at that moment, not when the
 * factory is constructed.
 */
package o;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaqContentFactory
    implements Factory
{

    private final Provider<Context> contextProvider;
    private final Provider<TimeSource> timeSourceProvider;
    /**
     * The order is significant: this provider feeds the third FaqContent argument and
     * timeSourceProvider feeds the second, so swapping them would swap the two time sources.
     */
    private final Provider<TimeSource> otherTimeSourceProvider;

    /**
     * Returns Object because Factory is implemented raw, with no type parameter.
     */
    @Override
    public Object get()
    {
        return createFaqContent();
    }

    public FaqContentFactory(Provider<Context> provider, Provider<TimeSource> provider1, Provider<TimeSource> provider2)
    {
        contextProvider = provider;
        timeSourceProvider = provider1;
        otherTimeSourceProvider = provider2;
    }

    public FaqContent createFaqContent()
    {
        return newFaqContent(contextProvider.get(), timeSourceProvider.get(), otherTimeSourceProvider.get());
    }

    public static FaqContentFactory create(Provider<Context> provider, Provider<TimeSource> provider1, Provider<TimeSource> provider2)
    {
        return new FaqContentFactory(provider, provider1, provider2);
    }

    /**
     * Static, so callers can build a FaqContent directly without a factory or providers.
     */
    public static FaqContent newFaqContent(Context context, TimeSource timesource, TimeSource timesource1)
    {
        return new FaqContent(context, timesource, timesource1);
    }
}
