/*
 * A single shared scaler that reads a number from a token, multiplies it by a factor and rounds
 * the result to the nearest Integer. The interface method just calls round.
 */
package o;

import java.io.IOException;

public class RoundedScaler implements getOrderedKeys {
    public static final RoundedScaler INSTANCE = new RoundedScaler();

    @Override // o.getOrderedKeys
    public Object GradientDnsDTO(setToken token, float scale) throws IOException {
        return round(token, scale);
    }

    private RoundedScaler() {
    }

    public Integer round(setToken token, float scale) throws IOException {
        return Integer.valueOf(Math.round(PaymentIncentiveActivity.GradientCard0(token) * scale));
    }
}
