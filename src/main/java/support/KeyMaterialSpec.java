package support;

import java.security.spec.AlgorithmParameterSpec;

public class KeyMaterialSpec implements AlgorithmParameterSpec {
    private final byte[] keyBytes;

    public KeyMaterialSpec(byte[] bytes) {
        this.keyBytes = ByteArrays.copy(bytes);
    }
}
