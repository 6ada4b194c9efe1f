/*
 * A Provider that builds an object chosen by index. The only constructor fixes index at 3, so get
 * always takes the default branch and wraps the Context from the supplied provider in a
 * ContextModule.
 */
package o;

import android.content.Context;
import javax.inject.Provider;

public final class SwitchProvider
        implements Provider<Object> {
    private final int index;
    private final Provider provider;

    public SwitchProvider(Provider<Context> contextProvider, short[] unused) {
        index = 3;
        provider = contextProvider;
    }

    public static SwitchProvider of(Provider<Context> contextProvider) {
        return new SwitchProvider(contextProvider, null);
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                ProvidedInstance instance = (ProvidedInstance) provider.get();
                ProviderChecks.checkProvided(instance);
                return instance;
            case 1:
                return new CardSdkModule(((InjectProvider) provider).provideDependency());
            case 2:
                return new CardRequestModule(((InjectProvider) provider).provideDependency());
            default:
                // A new ContextModule is built on each call; nothing is cached.
                return new ContextModule((Context) provider.get());
        }
    }
}
