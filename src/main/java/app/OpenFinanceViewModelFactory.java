/*
 * Dagger factory that builds a new OpenFinanceViewModel from the repository supplied by its
 * binding provider. Every method first fetches a static array of coverage flags, created once, and
 * sets its own flag after the work is done: index 0 for the constructor, 1 for createAddAll, 2 for
 * create and 4 for get.
 */
package app;

import dagger.internal.Factory;

public final class OpenFinanceViewModelFactory implements Factory {
    private static transient boolean[] probeFlags;
    private final BindingProvider<OpenFinanceRepository> provider;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each get builds a fresh view model, so callers never share an instance.
        OpenFinanceViewModel viewModel = createAddAll();
        $jacocoInit[4] = true;
        return viewModel;
    }

    public OpenFinanceViewModelFactory(BindingProvider<OpenFinanceRepository> repositoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.provider = repositoryProvider;
        $jacocoInit[0] = true;
    }

    public OpenFinanceViewModel createAddAll() {
        boolean[] $jacocoInit = $jacocoInit();
        // The provider is asked for a repository on every creation, not once per factory.
        OpenFinanceViewModel viewModel = new OpenFinanceViewModel(this.provider.get());
        $jacocoInit[1] = true;
        return viewModel;
    }

    public static OpenFinanceViewModelFactory create(BindingProvider<OpenFinanceRepository> repositoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        OpenFinanceViewModelFactory openFinanceViewModelFactory = new OpenFinanceViewModelFactory(repositoryProvider);
        $jacocoInit[2] = true;
        return openFinanceViewModelFactory;
    }

    // Coverage probe flags, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = probeFlags;
        if (zArr != null) {
            return zArr;
        }
        // The array holds five flags. The long value and the class path name this probe set for
        // the coverage runtime.
        boolean[] probes = CoverageProbes.getProbes(-1766511080146035468L, "br/com/daldadex/pelvetia/ui/consent/OpenFinanceViewModel_Factory", 5);
        probeFlags = probes;
        return probes;
    }
}
