/*
 * Holds several lists of field entries, a name list, a string-keyed map and an int bit field;
 * every collection starts empty and the bit field starts at zero.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSchema {
    private List<Object> extensionFields = new ArrayList();
    private List<Object> extraFields = new ArrayList();
    private List<Object> groups = new ArrayList();
    private int bitField = 0;
    private final List<String> names = new ArrayList();
    private List<Object> unknownFields = new ArrayList();
    private final Map<String, Object> extensions = new HashMap();
    private List<Object> packedFields = new ArrayList();
    private List<Object> repeatedFields = new ArrayList();
}
