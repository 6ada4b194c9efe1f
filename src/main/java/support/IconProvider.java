/*
 * Dagger factory that supplies an IconMapper from a MapperModule. get delegates to the instance
 * method, which delegates to the static method, and that throws with the given message if the
 * module returns null.
 */
package support;

import br.com.daldadex.feature.vitrine.di.dagger.MapperModule;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class IconProvider
        implements Factory {
    private MapperModule module;

    public IconProvider(MapperModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return this.provideIcon();
    }

    public IconMapper provideIcon() {
        return IconProvider.provideIcon(this.module);
    }

    public static IconMapper provideIcon(MapperModule instance) {
        return Preconditions.checkNotNull(instance.provideIconMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
