/*
 * Holds one feedback record: two names, a link and a base activity, a FractionKind, a timestamp
 * and a running count that incrementCount raises in place. The fields are set once by the
 * constructor except count. equals compares all six fields, while hashCode uses only the strings
 * and fraction, so equal objects always hash alike and incrementCount never changes the hash.
 */
package o;

class FeedbackEvent extends TrackedEvent {

    private long timestamp;

    private String baseActivity;

    private String name;

    private String url;

    private FractionKind fraction;

    private int count;

    /**
     * Arguments map by position, not by name: sActivity becomes name, eActivity becomes url,
     * callback becomes baseActivity and deepLink becomes fraction.
     */
    FeedbackEvent(String sActivity, String eActivity, String callback, FractionKind deepLink, long activeTimeMillis, int contentIndex) {
        name = sActivity;
        url = eActivity;
        baseActivity = callback;
        fraction = deepLink;
        timestamp = activeTimeMillis;
        count = contentIndex;
    }

    protected String getBaseActivity() {
        return baseActivity;
    }

    @Override
    protected TrackedEvent.Type getType() {
        return TrackedEvent.Type.Feedback;
    }

    protected String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    protected FractionKind getFraction() {
        return fraction;
    }

    protected String getUrl() {
        return url;
    }

    protected long getTimestamp() {
        return timestamp;
    }

    /**
     * Changing count changes equals but not hashCode, so an event kept in a hash set still lands
     * in the same bucket after this call.
     */
    protected void incrementCount() {
        ++count;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || FeedbackEvent.class != object.getClass()) return false;

        FeedbackEvent that = (FeedbackEvent) object;

        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }
        if (baseActivity != null ? !baseActivity.equals(that.baseActivity) : that.baseActivity != null) {
            return false;
        }
        if (timestamp != that.timestamp) {
            return false;
        }
        if (count != that.count) {
            return false;
        }
        // Both fraction values must be non-null, because they are dereferenced here and in
        // hashCode.
        return fraction.ordinal() == that.fraction.ordinal();

    }

    @Override
    public int hashCode() {
        // baseActivity is folded in twice, here and below; timestamp and count are left out, which
        // keeps the hash a subset of the fields equals compares.
        int result = baseActivity != null ? baseActivity.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (baseActivity != null ? baseActivity.hashCode() : 0);
        result = 31 * result + fraction.hashCode();
        return result;
    }
}
