/*
 * Holds twelve shared ObjectIdentifier constants, each built once from a dotted-decimal string
 * when the interface is first initialized, so other code refers to a field instead of parsing the
 * string again.
 */
package o;

public interface AlgorithmOids {
    /**
     * Each field name repeats the trailing arcs of its dotted string, so OID_3_2_2 holds
     * 1.3.14.3.2.2; keep name and string in step when adding entries.
     */
    public static final ObjectIdentifier OID_3_2_2 = new ObjectIdentifier("1.3.14.3.2.2");
    public static final ObjectIdentifier OID_3_2_3 = new ObjectIdentifier("1.3.14.3.2.3");
    public static final ObjectIdentifier OID_3_2_4 = new ObjectIdentifier("1.3.14.3.2.4");
    public static final ObjectIdentifier OID_3_2_6 = new ObjectIdentifier("1.3.14.3.2.6");
    public static final ObjectIdentifier OID_3_2_7 = new ObjectIdentifier("1.3.14.3.2.7");
    public static final ObjectIdentifier OID_3_2_8 = new ObjectIdentifier("1.3.14.3.2.8");
    public static final ObjectIdentifier OID_3_2_9 = new ObjectIdentifier("1.3.14.3.2.9");
    public static final ObjectIdentifier OID_3_2_17 = new ObjectIdentifier("1.3.14.3.2.17");
    public static final ObjectIdentifier OID_3_2_26 = new ObjectIdentifier("1.3.14.3.2.26");
    public static final ObjectIdentifier OID_3_2_27 = new ObjectIdentifier("1.3.14.3.2.27");
    public static final ObjectIdentifier OID_3_2_29 = new ObjectIdentifier("1.3.14.3.2.29");
    public static final ObjectIdentifier OID_7_2_1_1 = new ObjectIdentifier("1.3.14.7.2.1.1");
}
