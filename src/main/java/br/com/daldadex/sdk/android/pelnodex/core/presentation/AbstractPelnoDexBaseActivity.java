/*
 * Base activity that records its own lifecycle stage, sets up a shared toolbar, and turns
 * operation and backend errors into snackbars or modal dialogs. Each lifecycle callback stores a
 * State before calling the superclass, and isActive combines that State with isFinishing to decide
 * whether dialog work may run. Each setContentView overload installs the layout and then runs
 * setupToolbar, which calls setSupportActionBar, which re-applies the stored screen title. Errors
 * from handleError go through ErrorFactory and ErrorClassifier to one of two places: a dialog
 * driven by canRetry and retryCount, or the ErrorListener attached in onCreate, which is this
 * activity itself.
 */
package br.com.daldadex.sdk.android.pelnodex.core.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.PelnoDexErrorBuilder;
import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation.CustomOperationError;
import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.core.exception.BackendException;

import com.google.android.material.snackbar.Snackbar;

import common.ActivityContext;
import common.ActivityLifecycle;
import common.BackendErrorEvent;
import common.ColorResolver;
import common.DialogManager;
import common.ErrorActionListener;
import common.ErrorClassifier;
import common.ErrorFactory;
import common.ErrorListener;
import android.util.Log;
import support.TextIconDrawable;
import common.R;
import common.RetryPolicy;
import common.ScreenTitleSetter;
import common.SdkSettings;
import o.StringDecoder;

/**
 * Subclasses inherit the lifecycle tracking, toolbar wiring and error dialogs. Because the class
 * implements ErrorListener, onCreate can register the activity as its own listener for delegated
 * errors.
 */
public abstract class AbstractPelnoDexBaseActivity extends AppCompatActivity
        implements ScreenTitleSetter, ErrorListener {

    // Keys passed to the string decoder.
    private static char firstKey = '\u9120';
    private static char fourthKey = '\u4bb3';
    private static char secondKey = '\u5a3d';
    // Counters driving the branch checks spread through this class.
    private static int seed;
    private static char thirdKey = '\uff9a';
    private static int counter = 1;

    /**
     * Title kept across toolbar changes. It is written into the action bar each time
     * updateActionBarTitle runs, so a title set before a toolbar exists still shows once one is
     * installed.
     */
    private String screenTitle;
    /**
     * Action listener handed to DialogManager with every dialog this class shows. It stays null
     * until setErrorListener is called.
     */
    private ErrorActionListener errorView;
    /**
     * Receives errors that ErrorClassifier marks as delegated. It is assigned in onCreate through
     * attachListener, so handleError must not run before onCreate.
     */
    private ErrorListener errorListener;
    /**
     * Last lifecycle stage written by a callback. It is null until onCreate runs, and getState
     * maps that null to NONE.
     */
    private ActivityLifecycle.State activityState;
    /**
     * Whether the next dialog offers another attempt. handleError sets it by comparing retryCount
     * against 2, and configureDialog sets it from its argument. It also picks between the normal
     * and the last-attempt message text.
     */
    private boolean canRetry;
    /**
     * Attempt number shown in dialogs. configureDialog resets it to 1 and handleError
     * pre-increments it for each non-terminal error.
     */
    private int retryCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int next = seed + 21;
        counter = next % 128;
        int parity = next % 2;
        // The state is written before super.onCreate, so code that runs during the superclass call
        // already sees CREATED rather than NONE.
        activityState = ActivityLifecycle.State.CREATED;
        super.onCreate(savedInstanceState);
        // Registers this activity as the delegated-error listener. The cast in attachListener
        // succeeds because this class implements ErrorListener.
        attachListener(this);
        int after = seed + 75;
        counter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onStart() {
        int next = counter + 65;
        seed = next % 128;
        if (next % 2 == 0) {
            // STARTED is stored before super.onStart in both branches, so a subclass override that
            // calls super sees the new state.
            activityState = ActivityLifecycle.State.STARTED;
            super.onStart();
        } else {
            activityState = ActivityLifecycle.State.STARTED;
            super.onStart();
            int length = ((Object[]) null).length;
        }
        int after = seed + 113;
        counter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        ((AbstractPelnoDexBaseActivity) null).superHashCode();
    }

    @Override
    public void onResume() {
        int next = seed + 41;
        counter = next % 128;
        if (next % 2 != 0) {
            // RESUMED makes getState().isActive() eligible to return true, depending on that
            // enum's definition, and isActive relies on this.
            activityState = ActivityLifecycle.State.RESUMED;
            super.onResume();
        } else {
            activityState = ActivityLifecycle.State.RESUMED;
            super.onResume();
            ((AbstractPelnoDexBaseActivity) null).superHashCode();
        }
        int after = counter + 55;
        seed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void onPause() {
        int next = seed + 29;
        counter = next % 128;
        if (next % 2 == 0) {
            // PAUSED is written before the superclass runs, matching the pattern of the other
            // callbacks.
            activityState = ActivityLifecycle.State.PAUSED;
            super.onPause();
            ((AbstractPelnoDexBaseActivity) null).superHashCode();
        } else {
            activityState = ActivityLifecycle.State.PAUSED;
            super.onPause();
        }
        int after = seed + 111;
        counter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onStop() {
        int next = seed + 33;
        counter = next % 128;
        int parity = next % 2;
        // STOPPED is recorded before super.onStop, the same order as the other lifecycle
        // callbacks.
        activityState = ActivityLifecycle.State.STOPPED;
        super.onStop();
        int after = seed + 83;
        counter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onDestroy() {
        int next = counter + 15;
        seed = next % 128;
        int parity = next % 2;
        // After DESTROYED is stored, isActive depends on how that enum value answers isActive, and
        // the dialog helpers consult isActive.
        activityState = ActivityLifecycle.State.DESTROYED;
        super.onDestroy();
        int after = seed + 43;
        counter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int next = seed + 79;
        counter = next % 128;
        int parity = next % 2;
        // RETURNED marks that a result came back from another activity. It replaces the previous
        // stage until the next lifecycle callback overwrites it.
        activityState = ActivityLifecycle.State.RETURNED;
        super.onActivityResult(requestCode, resultCode, data);
        int after = seed + 61;
        counter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void setContentView(int layoutResID) {
        int next = counter + 101;
        seed = next % 128;
        int parity = next % 2;
        // The layout must be installed first so that findViewById inside setupToolbar can find the
        // toolbar in the new content.
        super.setContentView(layoutResID);
        setupToolbar();
        int after = seed + 29;
        counter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        ((AbstractPelnoDexBaseActivity) null).superHashCode();
    }

    @Override
    public void setContentView(View view) {
        int next = seed + 105;
        counter = next % 128;
        int parity = next % 2;
        // Same order as the resource overload: install the view, then look up and configure the
        // toolbar within it.
        super.setContentView(view);
        setupToolbar();
        int after = counter + 85;
        seed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int next = counter + 57;
        seed = next % 128;
        if (next % 2 == 0) {
            // The params overload follows the same install-then-setupToolbar order.
            super.setContentView(view, params);
            setupToolbar();
        } else {
            super.setContentView(view, params);
            setupToolbar();
            ((AbstractPelnoDexBaseActivity) null).superHashCode();
        }
        int after = seed + 69;
        counter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        int next = counter + 119;
        seed = next % 128;
        if (next % 2 == 0) {
            // Every time an action bar is installed, updateActionBarTitle runs after the
            // superclass, so the stored screenTitle replaces whatever title the new bar would
            // otherwise show.
            super.setSupportActionBar(toolbar);
            updateActionBarTitle();
        } else {
            super.setSupportActionBar(toolbar);
            updateActionBarTitle();
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Looks up the view with id R.id.toolbar in the current content. It returns null when the
     * layout has none.
     */
    public Toolbar getToolbar() {
        int next = counter + 115;
        seed = next % 128;
        Toolbar toolbar;
        if (next % 2 == 0) {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
        } else {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            int quotient = 2 / 0;
        }
        int after = seed + 59;
        counter = after % 128;
        int afterParity = after % 2;
        return toolbar;
    }

    /**
     * Styles the toolbar and makes it the action bar. For a layout without R.id.toolbar, nothing
     * is changed and null is returned, so callers must check the result.
     */
    public Toolbar setupToolbar() {
        int next = counter + 73;
        seed = next % 128;
        int parity = next % 2;
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // The navigation icon is a TextIconDrawable built from a string resource and tinted
            // white. The content description gives screen readers a spoken label for the back
            // action.
            toolbar.setNavigationIcon(new TextIconDrawable(this, R.string.icon_itaufonts_seta)
                    .setTextColor(ColorResolver.getColor(this, R.color.white)));
            toolbar.setNavigationContentDescription(getString(R.string.speech_toolbar_back));
            // Goes through this class's override, which also re-applies screenTitle.
            setSupportActionBar(toolbar);
            // Raises the toolbar above sibling views in its parent so that overlapping content
            // does not cover it.
            toolbar.bringToFront();
            int after = seed + 45;
            counter = after % 128;
            int afterParity = after % 2;
        }
        return toolbar;
    }

    @Override
    public boolean onSupportNavigateUp() {
        int next = seed + 101;
        counter = next % 128;
        // The toolbar's up arrow behaves exactly like the back button. Returning true reports the
        // navigation as handled.
        onBackPressed();
        int current = counter;
        int after = current + 43;
        seed = after % 128;
        int afterParity = after % 2;
        return true;
    }

    @Override
    public void setScreenTitle(String title) {
        int next = seed + 41;
        counter = next % 128;
        int parity = next % 2;
        // The title is stored before updating the bar, so it is kept even when no action bar
        // exists yet and is applied later by setSupportActionBar.
        this.screenTitle = title;
        updateActionBarTitle();
        int after = seed + 85;
        counter = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * True only while the activity is not finishing and its recorded State reports active. The
     * dialog helpers and the backend-error handler use this to avoid touching a dying screen.
     */
    public boolean isActive() {
        int next = counter + 69;
        seed = next % 128;
        int parity = next % 2;
        // A finishing activity returns false immediately, whatever its recorded stage.
        if (!isFinishing()) {
            int check = seed + 3;
            counter = check % 128;
            if (check % 2 == 0) {
                boolean active = getState().isActive();
                int length = ((Object[]) null).length;
                if (!active) {
                    return false;
                }
            } else if (!getState().isActive()) {
                return false;
            }
            int after = counter + 53;
            seed = after % 128;
            int afterParity = after % 2;
            return true;
        }
        return false;
    }

    /**
     * Never returns null. A stage that has not been recorded yet, for example before onCreate, is
     * reported as NONE.
     */
    public ActivityLifecycle.State getState() {
        int next = counter + 11;
        seed = next % 128;
        int parity = next % 2;
        ActivityLifecycle.State state = activityState;
        if (state == null) {
            int check = counter + 125;
            seed = check % 128;
            if (check % 2 == 0) {
                state = ActivityLifecycle.State.NONE;
            } else {
                state = ActivityLifecycle.State.NONE;
                int length = ((Object[]) null).length;
            }
        }
        return state;
    }

    /**
     * Maps an error type to user text. NETWORK gives the no-connection string; SESSION,
     * SIMULTANEOUS_SESSION and TOKEN give null; any other type gives the CustomOperationError user
     * message, or the default server-error string when the error is not a CustomOperationError. A
     * null error throws at getType.
     */
    public String getErrorMessage(OperationError error) {
        int next = counter + 19;
        seed = next % 128;
        switch (error.getType()) {
            case NETWORK:
                return getResources().getString(R.string.msg_no_connection);
            // SESSION falls out of the switch to the shared null return at the end, so no message
            // text is produced.
            case SESSION:
                break;
            case SIMULTANEOUS_SESSION: {
                int step = counter + 67;
                seed = step % 128;
                int stepParity = step % 2;
                break;
            }
            // TOKEN returns null directly, so showError displays nothing for token errors.
            case TOKEN: {
                int step = counter + 67;
                seed = step % 128;
                int stepParity = step % 2;
                int done = seed + 97;
                counter = done % 128;
                int doneParity = done % 2;
                return null;
            }
            default: {
                int step = counter + 67;
                seed = step % 128;
                int stepParity = step % 2;
                // A custom error supplies its own user-facing text, which may itself be null or
                // empty; showError then skips it.
                if (error instanceof CustomOperationError) {
                    String message = ((CustomOperationError) error).getUserMessage();
                    int check = seed + 25;
                    counter = check % 128;
                    if (check % 2 != 0) {
                        return message;
                    }
                    int length = ((Object[]) null).length;
                    return message;
                }
                String message = getResources().getString(R.string.msg_server_error_default);
                int done = counter + 45;
                seed = done % 128;
                int doneParity = done % 2;
                return message;
            }
        }
        int done = seed + 97;
        counter = done % 128;
        int doneParity = done % 2;
        return null;
    }

    public void showError(View viewError, OperationError operationError) {
        // Null or empty text ends the call silently. With getErrorMessage this means session and
        // token errors never produce a snackbar.
        String errorMessage = getErrorMessage(operationError);
        if (errorMessage != null && !errorMessage.isEmpty()) {
            int next = seed + 63;
            counter = next % 128;
            if (next % 2 == 0) {
                ((AbstractPelnoDexBaseActivity) null).superHashCode();
                // A null anchor view also suppresses output, because a Snackbar needs a view to
                // attach to.
                if (viewError == null) {
                    return;
                }
            } else if (viewError == null) {
                return;
            }
            // Duration 0 is Snackbar's long length constant. The built Snackbar is then passed
            // through the RecoveryActivity call.
            Snackbar.make(viewError, errorMessage, 0).RecoveryActivity();
            // The spoken announcement is sent only on API level 18 and below.
            if (Build.VERSION.SDK_INT <= 18) {
                int after = seed + 85;
                counter = after % 128;
                int afterParity = after % 2;
                viewError.announceForAccessibility(errorMessage);
            }
        }
    }

    /**
     * Builds a custom error from type and backendCode and attaches it to operationError. Delegated
     * errors close any dialog and go to errorListener. Other non-null, non-terminal errors show a
     * retry dialog. Everything else only closes the dialog.
     */
    public void handleError(String type, String backendCode, OperationError operationError) {
        // ErrorFactory is set up in initializeView, so that call is expected to have happened
        // earlier for create to build errors from this activity.
        operationError.setCustomError(ErrorFactory.create(type, backendCode));
        CustomOperationError customError = operationError.getCustomError();
        if (!ErrorClassifier.isDelegated(customError)) {
            if (customError != null) {
                int next = seed + 43;
                counter = next % 128;
                boolean terminal;
                if (next % 2 == 0) {
                    terminal = RetryPolicy.isTerminal(customError);
                    ((AbstractPelnoDexBaseActivity) null).superHashCode();
                } else {
                    terminal = RetryPolicy.isTerminal(customError);
                }
                if (!terminal) {
                    // Worked example: after configureDialog sets retryCount to 1, the first
                    // non-terminal error makes it 2 and canRetry true; the next makes it 3 and
                    // canRetry false, so that dialog uses the last-attempt text.
                    canRetry = ++retryCount <= 2;
                    showErrorDialog(customError);
                    return;
                }
            }
            // Reached for a null custom error or a terminal one: no new dialog is shown, only the
            // current one is closed.
            dismissDialog();
            return;
        }
        int next = seed + 19;
        counter = next % 128;
        int parity = next % 2;
        // The dialog is closed before notifying the listener, so the listener can open its own UI
        // without overlapping this dialog.
        dismissDialog();
        errorListener.onError(customError);
    }

    /**
     * Resets the attempt counter to 1 and sets canRetry from the caller, then shows a dialog. The
     * same message id is passed for both the normal and the last text, so the wording does not
     * change with canRetry. A null canRetry throws on unboxing.
     */
    public void configureDialog(String trackingTag, int title, int message, Boolean canRetry) {
        int current = counter;
        int next = current + 95;
        seed = next % 128;
        this.retryCount = 1;
        this.canRetry = canRetry;
        showDialog(this, title, message, message, R.string.finalize_description);
        int after = counter + 121;
        seed = after % 128;
        int afterParity = after % 2;
    }

    protected void showErrorDialog(OperationError operationError) {
        int current = counter;
        int next = current + 99;
        seed = next % 128;
        if (next % 2 == 0) {
            // Uses the default error title, the normal content, the last-attempt content and the
            // finalize button, all chosen inside the overload below by canRetry.
            showErrorDialog(this, operationError, R.string.error_title_default, R.string.error_content,
                    R.string.error_content_last, R.string.finalize_description);
        } else {
            showErrorDialog(this, operationError, R.string.error_title_default, R.string.error_content,
                    R.string.error_content_last, R.string.finalize_description);
            ((AbstractPelnoDexBaseActivity) null).superHashCode();
        }
    }

    /**
     * The content parameter becomes the dialog title. The body is message while canRetry holds and
     * lastMessage otherwise. The description comes from operationError. The dialog cannot be
     * dismissed, shows an icon, and routes actions to errorView.
     */
    protected void showErrorDialog(Activity activity, OperationError operationError, int content, int message, int lastMessage, int button) {
        PelnoDexErrorBuilder.Builder builder = new PelnoDexErrorBuilder.Builder().buttonText(button).title(content);
        String text;
        if (canRetry) {
            int next = counter + 99;
            seed = next % 128;
            int parity = next % 2;
            text = getString(message);
        } else {
            text = getString(lastMessage);
        }
        PelnoDexErrorBuilder.Builder configured = builder.message(text).attempt(this.retryCount).retryable(this.canRetry)
                .dismissible(false).description(operationError.getDescription()).showIcon(true);
        // The PelnoDexErrorBuilder is built from the configured Builder, so every setting must be
        // applied to the builder before this line.
        DialogManager.getInstance().valueOf().show(activity, new PelnoDexErrorBuilder(configured), this.errorView);
        int after = seed + 39;
        counter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Same dialog shape as showErrorDialog, except the description is also taken from the message
     * or lastMessage resource chosen by canRetry, because there is no OperationError to describe.
     */
    protected void showDialog(Activity activity, int content, int message, int lastMessage, int button) {
        PelnoDexErrorBuilder.Builder builder = new PelnoDexErrorBuilder.Builder().buttonText(button).title(content);
        String text;
        if (this.canRetry) {
            int next = counter + 23;
            seed = next % 128;
            if (next % 2 != 0) {
                text = getString(message);
                ((AbstractPelnoDexBaseActivity) null).superHashCode();
            } else {
                text = getString(message);
            }
        } else {
            text = getString(lastMessage);
        }
        PelnoDexErrorBuilder.Builder configured = builder.message(text).attempt(this.retryCount).retryable(this.canRetry);
        String description;
        if (this.canRetry) {
            int next = seed + 51;
            counter = next % 128;
            int parity = next % 2;
            description = getString(message);
        } else {
            description = getString(lastMessage);
        }
        // The description is applied after the retry fields, and then dismissal is disabled so the
        // user must use the dialog's own button.
        PelnoDexErrorBuilder.Builder completed = configured.description(description).dismissible(false)
                .showIcon(true);
        DialogManager.getInstance().valueOf().show(activity, new PelnoDexErrorBuilder(completed), this.errorView);
    }

    /**
     * Despite its name, this sets errorView, the action listener handed to DialogManager, not the
     * delegated-error listener assigned in attachListener.
     */
    public void setErrorListener(ErrorActionListener errorListener) {
        int next = counter + 59;
        seed = next % 128;
        int parity = next % 2;
        this.errorView = errorListener;
        int after = seed + 99;
        counter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        ((AbstractPelnoDexBaseActivity) null).superHashCode();
    }

    /**
     * Casts the context to ErrorListener. A context that does not implement it throws
     * ClassCastException, and the field then keeps its old value.
     */
    public void attachListener(Context context) {
        int next = counter + 15;
        seed = next % 128;
        boolean odd = next % 2 != 0;
        this.errorListener = (ErrorListener) context;
        if (odd) {
            ((AbstractPelnoDexBaseActivity) null).superHashCode();
        }
        int after = seed + 45;
        counter = after % 128;
        if (after % 2 == 0) {
            ((AbstractPelnoDexBaseActivity) null).superHashCode();
        }
    }

    /**
     * Clearing the activity title first means only the action bar shows screenTitle. Without an
     * action bar, the stored title waits for the next setSupportActionBar.
     */
    protected void updateActionBarTitle() {
        setTitle((CharSequence) null);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(screenTitle);
            int next = counter + 99;
            seed = next % 128;
            int parity = next % 2;
        }
        int after = seed + 53;
        counter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Logs every backend error event. A non-critical event in silent mode stops after logging.
     * Otherwise, if the activity is active, DialogManager handles the error with this activity.
     */
    public void onEventMainThread(BackendErrorEvent statefulEvent) {
        if (!(statefulEvent instanceof BackendErrorEvent.Critical)) {
            int next = seed + 113;
            counter = next % 128;
            int parity = next % 2;
            // Only non-critical events can be silenced; critical ones always fall through to the
            // log and dialog path below.
            if (SdkSettings.isSilentMode()) {
                // The log message joins the class's simple name, text from decodeChars and the
                // current isActive result, which shows whether the dialog path is taken.
                String message = getClass().getSimpleName() + decodeChars(new char[]{},
                        getResources().getString(com.cyvaren.R.string.KMC_EV_UNKNOWN_VARIANT).substring(0, 76).length() - 34)
                        .intern() + isActive();
                BackendException exception = statefulEvent.getException();
                Log.e(decodeChars(new char[]{}, getPackageName().length() + 1).intern(), message, exception);
                return;
            }
        }
        String message = getClass().getSimpleName() + decodeChars(new char[]{},
                getResources().getString(com.cyvaren.R.string.KMC_UT_LICENSING_NULL_LICENSE_TYPE_DESC).substring(0, 38)
                        .codePointAt(29) + 40).intern() + isActive();
        BackendException exception = statefulEvent.getException();
        Log.e(decodeChars(new char[]{}, getPackageName().length() + 1).intern(), message, exception);
        // isActive is checked again here so no dialog is requested for a finishing or inactive
        // activity.
        if (isActive()) {
            int next = counter + 99;
            seed = next % 128;
            int parity = next % 2;
            DialogManager.getInstance().handleBackendError(this, false);
        }
    }

    /**
     * Initializes ErrorFactory with an ActivityContext for this activity; handleError later builds
     * its errors through ErrorFactory.create.
     */
    public void initializeView() {
        int next = seed + 125;
        counter = next % 128;
        if (next % 2 != 0) {
            ErrorFactory.initialize(ActivityContext.from(this));
        } else {
            ErrorFactory.initialize(ActivityContext.from(this));
            int quotient = 46 / 0;
        }
        int after = counter + 95;
        seed = after % 128;
        if (after % 2 != 0) {
            int remainder = 97 / 0;
        }
    }

    public void showFragmentDialog() {
        // The dialog is requested only while the activity is active. It is added through the
        // support fragment manager, with this activity passed along.
        if (isActive()) {
            int next = seed + 35;
            counter = next % 128;
            if (next % 2 == 0) {
                DialogManager.getInstance().showDialog(getSupportFragmentManager(), this);
                int length = ((Object[]) null).length;
            } else {
                DialogManager.getInstance().showDialog(getSupportFragmentManager(), this);
            }
        }
        int after = seed + 117;
        counter = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Closes the DialogManager dialog only while active. handleError calls this on every path
     * except the retry dialog path.
     */
    public void dismissDialog() {
        int next = counter + 35;
        seed = next % 128;
        int parity = next % 2;
        if (isActive()) {
            int check = seed + 63;
            counter = check % 128;
            if (check % 2 != 0) {
                DialogManager.getInstance().dismissDialog();
            } else {
                DialogManager.getInstance().dismissDialog();
                int length = ((Object[]) null).length;
            }
        }
    }

    // Decodes an obfuscated string two characters at a time.
    private static String decodeChars(char[] encoded, int length) {
        // The decoded array matches the input length. Each step copies two characters into a
        // scratch pair, passes it with the four static keys to StringDecoder, and writes both
        // results back at the same positions. The input must have even length, or the read of the
        // second character runs past the end.
        int next = counter + 83;
        seed = next % 128;
        char[] decoded;
        char[] pair;
        int offset;
        if (next % 2 == 0) {
            decoded = new char[encoded.length];
            pair = new char[2];
            offset = 0;
        } else {
            decoded = new char[encoded.length];
            pair = new char[4];
            offset = 1;
        }
        int after = seed + 1;
        counter = after % 128;
        int afterParity = after % 2;
        while (offset < encoded.length) {
            int step = seed + 73;
            counter = step % 128;
            int stepParity = step % 2;
            pair[0] = encoded[offset];
            int nextOffset = offset + 1;
            pair[1] = encoded[nextOffset];
            StringDecoder.decode(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[offset] = pair[0];
            decoded[nextOffset] = pair[1];
            offset += 2;
        }
        // Only the first length characters form the result, so length must not exceed the input
        // length.
        return new String(decoded, 0, length);
    }

    /**
     * Returns the hash code from the superclass implementation for this instance, bypassing any
     * override in subclasses.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
