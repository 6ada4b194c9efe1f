package o;

import android.content.Context;
import android.view.KeyEvent;

import java.util.Collections;
import java.util.List;

import br.com.daldadex.pf.model.User;

/**
 * The presenter of the login's agency and account step (o.QrCodeNotRecognizedActivity_, the first commit's
 * LOGIN_USER_FRAGMENT). Its members keep the names the fragment and its generated form
 * (o.SecurityLockPreLoginActivity) call; the class itself is lost, so each does what its calls imply: the fragment
 * tells it of the two fields' texts, focus and taps, and of the screen's start and stop; it keeps the button
 * enabled only while both fields hold something, tells a missing or invalid account, and hands the user the
 * customer typed on to the login (posted on the event bus, where the hosting login screen takes it).
 */
public class LoginAccountPresenter {

    /** What the presenter asks of the agency and account screen (the fragment's own members). */
    public interface Data {
        /** Closes the soft keyboard. */
        void values();

        /** Moves the focus to the account field. */
        void focusAccount();

        /** Shows both fields in the error colour. */
        void cancel();

        /** Shows both fields in the resting colour. */
        void showFieldsNormal();

        /** Shows the error notice (message, or the screen's default text) or, already shown, focuses it. */
        void showErrorNotice(String message, boolean focusNotice);

        /** Takes the error notice away. */
        void hideErrorNotice();

        /** Takes the notice of type 2 (the pending error's) away. */
        void valueOf();

        /** Shows the loading state. */
        void asBinder();

        /** Leaves the loading state. */
        void hideLoading();

        /** Enables the access button. */
        void enableAccessButton();

        /** Disables the access button. */
        void disableAccessButton();

        /** The agency typed. */
        String getAgency();

        /** Puts an agency in its field. */
        void setAgency(String agency);

        /** The account typed. */
        String getAccount();

        /** Puts an account in its field. */
        void setAccount(String account);

        /** Shows the chosen user's agency and account. */
        void showUserSummary(String agency, String account);

        /** The list of saved users. */
        androidx.recyclerview.widget.RecyclerView getUsersList();

        /** Shows the saved users' panel. */
        void showUsersPanel();

        /** Hides the saved users' panel. */
        void hideUsersPanel();

        /** The screen's root view. */
        android.view.View getRootView();

        /** Shows the hint bubble with a text. */
        void showHint(String text);

        /** Hides the hint bubble. */
        void setTextAccentColor();

        /** Shows the hint bubble again. */
        void showHintAgain();

        /** Opens the iToken screen for a result. */
        void startITokenForResult();

        /** Opens the iToken screen with the user. */
        void startITokenWithUser();

        /** Opens the iToken list. */
        void startITokenList();

        /** Opens the iToken search. */
        void cancelAll();

        /** Opens the iToken screen with an extra. */
        void startITokenWithExtra();

        /** Opens the iToken-not-installed screen. */
        void startITokenNotInstalled();
    }

    private Data view;
    private User user;
    private String agency = "";
    private String account = "";
    private boolean rememberUser;
    private boolean errorShown;
    private boolean pending;
    private boolean usersShown;

    /** The presenter of one agency and account screen, as the screen's generated subclass builds it. */
    public static LoginAccountPresenter getInstance(Context context, Object rootFragment) {
        return new LoginAccountPresenter();
    }

    /** The screen starts (or is given a new user): nothing is pending any more. */
    public void start() {
        pending = false;
        if (view != null) {
            view.hideLoading();
            updateButton();
        }
    }

    /** Takes the screen and the user it was opened for, whose agency and account it shows. */
    public void attach(Data view, User user) {
        this.view = view;
        this.user = user;
        if (user != null) {
            agency = user.getAgency() != null ? user.getAgency() : "";
            account = user.getAccount() != null ? user.getAccount() : "";
            view.setAgency(agency);
            view.setAccount(account);
            view.showUserSummary(agency, account);
        }
        updateButton();
    }

    /** The screen is back in front: the button follows the fields again. */
    public void values() {
        if (view != null && !pending) {
            updateButton();
        }
    }

    /** The screen stops: a hand-over under way is dropped and the notices go. */
    public void cancel() {
        if (view != null) {
            if (pending) {
                view.hideLoading();
            }
            if (errorShown) {
                view.hideErrorNotice();
            }
        }
        pending = false;
    }

    /** A key reached a field before the keyboard: back closes the keyboard. */
    public void onKeyPreIme(int keyCode) {
        if (view != null && keyCode == KeyEvent.KEYCODE_BACK) {
            view.values();
        }
    }

    /** The operation keys the screen asks the backend for: none are known for this step. */
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }

    /** The agency changed. */
    public void onAgencyChanged(CharSequence text) {
        agency = text != null ? text.toString() : "";
        fieldChanged();
    }

    /** The account changed. */
    public void onAccountChanged(CharSequence text) {
        account = text != null ? text.toString() : "";
        fieldChanged();
    }

    /** The agency field gained or lost the focus: on leaving it filled, the account is next. */
    public void onAgencyFocusChanged(boolean hasFocus) {
        if (view != null && !hasFocus && !agency.trim().isEmpty() && account.trim().isEmpty()) {
            view.focusAccount();
        }
    }

    /** The account field gained the focus: an error shown for the fields goes. */
    public void onAccountFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            clearError();
        }
    }

    /** A field was tapped: an error shown for the fields goes. */
    public void onFieldClicked() {
        clearError();
    }

    /** The user's summary was tapped: the saved users' panel opens. */
    public void onUserSummaryClicked() {
        if (view != null) {
            usersShown = true;
            view.showUsersPanel();
        }
    }

    /** The remember-me switch changed. */
    public void setRememberUser(boolean checked) {
        rememberUser = checked;
    }

    /** Whether the customer asked to be remembered. */
    public boolean isRememberUser() {
        return rememberUser;
    }

    /** The screen took its error notice away. */
    public void onErrorNoticeHidden() {
        errorShown = false;
        if (view != null) {
            view.showFieldsNormal();
        }
    }

    /** The saved users' panel closes. */
    public void hideUsers() {
        if (view != null && usersShown) {
            usersShown = false;
            view.hideUsersPanel();
        }
    }

    /** The fields start over, empty. */
    public void clearFields() {
        if (view == null) {
            return;
        }
        user = null;
        agency = "";
        account = "";
        view.setAgency("");
        view.setAccount("");
        updateButton();
    }

    /** The iToken screen opens with the user: what is shown for the fields goes. */
    public void onITokenWithUser() {
        clearError();
    }

    /** Access (tokenChecked: the iToken answered; afterError: a pending error was told). */
    public void access(boolean tokenChecked, boolean afterError) {
        submit();
    }

    /** Access with what the login was opened with (a pending action and its value). */
    public void access(boolean tokenChecked, String extra, String action) {
        submit();
    }

    /** The user the customer typed, or null before one. */
    public User getUser() {
        return user;
    }

    private void submit() {
        if (view == null || pending) {
            return;
        }
        String typedAgency = view.getAgency() != null ? view.getAgency().trim() : "";
        String typedAccount = view.getAccount() != null ? view.getAccount().trim() : "";
        if (typedAgency.isEmpty() || !AccountNumberValidator.getInstance().isValid(typedAccount)) {
            errorShown = true;
            view.cancel();
            view.showErrorNotice(null, true);
            return;
        }
        if (user == null) {
            user = new User();
        }
        user.setAgency(typedAgency);
        user.setAccount(typedAccount);
        pending = true;
        view.asBinder();
        BusProvider.get().post(user);
    }

    private void fieldChanged() {
        clearError();
        updateButton();
    }

    private void clearError() {
        if (errorShown && view != null) {
            view.hideErrorNotice();
        }
    }

    private void updateButton() {
        if (view == null) {
            return;
        }
        if (!pending && !agency.trim().isEmpty() && !account.trim().isEmpty()) {
            view.enableAccessButton();
        } else {
            view.disableAccessButton();
        }
    }
}
