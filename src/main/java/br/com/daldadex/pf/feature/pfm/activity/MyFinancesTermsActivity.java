/*
 * Shows a terms page in a WebView and swaps in an error view with a retry action when loading
 * fails. setupWebView configures the view, installs a client whose error callbacks call showError,
 * and posts a runnable that calls loadTermsUrl, so the load starts later on the UI thread.
 * loadTermsUrl builds its address with decode from the static tables, a resource string and the
 * package name. showError hides the WebView and shows errorView with a listener that reverses the
 * swap and loads again. Most methods also advance two shared static counters modulo 128.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.daldadex.pf.feature.pfm.view.MyFinancesErrorView;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import com.cyvaren.R;

import java.util.Collections;
import java.util.List;

import shared.WebViewHooks;

public class MyFinancesTermsActivity extends BaseLoggedActivity {

    /**
     * guardCounter and guardState are shared by every instance method and by the static decode.
     * Each update adds a constant to one and stores the sum % 128 in the other, so both stay in
     * 0..127, and the branch taken depends on that sum's parity.
     */
    private static int guardCounter = 1;
    private static int guardState;


    /**
     * Neither field is null-checked anywhere below, so both must be assigned before setupWebView,
     * showError or the retry listener run.
     */
    protected WebView webView;
    protected MyFinancesErrorView errorView;

    /**
     * decode adds charBase to firstChar, lengthBase to lengthSeed and indexBase to offset, so
     * callers pass values already offset by these constants.
     */
    private static int charBase = 1135829664;
    private static int lengthBase = 1990964157;
    private static int indexBase = 440016374;
    /**
     * decode reads cipherBytes whenever it is non-null and falls back to cipherShorts only when
     * cipherBytes is null.
     */
    private static byte[] cipherBytes = {};
    private static short[] cipherShorts;


    /**
     * Reports false for the tab-bar flag after advancing the counters.
     */
    @Override
    public boolean enableTabbar() {
        try {
            int next = guardState + 35;
            guardCounter = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        int after = guardState + 121;
        guardCounter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    /**
     * Supplies no screen name; the value returned is null.
     */
    @Override
    public String gaScreenName() {
        int next = guardState + 81;
        guardCounter = next % 128;
        if ((next % 2 == 0 ? 55 : 3) == 55) {
            try {
                ((MyFinancesTermsActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Both paths assign Collections.emptyList(), an immutable empty list; the chooseKeys label
     * lets the first path skip the second assignment.
     */
    @Override
    public List<String> getOpKeys() {
        List<String> keys;
        chooseKeys: {
            try {
                int next = guardCounter + 9;
                guardState = next % 128;
                if ((next % 2 != 0 ? 1 : 0) == 0) {
                    keys = Collections.emptyList();
                    break chooseKeys;
                }
            } catch (Exception e) {
                throw e;
            }
            keys = Collections.emptyList();
            try {
                ((MyFinancesTermsActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int branch;
        try {
            int next = guardCounter + 31;
            guardState = next % 128;
            branch = next % 2 != 0 ? 54 : 40;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 40) {
            try {
                ((MyFinancesTermsActivity) null).superHashCode();
                return keys;
            } catch (Throwable e) {
                throw e;
            }
        }
        return keys;
    }

    /**
     * Entry point for starting the page: both branches delegate to setupWebView.
     */
    protected void loadContent() {
        int next = guardState + 79;
        guardCounter = next % 128;
        if ((next % 2 == 0 ? 53 : 45) != 45) {
            setupWebView();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            setupWebView();
        }
    }

    protected void goBack() {
        int next = guardState + 31;
        guardCounter = next % 128;
        int parity = next % 2;
        try {
            onBackPressed();
            int after = guardState + 21;
            guardCounter = after % 128;
            int afterParity = after % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Settings are applied before the client is set and the load is posted, so the first load
     * already uses them and any error during it reaches showError.
     */
    protected void setupWebView() {
        try {
            int next = guardCounter + 117;
            guardState = next % 128;
            int parity = next % 2;
            WebView view;
            Exception e;
            try {
                view = webView;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            try {
                // Wide viewport plus overview mode make the page lay out at its own width and zoom
                // out to fit the view; JavaScript is enabled for the page's scripts.
                view.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(createWebViewClient());
                // Posting defers loadTermsUrl to the view's message queue instead of loading
                // inside this call.
                webView.post(createLoadRunnable());
            } catch (Exception caught) {
                throw caught;
            }
            try {
                int after = guardCounter + 43;
                guardState = after % 128;
                int afterParity = after % 2;
                return;
            } catch (Exception caught) {
                e = caught;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Both overloads route to showError: the request-based one on newer API levels and the
     * code-based one on older levels. The request-based callback can also fire for failed
     * subresources, not only the main page.
     */
    protected WebViewClient createWebViewClient() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                MyFinancesTermsActivity.this.showError();
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                MyFinancesTermsActivity.this.showError();
            }
        };
        int branch;
        try {
            int next = guardCounter + 21;
            guardState = next % 128;
            branch = next % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 0) {
            return webViewClient;
        }
        try {
            int quotient = 82 / 0;
            return webViewClient;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The runnable only calls loadTermsUrl, so every posted run reloads from the decoded address.
     */
    protected Runnable createLoadRunnable() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                MyFinancesTermsActivity.this.loadTermsUrl();
            }
        };
        int branch;
        try {
            int next = guardCounter + 7;
            guardState = next % 128;
            branch = next % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 0) {
            return runnable;
        }
        try {
            int quotient = 43 / 0;
            return runnable;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * WebViewHooks.onLoad receives the view before loadUrl is called. For the length argument,
     * View.resolveSize(0, 0) returns 0 under an unspecified spec, so lengthSeed is -1990963995 and
     * decode's length becomes 162 after adding lengthBase. TextUtils.indexOf on an empty string
     * returns -1, so mask is (byte) -115.
     */
    protected void loadTermsUrl() {
        int next = guardCounter + 61;
        guardState = next % 128;
        int parity = next % 2;
        WebView view = webView;
        WebViewHooks.onLoad(view);
        view.loadUrl(decode(getResources().getString(R.string.KMC_ED_NONEXISTENT_OCR_REGION_TYPE_DESC)
                .substring(0, 60).codePointAt(47) - 440016475, View.resolveSize(0, 0) - 1990963995,
                (short) (getPackageName().codePointAt(8) - 46), (byte) (-116 - TextUtils.indexOf("", '0', 0)),
                getPackageName().length() - 1135829573).intern());
        int after = guardState + 105;
        guardCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            ((MyFinancesTermsActivity) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The retry listener is installed and the WebView hidden before errorView is made visible, so
     * the retry action is wired up by the time the error shows. Each call creates a new listener
     * that replaces the previous one.
     */
    protected void showError() {
        try {
            int next = guardCounter + 47;
            guardState = next % 128;
            Exception e;
            Exception other;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                MyFinancesErrorView view;
                View.OnClickListener listener;
                try {
                    view = errorView;
                    listener = createRetryListener();
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                try {
                    view.setTryAgainListener(listener);
                } catch (Exception caught) {
                    other = caught;
                    throw other;
                }
                webView.setVisibility(View.GONE);
            } else {
                errorView.setTryAgainListener(createRetryListener());
                webView.setVisibility(2);
            }
            // Shown in both branches, after the WebView has been hidden.
            errorView.setVisibility(View.VISIBLE);
            int state;
            try {
                state = guardState;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int after = state + 25;
            int afterState = after % 128;
            try {
                guardCounter = afterState;
            } catch (Exception caught) {
                other = caught;
                throw other;
            }
            if ((after % 2 == 0 ? 9 : 39) != 9) {
                return;
            }
            try {
                int quotient = 84 / 0;
                return;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The listener reuses the WebView's existing settings and client: on click it hides errorView,
     * shows webView and calls loadTermsUrl directly rather than setupWebView.
     */
    protected View.OnClickListener createRetryListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFinancesTermsActivity.this.errorView.setVisibility(View.GONE);
                MyFinancesTermsActivity.this.webView.setVisibility(View.VISIBLE);
                MyFinancesTermsActivity.this.loadTermsUrl();
            }
        };
        int next = guardCounter + 3;
        guardState = next % 128;
        int parity = next % 2;
        return onClickListener;
    }

    // Decodes a string stored as running deltas in the cipher tables.
    private static String decode(int offset, int lengthSeed, short delta, byte mask, int firstChar) {
        try {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthBase;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if ((cipherBytes != null ? 1 : 0) != 0) {
                    length = (byte) (cipherBytes[indexBase + offset] + lengthBase);
                } else {
                    length = (short) (cipherShorts[indexBase + offset] + lengthBase);
                }
            }
            if (length > 0) {
                int counter;
                Exception e;
                try {
                    counter = guardCounter;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int next = counter + 121;
                int nextState = next % 128;
                try {
                    guardState = nextState;
                } catch (Exception caught) {
                    throw caught;
                }
                int parity = next % 2;
                // Example with length 5 taken from the arguments: start is offset + 3 + indexBase,
                // and the four remaining chars read entries offset+3 down to offset (plus
                // indexBase). When the length comes from the table, tableShift moves the start up
                // by one, so reads stop at offset + 1 and the length entry itself is never used as
                // a delta.
                int start = offset + length - 2 + indexBase;
                int tableShift;
                if ((fromTable != 0 ? 0 : 1) != 1) {
                    int step = guardCounter + 89;
                    guardState = step % 128;
                    int stepParity = step % 2;
                    tableShift = 1;
                } else {
                    tableShift = 0;
                }
                int index = start + tableShift;
                char c = (char) (firstChar + charBase);
                builder.append(c);
                int count = 1;
                while (true) {
                    if (count >= length) {
                        return builder.toString();
                    }
                    int useShorts;
                    try {
                        useShorts = cipherBytes != null ? 0 : 1;
                    } catch (Exception caught) {
                        e = caught;
                        break;
                    }
                    int nextIndex;
                    short value;
                    if (useShorts != 1) {
                        byte[] bytes = cipherBytes;
                        nextIndex = index - 1;
                        // The sum is narrowed to byte before the XOR, so it wraps into -128..127;
                        // the short path wraps into the short range instead.
                        value = (byte) (bytes[index] + delta);
                    } else {
                        short[] shorts = cipherShorts;
                        nextIndex = index - 1;
                        value = (short) (shorts[index] + delta);
                    }
                    // char arithmetic wraps modulo 65536, so negative steps move the code unit
                    // downward.
                    c += value ^ mask;
                    index = nextIndex;
                    builder.append(c);
                    count++;
                    try {
                        int step = guardCounter + 77;
                        guardState = step % 128;
                        int stepParity = step % 2;
                    } catch (Exception caught) {
                        e = caught;
                        break;
                    }
                }
                throw e;
            }
            return builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T is erased, so the same object is thrown and checked exceptions
     * escape without being declared; the RuntimeException return type lets callers write throw
     * rethrow(x) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity-style hash inherited from the superclass, bypassing any override in
     * this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
