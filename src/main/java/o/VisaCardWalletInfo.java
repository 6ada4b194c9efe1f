/*
 * Holds a private static DeviceIdSource and hands it out through deviceId().
 */
package o;

public class VisaCardWalletInfo {
    private static DeviceIdSource instance;

    public static DeviceIdSource deviceId() {
        return instance;
    }
}
