/*
 * Serves region metadata lookups by region code or by calling code, each with its own concurrent
 * cache plus the shared file name and loader passed to SearchInvestmentsResponse. Calling-code
 * lookups go ahead only for codes whose region list is exactly "001"; all others return null.
 */
package o;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class InvestmentsSocialSecurity implements InvestmentsSavingsBase {
    private final InvestmentsBase metadataLoader;
    /**
     * Separate caches because region keys are strings and calling-code keys are integers;
     * ConcurrentHashMap lets several threads read and fill them.
     */
    private final ConcurrentHashMap<String, DataSavingsAccount.RegionMetadata> regionMetadataCache = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, DataSavingsAccount.RegionMetadata> countryCodeMetadataCache = new ConcurrentHashMap<>();
    private final String metadataFileName;

    // A country code is non-geographical when it maps only to the "001" region.
    private boolean isNonGeographical(int countryCallingCode) {
        List<String> regionCodes = (List<String>) InvestmentsRealStateFund.getCountryCodeToRegionCodes().get(countryCallingCode);
        return regionCodes.size() == 1 && "001".equals(regionCodes.get(0));
    }

    InvestmentsSocialSecurity(String phoneMetadataFileName, InvestmentsBase metadataLoader) {
        this.metadataFileName = phoneMetadataFileName;
        this.metadataLoader = metadataLoader;
    }

    InvestmentsSocialSecurity(InvestmentsBase metadataLoader) {
        // Default metadata path, used when only a loader is supplied.
        this("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto", metadataLoader);
    }

    @Override
    public DataSavingsAccount.RegionMetadata getMetadataForRegion(String regionCode) {
        return SearchInvestmentsResponse.loadRegionMetadata(regionCode, this.regionMetadataCache, this.metadataFileName, this.metadataLoader);
    }

    @Override
    public DataSavingsAccount.RegionMetadata getMetadataForCountryCode(int countryCallingCode) {
        // Codes mapped to any real region, or to more than one region, return null without
        // touching the cache.
        if (!isNonGeographical(countryCallingCode)) {
            return null;
        }
        return SearchInvestmentsResponse.loadCountryMetadata(countryCallingCode, this.countryCodeMetadataCache, this.metadataFileName, this.metadataLoader);
    }
}
