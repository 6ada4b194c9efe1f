package app;

import java.util.List;

/**
 * Base of the gateway's status responses (Gson-mapped): subclasses add their own fields. The keys the
 * response carries are read by the screens that receive it as an event.
 */
public class BaseStatus {

    private List<String> keys;

    public List<String> getKeys() {
        return keys;
    }
}
