/*
 * Collector of the USER_ID type that stores its value through the base collector and logs it.
 * setValue casts to String, so any other type throws ClassCastException.
 */
package sdk;

import java.util.Locale;

class SessionIdListener extends BaseCollector {

    protected SessionIdListener(Optional parent) {
        super(parent);
    }

    @Override
    protected CollectorType getCollectorType() {
        return CollectorRegistry.Type.USER_ID;
    }

    protected void setUserId(String value){
        super.setValue(value);
        Logger2.log(String.format(Locale.US, "Collectors > set user id: %s", value));
    }

    @Override
    protected void setValue(Object value) {
        this.setUserId((String)value);
    }
}
