/*
 * Strips deprecated events and event parameters according to the event settings JSON of the
 * application. initialize sets the initialized flag and then loads the settings. loadDeprecated
 * puts each top-level key marked is_deprecated_event into deprecatedEventNames and turns every
 * other key into a DeprecatedEvent with its deprecated_param names. The two remove methods edit
 * the caller's list or map in place and do nothing before initialize has run. Each public method
 * returns at once when VirtualCardManagerKt reports the class disabled, and passes throwables to
 * handleThrowable.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEventFilter {

    private static boolean initialized = false;
    private static final List<DeprecatedEvent> deprecatedEvents = new ArrayList<>();
    private static final Set<String> deprecatedEventNames = new HashSet<>();


    public static void initialize() {
        if (VirtualCardManagerKt.isDisabled(DeprecatedEventFilter.class)) {
            return;
        }

        try {
            // The flag is set before loading, so filtering is active even if the load returns
            // early or fails; with nothing loaded, nothing is removed.
            initialized = true;
            loadDeprecated();
        } catch (Throwable e) {
            VirtualCardManagerKt.handleThrowable(e, DeprecatedEventFilter.class);
        }

    }


    private static void loadDeprecated() {
        // The class lock keeps two loads from interleaving their clear and add steps on the shared
        // collections.
        synchronized (DeprecatedEventFilter.class) {
            if (VirtualCardManagerKt.isDisabled(DeprecatedEventFilter.class)) {
                return;
            }

            try {
                ParameterSource settings = SettingsProvider.querySettings(RequestEventTracker.getApplicationId(), false);
                if (settings == null) {
                    return;
                }

                String jsonStr = settings.getEventSettingsJson();
                // An empty string leaves the earlier data untouched, and a null string throws into
                // the Exception catch below.
                if (!jsonStr.isEmpty()) {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    deprecatedEvents.clear();
                    Iterator itr = jsonObject.keys();
                    while (itr.hasNext()) {
                        String key = (String) itr.next();
                        // getJSONObject throws when a value is not an object, which ends the loop;
                        // keys handled before it stay loaded.
                        JSONObject map = jsonObject.getJSONObject(key);
                        if (map != null) {
                            // optBoolean yields false when the key is missing. For example
                            // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}
                            // adds "a" to the names and a DeprecatedEvent for "b" with ["x"].
                            boolean deprecatedEvent = map.optBoolean("is_deprecated_event");
                            if (deprecatedEvent) {
                                deprecatedEventNames.add(key);
                            } else {
                                JSONArray deprecatedParams = map.optJSONArray("deprecated_param");
                                // Starts with an empty list so that a key without deprecated_param
                                // still gives a list that contains can query.
                                DeprecatedEvent deprecatedEventObj = new DeprecatedEvent(key, new ArrayList<String>());
                                if (deprecatedParams != null) {
                                    deprecatedEventObj.deprecatedParams = JsonArrays.toStringList(deprecatedParams);
                                }

                                deprecatedEvents.add(deprecatedEventObj);
                            }
                        }
                    }
                }
            } catch (Exception ignore) {

            } catch (Throwable e) {
                // Exceptions are swallowed by the catch above, so only other throwables such as
                // Errors reach this handler.
                VirtualCardManagerKt.handleThrowable(e, DeprecatedEventFilter.class);
            }
        }


    }




    public static void removeDeprecatedEvents(List<WelcomeEventTracker> events) {
        if (VirtualCardManagerKt.isDisabled(DeprecatedEventFilter.class)) {
            return;
        }

        try {
            if (!initialized) {
                return;
            }

            // iterator.remove edits the caller's list in place, so that list must support removal.
            for (Iterator<WelcomeEventTracker> iterator = events.iterator(); iterator.hasNext(); ) {
                WelcomeEventTracker event = iterator.next();
                if (deprecatedEventNames.contains(event.getName())) {
                    iterator.remove();
                }
            }
        } catch (Throwable e) {
            VirtualCardManagerKt.handleThrowable(e, DeprecatedEventFilter.class);
        }
    }

    public static void removeDeprecatedParams(Map<String, String> params, String eventName) {
        if (VirtualCardManagerKt.isDisabled(DeprecatedEventFilter.class)) {
            return;
        }

        try {
            if (!initialized) {
                return;
            }

            // The keys are copied first so that removing entries from params does not disturb the
            // loop over them; for event "b" above, params {x:1, y:2} become {y:2}.
            List<String> keys = new ArrayList<>(params.keySet());
            // Works on a snapshot of the list, and every entry whose name matches is applied,
            // including duplicates.
            List<DeprecatedEvent> deprecatedEvents = new ArrayList<>(DeprecatedEventFilter.deprecatedEvents);
            for (DeprecatedEvent event : deprecatedEvents) {
                if (!event.eventName.equals(eventName)) {
                    continue;
                }

                for (String key : keys) {
                    if (event.deprecatedParams.contains(key)) {
                        params.remove(key);
                    }
                }
            }
        } catch (Throwable e) {
            VirtualCardManagerKt.handleThrowable(e, DeprecatedEventFilter.class);
        }

    }


    /**
     * One non-deprecated event name and the parameter names to strip from it; the list is replaced
     * with the parsed names when settings provide them.
     */
    static class DeprecatedEvent {
        String eventName;
        List<String> deprecatedParams;

        DeprecatedEvent(String eventName, List<String> deprecatedParams) {
            this.eventName = eventName;
            this.deprecatedParams = deprecatedParams;
        }
    }
}
