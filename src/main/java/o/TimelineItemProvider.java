/*
 * Dagger factory whose get() asks RepositoryModule for a TimelineItemRepository built from the
 * OpfBankListEmptyActivity supplied by its Provider. The static provide does the same with an
 * explicit module and activity, passing the result through ProvisionChecks.checkNotNull.
 */
package o;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TimelineItemProvider implements Factory {
    private br.com.daldadex.feature.vitrine.di.dagger.RepositoryModule module;
    private Provider<OpfBankListEmptyActivity> provider;

    @Override
    public Object get() {
        return provide();
    }

    public TimelineItemRepository provide() {
        return provide(this.module, this.provider.get());
    }

    public static TimelineItemRepository provide(br.com.daldadex.feature.vitrine.di.dagger.RepositoryModule repositoryModule, OpfBankListEmptyActivity opfBankListEmptyActivity) {
        return ProvisionChecks.checkNotNull(repositoryModule.provideTimelineItemRepository(opfBankListEmptyActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
