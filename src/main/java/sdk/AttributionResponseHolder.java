/*
 * Singleton holding a parsed access token and a binding. clear empties both and drops the
 * instance, so the next getInstance builds a fresh one.
 */
package sdk;

import android.text.TextUtils;

class AttributionResponseHolder {

    private static AttributionResponseHolder instance;
    private AccessToken result;
    private Binding binding;

    protected static AttributionResponseHolder getInstance() {

        if (instance == null) {
            instance = new AttributionResponseHolder();
        }
        return instance;
    }

    /**
     * Returns null on success, ACCESS_TOKEN_PARSE if the parser yields null, or ACCESS_TOKEN_EMPTY
     * for null or empty input; both failures leave the stored token null.
     */
    protected SdkError.Code parseToken(String accessToken) {
        SdkError.Code result = null;
        if (!TextUtils.isEmpty(accessToken)) {
          this.result = TokenParser.getInstance().parse(accessToken);
          if (this.result == null)
              result = SdkError.Code.ACCESS_TOKEN_PARSE;
        } else {
            this.result = null;
            result = SdkError.Code.ACCESS_TOKEN_EMPTY;
        }
        return result;
    }

    public AccessToken getResult() {
        return result;
    }

    protected Binding getBinding() {
        return binding;
    }

    protected void setBinding(Binding binding) {
        this.binding = binding;
    }

    public void setResult(AccessToken result) {
        this.result = result;
    }

    public void clear() {
        binding = null;
        result = null;
        instance = null;
    }
}
