/*
 * Singleton that relays preferences, callbacks, active checks and state and enabled flags to a
 * listener created by start. Before start, setState and setEnabled keep their values in fields
 * that start passes to the new listener, forwarding calls are dropped, and isActive reports false.
 */
package sdk;

class AttributionController {


    private static AttributionController instance;
    private boolean pending;
    private AttributionListener listener;
    private boolean enabled = true;
                private AttributionController() {
            }

            protected static AttributionController getInstance() {

                if (instance == null) {
                    instance = new AttributionController();
                }

                return instance;
            }

            void forward(SdkPreferences surveyResponseData) {
                if (listener != null) {
                    listener.updatePreferences(surveyResponseData);
                }
            }

            /**
             * Without a listener the state is buffered in pending for start; once a listener
             * exists, pending is no longer updated.
             */
            void setState(boolean newState) {
                if (listener != null) {
                    listener.setState(newState);
                } else {
                    pending = newState;
                }
            }

            boolean isActive() {
                if (listener != null) {
                    return listener.isActive();
                }
                return false;
            }

            void forward(ActionManager.Callback actionCallback) {
                if (listener != null) {
                    listener.handleCallback(actionCallback);
                }
            }

            /**
             * Returns without effect if preferences, their configuration or its properties are
             * null; otherwise loads the properties and replaces any existing listener with a new
             * one.
             */
            void start(SdkPreferences preferences) {
                if(preferences == null) {
                    return;
                }
                if(preferences.getConfiguration() == null) {
                    return;
                }
                ConfigurationProperties properties = preferences.getConfiguration().getProperties();
                if(properties == null) {
                    return;
                }
                properties.load();
                this.listener = new DefaultAttributionListener();
                this.listener.initialize(this.enabled, this.pending);
            }

            /**
             * Only a server request reaches an existing listener; otherwise just the stored flag
             * changes, which is read only at the next start.
             */
            void setEnabled(boolean enabled, boolean onServerRequest) {
                if (listener != null && onServerRequest) {
                    listener.setEnabled(enabled);
                } else {
                    this.enabled = enabled;
                }
            }

        }
