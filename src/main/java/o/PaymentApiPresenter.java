/*
 * Starts payment-related backend calls and delivers their results through post, which is inherited
 * from BaseApiPresenter along with getApi. Each public method wraps one API call in a BackendTask
 * and hands it to AppSession.execute. The task's callBackend makes the call and posts either the
 * response, its unwrapped data, or an event that pairs the response with the caller's payments.
 * Several tasks compute their first argument with a private static decode method, and each of
 * those tasks has its own counters and key fields.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.api.model.MultipleBarcodeSimulationResponse;
import br.com.daldadex.pf.api.model.MultipleBarcodeValidationResponse;
import br.com.daldadex.pf.api.model.MultiplePaymentEffectuationResponse;
import br.com.daldadex.pf.api.model.MultiplePaymentSimulationRequest;
import br.com.daldadex.pf.api.model.PaymentBarcodeValidationRequest;
import br.com.daldadex.pf.api.model.PaymentResponse;
import br.com.daldadex.pf.api.model.PaymentSimulationResponse;
import br.com.daldadex.pf.model.Payment;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

import java.util.List;

public class PaymentApiPresenter extends BaseApiPresenter {
    protected CustomApplication application;

    public void validateBarcode(final String description, final String categoryCode, final String amount, final String dueDate) {
        // The four arguments arrive in BarcodeValidationTask as first through fourth, in this
        // order.
        AppSession.execute(new BarcodeValidationTask(this, description, categoryCode, amount, dueDate));
    }

    public void fetchPayment(final String code, final PaymentListener callback) {
        // The anonymous task captures code and callback, so both are declared final.
        AppSession.execute(new BackendTask() {
            private static int flowCounter = 1;
            private static int flowState;
            private static int[] keyTable = {};

            @Override
            public void callBackend() {
                int step = flowState + 17;
                flowCounter = step % 128;
                int parity = step % 2;
                // The decoded path comes first, followed by the payment code and the listener.
                // TextUtils.indexOf returns -1 when the char is absent, which it is in an empty
                // string, so the count is 36.
                RouterResponse<PaymentResponse> response = getApi().fetchPayment(
                        decode(new int[]{}, TextUtils.indexOf("", '0', 0) + 37).intern(), code, callback);

                // Unlike simulatePayment, this posts response.getData() rather than the
                // RouterResponse itself.
                post(response.getData());
                int nextStep = flowState + 65;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            // Decodes an encrypted string literal.
            private static String decode(int[] encoded, int count) {
                int step = flowState + 79;
                flowCounter = step % 128;
                int parity = step % 2;
                char[] block = new char[4];
                char[] decoded = new char[encoded.length << 1];
                // The key is cloned so the cipher never alters keyTable, which must be identical
                // on every call.
                int[] key = (int[]) keyTable.clone();
                int nextStep = flowCounter + 71;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                int zero = 0;
                // The ternary compares against the sentinel 75: the loop continues while index is
                // below encoded.length and moves two ints per pass.
                for (int index = 0; (index < encoded.length ? 2 : 75) != 75; index += 2) {
                    int current;
                    try {
                        current = flowCounter;
                    } catch (Exception e) {
                        throw e;
                    }
                    int loopStep = current + 63;
                    int loopState = loopStep % 128;
                    try {
                        flowState = loopState;
                    } catch (Exception e) {
                        throw e;
                    }
                    int loopParity = loopStep % 2;
                    // Each pair of ints becomes a four-char block, using the high 16 bits then the
                    // low 16 bits of each int.
                    block[0] = (char) (encoded[index] >> 16);
                    block[1] = (char) encoded[index];
                    int next = index + 1;
                    block[2] = (char) (encoded[next] >> 16);
                    block[3] = (char) encoded[next];
                    CharBlockCipher.process(block, key, false);
                    int target = index << 1;
                    decoded[target] = block[0];
                    decoded[target + 1] = block[1];
                    decoded[target + 2] = block[2];
                    decoded[target + 3] = block[3];
                }
                // The string keeps the first count chars, and it is built only after every block
                // has been written.
                String result = new String(decoded, 0, count);
                int current;
                try {
                    current = flowCounter;
                } catch (Exception e) {
                    throw e;
                }
                int endStep = current + 89;
                int endState = endStep % 128;
                try {
                    flowState = endState;
                } catch (Exception e) {
                    throw e;
                }
                if ((endStep % 2 != 0 ? 1 : zero) != 1) {
                    return result;
                }
                try {
                    int size = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
    }

    public void simulatePayment(final String amount, final PaymentListener callback) {
        // FeatureFlags decides between two implementations. When it is enabled, the inline task
        // below calls the API directly. Otherwise SimulationTask receives this presenter and the
        // same amount and callback.
        if (FeatureFlags.isEnabled()) {
            AppSession.execute(new BackendTask() {
                // The four char keys are passed to CharPairCipher.decrypt as key1, key2, key3,
                // key4, in that order, whatever order they are declared in.
                private static char key4 = '\uc999';
                private static char key2 = '\u57a5';
                private static char key1 = '\u79ff';
                private static int flowState;
                private static int flowCounter = 1;
                private static char key3 = '\u9e3f';

                @Override
                public void callBackend() {
                    int step = flowCounter + 15;
                    flowState = step % 128;
                    int parity = step % 2;
                    // Color.argb with all components 0 yields 0, so decode is asked for 36 chars.
                    RouterResponse<PaymentSimulationResponse> response = getApi().simulatePayment(decode(new char[]{}, Color.argb(0, 0, 0, 0) + 36).intern(), amount, callback);
                    post(response);
                    int nextStep = flowState + 75;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }

                // Decodes an encrypted string literal.
                private static String decode(char[] encoded, int count) {
                    int step = flowCounter + 85;
                    flowState = step % 128;
                    if (step % 2 != 0) {}
                    // Here the output has the same length as the input, because each encoded char
                    // yields one decoded char.
                    char[] decoded = new char[encoded.length];
                    char[] pair = new char[2];
                    for (int index = 0; (index < encoded.length ? 54 : 98) != 98; index += 2) {
                        int loopStep = flowCounter + 117;
                        flowState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        pair[0] = encoded[index];
                        int next = index + 1;
                        pair[1] = encoded[next];
                        // decrypt transforms the two-char pair in place, and the results are
                        // copied back to the same positions they came from.
                        CharPairCipher.decrypt(pair, key1, key2, key3, key4);
                        decoded[index] = pair[0];
                        decoded[next] = pair[1];
                    }
                    // Chars beyond count are dropped; for example, 38 decoded chars with count 36
                    // keep 36.
                    return new String(decoded, 0, count);
                }
            });
        } else {
            AppSession.execute(new SimulationTask(this, amount, callback));
        }
    }

    public void fetchDetails(final String code, final DetailsListener callback) {
        AppSession.execute(new BackendTask() {
            private static char key3 = '\ua8f3';
            private static char key2 = '\u25e0';
            private static char key1 = '\u9ec9';
            private static int flowState;
            private static int flowCounter = 1;
            private static char key4 = '\udc18';

            @Override
            public void callBackend() {
                // This task reads flowCounter and writes flowState first, the reverse of the
                // anonymous tasks above, and each anonymous class has its own copies of these
                // statics.
                int step = flowCounter + 1;
                flowState = step % 128;
                int parity = step % 2;
                // The response's data is itself cast to a RouterResponse, whose data is then cast
                // to PaymentResponse, so the API must return that nested shape or the cast throws
                // ClassCastException.
                PaymentResponse data = (PaymentResponse) ((RouterResponse) getApi().fetchDetails(decode(new char[]{}, 36 - Color.alpha(0)).intern(), code, callback).getData())
                        .getData();
                // Only the inner PaymentResponse is posted, not either wrapper.
                post(data);
                int nextStep = flowState + 61;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                    try {
                        int size = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Decodes an encrypted string literal.
            private static String decode(char[] encoded, int count) {
                int step = flowState + 99;
                flowCounter = step % 128;
                int parity = step % 2;
                char[] decoded = new char[encoded.length];
                char[] pair = new char[2];
                int index = 0;
                // index advances only inside the try, after both chars of the pair are stored, so
                // a failing decrypt leaves the loop by its exception rather than skipping a pair.
                while ((index < encoded.length ? 1 : 0) != 0) {
                    pair[0] = encoded[index];
                    int next = index + 1;
                    pair[1] = encoded[next];
                    try {
                        CharPairCipher.decrypt(pair, key1, key2, key3, key4);
                        decoded[index] = pair[0];
                        decoded[next] = pair[1];
                        index += 2;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                String result = new String(decoded, 0, count);
                int endStep = flowCounter + 75;
                flowState = endStep % 128;
                if ((endStep % 2 != 0 ? 78 : 64) != 64) {
                    try {
                        int quotient = 52 / 0;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
        });
    }


    /**
     * request is captured by the anonymous task without final, so it must stay effectively final
     * in this method.
     */
    public void validateNorraRio(PaymentBarcodeValidationRequest request, final List<Payment> payments, final String login, final String walletKey, final String walletTypeEnum){
        AppSession.execute(new BackendTask() {
            private static int flowCounter = 1;
            private static int flowState;
            // alphabet, shift and the mode flags drive decode's three branches. They are private,
            // and nothing shown reassigns them, so byteMode stays true and only the byte branch
            // runs.
            private static char[] alphabet = {};
            private static boolean charMode = true;
            private static boolean byteMode = true;
            private static int shift = 262;

            @Override
            public void callBackend() {
                // decode receives null for the char and int inputs, which is valid only because
                // the byte branch handles the call; the offset is 127 minus the pid shifted right
                // 22 bits.
                List<MultipleBarcodeValidationResponse> response = getApi().validateBarcodes(decode(new byte[]{}, null, null,
                        127 - (android.os.Process.myPid() >> 22)).intern(), request, login, walletKey, walletTypeEnum);
                // The event pairs the list of results with the caller's payments, so a subscriber
                // can relate each result to the payments it was submitted with.
                post( new BarcodeValidationEvent(response, payments));
                int step = flowCounter + 29;
                flowState = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int size = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes an encrypted string literal.
            private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {
                char[] table = alphabet;
                int delta = shift;
                // Markers 48 and 82 encode byteMode; any value other than 82 selects the byte
                // branch.
                int mode = byteMode ? 48 : 82;
                int index = 0;
                if (mode != 82) {
                    int step = flowCounter + 39;
                    flowState = step % 128;
                    int parity = step % 2;
                    int length = bytes.length;
                    char[] decoded = new char[length];
                    for (; index < length; index++) {
                        // Input is read in reverse: decoded[0] uses the last byte. Each byte plus
                        // offset indexes the table, and shift is subtracted from the entry. For
                        // length 3, decoded[0], [1], [2] come from bytes[2], [1], [0].
                        decoded[index] = (char) (table[bytes[length - 1 - index] + offset] - delta);
                    }
                    return new String(decoded);
                }
                if ((charMode ? 96 : 41) != 41) {
                    int step = flowCounter + 51;
                    flowState = step % 128;
                    int length;
                    char[] decoded;
                    // When step is odd, index starts at 1, so decoded[0] keeps its default char 0
                    // and chars[length-1] is never read.
                    if (step % 2 != 0) {
                        length = chars.length;
                        decoded = new char[length];
                        index = 1;
                    } else {
                        length = chars.length;
                        decoded = new char[length];
                    }
                    for (; index < length; index++) {
                        // In the char and int branches, the offset is subtracted before the table
                        // lookup, whereas the byte branch adds it.
                        decoded[index] = (char) (table[chars[length - 1 - index] - offset] - delta);
                    }
                    return new String(decoded);
                }
                // The int branch is reached only when both byteMode and charMode are false.
                int length = ints.length;
                char[] decoded = new char[length];
                for (; index < length; index++) {
                    decoded[index] = (char) (table[ints[length - 1 - index] - offset] - delta);
                }
                return new String(decoded);
            }
        });
    }

    public void simulateMultiplePayment(final MultiplePaymentSimulationRequest request, final List<Payment> payments){

        AppSession.execute(new BackendTask() {
            @Override
            public void callBackend() {
                // No decoded path is passed here; the request object alone carries the simulation
                // input.
                RouterResponse<MultipleBarcodeSimulationResponse> response = getApi().simulateMultiplePayments(request);
                // The payment list travels with the response inside the event rather than being
                // kept on the presenter.
                post(new MultipleSimulationEvent(response,payments));
            }
        });

    }

    public void effectuateMultiplePayment(final MultiplePaymentSimulationRequest request, final List<Payment> payments){
        AppSession.execute(new BackendTask() {
            @Override
            public void callBackend() {
                // This mirrors simulateMultiplePayment but calls the effectuation endpoint, and it
                // posts a MultipleEffectuationEvent built from the same kind of request.
                RouterResponse<MultiplePaymentEffectuationResponse> response = getApi().effectuateMultiplePayments(request);
                        post(new MultipleEffectuationEvent(response, payments));
            }
        });

    }
}
