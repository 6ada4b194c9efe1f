/*
 * Reads an optional property id and auth URL from a string that goes through JsonDecoder.decode
 * before JSON parsing. Instances are compared by the key kept in PropertyBase.
 */
package o;

import org.json.JSONObject;

class BindBool extends PropertyBase {

    private long propertyId;
    private String authUrl;

    protected BindBool(String s) {
        super(s);

        // Any failure while decoding or parsing is swallowed, leaving propertyId at 0 and authUrl
        // at null; a value read before the failure stays set.
        try {
            JSONObject json = new JSONObject(JsonDecoder.decode(s));

            if (json.has("propertyId") && !json.isNull("propertyId")) {
                propertyId = json.getLong("propertyId");
            }

            if (json.has("authUrl") && !json.isNull("authUrl")) {
                this.authUrl = json.getString("authUrl");
            }
        } catch (Exception e) {
        }
    }

    protected long getPropertyId() {
        return this.propertyId;
    }

    protected String getAuthUrl() {
        return this.authUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares exact classes, so a subclass instance never equals a BindBool, even with the
        // same key.
        if (obj == null || BindBool.class != obj.getClass()) {
            return false;
        }

        if (!(obj instanceof BindBool)) {
            return false;
        }

        String h1 = getKey();
        String h2 = ((BindBool) obj).getKey();

        return (h1 != null ? h1.equals(h2) : h2 == null);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal keys give equal hashes, and a null key hashes to 0.
        return getKey() != null ? getKey().hashCode() : 0;
    }

}
