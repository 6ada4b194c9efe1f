/*
 * A fragment screen that creates its own view, binds child views and click handlers, saves three
 * parcelable fields across restarts, and shows or hides a loading dialog on the UI thread.
 * onCreate installs this instance's notifier, runs injectDependencies to register the listener,
 * restore saved state and finish setup, and then calls the superclass onCreate. onCreateView
 * stores the root in rootView, which internalFindViewById searches. onViewCreated fires the
 * notifier, so onViewChanged looks up views and attaches listeners, and onDestroyView drops those
 * references again. Every method also updates the shared static values sideChannel and theme.
 */
package o;

import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;

import java.util.HashMap;
import java.util.Map;

public final class VoucherMailActivity_
    extends VoucherFilterActivity
    implements ViewFinder, ViewChangeListener
{
    private static int sideChannel = 1;
    /**
     * Constant passed to CharCipher.decode and mixed into every char that decode produces after
     * the first four.
     */
    private static long key = -7863070260143509970L;
    private static int theme;

    /**
     * Set in onCreateView and cleared in onDestroyView; internalFindViewById searches only this
     * view.
     */
    private View rootView;
    /**
     * Notifier owned by this instance; onCreate installs it only while injection runs, and
     * onViewCreated fires it.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> values = new HashMap<>();

    static void callSuperShowLoadingDialog(VoucherMailActivity_ activity) {
        int next = theme + 95;
        sideChannel = next % 128;
        int parity = next % 2;
        activity.superShowLoadingDialog();
        int nextAfter = theme + 113;
        sideChannel = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    static void callSuperHideLoadingDialog(VoucherMailActivity_ activity) {
        int next = sideChannel + 87;
        theme = next % 128;
        int flag = next % 2 != 0 ? 0 : 1;
        activity.superHideLoadingDialog();
        if (flag != 1) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int next = sideChannel + 43;
        theme = next % 128;
        int parity = next % 2;
        // Route view-change notifications to this instance while the fragment is being created
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.onViewChangedNotifier_);
        // Runs before the superclass onCreate, so the application reference and the restored
        // parcelables are already set when that code runs.
        this.injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back whichever notifier was installed before, so later listener registrations do
        // not land on this instance's notifier.
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int nextAfter = sideChannel + 55;
        theme = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 0 : 1) != 0) {
            return;
        }

        int quotient = 59 / 0;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View root = this.rootView;
        int flag = root == null ? 0 : 80;
        View view = null;
        int next;
        if (flag != 0) {
            view = root.findViewById(id);
            next = sideChannel + 15;
            theme = next % 128;
        }
        else {
            int step = sideChannel + 35;
            theme = step % 128;
            if ((step % 2 != 0 ? 63 : 78) != 78) {
                int length = ((Object[]) null).length;
            }

            next = sideChannel + 19;
            theme = next % 128;
        }

        int parity = next % 2;
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int next = sideChannel + 97;
        theme = next % 128;
        int parity = next % 2;
        // The superclass gets the first chance to supply a view; the layout below is inflated only
        // when it returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if ((this.rootView == null ? 43 : 82) == 43) {
            // Passing the container with attachToRoot false lets the layout use the parent's
            // layout params without being added to it; the fragment manager attaches the view.
            this.rootView = inflater.inflate(R.layout.activity_voucher_mail_2, container, false);
        }

        View root = this.rootView;
        int nextAfter = sideChannel + 87;
        theme = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 7 : 49) != 7) {
            return root;
        }

        ((VoucherMailActivity_) null).superHashCode();
        return root;
    }

    @Override
    public void onDestroyView() {
        int next = theme + 69;
        sideChannel = next % 128;
        int parity = next % 2;
        super.onDestroyView();
        // Clearing rootView makes internalFindViewById return null until a new view is created.
        // Clearing the bound fields stops them holding the destroyed hierarchy; onViewChanged
        // fills them again.
        this.rootView = null;
        this.PasswordRecovery = null;
        this.TextIconView = null;
        this.valueOf = null;
        this.NotLoggedActivity = null;
        this.RecoveryActivity = null;
        this.GradientCard1 = null;
        this.CardListActivity = null;
        this.Phones = null;
        this.CardSelected = null;
        this.BaseActivity = null;
        this.GradientCard0_5 = null;
        this.Data = null;
        int nextAfter = theme + 27;
        sideChannel = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
        }
    }

    private void injectDependencies(Bundle savedInstanceState) {
        int next = theme + 85;
        sideChannel = next % 128;
        int parity = next % 2;
        // Runs while onCreate has this instance's notifier installed, so the registration is meant
        // to tie this fragment to its own notifier.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.application = CustomApplication_.RecoveryActivity();
        // Restores before afterInjectBaseLoggedFragment, so that method sees the saved user and
        // responses on re-creation.
        this.restoreState(savedInstanceState);
        this.afterInjectBaseLoggedFragment();
        int nextAfter = sideChannel + 13;
        theme = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int next = theme + 13;
        sideChannel = next % 128;
        int parity = next % 2;
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment as the ViewFinder, so onViewChanged resolves ids against rootView,
        // which onCreateView has just set.
        this.onViewChangedNotifier_.notifyViewChanged(this);
        int nextAfter = theme + 119;
        sideChannel = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each lookup yields null when the id is not in the layout; the fields are assigned
        // unchecked, while the six clickable views below get listeners only when found.
        this.PasswordRecovery = hasViews.internalFindViewById(R.id.header_subtitle_view);
        this.TextIconView = hasViews.internalFindViewById(R.id.card_subtitle_view);
        this.valueOf = hasViews.internalFindViewById(R.id.footer_title_view);
        this.NotLoggedActivity = hasViews.internalFindViewById(R.id.footer_subtitle_view);
        this.RecoveryActivity = hasViews.internalFindViewById(R.id.footer_note_view);
        this.GradientCard1 = hasViews.internalFindViewById(R.id.content_card);
        this.CardListActivity = hasViews.internalFindViewById(R.id.header_title_view);
        this.Phones = hasViews.internalFindViewById(R.id.card_title_view);
        this.CardSelected = hasViews.internalFindViewById(R.id.card_selected_layout);
        this.BaseActivity = hasViews.internalFindViewById(R.id.text_icon_layout);
        this.GradientCard0_5 = hasViews.internalFindViewById(R.id.password_recovery_layout);
        this.Data = hasViews.internalFindViewById(R.id.gradient_layout);
        View viewForData = hasViews.internalFindViewById(R.id.chat_view);
        View viewForTextIcon = hasViews.internalFindViewById(R.id.schedule_view);
        View viewForGradientDnsDTO = hasViews.internalFindViewById(R.id.first_action_view_2);
        View viewForPasswordRecovery = hasViews.internalFindViewById(R.id.second_action_view_2);
        View viewForCardSelected = hasViews.internalFindViewById(R.id.third_action_view);
        View viewForGradientCard1 = hasViews.internalFindViewById(R.id.fourth_action_view);
        if (viewForData != null) {
            ViewListeners.setOnClickListener(viewForData, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VoucherMailActivity_.this.Data();
                }
            });
        }

        if (viewForTextIcon != null) {
            ViewListeners.setOnClickListener(viewForTextIcon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VoucherMailActivity_.this.TextIconView();
                }
            });
        }

        if (viewForGradientDnsDTO != null) {
            ViewListeners.setOnClickListener(viewForGradientDnsDTO, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VoucherMailActivity_.this.GradientDnsDTO();
                }
            });
            int next = sideChannel + 107;
            theme = next % 128;
            int parity = next % 2;
        }

        if (viewForPasswordRecovery != null) {
            ViewListeners.setOnClickListener(viewForPasswordRecovery, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VoucherMailActivity_.this.PasswordRecovery();
                }
            });
            int next = sideChannel + 107;
            theme = next % 128;
            int parity = next % 2;
        }

        if (viewForCardSelected != null) {
            ViewListeners.setOnClickListener(viewForCardSelected, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VoucherMailActivity_.this.CardSelected();
                }
            });
            int next = sideChannel + 67;
            theme = next % 128;
            int parity = next % 2;
        }

        if (viewForGradientCard1 != null) {
            ViewListeners.setOnClickListener(viewForGradientCard1, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VoucherMailActivity_.this.GradientCard1();
                }
            });
        }

        // Called after every field and listener is in place, so it can rely on the bound views.
        this.GradientCard0();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int next = theme + 75;
        sideChannel = next % 128;
        int parity = next % 2;
        // The superclass state goes in first, then three fields under keys built by decode;
        // restoreState must read the same fields with keys from the same arguments.
        super.onSaveInstanceState(outState);
        char[] userKey = {};
        float minVolume = AudioTrack.getMinVolume();
        // The seed is the sign of the minimum track volume: 1 if positive, 0 if zero, -1 if
        // negative. The platform minimum is 0.0, which gives 0.
        outState.putParcelable(decode(userKey, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1).intern(), this.user);
        outState.putParcelable(decode(new char[]{},
                ExpandableListView.getPackedPositionChild(0L) + 1).intern(), this.authenticationResponse);
        outState.putParcelable(decode(new char[]{},
                AndroidCharacter.getMirror('0') - 48).intern(), this.managerContactDetailsForManager);
        int nextAfter = theme + 47;
        sideChannel = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 0 : 1) != 0) {
            return;
        }

        int length = ((Object[]) null).length;
    }

    private void restoreState(Bundle savedInstanceState) {
        // A null bundle means a first creation, so the fields keep their existing values.
        if (savedInstanceState == null) {
            int next = sideChannel + 75;
            theme = next % 128;
            int parity = next % 2;
            return;
        }

        this.user = savedInstanceState.getParcelable(decode(new char[]{}, -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
        char[] authenticationKey = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        this.authenticationResponse = savedInstanceState.getParcelable(decode(authenticationKey,
                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern());
        char[] managerKey = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        this.managerContactDetailsForManager = savedInstanceState.getParcelable(decode(managerKey,
                degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1).intern());
        int next = sideChannel + 37;
        theme = next % 128;
        int parity = next % 2;
    }

    @Override
    public void showLoadingDialog() {
        // Posting with zero delay runs the superclass dialog code on the UI thread even when
        // called from a background thread.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                // Goes through the private super wrapper; calling showLoadingDialog here would
                // reach this override and post again instead of showing the dialog.
                VoucherMailActivity_.callSuperShowLoadingDialog(VoucherMailActivity_.this);
            }
        }, 0L);
        int next = theme + 97;
        sideChannel = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        if (flag != 1) {
            ((VoucherMailActivity_) null).superHashCode();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Same pattern as showLoadingDialog: the hide runs later on the UI thread and reaches the
        // superclass version through a wrapper.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                VoucherMailActivity_.callSuperHideLoadingDialog(VoucherMailActivity_.this);
            }
        }, 0L);
        int next = sideChannel + 83;
        theme = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }

        int length = ((Object[]) null).length;
    }

    // Decodes an obfuscated string; the first four chars of the result serve as the XOR mask
    private static String decode(char[] encoded, int seed) {
        int next = theme + 27;
        sideChannel = next % 128;
        int parity = next % 2;
        // CharCipher produces a buffer whose first four chars act as a mask; only the chars after
        // them become the returned string.
        char[] decoded = CharCipher.decode(key, encoded, seed);
        int nextAfter = theme + 67;
        sideChannel = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        int index = 4;
        while (true) {
            if ((index < decoded.length ? 1 : 0) != 1) {
                return new String(decoded, 4, decoded.length - 4);
            }

            int step = sideChannel + 5;
            theme = step % 128;
            int stepParity = step % 2;
            // Each char is XORed with one of the four leading chars in rotation and with (index -
            // 4) * key cut to 16 bits. At index 4 the key term is 0, so only decoded[0] applies;
            // at index 5 decoded[1] and the low 16 bits of key apply.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * key);
            index++;
        }
    }

    private void superShowLoadingDialog() {
        // Private wrappers let the static helpers reach superclass behavior that this class
        // overrides.
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
