/*
 * Reports the device's free storage as a formatted size string under the device-free-memory
 * metric. collect calls formatFreeMemory, which multiplies the StatFs block count by the block
 * size, logs the raw byte figure and formats it with StorageUtil.
 */
package sdk;

import android.os.Build;
import android.os.StatFs;

import java.util.Locale;

class DeviceMemoryCollector extends BaseCollector {

    /**
     * Collector class for the free storage space of the device.
     *
     * @see BaseCollector
     */

    protected DeviceMemoryCollector(CollectorContext ctx, Optional optional) {
      super(ctx, optional);
    }

    private double freeMemoryBytes() {
      StatFs stat = StorageHelper.getStatFs();

      // API 18 and later offer long getters; older levels only have int getters, so the cast to
      // long avoids overflow: 1,000,000 blocks of 4096 bytes is 4,096,000,000, above int's
      // 2,147,483,647.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        return stat.getFreeBlocksLong() * stat.getBlockSizeLong();
      } else {
        return (long) stat.getAvailableBlocks() * stat.getBlockSize();
      }
    }

    @Override
    protected CollectorType getType() {
      return CollectorTypes.Metric.DEVICE_FREE_MEMORY;
    }

    @Override
    protected Object collect() {
      return formatFreeMemory();
    }

    protected String formatFreeMemory() {
      double freeBytes = freeMemoryBytes();
      Logger2.debug(String.format(Locale.US, "Collectors > Device free memory: %f", freeBytes));
      return StorageUtil.formatSize(freeBytes);
    }

}
