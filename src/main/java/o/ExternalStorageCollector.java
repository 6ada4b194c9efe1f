/*
 * Reports the bytes in use on external storage under the external-used-space key. collect
 * delegates to collectValue, which logs the figure from computeUsedBytes. That helper reads StatFs
 * block counts, and it yields 0 with a warning when external storage is unavailable.
 */
package o;

import android.os.Build;
import android.os.StatFs;

import java.util.Locale;

class ExternalStorageCollector extends BaseCollector {
    protected ExternalStorageCollector(CollectorConfig collectorConfig, Optional optional) {
        super(collectorConfig, optional);
    }

    @Override
    protected CollectorKey getKey() {
        return CollectorKeys.Storage.EXTERNAL_USED_SPACE;
    }

    protected Long collectValue() {
        long externalSpace = computeUsedBytes();
        Logger2.debug(String.format(Locale.US, "Collectors > External drive user space: %d", externalSpace));
        return externalSpace;
    }

    private long computeUsedBytes() {
        long availableBytes = 0;

        if (StorageUtil.isExternalStorageAvailable()) {
            StatFs stats = ExternalStorageStats.getStatFs();
            long totalBytes;
            // The long getters exist from API 18; older releases cast the int count to long before
            // multiplying, so the product does not overflow int.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                totalBytes = stats.getBlockCountLong() * stats.getBlockSizeLong();
                availableBytes = stats.getAvailableBlocksLong() * stats.getBlockSizeLong();
            } else {
                totalBytes = (long) stats.getBlockCount() * stats.getBlockSize();
                availableBytes = (long) stats.getAvailableBlocks() * stats.getBlockSize();
            }
            // For example, 1000 blocks of 4096 bytes with 250 available give 3,072,000 used bytes,
            // which are handed to convertBytes before returning.
            return StorageUtil.convertBytes(totalBytes - availableBytes);
        }

        Logger2.warn("External memory is not available");
        return 0;
    }

    @Override
    protected Object collect() {
        return collectValue();
    }
}
