/*
 * Exposes a VitrineMapper as a ValueProvider: each get() or instance() call asks the held
 * MapperModule's provideMapper anew and passes the result through Checks.checkNotNull.
 */
package o;

import br.com.daldadex.feature.vitrine.di.dagger.MapperModule;

public final class CarouselView implements ValueProvider {
    private MapperModule module;

    public CarouselView(MapperModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return instance();
    }

    public VitrineMapper instance() {
        return provide(this.module);
    }

    public static VitrineMapper provide(MapperModule module) {
        return Checks.checkNotNull(module.provideMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
