/*
 * Gets an AlgorithmParameterSpec from AlgorithmParameters. It first asks for the
 * AlgorithmParameterSpec interface itself. If that throws, it tries each non-null class in
 * specClasses in order and returns the first spec obtained. It returns null when every attempt
 * fails.
 */
package app;

import java.security.AlgorithmParameters;
import java.security.spec.AlgorithmParameterSpec;

public class ParameterSpecs {
    ParameterSpecs() {
    }

    public static AlgorithmParameterSpec getSpec(AlgorithmParameters algorithmParameters, Class[] specClasses) {
        try {
            return algorithmParameters.getParameterSpec(AlgorithmParameterSpec.class);
        } catch (Exception e) {
            for (int i = 0; i != specClasses.length; i++) {
                if (specClasses[i] != null) {
                    // A failure for one class is swallowed, so the loop moves on to the next
                    // candidate.
                    try {
                        return algorithmParameters.getParameterSpec(specClasses[i]);
                    } catch (Exception ignored) {
                    }
                }
            }
            return null;
        }
    }
}
