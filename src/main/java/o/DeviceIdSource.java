package o;

/**
 * Source of the device id that o.VisaCardWalletInfo hands out. No caller names a member of it.
 */
public interface DeviceIdSource {
}
