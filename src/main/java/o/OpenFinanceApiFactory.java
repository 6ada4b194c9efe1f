/*
 * Supplies an OpenFinanceApi from a DataModule for dependency injection. create binds a new
 * factory to one module, get delegates to provideOpenFinanceApi, which calls the static
 * proxyProvideOpenFinanceApi, and that asks the module and rejects a null result. Each method
 * first loads the shared static probe array and marks its own slot once its work is done.
 */
package o;

import br.com.daldadex.pelvetia.di.module.DataModule;
import dagger.internal.Factory;
import java.util.Objects;
import support.CoverageProbes;

public final class OpenFinanceApiFactory implements Factory {
    /**
     * Shared by all instances; stays null until the first $jacocoInit call fills it with a
     * seven-slot array.
     */
    private static transient boolean[] $jacocoData;
    private final DataModule module;

    @Override 
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        OpenFinanceApi provideOpenFinanceApi = provideOpenFinanceApi();
        // Set only after provideOpenFinanceApi returns, so this slot stays unmarked if that call
        // throws.
        $jacocoInit[6] = true;
        return provideOpenFinanceApi;
    }

    public OpenFinanceApiFactory(DataModule dataModule) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = dataModule;
        $jacocoInit[0] = true;
    }

    public OpenFinanceApi provideOpenFinanceApi() {
        boolean[] $jacocoInit = $jacocoInit();
        OpenFinanceApi proxyProvideOpenFinanceApi = proxyProvideOpenFinanceApi(this.module);
        $jacocoInit[1] = true;
        return proxyProvideOpenFinanceApi;
    }

    public static OpenFinanceApiFactory create(DataModule dataModule) {
        boolean[] $jacocoInit = $jacocoInit();
        OpenFinanceApiFactory openFinanceApiFactory = new OpenFinanceApiFactory(dataModule);
        $jacocoInit[2] = true;
        return openFinanceApiFactory;
    }

    public static OpenFinanceApi proxyProvideOpenFinanceApi(DataModule dataModule) {
        boolean[] $jacocoInit = $jacocoInit();
        OpenFinanceApi api = dataModule.openFinanceApi();
        $jacocoInit[3] = true;
        // A null from the module turns into a NullPointerException with this message, so no caller
        // receives null.
        OpenFinanceApi checkedApi = Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[4] = true;
        return checkedApi;
    }

    // Lazily fetches and caches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = CoverageProbes.getProbes(-8549272097395932492L,
                    "br/com/daldadex/pelvetia/di/module/DataModule_OpenFinanceApiFactory", 7);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
