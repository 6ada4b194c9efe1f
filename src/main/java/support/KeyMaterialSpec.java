/*
 * Carries a cloned copy of raw key bytes as an AlgorithmParameterSpec, so later changes to the
 * caller's array don't reach it.
 */
package support;

import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.util.Arrays;

public class KeyMaterialSpec implements AlgorithmParameterSpec {
    private final byte[] keyBytes;

    public KeyMaterialSpec(byte[] bytes) {
        this.keyBytes = Arrays.clone(bytes);
    }
}
