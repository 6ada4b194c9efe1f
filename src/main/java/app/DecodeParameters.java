package app;

import java.util.HashMap;
import java.util.Map;

/** The parameters that a StreamDecoder decodes with, by name. */
public class DecodeParameters {

    private final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return this.values.get(name);
    }

    public void set(String name, Object value) {
        this.values.put(name, value);
    }
}
