/*
 * Algorithm parameter spec holding an object identifier encoded by OidCodec and, optionally,
 * parameter bytes. The ObjectIdentifier constructor looks the identifier up in a fixed static
 * table, and it is the mapped string that gets encoded. Identifiers that are not in the table are
 * rejected. The getters return ByteArrays.copyOf of the stored arrays.
 */
package o;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class OidParameterSpec implements AlgorithmParameterSpec {
    private static Map names = new HashMap();
    /**
     * This stays null when the String constructor is used.
     */
    private byte[] encodedParams = null;
    private byte[] encodedOid = null;

    static {
        names.put(ParamSetOids.firstParamSet, "");
        names.put(ParamSetOids.secondParamSet, "");
        names.put(ParamSetOids.thirdParamSet, "");
        names.put(ParamSetOids.fourthParamSet, "");
        names.put(ExtraParamSetOids.paramSetZ, "Param-Z");
    }

    public OidParameterSpec(String oid) {
        this.encodedOid = OidCodec.encode(oid);
    }

    public OidParameterSpec(ObjectIdentifier oid, byte[] params) {
        this(nameFor(oid));
        this.encodedParams = ByteArrays.copyOf(params);
    }

    private static String nameFor(ObjectIdentifier oid) {
        String oidName = (String) names.get(oid);
        if (oidName != null) {
            return oidName;
        }
        // An unknown identifier fails here with IllegalArgumentException, before anything is
        // encoded.
        throw new IllegalArgumentException("unknown OID: " + oid);
    }

    public byte[] getEncodedOid() {
        return ByteArrays.copyOf(this.encodedOid);
    }

    public byte[] getEncodedParams() {
        return ByteArrays.copyOf(this.encodedParams);
    }
}
