package support;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;
import java.io.File;

class AnalyticsFileFilter<DataType> implements DiskCache.Writer {
    private final Encoder<DataType> analytics;
    private final DataType value;
    private final Options annotations;

    AnalyticsFileFilter(Encoder<DataType> analytics, DataType value, Options annotations) {
        this.analytics = analytics;
        this.value = value;
        this.annotations = annotations;
    }

    @Override
    public boolean write(File file) {
        return this.analytics.encode(this.value, file, this.annotations);
    }
}
