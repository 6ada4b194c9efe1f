/*
 * Factory that makes a new CardListViewModel on each get or updateScrollState call, passing it a
 * CardListDataSource taken from the injected Provider at that moment. create is a static
 * alternative to the constructor. Every method also marks its own slot in a coverage probe array,
 * which is fetched once and then cached in a static field.
 */
package o;

import support.CoverageProbes;
import javax.inject.Provider;

/**
 * CardListViewModel factory definition.
 *
 */
public final class BaseRecyclerAdapter implements ObjectProvider {
    private static transient boolean[] $jacocoData = null;
    /**
     * Queried on every build rather than at construction, so each view model gets whatever the
     * provider returns at that time.
     */
    private final Provider<CardListDataSource> provider;

    /**
     * public constructor.
     *
     * @param provider The provider of the view model's dependency.
     */
    public BaseRecyclerAdapter(Provider<CardListDataSource> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.provider = provider;
        $jacocoInit[0] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates to updateScrollState, so every get returns a distinct view model.
        CardListViewModel viewModel = updateScrollState();
        $jacocoInit[4] = true;
        return viewModel;
    }

    public CardListViewModel updateScrollState() {
        boolean[] $jacocoInit = $jacocoInit();
        CardListViewModel viewModel = new CardListViewModel(this.provider.get());
        $jacocoInit[1] = true;
        return viewModel;
    }

    public static BaseRecyclerAdapter create(Provider<CardListDataSource> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter(provider);
        $jacocoInit[2] = true;
        return baseRecyclerAdapter;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Requests a 5-slot probe array keyed by the id and class path; this class sets slots 0,
        // 1, 2 and 4.
        boolean[] probes = CoverageProbes.getProbes(-9176575399887856261L, "br/com/daldadex/pelvetia/ui/cardlist/CardListViewModel_Factory", 5);
        $jacocoData = probes;
        return probes;
    }
}
