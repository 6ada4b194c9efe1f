/*
 * Collector for the custom category. apply casts its argument to a CollectorItem, hands it to the
 * base class and logs it. getCustomParams reads the configured items from ParamsRepository and
 * returns copies. getValueType maps the runtime type of the raw item's value to a ValueType.
 */
package o;

import java.util.ArrayList;
import java.util.Locale;

class CustomParamsCollector extends BaseCollector {
    protected CustomParamsCollector(final CollectorConfig collectorConfig) {
        super(collectorConfig);
    }

    @Override
    protected CollectorCategory getType() {
        return CollectorTypes.Type.CUSTOM;
    }

    protected void collect(final CollectorItem collectorItem) {
        super.apply(collectorItem);
        Logger2.log(String.format(Locale.US, "Collectors > set custom params: %s", collectorItem.toString()));
    }

    protected ArrayList<CollectorItem> getCustomParams() {
        final ArrayList<CollectorItem> items = ParamsRepository.instance().getItems(ConfigKeys.instance().get(ConfigKeys.Name.CUSTOM_PARAMETERS));
        final ArrayList<CollectorItem> list = new ArrayList<CollectorItem>();
        // A missing list yields an empty result rather than null.
        if (items == null) {
            return list;
        }
        for (final CollectorItem item : items) {
            if (item != null && item.getKey() != null) {
                // Null items and keyless items are dropped; copies let callers change the result
                // without touching the repository's items.
                list.add(item.copy());
            }
        }
        return list;
    }

    @Override
    protected void apply(final Object o) {
        // Any argument that is not a CollectorItem throws ClassCastException here.
        this.collect((CollectorItem)o);
    }

    @Override
    protected ValueType getValueType() {
        // A null value, or any type not tested below, is reported as a string.
        if (((CollectorItem)this.getRawValue()).getValue() == null) {
            return ValueType.TypeString;
        }
        if (((CollectorItem)this.getRawValue()).getValue() instanceof Integer) {
            return ValueType.TypeInteger;
        }
        if (((CollectorItem)this.getRawValue()).getValue() instanceof Double) {
            return ValueType.TypeDouble;
        }
        if (((CollectorItem)this.getRawValue()).getValue() instanceof Long) {
            return ValueType.TypeLong;
        }
        if (((CollectorItem)this.getRawValue()).getValue() instanceof Boolean) {
            return ValueType.TypeBoolean;
        }
        return ValueType.TypeString;
    }
}
