/*
 * Static facade that forwards calls to other components and adds almost no logic of its own.
 * Device-id lookup goes to DID, and token activation, OTP generation and listener subscriptions go
 * to TokenManager. Time information and stored data go to GoogleApi, and direct listener storage
 * goes to ListenerStore. Only getDifferenceTime adds a rule: it returns 0 when no time information
 * exists.
 */
package o;

import android.content.Context;
import android.util.Pair;

import java.util.List;

import br.com.daldadex.security.did.DID;
import br.com.daldadex.security.token.exception.UnavailableTokenException;
import br.com.daldadex.security.token.model.OTPModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class PaymentPresenter {

    public static String getDid(Context context) {
        return DID.getDID(context);
    }

    public static void deactivate(Context context, String pin) {
        TokenManager.deactivate(context, pin);
    }

    public static void activate(Context context, String pin) {
        TokenManager.activate(context, pin);
    }

    public static OTPModel generateOtp(Context context, String pin) throws UnavailableTokenException {
        // The PIN overload passes false as the third argument, while the PIN-less overload below
        // passes null and true.
        return TokenManager.generateOtp(context, pin, false);
    }

    public static OTPModel generateOtp(Context context) throws UnavailableTokenException {
        // Sends no PIN, so whatever TokenManager does in this mode must not rely on a PIN.
        return TokenManager.generateOtp(context, null, true);
    }

    public static Pair<OTPModel, OTPModel> generateOtpPair(Context context, String pin) throws UnavailableTokenException {
        return TokenManager.generateOtpPair(context, pin);
    }

    public static String getToken(Context context, String pin) throws UnavailableTokenException {
        return TokenManager.getToken(context, pin);
    }

    public static void store(Context context, String data) {
        // Hands the string to GoogleApi.GradientCard0 unchanged.
        GoogleApi.GradientCard0(context, data);
    }

    public static long getDifferenceTime(Context context) {
        // Calls GoogleApi.Data twice and falls back to 0 when the first call returns null. For
        // example, a stored difference of 1500 returns 1500, and no stored time info returns 0.
        return GoogleApi.Data(context) != null ? GoogleApi.Data(context).getDifferenceTime() : 0;
    }

    public static CardActivationResultContract getTimeInfo(Context context) {
        // May return null, unlike getDifferenceTime, so callers must check before reading fields.
        return GoogleApi.Data(context);
    }

    public static List<OTPModel> listTokens(Context context) throws UnavailableTokenException {
        return TokenManager.listTokens(context);
    }

    public static List<CardActivationSingleActivity$CloseClickListener> listAll(Context context) {
        // Lists through TokenManager, whereas listSubscribers below reads ListenerStore directly,
        // so the two lists come from different components.
        return TokenManager.listAll(context);
    }

    public static void subscribe(Context context, String tag,
                                 CardActivationSingleActivity$CloseClickListener exceptionOTPFailureListener) {

        // Tag and listener pass through unchanged; to undo this call, unsubscribe must receive the
        // same tag and listener.
        TokenManager.subscribe(context, tag, exceptionOTPFailureListener);
    }

    public static void unsubscribe(Context context, String tag,
                                   CardActivationSingleActivity$CloseClickListener exceptionOTPFailureListener) {

        TokenManager.unsubscribe(context, tag, exceptionOTPFailureListener);

    }

    public static void subscribeContinue(Context context,
                                         String tag,
                                         CardActivationSingleActivity$ButtonContinueAnimationListener animationListener) {
        // Continue listeners have their own subscribe and unsubscribe pair, separate from the
        // close-click listeners above.
        TokenManager.subscribeContinue(context, tag, animationListener);
    }

    public static void unsubscribeContinue(Context context,
                                           String tag,
                                           CardActivationSingleActivity$ButtonContinueAnimationListener animationListener) {
        TokenManager.unsubscribeContinue(context, tag, animationListener);
    }

    public static List<CardActivationSingleActivity$CloseClickListener> listSubscribers(Context context) {
        // These four methods go straight to ListenerStore and bypass TokenManager.
        return ListenerStore.listSubscribers(context);
    }

    public static CardActivationSingleActivity$CloseClickListener findListener(Context context, CardActivationSingleActivity$CloseClickListener exceptionOTPFailureListener) {
        return ListenerStore.find(context, exceptionOTPFailureListener);
    }

    public static CardActivationSingleActivity$CloseClickListener removeListener(Context context, CardActivationSingleActivity$CloseClickListener exceptionOTPFailureListener) {
        return ListenerStore.remove(context, exceptionOTPFailureListener);
    }

    public static void addListener(Context context, CardActivationSingleActivity$CloseClickListener exceptionOTPFailureListener) {
        ListenerStore.add(context, exceptionOTPFailureListener);
    }

}
