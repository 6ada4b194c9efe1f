/*
 * Returns a StorageStoreFactory when supported, otherwise a fallback provider.
 */
package o;

final class CameraType {
   public static DeviceStatusProvider create() {
      if(StorageStoreFactory.isSupported()) {
         return new StorageStoreFactory();
      }

      return new FallbackDeviceStatusProvider();
   }
}
