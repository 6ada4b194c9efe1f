/*
 * Lookup contract for region metadata by calling code or region code.
 */
package o;

interface InvestmentsSavingsBase {
    DataSavingsAccount.RegionMetadata getMetadataForCountryCode(int countryCallingCode);

    DataSavingsAccount.RegionMetadata getMetadataForRegion(String regionCode);
}
