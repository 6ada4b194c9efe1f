/*
 * Collector that reports free space on external storage. collect builds a message from freeSpace,
 * which reads the context's StatFs and multiplies the block count by the block size. The value is
 * logged and then passed to StorageUtil.format. When external storage is unavailable it logs a
 * warning and reports 0.
 */
package app;

import android.os.Build;
import android.os.StatFs;

import java.util.Locale;

class ExternalSpaceCollector extends BaseCollector {

    protected ExternalSpaceCollector(CollectorContext context, Optional optional) {
        super(context, optional);
    }

    @Override
    protected CollectorType getType() {
        return CollectorTypes.Storage.EXTERNAL_FREE_SPACE;
    }

    @Override
    protected Object collect() {
        return freeSpaceMessage();
    }

    protected String freeSpaceMessage() {
        double freeSpacePercentage = freeSpace();
        Logger2.debug(String.format(Locale.US, "Collectors > External drive fee space: %.2f%%", freeSpacePercentage));
        return StorageUtil.format(freeSpacePercentage);
    }

    private double freeSpace() {
        if (StorageUtil.isExternalStorageAvailable()) {
            StatFs stat = context.getExternalStatFs();
            double total;
            // The long getters exist only from API level 18, so older releases fall back to the
            // int getters.
            if (Build.VERSION.SDK_INT >= 18) {
                total = stat.getFreeBlocksLong() * stat.getBlockSizeLong();
            } else {
                // Casting to long before multiplying stops the int product overflowing on drives
                // larger than about 2 GB.
                total = (long) stat.getAvailableBlocks()
                        * stat.getBlockSize();
            }
            return total;
        }
        Logger2.warn("External memory is not available");
        return 0;
    }
}
