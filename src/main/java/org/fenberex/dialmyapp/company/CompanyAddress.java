package org.fenberex.dialmyapp.company;

/**
 * One entry of a company profile's "addresses" list (CompanyProfile.getAdresses); its name comes
 * from CompanyNameItem, and its phone settings are read through CompanyPhone.
 */
public class CompanyAddress extends CompanyNameItem {
    public CompanyAddress(CompanyProfile companyProfile, int index) {
        super(companyProfile, "addresses", index);
    }
}
