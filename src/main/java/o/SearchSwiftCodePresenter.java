package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.Contingency;
import br.com.daldadex.pf.api.model.Key;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.sdk.android.core.exception.BackendException;

/**
 * The password step of the logon (the virtual keyboard of SearchSwiftCodeActivity): the keyboard shows five keys
 * of two digits each; each press keeps the pressed key's code and lights one more dot. Submitting builds the
 * logon's password request (o.LogonPasswordRequest: the pressed keys' codes as the password, the contingency
 * with the keyboard shown) and posts it on the event bus for the backend layer; a backend error comes back on
 * the bus and is shown on the screen, which then starts over.
 */
public class SearchSwiftCodePresenter {

    /** What the presenter asks of the password screen. */
    public interface Screen {
        void showNextImage();

        void showPreviousImage();

        void setTextVisibility(Boolean visible);

        void setTooltipText(String text);

        void updateTooltipVisibility();

        void showTooltip();

        void startITokenScreen(User user);

        void startITokenWithUser(User user);

        void resetImages();

        void setValues(List<String> values);

        void requestFingerprint();

        void showFingerprintUnavailable();

        void setLabels(String first, String second, String third);

        void setDescriptionText(String name, String agency, String account);

        ImageView getImageView();

        TextView getIconLabel();

        void showMessage(String message);

        void showSuccessState();

        void showLoadingState();

        void hideLoadingState();

        void hideErrorLayout();

        void showErrorLayout();

        void enableButton();

        void disableButton();

        void openTokenList();

        void openTokenSearch();

        void openTokenActivity();

        void openTokenNotInstalled();

        void hideCards();

        void showCards();

        void hideLayout();

        void showLayout();

        RecyclerView getRecyclerView();

        void setupAccessibility();

        void animateOut();

        void checkLogin();

        void hideSnackbar();

        void openLogin();

        void openLoginPassword(User user);
    }

    /** The most dots the keyboard screen shows. */
    public static final int MAX_PASSWORD_KEYS = 8;

    private static final int REQUEST_TOKEN_NOT_INSTALLED = 1003;
    private static final int REQUEST_TOKEN = 1006;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Key> pressedKeys = new ArrayList<>();
    private final List<Key> keys = new ArrayList<>();

    private Screen screen;
    private User user;
    private String profile;
    private boolean fingerprintEnabled;
    private Contingency contingency;
    private boolean showProcessTitle;
    private boolean fromJourney;
    private boolean alternateTheme;
    private boolean listShown;
    private boolean pending;
    private boolean errorShown;
    private LogonPasswordRequest passwordRequest;

    /** The presenter of one password screen, as the screen's generated subclass builds it (context, fragment). */
    public static SearchSwiftCodePresenter getInstance_(Context context, Object rootFragment) {
        return new SearchSwiftCodePresenter();
    }

    /** Starts receiving the backend's answers on the event bus. */
    public void start() {
        if (!BusProvider.get().isRegistered(this)) {
            BusProvider.get().register(this);
        }
    }

    /** Takes the screen and what it was opened with, and lays the keyboard out. */
    public void init(Screen screen, User user, List<Key> keyList, String profile, boolean fingerprintEnabled,
                     Contingency contingency, boolean showProcessTitle, boolean fromJourney, boolean alternateTheme) {
        this.screen = screen;
        this.user = user;
        this.profile = profile;
        this.fingerprintEnabled = fingerprintEnabled;
        this.contingency = contingency;
        this.showProcessTitle = showProcessTitle;
        this.fromJourney = fromJourney;
        this.alternateTheme = alternateTheme;
        keys.clear();
        if (keyList != null) {
            keys.addAll(keyList);
        }
        pressedKeys.clear();
        screen.setValues(keyLabels());
        if (user != null) {
            String name = user.getName() != null ? user.getName() : "";
            screen.setLabels(name, user.getAgency(), user.getAccount());
            if (screenReaderOn()) {
                // the account read out by the screen reader (its separators are the screen's hidden strings)
                screen.setDescriptionText(name, user.getAgency(), user.getAccount());
            }
            TextView iconLabel = screen.getIconLabel();
            if (iconLabel != null && !name.isEmpty()) {
                iconLabel.setText(name.substring(0, 1).toUpperCase());
            }
        }
        screen.resetImages();
        screen.disableButton();
        if (fingerprintEnabled) {
            screen.requestFingerprint();
        }
    }

    /** Whether a screen reader is on (accessibility with touch exploration). */
    private static boolean screenReaderOn() {
        AccessibilityManager manager = (AccessibilityManager) context().getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** The labels of the five keys: the two digits of each. */
    private List<String> keyLabels() {
        Context context = context();
        List<String> labels = new ArrayList<>();
        for (Key key : keys) {
            labels.add(context.getString(R.string.login_keyboard_key, key.getFirstKey(), key.getSecondKey()));
        }
        while (labels.size() < 5) {
            labels.add("");
        }
        return labels;
    }

    /** Lays the screen out again for the state it is in (on resume). */
    public void refresh() {
        if (screen == null) {
            return;
        }
        updateButton();
        if (!pending) {
            screen.hideLoadingState();
        }
    }

    /** A key of the keyboard was pressed (its position); a position off the keyboard takes the last one back. */
    public void onKeyPressed(int position) {
        if (screen == null || pending) {
            return;
        }
        if (position >= 0 && position < keys.size()) {
            if (pressedKeys.size() >= maxKeys()) {
                return;
            }
            pressedKeys.add(keys.get(position));
            if (errorShown) {
                screen.showSuccessState();
            }
            screen.showNextImage();
        } else if (!pressedKeys.isEmpty()) {
            pressedKeys.remove(pressedKeys.size() - 1);
            screen.showPreviousImage();
        }
        updateButton();
    }

    private int maxKeys() {
        String length = user != null ? user.getPasswordLength() : null;
        if (length != null) {
            try {
                int value = Integer.parseInt(length.trim());
                if (value > 0 && value <= MAX_PASSWORD_KEYS) {
                    return value;
                }
            } catch (NumberFormatException notANumber) {
                // the user's length is unknown: the keyboard takes up to its dots
            }
        }
        return MAX_PASSWORD_KEYS;
    }

    private boolean passwordComplete() {
        String length = user != null ? user.getPasswordLength() : null;
        return length != null && length.trim().matches("\\d+") ? pressedKeys.size() == maxKeys() : !pressedKeys.isEmpty();
    }

    private void updateButton() {
        if (passwordComplete() && !pending) {
            screen.enableButton();
        } else {
            screen.disableButton();
        }
    }

    /** The confirm button: submits the password typed so far. */
    public void confirm() {
        submit();
    }

    /** Builds the logon's password request from the pressed keys and posts it; an empty password is told. */
    public void submit() {
        if (screen == null || pending) {
            return;
        }
        if (pressedKeys.isEmpty()) {
            errorShown = true;
            screen.showMessage(context().getString(R.string.login_password_password_missing));
            return;
        }
        StringBuilder password = new StringBuilder();
        for (Key key : pressedKeys) {
            password.append(key.getCode());
        }
        post(password.toString());
    }

    /** The fingerprint was read: the logon goes on with the customer's stored credential in place of the password. */
    public void onFingerprintAuthenticated() {
        if (user == null || user.getCredential() == null) {
            screen.hideLoadingState();
            screen.showFingerprintUnavailable();
            return;
        }
        post(user.getCredential());
    }

    private void post(String password) {
        passwordRequest = new LogonPasswordRequest();
        passwordRequest.setElectronicPassword(password);
        if (contingency != null) {
            contingency.setKeyboardUsed(keyboardShown());
        }
        passwordRequest.setContingency(contingency);
        pending = true;
        screen.disableButton();
        screen.showLoadingState();
        BusProvider.get().post(passwordRequest);
    }

    /** The codes of the keys the keyboard showed, in their order. */
    private String keyboardShown() {
        StringBuilder shown = new StringBuilder();
        for (Key key : keys) {
            shown.append(key.getCode());
        }
        return shown.toString();
    }

    /** The password request of the last submit, or null before one. */
    public LogonPasswordRequest getPasswordRequest() {
        return passwordRequest;
    }

    /** A backend error of the logon: the screen tells it and the keyboard starts over. */
    public void onEventMainThread(DoubleFieldTemplateRegularItem error) {
        if (screen == null || !pending) {
            return;
        }
        pending = false;
        pressedKeys.clear();
        screen.hideLoadingState();
        BackendException exception = error.getException();
        String message = exception != null ? exception.getLocalizedMessage() : null;
        errorShown = true;
        screen.showMessage(message != null ? message : "");
        updateButton();
    }

    /** The error shown on the screen is gone. */
    public void clearError() {
        errorShown = false;
    }

    /** Stops waiting for the request under way. */
    public void cancel() {
        if (pending && screen != null) {
            screen.hideLoadingState();
        }
        pending = false;
    }

    /** Drops what is posted to run later. */
    public void clearCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Forgets the keys pressed: the password is not kept while the screen is stopped. */
    public void release() {
        pressedKeys.clear();
        if (screen != null) {
            screen.resetImages();
            updateButton();
        }
    }

    /** Lays a fresh keyboard out, the password typed so far dropped. */
    public void reload() {
        if (screen == null) {
            return;
        }
        pressedKeys.clear();
        screen.hideErrorLayout();
        screen.setValues(keyLabels());
        screen.resetImages();
        updateButton();
    }

    /** Whether the screen tells that the contingency keyboard is in use. */
    public boolean shouldShowInfo(User user) {
        return user != null && contingency != null;
    }

    /** Operation keys of the backend calls this screen makes: the logon goes through the bus, under none. */
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }

    /** Goes back to the step before the password: the hosting activity closes. */
    public void navigateBack(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** The logon flow ends here: what it held is dropped and the bus is left. */
    public void finishFlow() {
        pressedKeys.clear();
        pending = false;
        if (BusProvider.get().isRegistered(this)) {
            BusProvider.get().unregister(this);
        }
    }

    /** The account list was shown or hidden (its visibility): the keyboard's cards go the other way. */
    public void onListVisibilityChanged(int visibility) {
        if (screen == null) {
            return;
        }
        listShown = visibility == View.VISIBLE;
        if (listShown) {
            screen.hideCards();
        } else {
            screen.showCards();
        }
    }

    /** Opens the account list, or closes it when open. */
    public void toggle() {
        if (screen == null) {
            return;
        }
        if (listShown) {
            listShown = false;
            screen.animateOut();
        } else {
            showCardList();
        }
    }

    /** Opens the account list. */
    public void showCardList() {
        if (screen == null || listShown) {
            return;
        }
        listShown = true;
        screen.setupAccessibility();
    }

    /** The fingerprint permission was answered: granted, the fingerprint is asked for. */
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (screen == null || grantResults == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                screen.showFingerprintUnavailable();
                return;
            }
        }
        if (fingerprintEnabled) {
            screen.requestFingerprint();
        }
    }

    /** A screen opened from here closed: the token installed goes on to the token; else the screen is ready again. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (screen == null) {
            return;
        }
        if (requestCode == REQUEST_TOKEN_NOT_INSTALLED && resultCode == Activity.RESULT_OK) {
            screen.openTokenActivity();
            return;
        }
        pending = false;
        screen.hideLoadingState();
        updateButton();
    }

    /** The iToken step ended: validated, the password typed is submitted; else the screen is ready again. */
    public void onITokenResult(boolean validated) {
        if (screen == null) {
            return;
        }
        if (validated && passwordComplete()) {
            pending = false;
            submit();
        } else {
            pending = false;
            screen.hideLoadingState();
            updateButton();
        }
    }

    private static Context context() {
        CustomApplication app = CustomApplication_.getInstance();
        return app;
    }
}
