package common;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public abstract class TemporalAccessorBase implements TimeAccessor {
    @Override
    public FieldRange range(TimeField field) {
        if (field instanceof StandardTimeField) {
            if (isSupported(field)) {
                return field.getRange();
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return field.getRangeFor(this);
    }

    @Override
    public int getInt(TimeField field) {
        return range(field).toValidInt(getLong(field), field);
    }

    @Override
    public <R> R query(TimeQuery<R> query) {
        if (query == TimeQueries.zoneQuery() || query == TimeQueries.chronologyQuery() || query == TimeQueries.precisionQuery()) {
            return null;
        }
        return query.queryFrom(this);
    }
}
