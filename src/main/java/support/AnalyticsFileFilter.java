package support;

import java.io.File;

class AnalyticsFileFilter<DataType> implements FileCache.Writer {
    private final DataEncoder<DataType> analytics;
    private final DataType value;
    private final EncodeOptions annotations;

    AnalyticsFileFilter(DataEncoder<DataType> analytics, DataType value, EncodeOptions annotations) {
        this.analytics = analytics;
        this.value = value;
        this.annotations = annotations;
    }

    @Override
    public boolean write(File file) {
        return this.analytics.encode(this.value, file, this.annotations);
    }
}
