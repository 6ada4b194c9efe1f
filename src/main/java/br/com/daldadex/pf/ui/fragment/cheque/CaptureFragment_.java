/*
 * Sets up a cheque-capture screen on top of CaptureFragment: it injects its collaborators,
 * inflates or reuses a layout, binds thirteen views and three click handlers, and saves and
 * restores three parcelable fields across state saves. Control runs from onCreate, which installs
 * this fragment's own ViewChangeNotifier only while init and the base onCreate run, through
 * onCreateView, which stores contentView_, to onViewCreated, whose notification leads to
 * onViewChanged looking views up through internalFindViewById. onDestroyView then drops every
 * bound view so the next view cycle binds again. The static counters index and rotation are shared
 * by every instance and rewritten by almost every method.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import support.ViewListeners;
import support.ControllerFactory;
import support.PairCipher;
import support.StorageFactory;
import support.StoreFactory;
import o.ViewFinder;
import o.ViewChangeListener;
import o.UiThreadRunner;
import org.androidannotations.api.builder.FragmentBuilder;

import org.fenberex.dialmyapp.webview.R;

/**
 * Implements ViewFinder so onViewChanged can look views up through internalFindViewById, and
 * ViewChangeListener so it receives that onViewChanged callback.
 */
public final class CaptureFragment_ extends CaptureFragment implements ViewFinder, ViewChangeListener {

    // Counters that drive the parity checks guarding the trap branches below
    private static int rotation = 1;

    // Keys for the string cipher
    private static char   key1 = '\u52fc';
    /**
     * Static, so one value is shared across all instances; every assignment takes a non-negative
     * sum mod 128, which keeps it in 0..127.
     */
    private static int    index;
    /**
     * Together with key1, key2 and key3, these are passed to PairCipher.decrypt in decode in the
     * order key0, key1, key2, key3; that order must not change.
     */
    private static char   key0 = '\u7f77';
    private static char   key2 = '\u2065';
    private static char   key3 = '\ub3db';
    /**
     * Set in onCreateView and cleared in onDestroyView; internalFindViewById looks views up only
     * inside it.
     */
    private View          contentView_;
    /**
     * Owned by this fragment and installed as the current notifier only for the span of onCreate.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Keyed by class, so a second putBean for the same class replaces the earlier bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap();

    /**
     * Fragments need a public no-argument constructor so the platform can re-create them;
     * FragmentBuilder_.build also uses it.
     */
    public CaptureFragment_() {
    }

    /**
     * Lets the inner Runnable in showLoadingDialog reach the base implementation. Calling
     * fragment.showLoadingDialog() here instead would reach the override and post again without
     * end.
     */
    static void callSuperShowLoadingDialog(CaptureFragment_ fragment) {
        index = (rotation + 75) % 128;
        fragment.superShowLoadingDialog();
        int rotation_ = index + 87;

        rotation = rotation_ % 128;
        if (rotation_ % 2 == 0) {
            Object[] objects = null;

            int length = objects.length;
        }
    }

    /**
     * Counterpart of callSuperShowLoadingDialog for hideLoadingDialog, reaching the base method
     * for the same reason.
     */
    static void callSuperHideLoadingDialog(CaptureFragment_ fragment) {
        index = (rotation + 125) % 128;
        fragment.superHideLoadingDialog();
        index = (rotation + 73) % 128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int rotation_ = index + 103;

        rotation = rotation_ % 128;
        if (rotation_ % 2 != 0) {
            // replaceNotifier hands back the notifier that was current, which is put back
            // afterwards so the swap lasts only for this call.
            ViewChangeNotifier currentNotifier = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);

            // init runs before the base onCreate, so the injected fields and restored state are
            // already set when the base class starts.
            this.init(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(currentNotifier);
        } else {
            ViewChangeNotifier currentNotifier_ = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);

            this.init(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(currentNotifier_);
            ((CaptureFragment_) null).superHashCode();
        }

        int next = index + 77;

        rotation = next % 128;
        if (next % 2 == 0) {
            Object[] objects = null;

            int length = objects.length;
        }

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int rotation_ = index + 103;

        rotation = rotation_ % 128;
        View contentView = this.contentView_;
        if (rotation_ % 2 != 0) {
            int trap = 13 / 0;
        }

        // Before onCreateView or after onDestroyView there is no hierarchy, so null is returned
        // instead of a lookup.
        if (contentView == null) {
            return null;
        } else {
            View view = contentView.findViewById(id);

            index = (rotation + 73) % 128;
            return (T) view;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the base class takes priority; fragment_capture is inflated only when
        // that view is null. attachToRoot is false because the fragment manager attaches the
        // returned view itself.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            rotation = (index + 33) % 128;
            this.contentView_ = inflater.inflate(R.layout.fragment_capture, container, false);
            index = (rotation + 19) % 128;
        }

        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        rotation = (index + 13) % 128;
        super.onDestroyView();
        // Clearing contentView_ and each bound view releases the destroyed hierarchy, and
        // internalFindViewById then returns null until a new view exists.
        this.contentView_ = null;
        this.rootView = null;
        this.buttonChequeClose = null;
        this.labelSide = null;
        this.surfaceView = null;
        this.viewCaptureVerse = null;
        this.buttonCatchVerse = null;
        this.tvDescriptionSetYourAgency = null;
        this.imageInformations = null;
        this.labelI = null;
        this.llBatchIndicator = null;
        this.tvBatchIndicator = null;
        this.progressTransferBalanceLoading = null;
        this.btnDialogOk = null;
        int rotation_ = rotation + 43;

        index = rotation_ % 128;
        if (rotation_ % 2 != 0) {
            int trap = 95 / 0;
        }
    }

    private void init(Bundle savedInstanceState) {
        rotation = (index + 67) % 128;
        // Runs while onCreate has this fragment's notifier installed.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // application and customApplication are filled by the same call.
        this.application = CustomApplication_.RecoveryActivity();
        this.customApplication = CustomApplication_.RecoveryActivity();
        // Needs an attached activity, which is why init runs from onCreate and not from the
        // constructor.
        this.controller = ControllerFactory.create(this.getActivity(), this);
        this.itauSharedStorageManager = StorageFactory.create(this.getActivity());
        this.bankCheckStoreManager = StoreFactory.create(this.getActivity());
        // Runs after the managers are created, and afterInjectBaseLoggedFragment runs last, so it
        // sees both the injected fields and any restored state.
        this.restoreSavedInstanceState(savedInstanceState);
        this.afterInjectBaseLoggedFragment();
        int rotation_ = rotation + 17;

        index = rotation_ % 128;
        if (rotation_ % 2 != 0) {
            ((CaptureFragment_) null).superHashCode();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int rotation_ = rotation + 3;

        index = rotation_ % 128;
        if (rotation_ % 2 != 0) {
            super.onViewCreated(view, savedInstanceState);
            // contentView_ is already set by onCreateView at this point, so the onViewChanged that
            // this notification leads to can find views.
            this.onViewChangedNotifier_.notifyViewChanged(this);
            int trap = 82 / 0;
        } else {
            super.onViewCreated(view, savedInstanceState);
            this.onViewChangedNotifier_.notifyViewChanged(this);
        }

        int next = index + 71;

        rotation = next % 128;
        if (next % 2 == 0) {
            Object[] objects = null;

            int length = objects.length;
        }

    }

    /**
     * Returns a new builder on each call; arguments set on it reach the fragment only through
     * build.
     */
    public static CaptureFragment_.FragmentBuilder_ builder() {
        CaptureFragment_.FragmentBuilder_ builder = new CaptureFragment_.FragmentBuilder_();

        index = (rotation + 25) % 128;
        return builder;
    }

    /**
     * The cast is unchecked: null comes back for a class never stored, and asking for the wrong
     * type fails where the result is used.
     */
    public <T> T getBean(Class<T> clazz) {
        int rotation_ = rotation + 1;

        index = rotation_ % 128;
        Object obj;
        if (rotation_ % 2 != 0) {
            obj = this.beans_.get(clazz);
            ((CaptureFragment_) null).superHashCode();
        } else {
            obj = this.beans_.get(clazz);
        }

        int next = index + 1;

        rotation = next % 128;
        if (next % 2 == 0) {
            int trap = 58 / 0;
        }

        return (T) obj;
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        int index_ = index + 89;

        rotation = index_ % 128;
        if (index_ % 2 != 0) {
            this.beans_.put(clazz, bean);
        } else {
            this.beans_.put(clazz, bean);
            ((CaptureFragment_) null).superHashCode();
        }

        int next = index + 17;

        rotation = next % 128;
        if (next % 2 == 0) {
            int trap = 25 / 0;
        }

    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        rotation = (index + 71) % 128;

        // Each lookup gives null when the id is absent, and a view of another type throws
        // ClassCastException at its cast.
        this.rootView = (RelativeLayout) hasViews.internalFindViewById(R.id.root_view);
        this.buttonChequeClose = (ImageButton) hasViews.internalFindViewById(R.id.cheque_close_button);
        this.labelSide = (TypefacedTextView) hasViews.internalFindViewById(R.id.label_side);
        this.surfaceView = (SurfaceView) hasViews.internalFindViewById(R.id.surface_view);
        this.viewCaptureVerse = (LinearLayout) hasViews.internalFindViewById(R.id.view_capture_verse);
        this.buttonCatchVerse = (TypefacedButtonView) hasViews.internalFindViewById(R.id.catch_verse_button);
        this.tvDescriptionSetYourAgency = (TypefacedTextView) hasViews.internalFindViewById(R.id.tv_description_set_your_agency);
        this.imageInformations = (ImageView) hasViews.internalFindViewById(R.id.image_informations);
        this.labelI = (TypefacedTextView) hasViews.internalFindViewById(R.id.label_i);
        this.llBatchIndicator = (LinearLayout) hasViews.internalFindViewById(R.id.ll_batch_indicator);
        this.tvBatchIndicator = (TypefacedTextView) hasViews.internalFindViewById(R.id.tv_batch_indicator);
        this.progressTransferBalanceLoading = (ProgressBarView) hasViews.internalFindViewById(R.id.progress_transfer_balance_loading);
        this.btnDialogOk = (TypefacedButtonView) hasViews.internalFindViewById(R.id.buttonOk);
        // Listeners are attached only to views found in this layout, so a missing button leaves
        // its action unbound and causes no crash.
        if (this.buttonCatchVerse != null) {
            ViewListeners.setOnClickListener(this.buttonCatchVerse, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CaptureFragment_.this.captureVerse();
                }
            });
        }

        if (this.buttonChequeClose != null) {
            ViewListeners.setOnClickListener(this.buttonChequeClose, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CaptureFragment_.this.buttonclose();
                }
            });
            rotation = (index + 19) % 128;
        }

        if (this.imageInformations != null) {
            ViewListeners.setOnClickListener(this.imageInformations, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CaptureFragment_.this.buttoninfo();
                }
            });
        }

        // afterViews is called last, after every view is bound and every listener is set.
        this.afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        index = (rotation + 103) % 128;
        super.onSaveInstanceState(bundle);
        // Each key is built by decode from a length computed from a platform call. The lengths
        // here and in restoreSavedInstanceState are paired per value (user,
        // authenticationResponse, managerContactDetailsForManager), so changing one side stops
        // that field from being restored.
        bundle.putParcelable(this.decode(new char[0], 4 - View.getDefaultSize(0, 0)).intern(), this.user);
        bundle.putParcelable(this.decode(new char[0], 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), this.authenticationResponse);
        bundle.putParcelable(this.decode(new char[0], TextUtils.indexOf("", '0', 0) + 32).intern(), this.managerContactDetailsForManager);
        int next = index + 97;

        rotation = next % 128;
        if (next % 2 == 0) {
            Object[] objects = null;

            int length = objects.length;
        }

    }

    private void restoreSavedInstanceState(Bundle savedInstanceState) {
        index = (rotation + 65) % 128;
        // A null bundle means a first creation, so the three fields keep whatever values they
        // already had.
        if (savedInstanceState != null) {
            this.user = (User) savedInstanceState.getParcelable(this.decode(new char[0], android.os.Process.getGidForName("") + 5).intern());
            this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(this.decode(new char[0], TextUtils.indexOf("", "", 0) + 22).intern());
            this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(this.decode(new char[0], View.resolveSizeAndState(0, 0, 0) + 31).intern());
        } else {
            rotation = (index + 117) % 128;
        }

    }

    @Override
    public void showLoadingDialog() {
        // The base show is reached only from the inner Runnable, after two UiThreadRunner.post
        // hops with zero delay, rather than directly inside this call.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                UiThreadRunner.post("", new Runnable() {
                    @Override
                    public void run() {
                        CaptureFragment_.callSuperShowLoadingDialog(CaptureFragment_.this);
                    }
                }, 0L);
            }
        }, 0L);
        rotation = (index + 63) % 128;

    }

    @Override
    public void hideLoadingDialog() {
        // Mirrors showLoadingDialog, reaching the base hide through callSuperHideLoadingDialog
        // after two posts.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                UiThreadRunner.post("", new Runnable() {
                    @Override
                    public void run() {
                        CaptureFragment_.callSuperHideLoadingDialog(CaptureFragment_.this);
                    }
                }, 0L);
            }
        }, 0L);
        index = (rotation + 123) % 128;

    }

    // Deciphers the given chars two at a time and keeps the first regionStart of them
    private static String decode(char[] regionChars, int regionStart) {
        index = (rotation + 61) % 128;
        // Characters are read in pairs, so regionChars needs an even length. regionStart must not
        // exceed that length, or new String throws.
        char[] decoded = new char[regionChars.length];
        char[] pair = new char[2];
        int position = 0;
        // With four input chars, for example, the loop runs at position 0 and then at position 2,
        // and stops at 4.
        while (position < regionChars.length) {
            pair[0] = regionChars[position];
            int nextPosition = position + 1;
            pair[1] = regionChars[nextPosition];
            // Decrypts the shared two-char buffer in place, so its contents are copied out before
            // the next pair overwrites them.
            PairCipher.decrypt(pair, key0, key1, key2, key3);
            decoded[position] = pair[0];
            decoded[nextPosition] = pair[1];
            position += 2;
            index = (rotation + 65) % 128;
        }
        return new String(decoded, 0, regionStart);
    }

    /**
     * Builds fragments typed as CaptureFragment whose runtime class is this subclass, so the
     * injection and binding above apply to them.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<CaptureFragment_.FragmentBuilder_, CaptureFragment> {

        @Override
        public CaptureFragment build() {
            CaptureFragment_ fragment = new CaptureFragment_();

            // Arguments collected by the builder are attached before the fragment is returned, so
            // they are set before any transaction adds it.
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    /**
     * A bridge from the static helper to the base showLoadingDialog, which a static or inner-class
     * context cannot reach with super.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * A bridge to the base hideLoadingDialog, for the same reason as superShowLoadingDialog.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
