package o;

import java.io.IOException;

import br.com.daldadex.security.commons.exception.CommonSecurityException;

public final class CardActivationFragmentPresenter {
    private static long key = -3975705688540370017L;
    private static char[] keyChars = {};
    private static int dataIndex = 1;
    private static int stateIndex;

    private final RegistrationData button;
    private final String phone;
    private final String appId;

    public CardActivationFragmentPresenter(final RegistrationData button) {
        this.button = button;
        this.phone = button.getPhone();
        this.appId = CardActivationFragmentPresenter$EffectuationOperationListener.getValue();
    }

    public final String cardNumber() {
        final int next = stateIndex + 29;
        dataIndex = next % 128;
        String cardNumber;
        if (next % 2 != 0) {
            cardNumber = cardNumber(null);
        }
        else {
            cardNumber = cardNumber(null);
            final int zero = 38 / 0;
        }
        stateIndex = (dataIndex + 91) % 128;
        return cardNumber;
    }

    public final String cardNumber(final String value) {
        final String token = fetchToken();
        final JsonPayload layer = new JsonPayload(token);
        final String encryptedKey = layer
            .get(decode(0, 4, '\u5e96').intern());
        final String encryptedData = layer
            .get(decode(4, 4, '\u0000').intern());
        final String salt = layer
            .get(decode(8, 4, '\uf852').intern());
        final int rounds = CryptoUtils.rounds(salt);
        final int data = CryptoUtils.mode(salt);
        final String substring = CryptoUtils
            .hash(appId + phone + salt, rounds).substring(0, 16);
        final byte[] keyBytes = Encoding.decode(encryptedKey);
        // Mode 2 decrypts the payload with the unwrapped key.
        byte[] array = CryptoUtils.cipher(2,
            Encoding.decode(encryptedData), CryptoUtils.unwrapKey(keyBytes,
                substring, data), data);
        if (array != null && array.length == 0) {
            stateIndex = (dataIndex + 89) % 128;
            array = null;
        }
        final String result = Encoding.toText(array, value);
        final int next = dataIndex + 121;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            final int length = ((Object[])null).length;
        }
        return result;
    }

    private String fetchToken() {
        stateIndex = (dataIndex + 51) % 128;
        if (!button.getData().contains(CardActivationFragmentPresenter$EffectuationOperationListener.getValue())) {
            throw new CommonSecurityException(decode(38, 52, '\u87dc').intern());
        }
        final String secret = CryptoUtils.newKey();
        final String data = CryptoUtils.newSalt();
        final int rounds = CryptoUtils.rounds(data);
        final int data2 = CryptoUtils.mode(data);
        final String substring = CryptoUtils.hash(data, rounds).substring(0, 16);
        final byte[] encryptedData = CryptoUtils.encrypt(button.getData(), secret, data2);
        final byte[] encryptedKey = CryptoUtils.encrypt(secret, substring, data2);
        final String string = new JsonPayload().put(decode(8, 4, '\uf852').intern(), data)
            .put(decode(4, 4, '\u0000').intern(), Encoding.encode(encryptedData))
            .put(decode(0, 4, '\u5e96').intern(), Encoding.encode(encryptedKey)).toString();
        final String identifier = button.getIdentifier();
        final String phones = button.getPhone();
        final String channel = button.getChannel();
        final String version = button.getVersion();
        try {
            final String result = Api$ClientKey
                .execute(new RegistrationData(string, identifier, phones, channel, version));
            stateIndex = (dataIndex + 15) % 128;
            return result;
        }
        catch (IOException ex) {
            throw new CommonSecurityException(decode(12, 26, '\u81f6').intern(), ex);
        }
    }

    // Decodes an embedded string: each char is XORed with the key stream and the mask.
    private static String decode(final int offset, final int length, final char mask) {
        final int next = stateIndex + 51;
        dataIndex = next % 128;
        final char[] array = new char[length];
        int n3;
        if (next % 2 != 0) {
            n3 = 0;
        }
        else {
            n3 = 1;
        }
        while (n3 < length) {
            stateIndex = (dataIndex + 37) % 128;
            array[n3] = (char)(keyChars[offset + n3] ^ n3 * key ^ mask);
            ++n3;
        }
        return new String(array);
    }
}
