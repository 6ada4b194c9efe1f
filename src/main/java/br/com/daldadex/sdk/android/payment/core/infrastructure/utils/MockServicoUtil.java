/*
 * Serves canned responses for card activation, effectuation, simulation and client card list calls
 * from one lazily created singleton, and parses the JSON with Gson into the SDK's model types.
 * Each getter uses the caller-set custom name when it is non-empty and otherwise a built-in name
 * decoded at runtime. getCardListActivation reads that name as a classpath resource. The other
 * getters pass it through writeStrFileAsset, which first sets the backend and network error flags
 * and loads an app asset only when neither flag is set. setContext must run before any asset load,
 * because that path calls getAssets on the stored Context. Most methods share and advance two
 * static counters.
 */
package br.com.daldadex.sdk.android.payment.core.infrastructure.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.ittimeline.model.creditcard.CardWithColorInformation;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationResponse;
import br.com.daldadex.sdk.android.payment.core.infrastructure.log.Logger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;

import support.CharCipher;
import loader.ClassProvider;

public final class MockServicoUtil {
    public static final String ERROR_BACKEND = "error_backend";
    public static final String ERROR_NETWORK = "error_network";

    private static final String DEFAULT_CARD_LIST_FILE = "json/activationCardList.json";
    private static final String DEFAULT_CLIENT_CARD_LIST_FILE = "json/clientCardList.json";
    private static final String DEFAULT_ACTIVATION_FILE = "json/activationCard.json";
    private static final String DEFAULT_EFFECTUATION_FILE = "json/effectuationResponse.json";
    private static final String DEFAULT_SIMULATION_FILE = "json/emptyResponse";

    // Counters advanced on every call; their parity selects the trap branches below.
    private static int stateSlot;

    /**
     * Holds the instance that getInstance hands out. It is created on the first call that finds it
     * null and then reused.
     */
    private static MockServicoUtil servicoUtilMock;
    private Context context;

    /**
     * Caller-set names that override the built-in ones. A null or empty value, as
     * TextUtils.isEmpty judges it, makes the getter fall back to its decoded default.
     */
    private String customCardListResponse;
    private String customClientCardListResponse;
    private String customEffectuationResponse;
    private String customCardActivationResponse;
    private String customCardActivationSimulationResponse;

    private String backendErrorCode = decodeString(new byte[]{}, false, new int[]{}).intern();

    /**
     * Each writeStrFileAsset call overwrites both flags. When either flag is true, that call
     * returns null without opening any asset.
     */
    private boolean sendBackendError;
    private boolean sendNetworkError;
    private static int stateIndex = 1;
    /**
     * Shared material for the two decoders: decodeString slices this char table by offset and
     * length, and decodeChars uses the long key both for CharCipher and for its per-position XOR.
     */
    private static char[] cipherChars = {};
    private static long cipherKey = -2899604688018744429L;

    private MockServicoUtil() {
    }

    /**
     * Returns the stored instance when one exists, otherwise creates and stores a new one, so
     * later calls receive the same object.
     */
    public static MockServicoUtil getInstance() {
        int step = stateIndex + 23;
        stateSlot = step % 128;
        if (step % 2 != 0) {
            MockServicoUtil instance = servicoUtilMock;
            int trap = 13 / 0;
            if (instance != null) {
                return servicoUtilMock;
            }
        } else if (servicoUtilMock != null) {
            return servicoUtilMock;
        }
        servicoUtilMock = new MockServicoUtil();
        int next = stateSlot + 81;
        stateIndex = next % 128;
        int parity = next % 2;
        return servicoUtilMock;
    }

    /**
     * Unlike the other getters, it hands the chosen name straight to readFile without going
     * through writeStrFileAsset, so the error flags are neither updated nor checked here.
     */
    public List<CardActivation> getCardListActivation() {
        int step = stateSlot + 99;
        stateIndex = step % 128;
        String customCardListResponse;
        resolve: {
            if ((step % 2 == 0 ? 77 : 14) != 14) {
                boolean empty = TextUtils.isEmpty(this.customCardListResponse);
                int length = ((Object[]) null).length;
                if ((!empty ? 27 : 7) != 7) {
                    customCardListResponse = this.customCardListResponse;
                    break resolve;
                }
            } else if ((!TextUtils.isEmpty(this.customCardListResponse) ? 89 : 40) != 40) {
                customCardListResponse = this.customCardListResponse;
                break resolve;
            }
            // Fallback when no custom name was set: a built-in name decoded at runtime.
            customCardListResponse = decodeChars(new char[]{},
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern();
        }
        // The anonymous TypeToken subclass keeps the generic List<CardActivation> type that
        // erasure would otherwise drop, so Gson builds CardActivation elements rather than plain
        // maps.
        Type type = new TypeToken<List<CardActivation>>() {
        }.getType();
        Reader readFile = readFile(customCardListResponse);
        List<CardActivation> list = new Gson().fromJson(readFile, type);
        int next = stateIndex + 23;
        stateSlot = next % 128;
        int parity = next % 2;
        return list;
    }

    /**
     * Looks the string up through this class's class loader and wraps the stream in a buffered
     * reader that uses the platform default charset.
     */
    private Reader readFile(String str) {
        InputStream resourceAsStream = getClass().getClassLoader().getResourceAsStream(str);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(resourceAsStream));
        int step = stateSlot + 7;
        stateIndex = step % 128;
        int parity = step % 2;
        return bufferedReader;
    }

    /**
     * Chooses the custom name when it is non-empty and the decoded default otherwise.
     * writeStrFileAsset turns that name into the string that getResponse then reads and parses as
     * an EffectuationResponse.
     */
    public EffectuationResponse getEffectuationResponse() {
        int step = stateSlot + 119;
        stateIndex = step % 128;
        int parity = step % 2;
        String customEffectuationResponse;
        if ((parity == 0 ? 1 : 0) != 0) {
            boolean empty = TextUtils.isEmpty(this.customEffectuationResponse);
            int length = ((Object[]) null).length;
            if (!empty) {
                customEffectuationResponse = this.customEffectuationResponse;
                return getResponse(writeStrFileAsset(customEffectuationResponse), EffectuationResponse.class);
            }
        } else if (!TextUtils.isEmpty(this.customEffectuationResponse)) {
            customEffectuationResponse = this.customEffectuationResponse;
            return getResponse(writeStrFileAsset(customEffectuationResponse), EffectuationResponse.class);
        }
        customEffectuationResponse = decodeChars(new char[]{},
                1 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        int next = stateSlot + 89;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return getResponse(writeStrFileAsset(customEffectuationResponse), EffectuationResponse.class);
    }

    /**
     * Follows the same custom-or-default choice as the other getters, then parses the result of
     * writeStrFileAsset as a single CardActivation.
     */
    public CardActivation getCardActivation() {
        int step = stateIndex + 19;
        stateSlot = step % 128;
        String customCardActivationResponse;
        resolve: {
            if (step % 2 != 0) {
                boolean empty = TextUtils.isEmpty(this.customCardActivationResponse);
                int length = ((Object[]) null).length;
                if ((!empty ? 0 : 1) == 0) {
                    customCardActivationResponse = this.customCardActivationResponse;
                    break resolve;
                }
            } else if ((!TextUtils.isEmpty(this.customCardActivationResponse) ? 73 : 76) == 73) {
                customCardActivationResponse = this.customCardActivationResponse;
                break resolve;
            }
            customCardActivationResponse = decodeString(new byte[]{}, false, new int[]{}).intern();
        }
        CardActivation response = getResponse(writeStrFileAsset(customCardActivationResponse), CardActivation.class);
        int next = stateSlot + 41;
        stateIndex = next % 128;
        int parity = next % 2;
        return response;
    }

    /**
     * Void has no instance other than null, so the returned value carries nothing. The call
     * matters for what writeStrFileAsset does along the way, such as setting the error flags.
     */
    public Void getCardSimulation() {
        int step = stateSlot + 23;
        stateIndex = step % 128;
        int parity = step % 2;
        String fileName;
        if ((!TextUtils.isEmpty(customCardActivationSimulationResponse) ? 8 : 74) != 8) {
            // An empty custom simulation name selects the decoded built-in name instead.
            fileName = decodeChars(new char[]{}, -TextUtils.indexOf("", '0')).intern();
            int next = stateIndex + 17;
            stateSlot = next % 128;
            int nextParity = next % 2;
        } else {
            int next = stateSlot + 3;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 58 : 29) != 29) {
                fileName = customCardActivationSimulationResponse;
                ((Object) null).hashCode();
            } else {
                fileName = customCardActivationSimulationResponse;
            }
        }
        return getResponse(writeStrFileAsset(fileName), Void.class);
    }

    /**
     * Uses the Type overload of getResponse, because a List element type survives only through the
     * TypeToken built below.
     */
    public List<CardWithColorInformation> getClientCardList() {
        String customClientCardListResponse;
        if (!TextUtils.isEmpty(this.customClientCardListResponse)) {
            int step = stateIndex + 75;
            stateSlot = step % 128;
            int parity = step % 2;
            customClientCardListResponse = this.customClientCardListResponse;
        } else {
            customClientCardListResponse = decodeString(new byte[]{}, true, new int[]{}).intern();
            int step = stateSlot + 117;
            stateIndex = step % 128;
            int parity = step % 2;
        }
        Type type = new TypeToken<List<CardWithColorInformation>>() {
        }.getType();
        return getResponse(writeStrFileAsset(customClientCardListResponse), type);
    }

    /**
     * Returns null when readFile yields no reader. Otherwise Gson consumes the whole reader into
     * responseClass, and Gson also returns null for an empty stream.
     */
    private <T> T getResponse(String str, Class<T> responseClass) {
        int step = stateIndex + 105;
        stateSlot = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        Reader readFile = readFile(str);
        parse: {
            if (odd != 0) {
                int trap = 66 / 0;
                if (readFile == null) {
                    break parse;
                }
            } else if (readFile == null) {
                break parse;
            }
            Gson gson = new Gson();
            return gson.fromJson(readFile, responseClass);
        }
        int next = stateSlot + 125;
        stateIndex = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Works like the Class overload but takes a reflective Type, which generic targets such as
     * List<CardWithColorInformation> need. The explicit <T> on fromJson lets the result be
     * assigned without a cast.
     */
    private <T> T getResponse(String str, Type type) {
        int step = stateIndex + 51;
        stateSlot = step % 128;
        int parity = step % 2;
        Reader readFile = readFile(str);
        T t = readFile != null ? new Gson().<T>fromJson(readFile, type) : null;
        int next = stateSlot + 85;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return t;
    }

    /**
     * Runs two marker checks that set the error flags and then, only if both checks come out
     * false, reads the named asset fully into a String. Every other outcome returns null,
     * including a raised flag or an IOException.
     */
    private String writeStrFileAsset(String str) {
        String backendMarker = decodeString(new byte[]{}, true, new int[]{}).intern();
        boolean backendMatch;
        try {
            Object[] args = {str};
            // Calls a one-argument String method, looked up by a decoded name, on the backend
            // marker with str as its argument. The Boolean result becomes sendBackendError.
            backendMatch = (Boolean) String.class
                    .getMethod(decodeChars(new char[]{}, 1 - TextUtils.getTrimmedLength("")).intern(), Object.class)
                    .invoke(backendMarker, args);
        } catch (Throwable e) {
            // Reflection wraps an error thrown by the called method in an exception whose cause is
            // the real error. The cause is rethrown when present, and the caught throwable itself
            // otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        sendBackendError = backendMatch;
        // Repeats the same reflective check with a second decoded marker, and the result becomes
        // sendNetworkError.
        String networkMarker = decodeString(new byte[]{}, true, new int[]{}).intern();
        int step = stateSlot + 7;
        stateIndex = step % 128;
        int parity = step % 2;
        boolean networkMatch;
        try {
            Object[] args = {str};
            networkMatch = (Boolean) String.class
                    .getMethod(decodeChars(new char[]{}, 1 - View.resolveSize(0, 0)).intern(), Object.class)
                    .invoke(networkMarker, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        sendNetworkError = networkMatch;
        // Asset loading happens only when both flags are false. If either flag is set, control
        // falls through to the final return null.
        if ((!sendBackendError ? 1 : 0) == 1) {
            int next = stateSlot + 119;
            stateIndex = next % 128;
            int nextParity = next % 2;
            if (!networkMatch) {
                IOException failure;
                load: {
                    InputStream stream;
                    byte[] buffer;
                    try {
                        // Needs a non-null Context from setContext. Without one, getAssets throws
                        // before any read starts.
                        AssetManager assets = context.getAssets();
                        try {
                            Object[] args = new Object[2];
                            args[1] = str;
                            args[0] = assets;
                            int indexOf = TextUtils.indexOf("", "", 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The stream comes from a static method on a class obtained from
                            // ClassProvider, invoked with the AssetManager as the first argument
                            // and str as the second.
                            stream = (InputStream) ((Class<?>) ClassProvider.getClassAt(indexOf,
                                    19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (KeyEvent.keyCodeFromString("") + 64067)))
                                    .getMethod("GradientCard1", AssetManager.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        // The buffer is sized from available(), so the returned text never holds
                        // more bytes than the stream reported at this point.
                        buffer = new byte[stream.available()];
                    } catch (IOException e) {
                        failure = e;
                        break load;
                    }
                    int readStep = stateIndex + 15;
                    stateSlot = readStep % 128;
                    int readParity = readStep % 2;
                    try {
                        // Keeps reading into the buffer until read reports 0 or -1, then closes
                        // the stream and decodes the bytes with the platform default charset.
                        while (stream.read(buffer) > 0) {
                        }
                        stream.close();
                        return new String(buffer);
                    } catch (IOException e) {
                        failure = e;
                    }
                }
                // Reached from an IOException while sizing, reading or closing. The failure is
                // logged with the class's simple name prefixed to the exception text, and the
                // method then returns null.
                String simpleName = getClass().getSimpleName();
                String message = failure.toString();
                Logger.logTrace(decodeChars(new char[]{}, -16777215 - Color.rgb(0, 0, 0)).intern(),
                        simpleName + message, failure);
            }
        }
        return null;
    }

    /**
     * Returns whatever setContext last stored, which is null before the first call.
     */
    public Context getContext() {
        int step = stateSlot + 13;
        stateIndex = step % 128;
        int parity = step % 2;
        Context context2;
        if ((parity == 0 ? 0 : 1) != 1) {
            context2 = this.context;
            ((Object) null).hashCode();
        } else {
            context2 = this.context;
        }
        int next = stateIndex + 103;
        stateSlot = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            int trap = 8 / 0;
            return context2;
        }
        return context2;
    }

    /**
     * Stores the Context that writeStrFileAsset later uses to reach the app's AssetManager.
     */
    public void setContext(Context context2) {
        int step = stateSlot + 117;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            this.context = context2;
        } else {
            this.context = context2;
            int trap = 3 / 0;
        }
    }

    /**
     * A null or empty value makes the next getCardListActivation call fall back to the built-in
     * name.
     */
    public void setCustomCardListResponse(String str) {
        int step = stateIndex + 25;
        stateSlot = step % 128;
        int parity = step % 2;
        this.customCardListResponse = str;
        int next = stateSlot + 7;
        stateIndex = next % 128;
        int nextParity = next % 2;
    }

    /**
     * A null or empty value makes the next getEffectuationResponse call fall back to the built-in
     * name.
     */
    public void setCustomEffectuationResponse(String str) {
        int step = stateIndex + 27;
        stateSlot = step % 128;
        int marker = step % 2 != 0 ? 91 : 12;
        this.customEffectuationResponse = str;
        if (marker == 91) {
            int trap = 5 / 0;
        }
        int next = stateSlot + 49;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Sets the name that getCardActivation prefers over its decoded default.
     */
    public void setCustomCardActivationResponse(String str) {
        int step = stateSlot + 95;
        stateIndex = step % 128;
        int parity = step % 2;
        this.customCardActivationResponse = str;
        int next = stateIndex + 43;
        stateSlot = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int trap = 4 / 0;
        }
    }

    /**
     * Sets the name that getCardSimulation prefers over its decoded default.
     */
    public void setCustomCardActivationSimulationResponse(String str) {
        int step = stateSlot + 15;
        stateIndex = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        this.customCardActivationSimulationResponse = str;
        if (odd == 0) {
            int trap = 81 / 0;
        }
    }

    /**
     * Replaces the code that was decoded when the instance was built with the caller's value.
     */
    public void setCustomErrorBackendCode(String str) {
        int step = stateIndex + 69;
        stateSlot = step % 128;
        int even = step % 2 != 0 ? 0 : 1;
        if (even != 1) {
            this.backendErrorCode = str;
            ((Object) null).hashCode();
        } else {
            this.backendErrorCode = str;
        }
    }

    // Decodes an embedded string constant from the shared cipher table.
    private static String decodeString(byte[] bits, boolean reverse, int[] params) {
        // params supplies four values in order: offset and length of the slice copied from
        // cipherChars, a shift subtracted at the end, and a left rotation. Between the copy and
        // the shift, an optional bit-driven pass runs, then the rotation, then an optional
        // reversal.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = cipherChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (bits != null) {
            int step = stateIndex + 47;
            stateSlot = step % 128;
            int parity = step % 2;
            char[] decoded = new char[length];
            int position = 0;
            char previous = '\0';
            while ((position < length ? 1 : 0) == 1) {
                int loopStep = stateIndex + 103;
                stateSlot = loopStep % 128;
                int loopParity = loopStep % 2;
                // Each output char is twice the input char, plus the bit, minus the previous
                // output char. For example, inputs 3 and 5 with bits 1 and 0 give 3*2+1-0=7 and
                // then 5*2-7=3.
                if (bits[position] == 1) {
                    decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                } else {
                    decoded[position] = (char) ((chars[position] << 1) - previous);
                    int branchStep = stateIndex + 35;
                    stateSlot = branchStep % 128;
                    int branchParity = branchStep % 2;
                }
                previous = decoded[position];
                position++;
                int endStep = stateIndex + 73;
                stateSlot = endStep % 128;
                int endParity = endStep % 2;
            }
            chars = decoded;
        }
        // Rotates the chars left by rotation positions. With five chars a,b,c,d,e and rotation 2,
        // split is 3, and the result is c,d,e,a,b.
        if ((rotation > 0 ? 0 : 1) != 1) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // Lowers every char by the shift value, so a 'd' shifted by 3 becomes 'a'.
        if (shift > 0) {
            int step = stateIndex + 23;
            stateSlot = step % 128;
            int parity = step % 2;
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }

    // Decodes an embedded string constant keyed by cipherKey; the first four chars are the seed.
    private static String decodeChars(char[] encoded, int seed) {
        // CharCipher.decode yields a char array whose first four chars seed the rest and are
        // dropped from the result. A decoded array of 9 chars therefore returns a 5-char string.
        int step = stateSlot + 23;
        stateIndex = step % 128;
        int parity = step % 2;
        char[] chars = CharCipher.decode(cipherKey, encoded, seed);
        int index = 4;
        while ((index < chars.length ? 1 : 0) == 1) {
            int loopStep = stateSlot + 65;
            stateIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            // The seed chars are never modified, so each later char mixes with an original seed
            // char plus the low 16 bits of (index-4)*cipherKey. At index 4 that product is 0,
            // which leaves only the XOR with chars[0].
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
            index++;
            int endStep = stateIndex + 45;
            stateSlot = endStep % 128;
            int endParity = endStep % 2;
        }
        return new String(chars, 4, chars.length - 4);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets any checked throwable escape without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
