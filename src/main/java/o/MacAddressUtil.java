/*
 * Does no work: process only signals completion to callback, and getValue returns an empty string.
 */
package o;

import java.util.List;

public class MacAddressUtil extends InstallReferrerHuawei {
    @Override
    public void process(ContactInfo contactInfo, List<ContactConfiguration> contactConfigurations) {
        callback.onComplete();
    }

    @Override
    public String getValue() {
        return "";
    }
}
