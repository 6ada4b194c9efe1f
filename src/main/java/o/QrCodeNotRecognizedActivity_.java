/*
 * A login form backed by a LoginAccountPresenter: it holds two masked text fields, a remember
 * switch, an animated users panel, a loading state and notices shown through a SnackbarBuilder.
 * User input, focus changes, clicks and lifecycle events go to the presenter, which calls back
 * through the Data view methods here to fill fields, recolor them, toggle loading and show or hide
 * notices. Private flags are shared between methods: connect marks an error notice as shown,
 * IconCompatParcelizer and write are passed to the presenter's access call, and
 * getInterfaceDescriptor marks that a user was attached. Several token screens are started with
 * request codes that onActivityResult sorts into branches. onAttach must store the context and
 * insertHiddenLayout must assign the SnackbarBuilder before any notice method runs.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.feature.itoken.itokensearch.ITokenSearchActivity;
import br.com.daldadex.ui.tooltip.Tooltip;

import java.util.List;
import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;
import android.app.Activity;

/**
 * A fragment that serves as the presenter's view, as the text-change target of the masked field,
 * and as the click listener of the popup menu built in showEnvironmentMenu.
 */
public class QrCodeNotRecognizedActivity_ extends BaseLoginFragment implements LoginAccountPresenter.Data, FieldTextChangeListener, android.widget.PopupMenu.OnMenuItemClickListener {
    // Step counters; their parity picks between branches, and some of those branches throw on purpose.
    private static int getNotifyChildrenChangedOptions = 1;
    // Key used by the string decoder CardSelected(char[], int).
    private static long getRoot = -4403888511922181107L;
    /**
     * The second step counter. Nearly every method adds a constant to one counter and stores the
     * result modulo 128 in the other, so both stay within 0..127; for example, 1 + 59 = 60 stores
     * 60.
     */
    private static int isConnected;
    /**
     * Footer whose help action is wired in insertHiddenLayout to set a pending action.
     */
    br.com.daldadex.pf.ui.view.login.FooterView BaseActivity;
    TextView CardListActivity;
    TextView CardSelected;
    TextView actionText;
    /**
     * Switch checked or unchecked by setFields.
     */
    androidx.appcompat.widget.SwitchCompat optionSwitch;
    /**
     * Application object that holds the pending error flag, the pending action text and the
     * selected environment across screens.
     */
    protected CustomApplication GradientCard1;
    RelativeLayout snackbarAnchor;
    br.com.daldadex.pf.ui.view.custom.redesign.TextIconView INotificationSideChannel;
    TextView detailText;
    View lollipopOnlyView;
    /**
     * Overlay made visible while the users panel slides in, and hidden only when the slide-out
     * animation ends.
     */
    RelativeLayout animationOverlay;
    /**
     * Flag passed to the presenter as the first argument of access; setTokenChecked,
     * onActivityResult, setPendingAction and disconnect change it.
     */
    private boolean IconCompatParcelizer;
    br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView NotLoggedActivity;
    ImageView PasswordRecovery;
    LinearLayout PasswordRecoveryOfflineParameters;
    RelativeLayout PasswordRecoveryParameters;
    /**
     * Recycler returned to the presenter by getUsersList.
     */
    RecyclerView PasswordRecoveryTheme;
    /**
     * Button whose text updatePhonesText picks from the selected environment.
     */
    Button Phones;
    LinearLayout RecoveryActivity;
    /**
     * Context stored by onAttach and read for TalkBack checks and for converting dip to pixels in
     * the layout listener.
     */
    private Context RemoteActionCompatParcelizer;
    /**
     * Presenter that receives the form events and lifecycle calls.
     */
    LoginAccountPresenter showContextMenuForChild;
    RelativeLayout asBinder;
    /**
     * First input field, read and written by getAgency and setAgency; it also serves as the anchor
     * for the error notice.
     */
    br.com.daldadex.pf.ui.view.custom.redesign.CustomMaterialEditText asInterface;
    /**
     * Progress view shown by asBinder and hidden by hideLoading.
     */
    br.com.daldadex.pf.ui.view.custom.ProgressBarView cancel;
    TextView cancelAll;
    /**
     * True while the error notice from showErrorNotice is up; hideErrorNotice clears it. While it
     * is true, focus changes are not forwarded to the presenter, and onActivityResult posts no
     * extra notice.
     */
    private boolean connect;
    /**
     * String stored by GradientCard0; when it or getExtras is non-empty, onAccessAction uses the
     * three-argument access call.
     */
    private String disconnect;
    View getDefaultImpl;
    /**
     * Read only by onAccessAction, together with disconnect, to pick the access call.
     */
    private String getExtras;
    /**
     * Set to true by setUser only when a non-null user is attached; it stops onActivityResult from
     * posting the delayed notice.
     */
    private boolean getInterfaceDescriptor;
    /**
     * View that the error notice anchors to, set to the first field in insertHiddenLayout.
     */
    private View getItem;
    /**
     * Notice builder assigned in insertHiddenLayout; the notice methods use slot 0 for error and
     * action notices and slot 2 for the pending-error notice.
     */
    private SnackbarBuilder updateCheckedName;
    /**
     * Second input field, masked in insertHiddenLayout and read and written by getAccount and
     * setAccount.
     */
    br.com.daldadex.pf.ui.view.custom.redesign.CustomMaterialEditText notify;
    /**
     * Users panel container that the slide animations move; it also carries the spoken summary of
     * the user.
     */
    RelativeLayout onTransact;
    /**
     * Hint tooltip shown by showHint and hidden by setTextAccentColor or before an error notice.
     */
    Tooltip read;
    RelativeLayout setDefaultImpl;
    LinearLayout setTextAccentColor;
    /**
     * Background view recolored together with both fields by cancel and showFieldsNormal.
     */
    View valueOf;
    /**
     * Loading container shown by asBinder and hidden by hideLoading.
     */
    RelativeLayout values;
    /**
     * Pending-action flag: setPendingAction sets it, onActivityResult clears it in the token
     * branch, and onAccessAction passes it to the two-argument access call.
     */
    private boolean write;

    // Used by the anonymous callbacks below.
    static void getSessionTokenAndShow(QrCodeNotRecognizedActivity_ activity) {
        int step = getNotifyChildrenChangedOptions + 59;
        isConnected = step % 128;
        boolean odd = step % 2 != 0;
        activity.getServiceComponent();
        if (odd) {
            int trap = 45 / 0;
        }
    }

    /**
     * Static bridge used by the footer help callback to reach the private setPendingAction.
     */
    static void callSetPendingAction(QrCodeNotRecognizedActivity_ activity, String message) {
        int step = getNotifyChildrenChangedOptions + 17;
        isConnected = step % 128;
        activity.setPendingAction(message);
        int nextStep = isConnected + 83;
        getNotifyChildrenChangedOptions = nextStep % 128;
    }

    /**
     * Returns the notice builder to the delayed pending-error Runnable; it is null if
     * insertHiddenLayout has not run yet.
     */
    static SnackbarBuilder serviceComponentOf(QrCodeNotRecognizedActivity_ activity) {
        int step = isConnected + 19;
        getNotifyChildrenChangedOptions = step % 128;
        SnackbarBuilder component = activity.updateCheckedName;
        int nextStep = getNotifyChildrenChangedOptions + 43;
        isConnected = nextStep % 128;
        return component;
    }

    /**
     * Returns the context that onAttach stored, so the layout listener can convert dip to pixels.
     */
    static Context contextOf(QrCodeNotRecognizedActivity_ activity) {
        int step = isConnected + 17;
        getNotifyChildrenChangedOptions = step % 128;
        Context context = activity.RemoteActionCompatParcelizer;
        if (step % 2 == 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
        int nextStep = getNotifyChildrenChangedOptions + 71;
        isConnected = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return context;
    }

    /**
     * Lets the one-shot layout listener reach the private observer lookup so that it can
     * unregister itself.
     */
    static ViewTreeObserver viewTreeObserverOf(QrCodeNotRecognizedActivity_ activity, View view) {
        int step = isConnected + 13;
        getNotifyChildrenChangedOptions = step % 128;
        ViewTreeObserver observer = activity.getViewTreeObserver(view);
        if (step % 2 == 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
        return observer;
    }

    /**
     * The presenter's start runs after the base class has started; onStop pairs it with cancel.
     */
    @Override
    public void onStart() {
        int step = getNotifyChildrenChangedOptions + 19;
        isConnected = step % 128;
        super.onStart();
        this.showContextMenuForChild.start();
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        int nextStep = isConnected + 35;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
    }

    /**
     * Any pending error notice is scheduled before the presenter's values() runs for the resumed
     * screen.
     */
    @Override
    public void onResume() {
        int step = isConnected + 105;
        getNotifyChildrenChangedOptions = step % 128;
        super.onResume();
        showPendingError();
        this.showContextMenuForChild.values();
        if (step % 2 == 0) {
            int trap = 8 / 0;
        }
        int nextStep = isConnected + 121;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 10 / 0;
        }
    }

    /**
     * The presenter's cancel mirrors the start call made in onStart.
     */
    @Override
    public void onStop() {
        int step = isConnected + 27;
        getNotifyChildrenChangedOptions = step % 128;
        super.onStop();
        this.showContextMenuForChild.cancel();
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        int nextStep = isConnected + 11;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Wires the views after they are bound. It must run before any notice method, because it is
     * where the notice builder field is first assigned.
     */
    void insertHiddenLayout() {
        this.updateCheckedName = SnackbarBuilder.getInstance();
        // Error notices anchor to the first field, whose focus is then cleared so that no field
        // starts focused.
        this.getItem = this.asInterface;
        this.asInterface.clearFocus();
        // Masks the second field with a decoded pattern, validates it with AccountNumberValidator,
        // and forwards each change back to this fragment as a FieldTextChangeListener. Thread
        // priorities range from -20 to 19, so the shifted sum is 0 and the offset is 1.
        this.notify.addTextChangedListener(new support.MaskWatcher.Builder()
                .mask(CardSelected(new char[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern())
                .navigation(AccountNumberValidator.getInstance())
                .listener(MaskChangeForwarder.forward(this.notify, this)).build());
        // One IME key listener is shared by both fields, so the presenter receives key events from
        // either field in the same way.
        br.com.daldadex.pf.ui.view.custom.redesign.CustomMaterialEditText.KeyImeListener keyImeListener = new br.com.daldadex.pf.ui.view.custom.redesign.CustomMaterialEditText.KeyImeListener() {
            @Override
            public void onKeyPreIme(int i, KeyEvent keyEvent) {
                QrCodeNotRecognizedActivity_.this.showContextMenuForChild.onKeyPreIme(i);
            }
        };
        this.asInterface.setKeyImeChangeListener(keyImeListener);
        this.notify.setKeyImeChangeListener(keyImeListener);
        // Below API 21 the lollipop-only view is hidden.
        if (Build.VERSION.SDK_INT < 21) {
            int step = getNotifyChildrenChangedOptions + 79;
            isConnected = step % 128;
            if (step % 2 == 0) {
                this.lollipopOnlyView.setVisibility(View.GONE);
            } else {
                this.lollipopOnlyView.setVisibility(22);
            }
        }
        // Registers a one-shot layout listener that sets the top margin of the image.
        connect();
        // The value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip this view.
        ViewCompat.setImportantForAccessibility(this.lollipopOnlyView, 2);
        // Applies the clickable accessibility delegate to five tappable views.
        isConnected();
        AccessibilityUtils.INSTANCE.setButtonRole(this.setDefaultImpl);
        // The footer's help action turns into a pending action keyed by a help-menu category,
        // which also shows a notice.
        this.BaseActivity.setCallback(new br.com.daldadex.pf.ui.view.login.FooterView.FooterCallback() {
            @Override
            public void onHelpAction() {
                QrCodeNotRecognizedActivity_.callSetPendingAction(QrCodeNotRecognizedActivity_.this,
                        HomeMenuCategory.WHATSAPP_NOVA.getKey());
            }
        });
        // The step counter advances once more after all the views are wired.
        int nextStep = isConnected + 69;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 27 / 0;
        }
    }

    /**
     * Waits for a layout pass where the fragment view is taller than 480 px, then sets a 48 dip
     * top margin on the image and unregisters the listener. If the view is 480 px or shorter, the
     * listener stays registered and checks again on each later layout; at a density of 2.0 the
     * margin is 96 px.
     */
    private void connect() {
        getViewTreeObserver(this.PasswordRecovery).addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (QrCodeNotRecognizedActivity_.this.getView() != null
                        && QrCodeNotRecognizedActivity_.this.getView().getHeight() > 480) {
                    ((RelativeLayout.LayoutParams) QrCodeNotRecognizedActivity_.this.PasswordRecovery.getLayoutParams())
                            .setMargins(0, (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 48.0F,
                                    contextOf(QrCodeNotRecognizedActivity_.this).getResources().getDisplayMetrics()), 0, 0);
                    QrCodeNotRecognizedActivity_ activity = QrCodeNotRecognizedActivity_.this;
                    viewTreeObserverOf(activity, activity.PasswordRecovery).removeOnGlobalLayoutListener(this);
                }
            }
        });
        int step = getNotifyChildrenChangedOptions + 69;
        isConnected = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Plain lookup of the view's observer, also used by viewTreeObserverOf.
     */
    private ViewTreeObserver getViewTreeObserver(View view) {
        int step = getNotifyChildrenChangedOptions + 63;
        isConnected = step % 128;
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        int nextStep = isConnected + 119;
        getNotifyChildrenChangedOptions = nextStep % 128;
        return viewTreeObserver;
    }

    /**
     * Maps environment codes 0 to 12 to a button text. Codes outside that range leave the text
     * unchanged. The mapping is not in order: for example, 4 selects text_7 and 12 selects text_5.
     */
    private void updatePhonesText() {
        int step = isConnected + 119;
        getNotifyChildrenChangedOptions = step % 128;
        switch (CustomApplication.getEnvironment()) {
            case 0:
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text));
                return;
            case 1:
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_2));
                return;
            case 2:
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_3));
                return;
            case 3:
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_4));
                return;
            case 4:
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_7));
                return;
            case 5: {
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_12));
                int caseStep = isConnected + 69;
                getNotifyChildrenChangedOptions = caseStep % 128;
                return;
            }
            case 6:
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_13));
                return;
            case 7:
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_14));
                return;
            case 8:
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_9));
                return;
            case 9:
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_10));
                return;
            case 10:
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_11));
                return;
            case 11: {
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_8));
                int caseStep = getNotifyChildrenChangedOptions + 69;
                isConnected = caseStep % 128;
                return;
            }
            case 12:
                this.Phones.setText(getResources().getString(R.string.qr_code_not_recognized_activity_text_5));
                return;
            default:
                return;
        }
    }

    /**
     * Fills both fields and the switch, then moves accessibility focus to the first field so that
     * TalkBack reads it first.
     */
    public void setFields(String firstText, String secondText, boolean checked) {
        int step = isConnected + 19;
        getNotifyChildrenChangedOptions = step % 128;
        this.asInterface.setText(firstText);
        this.notify.setText(secondText);
        this.optionSwitch.setChecked(checked);
        AccessibilityUtils.focus(this.asInterface);
        int nextStep = getNotifyChildrenChangedOptions + 5;
        isConnected = nextStep % 128;
    }

    /**
     * The presenter starts and attaches this view even when the user is null; only a non-null user
     * sets the flag that suppresses the delayed notice in onActivityResult.
     */
    public void setUser(br.com.daldadex.pf.model.User user) {
        int step = isConnected + 97;
        getNotifyChildrenChangedOptions = step % 128;
        this.showContextMenuForChild.start();
        this.showContextMenuForChild.attach(this, user);
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        if (user == null) {
            return;
        }
        int nextStep = getNotifyChildrenChangedOptions + 109;
        isConnected = nextStep % 128;
        this.getInterfaceDescriptor = true;
    }

    /**
     * Asks the host activity to reapply its theme.
     */
    void setDefaultImpl() {
        int step = isConnected + 27;
        getNotifyChildrenChangedOptions = step % 128;
        baseActivity().setTheme();
        int nextStep = isConnected + 91;
        getNotifyChildrenChangedOptions = nextStep % 128;
    }

    /**
     * Operation keys come straight from the presenter.
     */
    @Override
    public List<String> getOpKeys() {
        int step = isConnected + 13;
        getNotifyChildrenChangedOptions = step % 128;
        List<String> opKeys = this.showContextMenuForChild.getOpKeys();
        int nextStep = isConnected + 99;
        getNotifyChildrenChangedOptions = nextStep % 128;
        return opKeys;
    }

    /**
     * Reports a fixed screen name for analytics.
     */
    @Override
    public String gaScreenName() {
        int step = getNotifyChildrenChangedOptions + 109;
        isConnected = step % 128;
        String screenName = ScreenName.LOGIN_USER_FRAGMENT.getValue();
        int nextStep = getNotifyChildrenChangedOptions + 87;
        isConnected = nextStep % 128;
        return screenName;
    }

    /**
     * Sets a content description that spells the characters so TalkBack reads them one by one,
     * then tells the presenter about the change. A null sequence would throw on toString.
     */
    void onAgencyTextChanged(CharSequence charSequence, TextView textView) {
        int step = isConnected + 31;
        getNotifyChildrenChangedOptions = step % 128;
        textView.setContentDescription(getString(R.string.qr_code_not_recognized_activity_content_description_2, SpeechFormatter.spell(charSequence.toString())));
        this.showContextMenuForChild.onAgencyChanged(charSequence);
    }

    /**
     * Same as onAgencyTextChanged, but for the second field and the presenter's account callback.
     */
    @Override
    public void show(CharSequence charSequence, TextView textView) {
        int step = getNotifyChildrenChangedOptions + 49;
        isConnected = step % 128;
        textView.setContentDescription(getString(R.string.qr_code_not_recognized_activity_content_description, SpeechFormatter.spell(charSequence.toString())));
        this.showContextMenuForChild.onAccountChanged(charSequence);
        int nextStep = getNotifyChildrenChangedOptions + 31;
        isConnected = nextStep % 128;
    }

    /**
     * The presenter learns of focus changes only while no error notice is up. With TalkBack on and
     * non-empty text, the cursor is moved to the end after 300 ms, presumably so it takes effect
     * after the focus change settles.
     */
    void onAgencyFocusChanged(boolean active) {
        if (!this.connect) {
            int step = getNotifyChildrenChangedOptions + 101;
            isConnected = step % 128;
            this.showContextMenuForChild.onAgencyFocusChanged(active);
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        }
        if (AccessibilityUtils.isTalkBackEnabled(this.RemoteActionCompatParcelizer) && this.asInterface.getText() != null) {
            int step = isConnected + 93;
            getNotifyChildrenChangedOptions = step % 128;
            // The getText null check before this condition guards the toString call.
            if (this.asInterface.getText().toString().length() > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        QrCodeNotRecognizedActivity_.this.asInterface.setSelection(QrCodeNotRecognizedActivity_.this.asInterface.getText().length());
                    }
                }, 300L);
            }
        }
    }

    /**
     * Same pattern as onAgencyFocusChanged, but for the second field; the delayed Runnable also
     * checks that the field is still set.
     */
    void onAccountFocusChanged(boolean active) {
        int step = getNotifyChildrenChangedOptions + 111;
        isConnected = step % 128;
        if (!this.connect) {
            int presenterStep = isConnected + 103;
            getNotifyChildrenChangedOptions = presenterStep % 128;
            this.showContextMenuForChild.onAccountFocusChanged(active);
            if (presenterStep % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }
        if (AccessibilityUtils.isTalkBackEnabled(this.RemoteActionCompatParcelizer)) {
            int selectionStep = isConnected + 59;
            getNotifyChildrenChangedOptions = selectionStep % 128;
            if (this.notify.getText() != null && this.notify.getText().toString().length() > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (QrCodeNotRecognizedActivity_.this.notify != null) {
                            QrCodeNotRecognizedActivity_.this.notify.setSelection(QrCodeNotRecognizedActivity_.this.notify.getText().length());
                        }
                    }
                }, 300L);
            }
        }
        int lastStep = getNotifyChildrenChangedOptions + 85;
        isConnected = lastStep % 128;
    }

    /**
     * Forwards a field click to the presenter.
     */
    void write() {
        int step = getNotifyChildrenChangedOptions + 69;
        isConnected = step % 128;
        this.showContextMenuForChild.onFieldClicked();
        int nextStep = isConnected + 31;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 17 / 0;
        }
    }

    /**
     * Forwards a click on the user summary to the presenter.
     */
    void onUserSummaryClicked() {
        int step = isConnected + 29;
        getNotifyChildrenChangedOptions = step % 128;
        this.showContextMenuForChild.onUserSummaryClicked();
        int nextStep = isConnected + 113;
        getNotifyChildrenChangedOptions = nextStep % 128;
    }

    /**
     * Hides the users panel and tracks the not-logged home screen; getItem does the same.
     */
    public void getInterfaceDescriptor() {
        int step = isConnected + 43;
        getNotifyChildrenChangedOptions = step % 128;
        hideUsersPanel();
        trackPage(support.AnalyticsScreen.HOME_NOT_LOGGED);
        if (step % 2 == 0) {
            int trap = 47 / 0;
        }
        int nextStep = isConnected + 109;
        getNotifyChildrenChangedOptions = nextStep % 128;
    }

    /**
     * Same effect as getInterfaceDescriptor: the panel slides out and the page is tracked.
     */
    public void getItem() {
        int step = isConnected + 25;
        getNotifyChildrenChangedOptions = step % 128;
        hideUsersPanel();
        trackPage(support.AnalyticsScreen.HOME_NOT_LOGGED);
        int nextStep = getNotifyChildrenChangedOptions + 27;
        isConnected = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Only when both getExtras and disconnect are
     * empty does the call use the token and pending-action flags; otherwise both strings go to the
     * three-argument access call. For example, a disconnect of "x" with a null getExtras takes the
     * three-argument call with null as the first string.
     */
    public void onAccessAction() {
        if (TextUtils.isEmpty(this.getExtras)) {
            int step = getNotifyChildrenChangedOptions + 45;
            isConnected = step % 128;
            if (TextUtils.isEmpty(this.disconnect)) {
                int nextStep = getNotifyChildrenChangedOptions + 123;
                isConnected = nextStep % 128;
                this.showContextMenuForChild.access(this.IconCompatParcelizer, this.write);
                return;
            }
        }
        this.showContextMenuForChild.access(this.IconCompatParcelizer, this.getExtras, this.disconnect);
        int lastStep = getNotifyChildrenChangedOptions + 37;
        isConnected = lastStep % 128;
    }

    /**
     * Forwards the remember-user switch state to the presenter.
     */
    void onRememberUserChanged(boolean active) {
        int step = getNotifyChildrenChangedOptions + 65;
        isConnected = step % 128;
        this.showContextMenuForChild.setRememberUser(active);
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        int nextStep = isConnected + 85;
        getNotifyChildrenChangedOptions = nextStep % 128;
    }

    /**
     * Shows the overlay, then slides the panel in and fades the second view in over 500 ms.
     * setFillAfter keeps both views at their end state after the animation.
     */
    public void getDefaultImpl() {
        int step = isConnected + 97;
        getNotifyChildrenChangedOptions = step % 128;
        this.animationOverlay.setVisibility(View.VISIBLE);
        Animation loadAnimation = android.view.animation.AnimationUtils.loadAnimation(baseActivity(), R.anim.qr_code_not_recognized_activity_anim);
        loadAnimation.setDuration(500L);
        loadAnimation.setFillAfter(true);
        this.onTransact.startAnimation(loadAnimation);
        Animation loadAnimation2 = android.view.animation.AnimationUtils.loadAnimation(baseActivity(), br.com.daldadex.sdk.android.virtualcard.R.anim.fade_in);
        loadAnimation2.setDuration(500L);
        loadAnimation2.setFillAfter(true);
        this.getDefaultImpl.startAnimation(loadAnimation2);
        int nextStep = getNotifyChildrenChangedOptions + 97;
        isConnected = nextStep % 128;
    }

    /**
     * Reverses getDefaultImpl. The listener keeps the overlay visible while the panel slides out
     * and hides it only at the end.
     */
    public void onTransact() {
        Animation loadAnimation = android.view.animation.AnimationUtils.loadAnimation(baseActivity(), R.anim.qr_code_not_recognized_activity_anim_2);
        loadAnimation.setDuration(500L);
        loadAnimation.setFillAfter(true);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                QrCodeNotRecognizedActivity_.this.animationOverlay.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                QrCodeNotRecognizedActivity_.this.animationOverlay.setVisibility(View.VISIBLE);
            }
        });
        this.onTransact.startAnimation(loadAnimation);
        Animation loadAnimation2 = android.view.animation.AnimationUtils.loadAnimation(baseActivity(), br.com.daldadex.sdk.android.virtualcard.R.anim.fade_out);
        loadAnimation2.setDuration(500L);
        loadAnimation2.setFillAfter(true);
        this.getDefaultImpl.startAnimation(loadAnimation2);
        int step = getNotifyChildrenChangedOptions + 107;
        isConnected = step % 128;
    }

    @Override
    public void values() {
        int step = getNotifyChildrenChangedOptions + 89;
        isConnected = step % 128;
        NotificationItemView_.hideKeyboard(getActivity());
        if (step % 2 != 0) {
            int trap = 71 / 0;
        }
        int nextStep = isConnected + 97;
        getNotifyChildrenChangedOptions = nextStep % 128;
    }

    /**
     * Focuses the second field and places the cursor after its last character.
     */
    @Override
    public void focusAccount() {
        int step = isConnected + 81;
        getNotifyChildrenChangedOptions = step % 128;
        this.notify.requestFocus();
        this.notify.setSelection(this.notify.getText().length());
        int nextStep = isConnected + 119;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
    }

    /**
     * Marks both fields and the background with the error color from resources; showFieldsNormal
     * restores white.
     */
    @Override
    public void cancel() {
        int step = getNotifyChildrenChangedOptions + 69;
        isConnected = step % 128;
        setFieldColors(this.asInterface, R.color.qr_code_not_recognized_activity_background_color);
        setFieldColors(this.notify, R.color.qr_code_not_recognized_activity_background_color);
        this.valueOf.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.qr_code_not_recognized_activity_background_color));
        int nextStep = getNotifyChildrenChangedOptions + 123;
        isConnected = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 9 / 0;
        }
    }

    /**
     * Restores the white colors that cancel replaced.
     */
    @Override
    public void showFieldsNormal() {
        int step = isConnected + 21;
        getNotifyChildrenChangedOptions = step % 128;
        setFieldColors(this.asInterface, org.fenberex.dialmyapp.webview.R.color.white);
        setFieldColors(this.notify, org.fenberex.dialmyapp.webview.R.color.white);
        this.valueOf.setBackgroundColor(ContextCompat.getColor(getActivity(), org.fenberex.dialmyapp.webview.R.color.white));
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Hides any visible hint first. When no error notice is up, builds one in slot 0, anchored
     * above the first field, using the given message as both title and action text, or resource
     * fallbacks when it is null. It then marks connect and tracks an event. When a notice is
     * already up, nothing is rebuilt; with focusTooltip set, the view of the shown notice takes
     * focus.
     */
    @Override
    public void showErrorNotice(String message, boolean focusTooltip) {
        int step = getNotifyChildrenChangedOptions + 17;
        isConnected = step % 128;
        getSessionToken();
        if (step % 2 != 0) {
            int trap = 10 / 0;
        }
        if (!this.connect) {
            SnackbarBuilder.Notice selected = this.updateCheckedName.make(getActivity(), 0)
                    .anchor(this.getItem, SnackbarBuilder.Position.TOP)
                    .transition(SnackbarBuilder.Transition.NONE, 0L).title(null);
            String title;
            if (message != null) {
                title = message;
            } else {
                title = getString(R.string.qr_code_not_recognized_activity_title);
                int titleStep = getNotifyChildrenChangedOptions + 105;
                isConnected = titleStep % 128;
            }
            SnackbarBuilder.Notice shown = selected.message(title)
                    .actionText(message != null ? message : getString(R.string.qr_code_not_recognized_activity_string_2)).closeable(true)
                    .iconWithColor(R.layout.fragment_add_automatic_payment, true, ContextCompat.getColor(getContext(), R.color.operation_summary_on_transact));
            shown.setPriority((int) 2.1311674E09F);
            shown.show();
            // Setting connect makes a second call take the focus branch instead of stacking
            // another notice.
            this.connect = true;
            common.AnalyticsTracker.INSTANCE.trackEvent(getActivity(), new android.os.Bundle(),
                    support.AnalyticsScreen.HOME_NOT_LOGGED.getScreenName());
            return;
        }
        if (focusTooltip) {
            View tooltipView = this.updateCheckedName.shownView(0);
            if (tooltipView != null) {
                int focusStep = getNotifyChildrenChangedOptions + 31;
                isConnected = focusStep % 128;
                tooltipView.requestFocus();
                if (focusStep % 2 != 0) {
                    ((QrCodeNotRecognizedActivity_) null).superHashCode();
                }
            }
        }
    }

    /**
     * Clears connect so that the next showErrorNotice builds a fresh notice, and dismisses slot 0
     * after telling the presenter.
     */
    @Override
    public void hideErrorNotice() {
        int step = isConnected + 41;
        getNotifyChildrenChangedOptions = step % 128;
        this.showContextMenuForChild.onErrorNoticeHidden();
        this.updateCheckedName.dismiss(0);
        this.connect = false;
        int nextStep = isConnected + 3;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
    }

    /**
     * Dismisses slot 2, the slot the pending-error notice uses.
     */
    @Override
    public void valueOf() {
        int step = isConnected + 57;
        getNotifyChildrenChangedOptions = step % 128;
        this.updateCheckedName.dismiss(2);
        int nextStep = getNotifyChildrenChangedOptions + 5;
        isConnected = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 72 / 0;
        }
    }

    /**
     * Shows the loading views, clears the access label and disables the access button until
     * hideLoading runs.
     */
    @Override
    public void asBinder() {
        int step = isConnected + 67;
        getNotifyChildrenChangedOptions = step % 128;
        if (step % 2 == 0) {
            this.values.setVisibility(1);
            this.cancel.setVisibility(1);
        } else {
            this.values.setVisibility(View.VISIBLE);
            this.cancel.setVisibility(View.VISIBLE);
        }
        this.actionText.setText("");
        disableAccessButton();
    }

    /**
     * Undoes asBinder: it hides the loading views, restores the access label and enables the
     * button again.
     */
    @Override
    public void hideLoading() {
        int step = getNotifyChildrenChangedOptions + 125;
        isConnected = step % 128;
        this.values.setVisibility(View.GONE);
        this.cancel.setVisibility(View.INVISIBLE);
        this.actionText.setText(R.string.qr_code_not_recognized_activity_text_6);
        enableAccessButton();
        int nextStep = getNotifyChildrenChangedOptions + 61;
        isConnected = nextStep % 128;
    }

    /**
     * The enabled color depends on the tablet boolean resource; the container is enabled as well,
     * so both take taps again.
     */
    @Override
    public void enableAccessButton() {
        this.actionText.setEnabled(true);
        if (getResources().getBoolean(R.bool.slider_token_view_is_tablet)) {
            int step = isConnected + 113;
            getNotifyChildrenChangedOptions = step % 128;
            this.actionText.setTextColor(ContextCompat.getColor(getContext(), R.color.qr_code_not_recognized_activity_text_color));
            if (step % 2 == 0) {
                ((QrCodeNotRecognizedActivity_) null).superHashCode();
            }
        } else {
            this.actionText.setTextColor(ContextCompat.getColor(getContext(), R.color.date_picker_view_simulate_accent_color));
            int step = getNotifyChildrenChangedOptions + 105;
            isConnected = step % 128;
        }
        this.PasswordRecoveryParameters.setEnabled(true);
    }

    /**
     * Disables the label and its container and greys the text with the disabled color.
     */
    @Override
    public void disableAccessButton() {
        int step = getNotifyChildrenChangedOptions + 35;
        isConnected = step % 128;
        this.actionText.setEnabled(false);
        this.actionText.setTextColor(ContextCompat.getColor(getContext(), R.color.qr_code_not_recognized_activity_text_color_2));
        this.PasswordRecoveryParameters.setEnabled(false);
        int nextStep = getNotifyChildrenChangedOptions + 39;
        isConnected = nextStep % 128;
    }

    /**
     * Returns the current text of the first field; a null Editable would throw here.
     */
    @Override
    public String getAgency() {
        int step = getNotifyChildrenChangedOptions + 37;
        isConnected = step % 128;
        String text = this.asInterface.getText().toString();
        if (step % 2 != 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
        int nextStep = isConnected + 101;
        getNotifyChildrenChangedOptions = nextStep % 128;
        return text;
    }

    /**
     * Replaces the text of the first field.
     */
    @Override
    public void setAgency(String text) {
        int step = getNotifyChildrenChangedOptions + 91;
        isConnected = step % 128;
        this.asInterface.setText(text);
        if (step % 2 != 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
        int nextStep = isConnected + 93;
        getNotifyChildrenChangedOptions = nextStep % 128;
    }

    /**
     * Returns the current text of the second field.
     */
    @Override
    public String getAccount() {
        int step = isConnected + 67;
        getNotifyChildrenChangedOptions = step % 128;
        String text = this.notify.getText().toString();
        int nextStep = isConnected + 69;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
        return text;
    }

    /**
     * Replaces the text of the second field.
     */
    @Override
    public void setAccount(String text) {
        int step = getNotifyChildrenChangedOptions + 79;
        isConnected = step % 128;
        this.notify.setText(text);
        int nextStep = getNotifyChildrenChangedOptions + 39;
        isConnected = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Shows the two cleaned values as labeled texts. It then builds one spoken description for the
     * panel from two labels, decoded separators, the first value and the spelled digits of the
     * second value. With TalkBack on, the summary view is also marked as a button.
     */
    @Override
    public void showUserSummary(String primaryText, String secondaryText) {
        this.cancelAll.setText(getResources().getString(R.string.i_filter_set_text_2, TextFormatter.clean(primaryText)));
        this.detailText.setText(getResources().getString(R.string.i_filter_set_text, TextFormatter.clean(secondaryText)));
        String string = getString(R.string.qr_code_not_recognized_activity_string,
                getString(R.string.i_filter_set_decode_string_2) + CardSelected(new char[]{}, -TextUtils.indexOf("", '0', 0)).intern()
                        + TextFormatter.clean(primaryText),
                getString(R.string.i_filter_set_decode_string) + CardSelected(new char[]{}, 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()
                        + SpeechFormatter.spell(TextFormatter.digitsOnly(secondaryText)));
        this.onTransact.setContentDescription(string);
        if (AccessibilityUtils.isTalkBackEnabled(getActivity())) {
            int step = isConnected + 49;
            getNotifyChildrenChangedOptions = step % 128;
            if (step % 2 != 0) {
                this.onTransact.setFocusable(true);
                this.onTransact.setFocusableInTouchMode(true);
            } else {
                this.onTransact.setFocusable(false);
                this.onTransact.setFocusableInTouchMode(false);
            }
            AccessibilityUtils.INSTANCE.markAsButton(this.INotificationSideChannel);
        }
        int nextStep = getNotifyChildrenChangedOptions + 79;
        isConnected = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 5 / 0;
        }
    }

    /**
     * Hands the presenter the recycler that lists stored users.
     */
    @Override
    public RecyclerView getUsersList() {
        int step = isConnected + 93;
        getNotifyChildrenChangedOptions = step % 128;
        RecyclerView recyclerView = this.PasswordRecoveryTheme;
        if (step % 2 == 0) {
            int trap = 46 / 0;
        }
        int nextStep = isConnected + 91;
        getNotifyChildrenChangedOptions = nextStep % 128;
        return recyclerView;
    }

    /**
     * With TalkBack on, the value 4 (NO_HIDE_DESCENDANTS) hides the content behind the panel from
     * screen readers. The panel then slides in and the chooser page is tracked.
     */
    @Override
    public void showUsersPanel() {
        int step = isConnected + 53;
        getNotifyChildrenChangedOptions = step % 128;
        if (step % 2 == 0) {
            AccessibilityUtils.isTalkBackEnabled(getContext());
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
        if (AccessibilityUtils.isTalkBackEnabled(getContext())) {
            ViewCompat.setImportantForAccessibility(this.asBinder, 4);
            int nextStep = getNotifyChildrenChangedOptions + 11;
            isConnected = nextStep % 128;
        }
        getDefaultImpl();
        trackPage(support.AnalyticsScreen.CHOOSE_NAME);
    }

    /**
     * With TalkBack on, restores the accessibility setting of the content behind the panel, then
     * slides the panel out.
     */
    @Override
    public void hideUsersPanel() {
        int step = isConnected + 35;
        getNotifyChildrenChangedOptions = step % 128;
        if (AccessibilityUtils.isTalkBackEnabled(getContext())) {
            int nextStep = isConnected + 53;
            getNotifyChildrenChangedOptions = nextStep % 128;
            if (nextStep % 2 == 0) {
                ViewCompat.setImportantForAccessibility(this.asBinder, 3);
            } else {
                ViewCompat.setImportantForAccessibility(this.asBinder, 2);
            }
        }
        onTransact();
        int lastStep = getNotifyChildrenChangedOptions + 37;
        isConnected = lastStep % 128;
    }

    /**
     * Runs on each resume. If the application flagged an error, slot 2 is cleared and a new slot 2
     * notice is posted after one second. The flag is cleared at once so a later resume does not
     * repeat it, and the isAdded check skips the notice if the fragment left in the meantime.
     */
    public void showPendingError() {
        int step = getNotifyChildrenChangedOptions + 15;
        isConnected = step % 128;
        if (GradientCard1.hasPendingError()) {
            valueOf();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (QrCodeNotRecognizedActivity_.this.isAdded()) {
                        SnackbarBuilder.Notice selected = serviceComponentOf(QrCodeNotRecognizedActivity_.this)
                                .make(QrCodeNotRecognizedActivity_.this.getActivity(), 2)
                                .anchor(QrCodeNotRecognizedActivity_.this.snackbarAnchor, SnackbarBuilder.Position.TOP_CENTER)
                                .transition(SnackbarBuilder.Transition.NONE, 0L).title(null)
                                .message(QrCodeNotRecognizedActivity_.this.getString(R.string.search_swift_code_activity_error))
                                .closeable(true).icon(R.layout.activity_qr_code_not_recognized, true);
                        selected.setPriority(50);
                        selected.show();
                        common.AnalyticsTracker.INSTANCE.trackEvent(QrCodeNotRecognizedActivity_.this.getActivity(),
                                new android.os.Bundle(), support.AnalyticsScreen.HOME_NOT_LOGGED.getScreenName());
                    }
                }
            }, 1000L);
            GradientCard1.setPendingError(false);
        }
        int nextStep = isConnected + 15;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Returns the fragment's root view, which is null before the view is created.
     */
    @Override
    public View getRootView() {
        int step = isConnected + 47;
        getNotifyChildrenChangedOptions = step % 128;
        View view = getView();
        int nextStep = isConnected + 69;
        getNotifyChildrenChangedOptions = nextStep % 128;
        return view;
    }

    /**
     * Shows the hint tooltip with the given text; setClickable(false) stops the tooltip from
     * taking taps.
     */
    @Override
    public void showHint(String text) {
        int step = isConnected + 7;
        getNotifyChildrenChangedOptions = step % 128;
        this.read.setVisibility(View.VISIBLE);
        this.read.setClickable(false);
        this.read.setText(text);
        int nextStep = isConnected + 85;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 76 / 0;
        }
    }

    /**
     * Hides the hint tooltip.
     */
    @Override
    public void setTextAccentColor() {
        int step = isConnected + 31;
        getNotifyChildrenChangedOptions = step % 128;
        if (step % 2 == 0) {
            this.read.setVisibility(63);
        } else {
            this.read.setVisibility(View.GONE);
        }
        int nextStep = getNotifyChildrenChangedOptions + 99;
        isConnected = nextStep % 128;
    }

    /**
     * Makes the hint visible again and keeps its last text.
     */
    @Override
    public void showHintAgain() {
        int step = getNotifyChildrenChangedOptions + 95;
        isConnected = step % 128;
        this.read.setVisibility(View.VISIBLE);
        int nextStep = getNotifyChildrenChangedOptions + 125;
        isConnected = nextStep % 128;
    }

    /**
     * Shows the view held in the CardSelected field; the method has the same name as the getExtras
     * field.
     */
    public void getExtras() {
        int step = getNotifyChildrenChangedOptions + 7;
        isConnected = step % 128;
        if (step % 2 != 0) {
            this.CardSelected.setVisibility(1);
            return;
        }
        this.CardSelected.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the host activity; a detached fragment would throw here because getActivity returns
     * null.
     */
    void asInterface() {
        int step = getNotifyChildrenChangedOptions + 19;
        isConnected = step % 128;
        getActivity().finish();
        if (step % 2 != 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
    }

    /**
     * Applies one resource color to every colored part of the field: hint, floating label, text,
     * primary, error and underline.
     */
    private void setFieldColors(br.com.daldadex.widgets.material.MaterialEditText editText, int colorRes) {
        int step = getNotifyChildrenChangedOptions + 65;
        isConnected = step % 128;
        editText.setHintTextColor(ContextCompat.getColor(getActivity(), colorRes));
        editText.setFloatingLabelTextColor(ContextCompat.getColor(getActivity(), colorRes));
        editText.setMetHintTextColor(ContextCompat.getColor(getActivity(), colorRes));
        editText.setPrimaryColor(ContextCompat.getColor(getActivity(), colorRes));
        editText.setMetTextColor(ContextCompat.getColor(getActivity(), colorRes));
        editText.setErrorColor(ContextCompat.getColor(getActivity(), colorRes));
        editText.setUnderlineColor(ContextCompat.getColor(getActivity(), colorRes));
        int nextStep = getNotifyChildrenChangedOptions + 23;
        isConnected = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
    }

    /**
     * Clears the pending action, hides the user list, hides the keyboard and clears both fields
     * through the presenter.
     */
    public void read() {
        int step = isConnected + 47;
        getNotifyChildrenChangedOptions = step % 128;
        GradientCard1.setPendingAction((java.lang.String) null);
        this.showContextMenuForChild.hideUsers();
        NotificationItemView_.hideKeyboard(getActivity());
        this.showContextMenuForChild.clearFields();
        if (step % 2 == 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
        int nextStep = isConnected + 35;
        getNotifyChildrenChangedOptions = nextStep % 128;
    }

    /**
     * Request code 1006 lands in the token branch of onActivityResult.
     */
    @Override
    public void startITokenForResult() {
        int step = isConnected + 11;
        getNotifyChildrenChangedOptions = step % 128;
        br.com.daldadex.pf.ui.activity.ITokenAndQRCodeActivity_.intent(getContext()).fromLogin(true).startForResult(1006);
        int nextStep = getNotifyChildrenChangedOptions + 35;
        isConnected = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * The presenter is told before the token screen starts.
     */
    @Override
    public void startITokenWithUser() {
        int step = getNotifyChildrenChangedOptions + 123;
        isConnected = step % 128;
        this.showContextMenuForChild.onITokenWithUser();
        if (step % 2 == 0) {
            br.com.daldadex.pf.ui.activity.ITokenAndQRCodeActivity_.intent(getContext()).fromLogin(true).withUser(true).startForResult(1006);
        } else {
            br.com.daldadex.pf.ui.activity.ITokenAndQRCodeActivity_.intent(getContext()).fromLogin(true).withUser(false).startForResult(2797);
        }
        int nextStep = isConnected + 9;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
    }

    /**
     * Stores the flag that onAccessAction passes to the presenter.
     */
    public void setTokenChecked(boolean value) {
        int step = isConnected + 91;
        getNotifyChildrenChangedOptions = step % 128;
        this.IconCompatParcelizer = value;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Request codes 1003 and 1006 reach the token branch at the end, and 1004 only clears the
     * token flag. With RESULT_OK, codes 1005 and 1007 read a string extra into setPendingAction,
     * and every other code is ignored. For example, 1006 with RESULT_OK, no error notice up and no
     * attached user posts the notice after 500 ms, sets the token flag and clears write.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 1003) {
            int step = getNotifyChildrenChangedOptions + 13;
            isConnected = step % 128;
            if (requestCode != 1006) {
                if (requestCode == 1004) {
                    int clearStep = isConnected + 61;
                    getNotifyChildrenChangedOptions = clearStep % 128;
                    this.IconCompatParcelizer = false;
                    int endStep = getNotifyChildrenChangedOptions + 53;
                    isConnected = endStep % 128;
                    return;
                }
                if (requestCode != 1007) {
                    int otherStep = getNotifyChildrenChangedOptions + 71;
                    isConnected = otherStep % 128;
                    if (requestCode != 1005) {
                        int endStep = getNotifyChildrenChangedOptions + 53;
                        isConnected = endStep % 128;
                        return;
                    }
                }
                // A null intent with RESULT_OK would throw on getStringExtra.
                if (resultCode == Activity.RESULT_OK) {
                    int keyStep = isConnected + 103;
                    getNotifyChildrenChangedOptions = keyStep % 128;
                    setPendingAction(intent.getStringExtra((keyStep % 2 != 0
                            ? CardSelected(new char[]{}, 1 - TextUtils.indexOf("", ""))
                            : CardSelected(new char[]{}, TextUtils.indexOf("", "") + 0)).intern()));
                }
                int endStep = getNotifyChildrenChangedOptions + 53;
                isConnected = endStep % 128;
                return;
            }
        }
        // Any result other than RESULT_OK clears the token flag.
        if (resultCode != Activity.RESULT_OK) {
            this.IconCompatParcelizer = false;
        } else {
            int step = isConnected + 71;
            getNotifyChildrenChangedOptions = step % 128;
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            // Skips the delayed notice when an error notice is already up or a user is attached.
            if (!this.connect && !this.getInterfaceDescriptor) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        QrCodeNotRecognizedActivity_.getSessionTokenAndShow(QrCodeNotRecognizedActivity_.this);
                    }
                }, 500L);
            }
            this.IconCompatParcelizer = true;
        }
        // The token branch always clears the pending-action flag, whatever the result.
        this.write = false;
        int endStep = getNotifyChildrenChangedOptions + 53;
        isConnected = endStep % 128;
    }

    /**
     * Stores the message in the application, sets both flags that onAccessAction passes on, and
     * shows a notice that uses the same resource string as title and action text.
     */
    private void setPendingAction(String message) {
        int step = getNotifyChildrenChangedOptions + 51;
        isConnected = step % 128;
        GradientCard1.setPendingAction(message);
        if (step % 2 != 0) {
            this.IconCompatParcelizer = true;
        } else {
            this.IconCompatParcelizer = false;
        }
        this.write = true;
        showNotice(getString(R.string.qr_code_not_recognized_activity_string_3), getString(R.string.qr_code_not_recognized_activity_string_3));
    }

    /**
     * Builds a slot 0 notice at the top center of the snackbar anchor with a 12 margin and no
     * auto-dismiss, so it stays until closed. Unlike showErrorNotice, it does not set connect
     * itself.
     */
    private void showNotice(String title, String message) {
        int step = getNotifyChildrenChangedOptions + 33;
        isConnected = step % 128;
        SnackbarBuilder.Notice selected = this.updateCheckedName.make(getActivity(), 0)
                .anchor(this.snackbarAnchor, SnackbarBuilder.Position.TOP_CENTER)
                .transition(SnackbarBuilder.Transition.NONE, 0L).title(null).message(title)
                .closeable(true).topMargin(12).autoDismiss(false).actionText(message)
                .iconWithColor(R.layout.activity_qr_code_not_recognized, true, ContextCompat.getColor(getContext(), R.color.qr_code_not_recognized_activity_color));
        selected.setPriority(50);
        selected.show();
        int nextStep = getNotifyChildrenChangedOptions + 121;
        isConnected = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
    }

    /**
     * Shows the notice with the message and action text from resources and records the not-logged
     * analytics event.
     */
    private void getServiceComponent() {
        int step = getNotifyChildrenChangedOptions + 51;
        isConnected = step % 128;
        showNotice(getString(R.string.search_swift_code_activity_message), getString(R.string.search_swift_code_activity_action_text));
        if (step % 2 == 0) {
            this.connect = true;
        } else {
            this.connect = false;
        }
        common.AnalyticsTracker.INSTANCE.trackEvent(getActivity(), new android.os.Bundle(), support.AnalyticsScreen.HOME_NOT_LOGGED.getScreenName());
        int nextStep = isConnected + 59;
        getNotifyChildrenChangedOptions = nextStep % 128;
    }

    /**
     * Posts the same delayed notice as the RESULT_OK token path and sets the token flag, but
     * checks neither connect nor an attached user.
     */
    public void disconnect() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                QrCodeNotRecognizedActivity_.getSessionTokenAndShow(QrCodeNotRecognizedActivity_.this);
            }
        }, 500L);
        this.IconCompatParcelizer = true;
        int step = isConnected + 63;
        getNotifyChildrenChangedOptions = step % 128;
    }

    /**
     * Hides the hint tooltip when it is visible; 0 is View.VISIBLE.
     */
    private void getSessionToken() {
        int step = getNotifyChildrenChangedOptions + 83;
        isConnected = step % 128;
        if (step % 2 == 0) {
            if (this.read.getVisibility() != 0) {
                return;
            }
        } else {
            this.read.getVisibility();
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
        int nextStep = isConnected + 85;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            this.read.setVisibility(92);
        } else {
            this.read.setVisibility(View.GONE);
        }
    }

    /**
     * Stores a string that makes onAccessAction take the three-argument call.
     */
    public void GradientCard0(String disconnect) {
        int step = getNotifyChildrenChangedOptions + 75;
        isConnected = step % 128;
        this.disconnect = disconnect;
        int nextStep = isConnected + 43;
        getNotifyChildrenChangedOptions = nextStep % 128;
    }

    /**
     * The context is stored before super.onAttach so that later callbacks can use it.
     */
    @Override
    public void onAttach(Context context) {
        int step = isConnected + 81;
        getNotifyChildrenChangedOptions = step % 128;
        this.RemoteActionCompatParcelizer = context;
        super.onAttach(context);
        int nextStep = getNotifyChildrenChangedOptions + 43;
        isConnected = nextStep % 128;
    }

    /**
     * Gives five tappable views the clickable accessibility delegate.
     */
    private void isConnected() {
        int step = isConnected + 5;
        getNotifyChildrenChangedOptions = step % 128;
        AccessibilityUtils.INSTANCE.applyClickableDelegate(this.RecoveryActivity);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(this.setTextAccentColor);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(this.PasswordRecoveryOfflineParameters);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(this.actionText);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(this.INotificationSideChannel);
        if (step % 2 == 0) {
            ((QrCodeNotRecognizedActivity_) null).superHashCode();
        }
        int nextStep = isConnected + 97;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Inflates the environment menu and replaces each item title with a span that colors the whole
     * title black, then shows the popup, with this fragment handling clicks.
     */
    public void showEnvironmentMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(R.menu.qr_code_not_recognized_activity_menu);
        int step = isConnected + 39;
        getNotifyChildrenChangedOptions = step % 128;
        for (int index = 0; index < popupMenu.getMenu().size(); index++) {
            android.view.MenuItem item = popupMenu.getMenu().getItem(index);
            android.text.SpannableString spannableString = new android.text.SpannableString(item.getTitle().toString());
            spannableString.setSpan(new android.text.style.ForegroundColorSpan(android.graphics.Color.BLACK), 0, spannableString.length(), 0);
            item.setTitle(spannableString);
        }
        popupMenu.show();
    }

    /**
     * Stores an environment code for the chosen item and then refreshes the button text to match.
     * The click is always reported as consumed. For example, item_5 stores 12, which makes
     * updatePhonesText choose text_5.
     */
    @Override
    public boolean onMenuItemClick(android.view.MenuItem menuItem) {
        new Intent().setAction(CardSelected(new char[]{}, 1 - View.MeasureSpec.getMode(0)).intern());
        int itemId = menuItem.getItemId();
        if (itemId == R.id.qr_code_not_recognized_activity_item) {
            GradientCard1.setEnvironment(0);
        } else {
            int step = getNotifyChildrenChangedOptions + 97;
            isConnected = step % 128;
            if (step % 2 != 0) {
                ((QrCodeNotRecognizedActivity_) null).superHashCode();
            }
            switch (itemId) {
                case R.id.qr_code_not_recognized_activity_item_2:
                    GradientCard1.setEnvironment(2);
                    break;
                case R.id.qr_code_not_recognized_activity_item_3:
                    GradientCard1.setEnvironment(1);
                    break;
                case R.id.qr_code_not_recognized_activity_item_4:
                    GradientCard1.setEnvironment(3);
                    break;
                case R.id.qr_code_not_recognized_activity_item_5:
                    GradientCard1.setEnvironment(12);
                    break;
                case R.id.qr_code_not_recognized_activity_item_6:
                    GradientCard1.setEnvironment(4);
                    break;
                case R.id.qr_code_not_recognized_activity_item_7:
                    GradientCard1.setEnvironment(11);
                    break;
                case R.id.qr_code_not_recognized_activity_item_8: {
                    GradientCard1.setEnvironment(8);
                    int caseStep = getNotifyChildrenChangedOptions + 57;
                    isConnected = caseStep % 128;
                    break;
                }
                case R.id.qr_code_not_recognized_activity_item_9:
                    GradientCard1.setEnvironment(9);
                    break;
                case R.id.qr_code_not_recognized_activity_item_10:
                    GradientCard1.setEnvironment(10);
                    break;
                case R.id.qr_code_not_recognized_activity_item_11:
                    GradientCard1.setEnvironment(5);
                    break;
                case R.id.qr_code_not_recognized_activity_item_12:
                    GradientCard1.setEnvironment(6);
                    break;
                case R.id.qr_code_not_recognized_activity_item_13:
                    GradientCard1.setEnvironment(7);
                    break;
                default:
                    break;
            }
        }
        updatePhonesText();
        return true;
    }

    /**
     * Opens the token list screen without waiting for a result.
     */
    @Override
    public void startITokenList() {
        startActivity(new Intent(getContext(), br.com.daldadex.pf.feature.itoken.itokenlist.ITokenListActivity.class));
        int step = isConnected + 41;
        getNotifyChildrenChangedOptions = step % 128;
    }

    /**
     * Opens the token search screen.
     */
    @Override
    public void cancelAll() {
        Intent intent = new Intent(getContext(), ITokenSearchActivity.class);
        intent.getBooleanExtra(CardSelected(new char[]{}, 1 - Color.green(0)).intern(), false);
        startActivity(intent);
        int step = getNotifyChildrenChangedOptions + 35;
        isConnected = step % 128;
        if (step % 2 != 0) {
            int trap = 93 / 0;
        }
    }

    /**
     * Starts the token screen from login with a decoded extra set to false; no result comes back.
     */
    @Override
    public void startITokenWithExtra() {
        int step = isConnected + 79;
        getNotifyChildrenChangedOptions = step % 128;
        br.com.daldadex.pf.ui.activity.ITokenAndQRCodeActivity_.intent(getContext()).fromLogin(true)
                .extra(CardSelected(new char[]{}, 1 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), false).start();
        int nextStep = isConnected + 11;
        getNotifyChildrenChangedOptions = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Request code 1003 lands in the token branch of onActivityResult.
     */
    @Override
    public void startITokenNotInstalled() {
        int step = isConnected + 67;
        getNotifyChildrenChangedOptions = step % 128;
        br.com.daldadex.pf.ui.activity.ITokenNotInstalledActivity_.Builder builder = new br.com.daldadex.pf.ui.activity.ITokenNotInstalledActivity_.Builder(this);
        if (step % 2 != 0) {
            builder.startForResult(1003);
        } else {
            builder.startForResult(25142);
        }
        int nextStep = getNotifyChildrenChangedOptions + 41;
        isConnected = nextStep % 128;
    }

    // Decodes an encoded string literal with the getRoot key.
    private static String CardSelected(char[] encoded, int offset) {
        int step = getNotifyChildrenChangedOptions + 59;
        isConnected = step % 128;
        // The decoder's output goes through a second pass. Each char from index 3 or 4 on is XORed
        // with the char at index % 4 and with (index - 4) times the key. Only the chars from index
        // 4 on make up the result, so output shorter than 4 chars would make the String
        // constructor throw.
        char[] chars = CharCipher.decode(getRoot, encoded, offset);
        int index = step % 2 != 0 ? 3 : 4;
        while (index < chars.length) {
            long mixed = chars[index] ^ chars[index % 4];
            chars[index] = (char) (int) ((index - 4) * getRoot ^ mixed);
            index++;
        }
        String decoded = new String(chars, 4, chars.length - 4);
        int nextStep = getNotifyChildrenChangedOptions + 79;
        isConnected = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return decoded;
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean handleErrorAndShouldContinueToDefault(DoubleFieldTemplateRegularItem item) {
        int step = getNotifyChildrenChangedOptions + 37;
        isConnected = step % 128;
        int nextStep = getNotifyChildrenChangedOptions + 65;
        isConnected = nextStep % 128;
        return false;
    }

    /**
     * Returns no tag.
     */
    @Override
    public String tag() {
        int step = isConnected + 27;
        getNotifyChildrenChangedOptions = step % 128;
        if (step % 2 == 0) {
            int trap = 82 / 0;
        }
        return null;
    }

    /**
     * Returns the hashCode inherited from the base class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
