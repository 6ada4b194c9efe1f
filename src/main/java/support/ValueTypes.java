/*
 * Registry of BasicValueType singletons, one per SimpleKey, with forKey resolving any ValueKey to
 * a type. A SimpleKey is looked up directly, and a CompoundKey is searched component by component,
 * where the first component with an entry wins. Any other key, or no match, yields fallback, so
 * forKey never returns null.
 */
package support;

import java.util.HashMap;
import java.util.Map;

public abstract class ValueTypes {
    /**
     * Each empty anonymous subclass is a distinct object, so types are told apart by identity.
     */
    public static final BasicValueType playbackInfoType = new BasicValueType() {
    };
    /**
     * fallback is the same object as playbackInfoType, not a separate type, so PLAYBACK_INFO and
     * FALLBACK map to one value.
     */
    public static final BasicValueType fallback = playbackInfoType;
    public static final BasicValueType setVolumeToType = new BasicValueType() {
    };
    public static final BasicValueType onAddQueueItemType = new BasicValueType() {
    };
    public static final BasicValueType mediaControllerImplApi23Type = new BasicValueType() {
    };
    public static final BasicValueType fromMediaItemListType = new BasicValueType() {
    };
    public static final BasicValueType getTagType = new BasicValueType() {
    };
    public static final BasicValueType forceCloseConnectionType = new BasicValueType() {
    };
    public static final BasicValueType dumpType = new BasicValueType() {
    };
    public static final BasicValueType getPercentRatingType = new BasicValueType() {
    };
    public static final BasicValueType onPrepareFromSearchType = new BasicValueType() {
    };
    public static final BasicValueType isEmptyType = new BasicValueType() {
    };
    public static final BasicValueType setExtrasType = new BasicValueType() {
    };
    /**
     * Declared after every type field: static fields initialize in textual order, so moving this
     * line up would let createMap store nulls.
     */
    private static final Map<SimpleKey, ValueTypes> byKey = createMap();

    private static Map<SimpleKey, ValueTypes> createMap() {
        Map<SimpleKey, ValueTypes> map = new HashMap<>();
        map.put(SimpleKey.PLAYBACK_INFO, playbackInfoType);
        map.put(SimpleKey.FALLBACK, fallback);
        map.put(SimpleKey.SET_VOLUME_TO, setVolumeToType);
        map.put(SimpleKey.ON_ADD_QUEUE_ITEM, onAddQueueItemType);
        map.put(SimpleKey.MEDIA_CONTROLLER_IMPL_API23, mediaControllerImplApi23Type);
        map.put(SimpleKey.FROM_MEDIA_ITEM_LIST, fromMediaItemListType);
        map.put(SimpleKey.GET_TAG, getTagType);
        map.put(SimpleKey.FORCE_CLOSE_CONNECTION, forceCloseConnectionType);
        map.put(SimpleKey.DUMP, dumpType);
        map.put(SimpleKey.GET_PERCENT_RATING, getPercentRatingType);
        map.put(SimpleKey.ON_PREPARE_FROM_SEARCH, onPrepareFromSearchType);
        map.put(SimpleKey.IS_EMPTY, isEmptyType);
        map.put(SimpleKey.SET_EXTRAS, setExtrasType);
        return map;
    }

    public static ValueTypes forKey(ValueKey key) {
        ValueTypes kt = null;
        if (key instanceof SimpleKey) {
            kt = byKey.get(key);
        } else if (key instanceof CompoundKey) {
            CompoundKey compound = (CompoundKey) key;
            int i = 0;
            while (true) {
                if (i >= compound.size()) {
                    break;
                }
                // Components are tried in index order; an empty compound leaves kt null, so forKey
                // returns fallback.
                kt = byKey.get(compound.get(i));
                if (kt != null) {
                    break;
                }
                i++;
            }
        }
        if (kt != null) {
            return kt;
        }
        return fallback;
    }

    /**
     * The package-private constructor means only classes in this package can directly extend
     * ValueTypes.
     */
    ValueTypes() {
    }
}
