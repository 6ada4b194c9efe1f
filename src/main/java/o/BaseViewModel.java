/*
 * Factory that makes a new BaseViewHolderClick on each get or createViewHolderClick call. The
 * object is given a DecimalFormat and a LimitValueParser, each read from its own
 * DeviceHardwareModel holder at build time rather than at construction. create is a static
 * alternative to the constructor. Each method marks a slot in a coverage probe array that is
 * fetched lazily once and cached.
 */
package o;

import java.text.DecimalFormat;

/**
 * PreApprovedLimitViewModel factory definition.
 *
 */
public final class BaseViewModel implements ObjectProvider {
    private static transient boolean[] $jacocoData = null;
    /**
     * Source of the number formatter handed to each built object; it is read on every build.
     */
    private final DeviceHardwareModel<DecimalFormat> decimalProvider;
    /**
     * Source of the limit-value parser handed to each built object; it is read on every build.
     */
    private final DeviceHardwareModel<LimitValueParser> renderProvider;

    /**
     * public constructor.
     *
     * @param decimalProvider The decimal provider.
     * @param renderProvider  The parser provider.
     */
    public BaseViewModel(DeviceHardwareModel<DecimalFormat> decimalProvider,
                         DeviceHardwareModel<LimitValueParser> renderProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.decimalProvider = decimalProvider;
        this.renderProvider = renderProvider;
        $jacocoInit[0] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates to createViewHolderClick, so each get yields a new object.
        BaseViewHolderClick viewModel = createViewHolderClick();
        $jacocoInit[5] = true;
        return viewModel;
    }

    public BaseViewHolderClick createViewHolderClick() {
        boolean[] $jacocoInit = $jacocoInit();
        DeviceHardwareModel<DecimalFormat> deviceHardwareModel = this.decimalProvider;
        $jacocoInit[1] = true;
        // The decimal holder is read before the parser holder, and both are read again on every
        // call.
        BaseViewHolderClick viewModel = new BaseViewHolderClick(deviceHardwareModel.get(), this.renderProvider.get());
        $jacocoInit[2] = true;
        return viewModel;
    }

    public static BaseViewModel create(DeviceHardwareModel<DecimalFormat> decimalProvider,
                                       DeviceHardwareModel<LimitValueParser> renderProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        BaseViewModel baseViewModel = new BaseViewModel(decimalProvider, renderProvider);
        $jacocoInit[3] = true;
        return baseViewModel;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Requests a 6-slot probe array; this class sets slots 0, 1, 2, 3 and 5, leaving slot 4
        // unset.
        boolean[] probes = CoverageProbes.getProbes(3198423829549665838L, "br/com/daldadex/pelvetia/ui/input/PreApprovedLimitViewModel_Factory", 6);
        $jacocoData = probes;
        return probes;
    }
}
