/*
 * Screen with fragment-style callbacks that shows a WebView and keeps a user, an authentication
 * response and manager contact details across state saves. onCreate installs its own
 * AdOverlayInfoParcel as the notifier, runs initialize to wire the listener, the app, the data
 * wrapper and the saved state, and then puts the previous notifier back. onViewCreated fires the
 * view-changed notice, and onViewChanged then finds the web view through internalFindViewById and
 * calls afterViews. Loading-dialog calls are posted to UiThreadRunner, and runInBackground is
 * handed to TaskScheduler. Two static counters are stepped mod 128 throughout.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

public final class VoucherDetailActivity extends TokenErrorActivity_ implements ViewFinder, ViewChangeListener {

    /**
     * Set by other methods to (cursorB + constant) % 128, so it stays in 0..127. For example,
     * onCreate with cursorB = 1 gives 54.
     */
    private static int cursorA = 0;

    /**
     * Set the same way from cursorA; its parity picks branches in several methods.
     */
    private static int cursorB = 1;

    /**
     * Cloned for each unscramble call, so CharBlockCipher.process works on a private copy and this
     * array stays unchanged.
     */
    private static int[] keyTable = new int[]{};

    /**
     * Final, so every onCreate installs and every onViewCreated fires this one instance.
     */
    private final AdOverlayInfoParcel adOverlayInfo = new AdOverlayInfoParcel();

    private final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

    /**
     * View made in onCreateView and cleared in onDestroyView; internalFindViewById searches only
     * below it.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle bundle) {
        try {
            int n2 = cursorB + 53;
            cursorA = n2 % 128;
            // replaceNotifier returns the notifier that was in force, so it can be put back once
            // super.onCreate returns.
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.adOverlayInfo);
            // Called before super.onCreate, so the fields it sets and the state it restores are
            // already in place when the base class runs.
            this.initialize(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previous);
            if (n2 % 2 != 0) {
                int n3 = 94 / 0;
            }
            int n4 = cursorA + 69;
            cursorB = n4 % 128;
            if (n4 % 2 != 0) return;
            int n5 = 78 / 0;
            return;
        } catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int n) {
        // Stays null when there is no root view, that is, before onCreateView or after
        // onDestroyView.
        View v = null;
        if (this.rootView == null) {
            int n2 = cursorB + 119;
            cursorA = n2 % 128;
            int n3 = n2 % 2;
        } else {
            v = this.rootView.findViewById(n);
            int n4 = cursorB + 41;
            cursorA = n4 % 128;
            int n5 = n4 % 2;
        }
        return (T) v;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int n = cursorB + 57;
        cursorA = n % 128;
        int n1 = n % 2;
        // The base class may already supply a view. Only when it returns null is
        // activity_voucher_detail inflated, with attachToRoot false so that viewGroup does not
        // receive it here.
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = view;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.activity_voucher_detail, viewGroup, false);
            this.rootView = view;
        }
        int n2 = cursorB + 115;
        cursorA = n2 % 128;
        int n3 = n2 % 2;
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            int n = cursorA + 47;
            cursorB = n % 128;
            int n2 = n % 2 == 0 ? 'L' : '8';
            // Both branches run the base teardown and then clear rootView and webView, so later
            // lookups return null.
            if (n2 != 'L') {
                super.onDestroyView();
                this.rootView = null;
                this.webView = null;
            } else {
                super.onDestroyView();
                this.rootView = null;
                this.webView = null;
                int n3 = 39 / 0;
            }
            int n4 = cursorB + 113;
            cursorA = n4 % 128;
            int n5 = n4 % 2;
            return;
        } catch (Exception exception) {
            throw exception;
        }
    }

    /**
     * The order matters: it registers for view-change callbacks, takes the application and
     * data-wrapper singletons, restores the saved fields, and only then runs
     * afterInjectBaseLoggedFragment, which therefore sees the restored fields.
     */
    private void initialize(Bundle bundle) {
        int n = cursorA + 43;
        cursorB = n % 128;
        int n1 = n % 2;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        this.dataWrapper = MyFinancesServiceManagementDataWrapper.getInstance(this.getActivity(), this);
        this.restoreState(bundle);
        this.afterInjectBaseLoggedFragment();
        int n2 = cursorB + 41;
        cursorA = n2 % 128;
        if (n2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            int n2 = cursorB + 99;
            cursorA = n2 % 128;
            if (n2 % 2 != 0) {
                super.onViewCreated(view, bundle);
                // Passes this screen as the ViewFinder that view-change listeners query.
                this.adOverlayInfo.notifyViewChanged(this);
                int length = ((Object[]) null).length;
            } else {
                super.onViewCreated(view, bundle);
                this.adOverlayInfo.notifyViewChanged(this);
            }
            int n3 = cursorA + 99;
            cursorB = n3 % 128;
            if (n3 % 2 == 0) {
                int length = ((Object[]) null).length;
                return;
            }
            return;
        } catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int n = cursorB + 27;
        cursorA = n % 128;
        int n1 = n % 2;
        // Needs rootView to exist, otherwise internalFindViewById returns null. afterViews then
        // runs with webView set.
        this.webView = (WebView)viewFinder.internalFindViewById(R.id.web_view);
        this.afterViews();
        int n2 = cursorA + 77;
        cursorB = n2 % 128;
        if (n2 % 2 != 0) return;
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int n = cursorB + 119;
        cursorA = n % 128;
        int n1 = n % 2;
        super.onSaveInstanceState(bundle);
        // Each key comes from unscramble, whose second argument is the key length. restoreState
        // must build the same three keys, or getParcelable finds nothing.
        bundle.putParcelable(VoucherDetailActivity.unscramble(new int[]{}, 4 + (KeyEvent.getMaxKeyCode() >> 16)).intern(), this.user);
        bundle.putParcelable(VoucherDetailActivity.unscramble(new int[]{}, 22 - Color.red(0)).intern(), this.authenticationResponse);
        bundle.putParcelable(VoucherDetailActivity.unscramble(new int[]{}, 31 + KeyEvent.getDeadChar(0, 0)).intern(), this.managerContactDetailsForManager);
        int n2 = cursorB + 49;
        cursorA = n2 % 128;
        int n3 = n2 % 2;
    }

    /**
     * Returns without change when bundle is null, as on first creation. Otherwise it reads the
     * three parcelables back under the keys that onSaveInstanceState wrote and casts each one to
     * its model type.
     */
    private void restoreState(Bundle bundle) {
        int n = cursorA + 25;
        cursorB = n % 128;
        int n2 = n % 2 == 0 ? 'J' : '/';
        if (n2 != 'J') {
            if (bundle == null) return;
        } else {
            int n3 = 27 / 0;
            if (bundle == null) return;
        }
        this.user = (User)bundle.getParcelable(VoucherDetailActivity.unscramble(new int[]{}, 4 + TextUtils.indexOf("", "", 0, 0)).intern());
        this.authenticationResponse = (AuthenticationResponse)bundle.getParcelable(VoucherDetailActivity.unscramble(new int[]{}, 22 - View.resolveSizeAndState(0, 0, 0)).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager)bundle.getParcelable(VoucherDetailActivity.unscramble(new int[]{}, 32 + TextUtils.lastIndexOf("", '0', 0)).intern());
        int n4 = cursorB + 113;
        cursorA = n4 % 128;
        if (n4 % 2 == 0) return;
        int length = ((Object[]) null).length;
    }

    @Override
    public void showLoadingDialog() {
        // VoucherDetailActivity.super reaches the base showLoadingDialog from inside the Runnable;
        // a plain call would re-enter this override. It is posted with an empty id and a 0 ms
        // delay.
        UiThreadRunner.post("", new Runnable(){

            @Override
            public void run() {
                int n = cursorA + 85;
                cursorB = n % 128;
                int n1 = n % 2;
                VoucherDetailActivity.super.showLoadingDialog();
                int n2 = cursorB + 55;
                cursorA = n2 % 128;
                int n3 = n2 % 2;
            }
        }, 0L);
        int n = cursorB + 3;
        cursorA = n % 128;
        int n1 = n % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // Mirrors showLoadingDialog, posting the base hideLoadingDialog the same way.
        UiThreadRunner.post("", new Runnable(){

            @Override
            public void run() {
                int n = cursorA + 63;
                cursorB = n % 128;
                int n1 = n % 2;
                VoucherDetailActivity.super.hideLoadingDialog();
                int n2 = cursorB + 25;
                cursorA = n2 % 128;
                int n3 = n2 % 2;
            }
        }, 0L);
        int n = cursorA + 59;
        cursorB = n % 128;
        int n1 = n % 2;
    }

    @Override
    public void runInBackground() {
        // Wraps the base runInBackground in a Task built with empty strings and 0L. Any Throwable
        // is sent to the default uncaught-exception handler instead of escaping into the
        // scheduler.
        TaskScheduler.submit(new TaskScheduler.Task("", 0L, ""){

            @Override
            public void execute() {
                try {
                    int n = cursorB + 39;
                    cursorA = n % 128;
                    int n1 = n % 2;
                    VoucherDetailActivity.super.runInBackground();
                    int n2 = cursorA + 47;
                    cursorB = n2 % 128;
                    int n3 = n2 % 2;
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
        int n2 = cursorB + 45;
        cursorA = n2 % 128;
        if (n2 % 2 != 0) {
            ((VoucherDetailActivity) null).hashCode();
        }
    }

    /**
     * Builds a string from ints read in pairs. Each int gives two chars, its high and low 16 bits.
     * Each group of four chars passes through CharBlockCipher.process with the keyTable copy and
     * false, and lands at output offset 2*i. The result keeps the first n chars. nArray must have
     * even length, because nArray[n3 + 1] is read.
     */
    private static String unscramble(int[] nArray, int n) {
        try {
            int n2 = cursorB + 99;
            cursorA = n2 % 128;
            int n1 = n2 % 2;
            char[] cArray = new char[4];
            // Twice the int count, since each int holds two chars.
            char[] cArray2 = new char[nArray.length << 1];
            int[] nArray2 = (int[])keyTable.clone();
            int n3 = 0;
            while (n3 < nArray.length) {
                int n4 = cursorB + 111;
                cursorA = n4 % 128;
                int n6 = n4 % 2;
                // For example, the int 0x00410042 yields the chars 0x0041 and 0x0042.
                cArray[0] = (char)(nArray[n3] >> 16);
                cArray[1] = (char)nArray[n3];
                cArray[2] = (char)(nArray[n3 + 1] >> 16);
                cArray[3] = (char)nArray[n3 + 1];
                CharBlockCipher.process(cArray, nArray2, false);
                // Pair index n3 moves in steps of 2, so each pair writes four chars: n3 = 2 fills
                // offsets 4 to 7.
                int n5 = n3 << 1;
                cArray2[n5] = cArray[0];
                cArray2[n5 + 1] = cArray[1];
                cArray2[n5 + 2] = cArray[2];
                cArray2[n5 + 3] = cArray[3];
                n3 += 2;
            }
            // n must not exceed 2 * nArray.length, or the String constructor throws
            // IndexOutOfBoundsException.
            return new String(cArray2, 0, n);
        } catch (Exception exception) {
            throw exception;
        }
    }
}
