/*
 * Runs a fragment-style screen that inflates its layout, binds header, card, footer and shortcut
 * views, wires four action buttons, and saves and restores a user, an authentication response and
 * manager contact details across recreation. onCreate installs this instance's AdOverlayInfoParcel
 * notifier around init and super.onCreate. onViewCreated fires that notifier, which drives
 * onViewChanged to look up views through internalFindViewById over the view kept by onCreateView.
 * onDestroyView drops those references again. Every method also advances two shared static
 * counters, each kept in 0..127 by a modulo 128, and the loading-dialog overrides post their
 * superclass calls through UiThreadRunner.
 */
package o;

import app.StringCipher;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing ViewFinder lets this object be handed to onViewChanged as the finder, so all
 * lookups go through contentView; implementing ViewChangeListener lets init register it.
 */
public final class SplashActivity extends ShortcutsNotLoggedActivity_ implements ViewFinder, ViewChangeListener {
    // keys handed to StringCipher when decoding the bundle keys
    private static char cipherKey4 = '\u8335';
    // counters that drive the parity checks spread through this class
    private static int controlFlowCounter = 1;
    private static char cipherKey1 = '\u9a16';
    private static char cipherKey3 = '\u80d5';
    private static char cipherKey2 = '\u6560';
    private static int controlFlowIndex;
    /**
     * Root of the inflated layout; it is null before onCreateView and after onDestroyView, and
     * internalFindViewById returns null while it is.
     */
    private View contentView;
    /**
     * Per-instance notifier; it is active only while onCreate runs and is fired once in
     * onViewCreated.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> values = new HashMap<>();

    /**
     * Static bridge used by the Runnable posted in hideLoadingDialog, so the superclass
     * implementation runs rather than this class's override. Example: with controlFlowIndex at 5,
     * step is 6 and controlFlowCounter becomes 6.
     */
    static void callSuperHideLoadingDialog(SplashActivity activity) {
        int step = controlFlowIndex + 1;
        controlFlowCounter = step % 128;
        int parity = step % 2 == 0 ? 0 : 1;
        activity.superHideLoadingDialog();
        if (parity == 0) {
            try {
                ((SplashActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int exitStep = controlFlowCounter + 59;
        controlFlowIndex = exitStep % 128;
        if ((exitStep % 2 != 0 ? 70 : 93) != 70) {
            return;
        }
        try {
            ((SplashActivity) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Counterpart of callSuperHideLoadingDialog for showLoadingDialog; it reaches the superclass
     * method through the private superShowLoadingDialog.
     */
    static void callSuperShowLoadingDialog(SplashActivity activity) {
        int step = controlFlowCounter + 19;
        controlFlowIndex = step % 128;
        int parity = step % 2;
        activity.superShowLoadingDialog();
        int exitStep = controlFlowIndex + 87;
        controlFlowCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 65 : 2) != 65) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The order matters: replaceNotifier returns the notifier it displaced, so this instance's
     * notifier is current during init and super.onCreate, and the previous one is put back
     * afterwards.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            int counter;
            Exception e;
            try {
                counter = controlFlowCounter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step = counter + 113;
            int index = step % 128;
            try {
                controlFlowIndex = index;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            // Either branch runs the same sequence of swapping notifiers, calling init, calling
            // super.onCreate and restoring the notifier; only the path differs.
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier);
                init(bundle);
                super.onCreate(bundle);
                AdOverlayInfoParcel.replaceNotifier(previousNotifier);
            } else {
                try {
                    AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier);
                    init(bundle);
                    super.onCreate(bundle);
                    AdOverlayInfoParcel.replaceNotifier(previousNotifier);
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                try {
                    ((SplashActivity) null).superHashCode();
                } catch (Throwable caught) {
                    throw caught;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow unchanged, since onCreate
            // declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked, so the caller picks the view type, and a wrong type only fails
     * at the caller's own cast or use.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView;
        View found;
        // A non-null contentView maps to 58, which differs from 64, so the search runs; a null
        // view maps to 64 and the result is null.
        if ((view == null ? 64 : 58) != 64) {
            found = view.findViewById(id);
        } else {
            int counter;
            try {
                counter = controlFlowCounter;
            } catch (Exception e) {
                throw e;
            }
            int step = counter + 31;
            int index = step % 128;
            try {
                controlFlowIndex = index;
                int parity = step % 2;
                found = null;
            } catch (Exception e) {
                throw e;
            }
        }
        // Counter bookkeeping happens on both paths and does not affect the returned view.
        int exitStep = controlFlowCounter + 81;
        controlFlowIndex = exitStep % 128;
        int exitParity = exitStep % 2;
        return (T) found;
    }

    /**
     * The superclass view is preferred, and the splash layout is inflated only when super returns
     * null. Passing false for attachToRoot uses group for layout parameters without adding the
     * view to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // A null result from super maps to 0, which is not 45, so inflation follows; any non-null
        // view maps to 45 and is kept.
        if (((contentView = super.onCreateView(inflater, group, bundle)) == null ? 0 : 45) != 45) {
            int step = controlFlowCounter + 121;
            controlFlowIndex = step % 128;
            int parity = step % 2;
            contentView = inflater.inflate(R.layout.activity_splash_2, group, false);
            int exitStep = controlFlowCounter + 33;
            controlFlowIndex = exitStep % 128;
            int exitParity = exitStep % 2;
        }
        return contentView;
    }

    /**
     * After super.onDestroyView, every view reference bound in onViewChanged is cleared, along
     * with contentView, so no destroyed view tree stays reachable; onViewChanged sets them again
     * on the next view creation.
     */
    @Override
    public void onDestroyView() {
        int step = controlFlowCounter + 73;
        controlFlowIndex = step % 128;
        int parity = step % 2;
        super.onDestroyView();
        contentView = null;
        headerTitleView = null;
        cardTitleView = null;
        contentCard = null;
        footerTitleView = null;
        footerSubtitleView = null;
        headerSubtitleView = null;
        footerNoteView = null;
        cardSubtitleView = null;
        firstShortcutLayout = null;
        thirdShortcutLayout = null;
        secondShortcutLayout = null;
        fourthShortcutLayout = null;
        int exitStep = controlFlowCounter + 7;
        controlFlowIndex = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Registration comes first, then the application and bean are injected and saved state is
     * restored, so those fields are already set when afterInjectBaseLoggedFragment runs.
     */
    private void init(Bundle bundle) {
        int step = controlFlowIndex + 75;
        controlFlowCounter = step % 128;
        int parity = step % 2;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        injectedBean = InjectedBean.getInstance(getActivity(), this);
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        int exitStep = controlFlowCounter + 125;
        controlFlowIndex = exitStep % 128;
        if ((exitStep % 2 != 0 ? 50 : 15) != 50) {
            return;
        }
        try {
            ((SplashActivity) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * super.onViewCreated runs before the notifier fires, so the view tree exists when
     * onViewChanged looks views up through this object.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            int step = controlFlowIndex + 3;
            controlFlowCounter = step % 128;
            // Breaking out of the labeled block skips to the exit counter update; an exception
            // from the notifier is rethrown unchanged.
            notified: {
                Exception e;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    super.onViewCreated(view, bundle);
                    try {
                        onViewChangedNotifier.notifyViewChanged(this);
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    try {
                        int trap = 32 / 0;
                        break notified;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                super.onViewCreated(view, bundle);
                try {
                    onViewChangedNotifier.notifyViewChanged(this);
                    break notified;
                } catch (Exception caught) {
                    e = caught;
                }
                throw e;
            }
            int exitStep = controlFlowCounter + 101;
            controlFlowIndex = exitStep % 128;
            if ((exitStep % 2 != 0 ? 7 : 93) != 7) {
                return;
            }
            try {
                int trap = 24 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Every lookup goes through the given finder, so a field is null when its id is absent from
     * the current layout. Click listeners are attached only to the action views that exist, and
     * each one forwards to its own handler on the enclosing instance.
     */
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int step = controlFlowIndex + 15;
        controlFlowCounter = step % 128;
        int parity = step % 2;
        headerTitleView = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) viewFinder.internalFindViewById(R.id.header_title_view);
        cardTitleView = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) viewFinder.internalFindViewById(R.id.card_title_view);
        contentCard = (androidx.cardview.widget.CardView) viewFinder.internalFindViewById(R.id.content_card);
        footerTitleView = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) viewFinder.internalFindViewById(R.id.footer_title_view);
        footerSubtitleView = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) viewFinder.internalFindViewById(R.id.footer_subtitle_view);
        headerSubtitleView = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) viewFinder.internalFindViewById(R.id.header_subtitle_view);
        footerNoteView = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) viewFinder.internalFindViewById(R.id.footer_note_view);
        cardSubtitleView = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) viewFinder.internalFindViewById(R.id.card_subtitle_view);
        firstShortcutLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewFinder.internalFindViewById(R.id.first_shortcut_layout);
        thirdShortcutLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewFinder.internalFindViewById(R.id.third_shortcut_layout);
        secondShortcutLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewFinder.internalFindViewById(R.id.second_shortcut_layout);
        fourthShortcutLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewFinder.internalFindViewById(R.id.fourth_shortcut_layout);
        View firstActionView = viewFinder.internalFindViewById(R.id.first_action_view_2);
        View secondActionView = viewFinder.internalFindViewById(R.id.second_action_view_2);
        View thirdActionView = viewFinder.internalFindViewById(R.id.third_action_view);
        View fourthActionView = viewFinder.internalFindViewById(R.id.fourth_action_view);
        if (firstActionView != null) {
            ViewListeners.setOnClickListener(firstActionView, new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    SplashActivity.this.onFirstActionClick();
                }
            });
        }
        if (secondActionView != null) {
            ViewListeners.setOnClickListener(secondActionView, new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    SplashActivity.this.onSecondActionClick();
                }
            });
            // Counter bookkeeping only; it does not affect which listeners are bound.
            int boundStep = controlFlowIndex + 93;
            controlFlowCounter = boundStep % 128;
            int boundParity = boundStep % 2;
        }
        if (thirdActionView != null) {
            ViewListeners.setOnClickListener(thirdActionView, new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    SplashActivity.this.onThirdActionClick();
                }
            });
        }
        if (fourthActionView != null) {
            ViewListeners.setOnClickListener(fourthActionView, new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    SplashActivity.this.onFourthActionClick();
                }
            });
        }
        // afterViews runs last, after every field and listener is bound, so it can rely on them
        // being in place.
        afterViews();
    }

    /**
     * super saves its state first, then the three parcelables go in under decoded keys. Each key
     * must come out as the same string that restoreState reads, or that value is not found on
     * restore.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int step = controlFlowCounter + 59;
        controlFlowIndex = step % 128;
        int parity = step % 2;
        super.onSaveInstanceState(bundle);
        // intern returns the canonical instance of the decoded key string.
        bundle.putParcelable(decodeKey(new char[]{},
                4 - KeyEvent.getDeadChar(0, 0)).intern(), user);
        bundle.putParcelable(decodeKey(new char[]{}, 22 - TextUtils.getCapsMode("", 0, 0))
                .intern(), authenticationResponse);
        bundle.putParcelable(decodeKey(new char[]{},
                31 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), managerContactDetailsForManager);
        int exitStep = controlFlowCounter + 73;
        controlFlowIndex = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * A null bundle means there is no saved state, so user, authenticationResponse and
     * managerContactDetailsForManager keep whatever values they already hold.
     */
    private void restoreState(Bundle bundle) {
        int step = controlFlowIndex + 67;
        controlFlowCounter = step % 128;
        int parity = step % 2;
        if (bundle == null) {
            int emptyStep = controlFlowCounter + 1;
            controlFlowIndex = emptyStep % 128;
            if ((emptyStep % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int trap = 74 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        // getParcelable returns null for a missing key, so a field restored that way becomes null
        // rather than keeping its earlier value.
        user = (br.com.daldadex.pf.model.User) bundle.getParcelable(decodeKey(new char[]{}, 4 - Drawable.resolveOpacity(0, 0)).intern());
        char[] keyChars = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom-controls timeout, -1, 0 or 1, is subtracted from 23 to form the key
        // length.
        authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(decodeKey(keyChars,
                23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern());
        // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so this length is 31.
        managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decodeKey(new char[]{}, 31 - Color.argb(0, 0, 0, 0)).intern());
    }

    /**
     * The superclass dialog call is wrapped in a Runnable and posted through UiThreadRunner with a
     * zero delay, so the dialog may appear after this method returns.
     */
    @Override
    public void showLoadingDialog() {
        try {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    SplashActivity.callSuperShowLoadingDialog(SplashActivity.this);
                }
            };
            Exception e;
            try {
                // Only a failure from post itself reaches this catch; the counter update after it
                // runs only once posting succeeded.
                UiThreadRunner.post("", task, 0L);
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int index;
            try {
                index = controlFlowIndex;
            } catch (Exception caught) {
                throw caught;
            }
            int step = index + 53;
            int counter = step % 128;
            try {
                controlFlowCounter = counter;
                int parity = step % 2;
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
     * Like showLoadingDialog, hiding is posted with a zero delay, so a hide posted after a show is
     * queued behind it.
     */
    @Override
    public void hideLoadingDialog() {
        try {
            UiThreadRunner.post("", new Runnable() {
                @Override
                public void run() {
                    SplashActivity.callSuperHideLoadingDialog(SplashActivity.this);
                }
            }, 0L);
            int index;
            Exception e;
            try {
                index = controlFlowIndex;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step = index + 43;
            int counter = step % 128;
            try {
                controlFlowCounter = counter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((SplashActivity) null).superHashCode();
                    return;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // decodes an obfuscated key two chars at a time and keeps the first length chars
    private static String decodeKey(char[] encoded, int length) {
        // Characters are processed in pairs, so encoded must have even length, and length must not
        // exceed encoded.length. Example: six encoded chars give three decrypted pairs, and a
        // length of 5 keeps the first five.
        int step = controlFlowIndex + 113;
        controlFlowCounter = step % 128;
        int parity = step % 2;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // The index is below the array length maps to 64, which is not 30, so the loop continues;
        // running past the end maps to 30 and stops it.
        for (int index = 0; (index < encoded.length ? 64 : 30) != 30; index += 2) {
            int loopStep = controlFlowIndex + 95;
            controlFlowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            // Each pair is decrypted in place using the four static keys, and the shared pair
            // buffer is reused on every iteration.
            StringCipher.decrypt(pair, cipherKey1, cipherKey2,
                    cipherKey3, cipherKey4);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
        }
        // Characters past length are dropped from the result.
        return new String(decoded, 0, length);
    }

    // lets a checked throwable pass through methods that do not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at run time, so the original throwable
        // propagates. The method never returns normally, and callers write throw rethrow(x) so the
        // compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Private bridges like this one let the static helpers and Runnables reach the superclass
     * methods instead of this class's overrides.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Returns the superclass hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }
}
