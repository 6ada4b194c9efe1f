/*
 * Keeps one private HashMap from String keys to Integer values, empty on creation.
 */
package support;

import java.util.HashMap;
import java.util.Map;

public class ValueIndex {

    private Map<String,Integer> indexes = new HashMap<>();
}
