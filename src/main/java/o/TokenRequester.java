/*
 * Runs token-related backend calls through TaskRunner. The task in requestToken rebuilds a request
 * name with decode, sends it with an empty JSON body through the API client and hands the response
 * to onTokenSmsStatus. decode and the task share static counters, and each call advances them
 * modulo 128. The other public methods queue task classes built from a User and a login string.
 */
package o;

import br.com.daldadex.pf.api.model.ITokenSmsStatusResponse;
import br.com.daldadex.pf.model.User;
import org.json.JSONObject;

public class TokenRequester extends ApiServiceBase {

  public void requestToken() {

    TaskRunner.run(new BackendTask() {
      private static int flowCounter = 1;
      private static int flowState;
      private static char[] encodedChars = {};

      @Override public void callBackend() {
      ITokenSmsStatusResponse taviitbTokenResponse = TokenRequester.this.getApiClient()
        .request(decode(new byte[]{}, true, new int[]{}).intern(), new JSONObject());

      TokenRequester.this.onTokenSmsStatus(taviitbTokenResponse);
      // Advances the shared counters: flowState becomes (flowCounter + 107) modulo 128.
      int step = flowCounter + 107;
      flowState = step % 128;
      int parity = step % 2;
    }

      // Rebuilds a string from the encoded character table: optional bit unfolding,
      // rotation, reversal and a constant shift, as selected by the parameters.
      private static String decode(byte[] flags, boolean reverse, int[] params) {
        int step = flowState + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        // params holds, in order, the table offset, the length, the shift subtracted from each
        // char and the rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
          char[] decoded = new char[length];
          char previous = '\0';
          for (int index = 0; index < length; index++) {
            int innerStep = flowCounter + 83;
            flowState = innerStep % 128;
            // When innerStep is odd, a flag of 0 adds 1; when it is even, a flag of 1 adds 1. Each
            // output is twice the input minus the previous output, so input 5 after output 3 gives
            // 8 or 7.
            if ((innerStep % 2 != 0 ? 1 : 0) != 0 ? (flags[index] == 0 ? 1 : 0) == 1 : (flags[index] == 1 ? 0 : 1) != 1) {
              decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
            } else {
              decoded[index] = (char) ((chars[index] << 1) - previous);
            }
            previous = decoded[index];
          }
          chars = decoded;
        }
        if ((rotation > 0 ? 54 : 31) == 54) {
          int rotationStep = flowState + 79;
          flowCounter = rotationStep % 128;
          if (rotationStep % 2 == 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length % rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length + rotation);
          } else {
            char[] copy = new char[length];
            try {
              System.arraycopy(chars, 0, copy, 0, length);
              // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
              // cdeab.
              int split = length - rotation;
              System.arraycopy(copy, 0, chars, split, rotation);
              System.arraycopy(copy, rotation, chars, 0, split);
            } catch (Exception e) {
              throw e;
            }
          }
        }
        if (reverse) {
          char[] reversed = new char[length];
          for (int index = 0; (index < length ? 50 : 79) != 79; index++) {
            reversed[index] = chars[length - index - 1];
          }
          chars = reversed;
        }
        // Each char drops by the shift, so 100 with a shift of 3 becomes 97.
        if ((shift > 0 ? 3 : 89) == 3) {
          for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
            chars[index] -= params[2];
          }
        }
        return new String(chars);
      }

    });
  }

  /**
   * Copies the user's mapped info, identifier and credential into a new TokenRequest.
   */
  final TokenRequest buildTokenRequest(User user) {
    return TokenRequestFactory.newBuilder().setUserInfo(UserInfoMapper.map(user))
        .setIdentifier(user.getIdentifier())
        .setCredential(user.getCredential())
        .build();
  }

  public void sendRequest(final User user, final String decryptedProfileLogin) {
    TaskRunner.run(new TokenRequester$2(this, decryptedProfileLogin, user));
  }

  /**
   * Passes the user before the login string, which is the reverse of the constructor order in
   * sendRequest.
   */
  public void sendMessage(final User user, final String decryptedProfileLogin) {
    TaskRunner.run(new TokenRequester$5(this, user, decryptedProfileLogin));
  }

}
