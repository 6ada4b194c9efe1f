/*
 * Decides which errors a logged-in screen handles itself and shows them with either a retry dialog
 * or a final dialog. An error is handled only when its code is in getErrorCodes and it is one of
 * these: a timeout, a connection or HTTP error, a server error with status 500 or higher, or a
 * titled item while retries are allowed. Each handled error raises errorCount. While the count is
 * at most getMaxErrors the retry dialog appears, and after that the secondary one. When mode is 1
 * the result goes to the ResultCallback instead of a dialog. Unhandled errors fall through to the
 * parent's handling.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;

import java.util.List;

import br.com.daldadex.pf.R;
import common.DialogLauncher;
import common.TemplateItem;
import common.ToolbarTitles;

public abstract class BaseErrorStateLoggedActivity extends BaseLoggedActivity {

    // ******* Fields & Properties *******
    private int errorCount = 0;
    private boolean retryAllowed = false;
    private boolean pendingRetry = false;
    private int mode;
    private ResultCallback callback;

    public interface ResultCallback {
        void onResult(boolean canRetry);
    }

    protected abstract void retryLoad();

    protected abstract List<String> getErrorCodes();

    /**
     * Returns three (3) as maximum error count.
     */
    protected int getMaxErrors() {
        return 3;
    }

    public String getPrimaryMessage() {
        return getString(R.string.dialog_baseerror_informver);
    }

    public String getSecondaryMessage() {
        return getString(R.string.dialog_baseerror_informtent);
    }

    // ******* Configuration *******
    @Override
    public boolean handleErrorAndShouldContinueToDefault(TemplateItem item) {
        // Returns false for errors this class handles, so the default handling runs only for the
        // rest.
        return !isHandled(item, getErrorCodes(), retryAllowed);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A deferred retry runs once here, and the flag is cleared either way.
        if (pendingRetry) {
            retryLoad();
        }

        pendingRetry = false;
    }

    // ******* Event Handlers *******
    @Override
    public void handleError(TemplateItem item) {
        if (isHandled(item, getErrorCodes(), retryAllowed)) {
            showError(item);
        } else {
            super.handleError(item);
        }
    }

    protected void onRetry() {
        retryLoad();
    }

    protected void onCancelled() {
        setErrorCount(0);
    }

    // ******* Protected methods *******
    protected void setErrorCount(int count) {
        errorCount = count;
    }

    /**
     * Both conditions must hold, so a code outside the list is never handled, whatever the item
     * type.
     */
    protected boolean isHandled(TemplateItem item, List<String> codes, boolean retryAllowed) {
        return codes.contains(item.getError().getCode()) && (item instanceof TemplateItem.Timeout || isRecoverable(item, retryAllowed));
    }

    protected static boolean isRetryableItem(TemplateItem item, boolean retryAllowed) {
        return retryAllowed && item instanceof TemplateItem.Titled;
    }

    protected static boolean isConnectionError(TemplateItem item) {
        return item instanceof TemplateItem.Connection || item instanceof TemplateItem.Http;
    }

    protected static boolean isServerError(TemplateItem item) {
        return item instanceof TemplateItem.Server && item.getError().getStatusCode() >= 500;
    }

    /**
     * Request code 1 retries the load and request code 0 resets the error count. Other codes are
     * ignored.
     */
    protected void onDialogResult(int requestCode, Intent data) {
        if (requestCode == 1) {
            onRetry();
        } else if (requestCode == 0) {
            onCancelled();
        }
    }

    protected void showNetworkErrorDialog() {
        DialogLauncher.show(this, getPrimaryMessage(), title, getString(R.string.dialog_ok_retry), false, 2001, "");
    }

    protected void showServerErrorDialog() {
        DialogLauncher.show(this, getSecondaryMessage(), title, getString(R.string.dialog_ok_retry), true, 2001, "");
    }

    // ******* Private methods *******
    private static boolean isRecoverable(TemplateItem item, boolean retryable) {
        return isConnectionError(item) || isServerError(item) || isRetryableItem(item, retryable);
    }

    /**
     * Shows the given error according to the current activity mode.
     */
    private void showError(TemplateItem item) {
        // The count is raised before canRetry runs. The first three errors (counts 1 to 3)
        // therefore show the retry dialog, and the fourth, at count 4, shows the secondary one.
        errorCount++;
        if (isRetryableItem(item, retryAllowed)) {
            ToolbarTitles.apply(this, (TemplateItem.Titled) item);
        }

        if (mode == 1) {
            notifyCallback();
        } else {
            showDefaultError();
        }

        hideLoadingDialog();
    }

    private void showDefaultError() {
        if (canRetry()) {
            showNetworkErrorDialog();
        } else {
            showServerErrorDialog();
        }
    }

    /**
     * @return true if the activity can be retried, false otherwise.
     */
    private boolean canRetry() {
        // With the default maximum of 3, counts 0 to 3 allow a retry. Subclasses can change this
        // limit by overriding getMaxErrors.
        return errorCount <= getMaxErrors();
    }

    private void notifyCallback() {
        ResultCallback tmp = callback;
        if (tmp != null) {
            tmp.onResult(canRetry());
        }
    }

}
