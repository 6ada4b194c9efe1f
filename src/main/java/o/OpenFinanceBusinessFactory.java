/*
 * Dagger factory that builds an OpenFinanceBusiness from a provided OpenFinanceRepository. get and
 * convert each build a new instance on every call. Each method also sets one coverage probe in a
 * boolean array that the class creates lazily and shares.
 */
package o;
import javax.inject.Provider;
import dagger.internal.Factory;
import support.CoverageProbes;

public final class OpenFinanceBusinessFactory implements Factory
{
    /**
     * Created on the first $jacocoInit call and reused afterward; transient keeps it out of
     * serialization.
     */
    private static transient boolean[] $jacocoData;
    private final Provider<OpenFinanceRepository> model;
    
    private static boolean[] $jacocoInit() {
        boolean[] probes = OpenFinanceBusinessFactory.$jacocoData;
        if (probes == null) {
            // Requests an array of five probes, keyed by the class's id and name.
            probes = CoverageProbes.getProbes(2509775121081081759L, "br/com/daldadex/pelvetia/business/OpenFinanceBusiness_Factory", 5);
            OpenFinanceBusinessFactory.$jacocoData = probes;
        }
        return probes;
    }
    
    @Override
    public Object get() {
        final boolean[] $jacocoInit = $jacocoInit();
        // get delegates to convert, so both paths build the same way; probe 4 is set only after
        // building returns.
        final OpenFinanceBusiness convert = this.convert();
        $jacocoInit[4] = true;
        return convert;
    }
    
    public OpenFinanceBusinessFactory(final Provider<OpenFinanceRepository> model) {
        final boolean[] $jacocoInit = $jacocoInit();
        this.model = model;
        $jacocoInit[0] = true;
    }
    
    public OpenFinanceBusiness convert() {
        final boolean[] $jacocoInit = $jacocoInit();
        // Asks the provider each time, so the provider's scoping decides whether repositories are
        // shared between instances.
        final OpenFinanceBusiness business = new OpenFinanceBusiness(this.model.get());
        $jacocoInit[1] = true;
        return business;
    }
    
    public static OpenFinanceBusinessFactory of(final Provider<OpenFinanceRepository> provider) {
        final boolean[] $jacocoInit = $jacocoInit();
        final OpenFinanceBusinessFactory openFinanceBusinessFactory = new OpenFinanceBusinessFactory(provider);
        $jacocoInit[2] = true;
        return openFinanceBusinessFactory;
    }
}
