/*
 * Supplies ViewModelFactory instances: get delegates to createViewModel, which wraps this
 * instance's factoryModel, while the static create wraps a source passed in by the caller. Each
 * path sets its own slot in a shared static flag array.
 */
package support;

public final class ViewModelFactory_Factory<VM extends BaseViewModel> implements javax.inject.Provider {
    private static transient boolean[] cachedFlags;

    private ModelSource<VM> factoryModel;

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] flags() {
        // Reads the static cache into a local once, so the null check and the return see the same
        // array.
        boolean[] res = cachedFlags;

        if(res==null){
            res = CoverageProbes.probesFor(1917818284230010497L, "br/com/daldadex/pelvetia/di/factory/ViewModelFactory_Factory", 5);
            cachedFlags = res;
        }
        return res;
    }
    @Override
    public Object get() {
        boolean[] $jacocoInit = flags();
        ViewModelFactory<VM> createViewModel = createViewModel();
        // Set only after createViewModel returns, so a throwing constructor leaves this flag
        // unset.
        $jacocoInit[4] = true;
        return createViewModel;
    }

    public ViewModelFactory<VM> createViewModel() {
        boolean[] $jacocoInit = flags();
        ViewModelFactory<VM> vMViewModelFactory = new ViewModelFactory<>(factoryModel);
        $jacocoInit[1] = true;
        return vMViewModelFactory;
    }

    public static <VM extends BaseViewModel> ViewModelFactory<VM> create(ModelSource<VM> factoryModel) {
        boolean[] $jacocoInit = flags();
        ViewModelFactory<VM> vMViewModelFactory = new ViewModelFactory<>(factoryModel);
        $jacocoInit[3] = true;
        return vMViewModelFactory;
    }
}
