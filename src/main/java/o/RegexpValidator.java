/*
 * Collector reporting, under the Device FREE_MEMORY type, the percentage of disk space in use
 * taken from the StatFs that statFsProvider supplies; collect goes through freeMemory, which logs
 * the figure at debug level.
 */
package o;

import android.os.Build;
import android.os.StatFs;

import java.util.Locale;

class RegexpValidator extends BaseCollector {

    protected RegexpValidator(CollectorConfig collectorConfig, Optional optional) {
        super(collectorConfig, optional);
    }

    @Override
    protected CollectorType getType() {
        return CollectorTypes.Device.FREE_MEMORY;
    }

    protected Long freeMemory() {
        Long value = usedDiskPercent();
        Logger2.debug(String.format(Locale.US, "Collectors > Device free memory: %d", value));
        return value;
    }

    // Percentage of the disk space in use
    private long usedDiskPercent(){
        StatFs stat = statFsProvider.getStatFs();
        long totalDiskSpace = 0;
        long availableDiskSpace = 0;

        if(stat != null){
            // Before API 18 only the int getters exist; casting the block count to long before
            // multiplying keeps the product from overflowing int.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                totalDiskSpace = stat.getBlockCountLong() * stat.getBlockSizeLong();
                availableDiskSpace = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
            } else {
                totalDiskSpace = (long) stat.getBlockCount() * stat.getBlockSize();
                availableDiskSpace = (long) stat.getAvailableBlocks() * stat.getBlockSize();
            }

            long usedDiskSpace = totalDiskSpace - availableDiskSpace;
            // Example: 1000 blocks of 4096 bytes with 250 available gives 750/1000 used, so 75 is
            // returned; the fraction is truncated, not rounded.
            if(usedDiskSpace != 0){
                return (long) (((double) usedDiskSpace / (double) totalDiskSpace) * 100);
            }
        }

        // Reached when stat is null and also when used space is zero; both cases return 0.
        Logger2.warn("StatFs is null");

        return 0;
    }

    @Override
    protected Object collect() {
        return freeMemory();
    }
}
