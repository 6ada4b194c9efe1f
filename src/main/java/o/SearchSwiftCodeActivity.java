/*
 * Runs a login-style screen as the passive view of SearchSwiftCodePresenter. Lifecycle callbacks
 * start, refresh, cancel and release the presenter, and the presenter calls back through the
 * Screen methods to fill texts, switch layouts, show snackbars and start token or password
 * screens. Key presses reach the presenter as integers through onItemClick, while a row of eight
 * indicator images, tracked by imageIndex, gains or loses one visible image per showNextImage or
 * showPreviousImage call. A search mode set by showSearchView and hideSearchView changes which
 * controls show and which view anchors snackbars. Activity results return through
 * onActivityResult, which handles token and search results locally or forwards them to the
 * presenter.
 */
package o;

import support.AnalyticsScreen;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.api.model.Contingency;
import br.com.daldadex.pf.api.model.Key;
import br.com.daldadex.pf.feature.itoken.itokenlist.ITokenListActivity;
import br.com.daldadex.pf.feature.itoken.itokensearch.ITokenSearchActivity;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.ITokenAndQRCodeActivity_;
import br.com.daldadex.pf.ui.activity.ITokenNotInstalledActivity_;
import br.com.daldadex.pf.ui.activity.LoginPasswordActivity_;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;
import br.com.daldadex.pf.ui.view.login.FooterView;
import br.com.daldadex.sdk.android.fingerprintcore.ItauFingerprintException;
import br.com.daldadex.ui.tooltip.Tooltip;

import java.util.List;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.view.accessibility.AccessibilityEvent;

public class SearchSwiftCodeActivity extends BaseLoginFragment implements SearchSwiftCodePresenter.Screen {
    // Control-flow counters; their parity picks between otherwise equivalent branches.
    private static int stepA = 1;

    private static int stepB = 0;

    /**
     * Static character table that decode copies slices from; every intent key and animation
     * property name built by decode comes from here.
     */
    private static char[] encodedChars = {};

    TextView labelOne;

    ButtonIconView buttonIcon;

    RelativeLayout continueLayout;

    protected CustomApplication app;

    TextView labelThree;

    TextView labelTwo;

    RelativeLayout loadingLayout;

    ImageView image3;

    ImageView image7;

    RelativeLayout headerLayout;

    LinearLayout actionLayout;

    ProgressBarView progressBar;

    TextView detailText;

    RelativeLayout titleLayout;

    RelativeLayout contentLayout;

    /**
     * Holds the Handler created by showError so that onStop can remove its delayed snackbar; it
     * stays null until showError first runs.
     */
    private Handler handler;

    View background;

    /**
     * Anchor view for error snackbars in showMessage and showError; it is titleText normally and
     * overlay while search mode is on, switched by showSearchView and hideSearchView.
     */
    private View focusView;

    FooterView footer;

    TextView subtitle;

    ImageView image5;

    ImageView image1;

    ImageView image2;

    ImageView imageView;

    TextView actionText;

    RelativeLayout formLayout;

    TextView iconLabel;

    ImageView image8;

    LinearLayout bottomLayout;

    ImageView image4;

    ImageView image6;

    RelativeLayout resultLayout;

    TextView firstText;

    View overlay;

    RelativeLayout extrasLayout;

    ProgressBarView progressBar2;

    TextView fourthText;

    TextView fifthText;

    TextIconView iconText;

    TextView bottomText;

    TextView thirdText;

    RelativeLayout errorLayout;

    TypefacedTextView cancelText;

    LoadingController loadingController;

    TextIconView expandIcon;

    View fadeView;

    /**
     * Shared snackbar builder from SnackbarBuilder.getInstance, set in setupListeners; notices are
     * shown and dismissed by id, 1 for messages and the search notice and 2 for delayed errors.
     */
    private SnackbarBuilder snackbarBuilder;

    /**
     * Set from showProcessTitle in showData and read in onResume to decide whether the host
     * activity title is replaced.
     */
    private boolean changeTitle;

    /**
     * Host activity title captured in setupListeners, before onResume may replace it, and put back
     * in onPause.
     */
    private String previousTitle;

    LinearLayout infoLayout;

    RecyclerView cardList;

    TextView titleText;

    RelativeLayout actionsLayout;

    RelativeLayout summaryLayout;

    LinearLayout passwordLayout;

    Tooltip tooltip;

    ImageButton searchButton;

    TextView selectAccountText;

    TextView infoText;

    /**
     * Presenter driving this screen; it must be assigned before onStart, since every lifecycle
     * callback calls into it without a null check.
     */
    public SearchSwiftCodePresenter presenter;

    FrameLayout keyboardFrame;

    LinearLayout counterLayout;

    /**
     * Position of the next indicator image to reveal, from 1 to 9; the number of visible images is
     * always imageIndex minus 1, so 1 means none are shown.
     */
    private int imageIndex = 1;

    /**
     * True while the search layout from showSearchView is active; showMessage reads it through
     * isSearching to offset its snackbar.
     */
    private boolean searchMode = false;

    @Override
    public void onStart() {
        int i = stepB + 41;
        stepA = i % 128;
        if (i % 2 == 0) {
            super.onStart();
            presenter.start();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            super.onStart();
            presenter.start();
        }
        int i2 = stepB + 53;
        stepA = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onResume() {
        int i = stepA + 97;
        stepB = i % 128;
        int i1 = i % 2;
        super.onResume();
        if (this.changeTitle) {
            int i2 = stepB + 97;
            stepA = i2 % 128;
            if (i2 % 2 == 0) {
                getActivity().setTitle(R.string.search_swift_code_activity_title);
                int i3 = 84 / 0;
            } else {
                getActivity().setTitle(R.string.search_swift_code_activity_title);
            }
        }
        checkLogin();
        presenter.refresh();
    }

    @Override
    public void onStop() {
        int i = stepA + 113;
        stepB = i % 128;
        Handler handler;
        if (i % 2 != 0) {
            presenter.cancel();
            presenter.clearCallbacks();
            presenter.release();
            handler = this.handler;
            int i2 = 43 / 0;
            if (handler == null) {
                super.onStop();
                return;
            }
        } else {
            presenter.cancel();
            presenter.clearCallbacks();
            presenter.release();
            handler = this.handler;
            if (handler == null) {
                super.onStop();
                return;
            }
        }
        int i1 = stepB + 83;
        stepA = i1 % 128;
        int i2 = i1 % 2;
        // A null token removes every pending callback and message on this handler, which cancels
        // the delayed error snackbar if it has not shown yet.
        handler.removeCallbacksAndMessages(null);
        int i3 = stepB + 125;
        stepA = i3 % 128;
        int i4 = i3 % 2;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        int i = stepB + 89;
        stepA = i % 128;
        int i1 = i % 2;
        super.onDestroy();
        app.setOnLoginScreen(false);
        BusProvider.get().unregister(presenter);
        int i2 = stepA + 81;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * One-time setup after the views are bound: it caches the snackbar builder, makes titleText
     * the default snackbar anchor, saves the current activity title for onPause and applies the
     * accessibility roles. It also sets the loading controller to not loading and makes the
     * footer's help action leave a pending action key on the application.
     */
    void setupListeners() {
        snackbarBuilder = SnackbarBuilder.getInstance();

        focusView = titleText;

        previousTitle = getActivity().getTitle().toString();

        AccessibilityUtils.INSTANCE.setButtonRole(selectAccountText);

        bindViews();

        loadingController.setLoading(false);

        footer.setCallback(new FooterView.FooterCallback() {
            @Override
            public void onHelpAction() {
                // Only records the help category key as the application's pending action; acting
                // on that key is up to whoever reads the pending action.
                SearchSwiftCodeActivity.this.app.setPendingAction(HomeMenuCategory.WHATSAPP_NOVA.getKey());
            }
        });
        int i = stepA + 107;
        stepB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Gives the text and layout views a clickable accessibility delegate and marks cancelText and
     * searchButton as buttons. counterLayout is reported with the EditText class name, so
     * accessibility services treat the row of indicator images as an input field whose content
     * description updateCounterText keeps current.
     */
    private void bindViews() {
        int i = stepB + 105;
        stepA = i % 128;
        int i1 = i % 2;
        AccessibilityUtils.INSTANCE.applyClickableDelegate(firstText);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(detailText);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(fourthText);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(thirdText);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(fifthText);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(keyboardFrame);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(subtitle);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(continueLayout);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(bottomText);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(expandIcon);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(actionText);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(loadingLayout);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(subtitle);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(actionLayout);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(infoLayout);
        AccessibilityUtils.INSTANCE.applyClickableDelegate(passwordLayout);
        AccessibilityUtils.INSTANCE.setButtonRole(cancelText);
        AccessibilityHelper.setClassName(counterLayout, EditText.class.getName());
        AccessibilityUtils.INSTANCE.applyButtonRole(searchButton);
        int i2 = stepA + 93;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Hands the back action to the host activity, so the activity's own back handling decides what
     * happens.
     */
    public void onBack() {
        int i = stepB + 71;
        stepA = i % 128;
        int i1 = i % 2;
        getActivity().onBackPressed();
        int i2 = stepA + 89;
        stepB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The segment flag is applied to the base activity and the theme is reapplied before the
     * password-login page is tracked, so the tracked page already has the segment's theme.
     */
    void trackLogin() {
        int i = stepB + 73;
        stepA = i % 128;
        int i1 = i % 2;
        boolean uniclass = SegmentHelper.isUniclass();
        baseActivity().setUniclassState(uniclass);
        baseActivity().setTheme();
        trackPage(AnalyticsScreen.PASS_LOGIN);
        int i2 = stepB + 39;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Entry point for a new user and key set. It starts the presenter, reads the tablet flag from
     * resources and passes it along with all arguments except openSearch to presenter.init. It
     * keeps showProcessTitle for onResume, opens search mode when openSearch is true, then shows
     * resultLayout and removes formLayout.
     */
    public void showData(User user, List<Key> keyList, String str, boolean z, Contingency contingency, boolean showProcessTitle, boolean openSearch, boolean z4) {
        int i = stepB + 67;
        stepA = i % 128;
        if (i % 2 == 0) {
            presenter.start();
            boolean z5 = getResources().getBoolean(R.bool.slider_token_view_is_tablet);
            presenter.init(this, user, keyList, str, z, contingency, showProcessTitle, z4, z5);
            this.changeTitle = showProcessTitle;
            Object obj = null;
            obj.hashCode();
        } else {
            presenter.start();
            boolean z5 = getResources().getBoolean(R.bool.slider_token_view_is_tablet);
            presenter.init(this, user, keyList, str, z, contingency, showProcessTitle, z4, z5);
            this.changeTitle = showProcessTitle;
        }
        if (openSearch) {
            int i2 = stepA + 15;
            stepB = i2 % 128;
            int i3 = i2 % 2;
            showSearchView();
            int i4 = stepB + 113;
            stepA = i4 % 128;
            int i5 = i4 % 2;
        }
        this.resultLayout.setVisibility(View.VISIBLE);
        this.formLayout.setVisibility(View.GONE);
        // setTextVisibility is only reached when shouldShowInfo is true, so this path can make
        // infoText visible but never hides it.
        if (presenter.shouldShowInfo(user)) {
            int i6 = stepB + 119;
            stepA = i6 % 128;
            int i7 = i6 % 2;
            setTextVisibility(Boolean.valueOf(presenter.shouldShowInfo(user)));
        }
    }

    @Override
    public List<String> getOpKeys() {
        List<String> opKeys;
        int i = stepA + 29;
        stepB = i % 128;
        if (i % 2 == 0) {
            opKeys = presenter.getOpKeys();
        } else {
            opKeys = presenter.getOpKeys();
            int i1 = 11 / 0;
        }
        return opKeys;
    }

    @Override
    public String gaScreenName() {
        int i = stepA + 111;
        stepB = i % 128;
        if (i % 2 != 0) {
            return ScreenName.LOGIN_VIRTUAL_KEYBOARD_FRAGMENT.getValue();
        }
        return ScreenName.LOGIN_VIRTUAL_KEYBOARD_FRAGMENT.getValue();
    }

    @Override
    public void showNextImage() {
        int i = stepA + 27;
        stepB = i % 128;
        if (i % 2 == 0) {
            int i2 = this.imageIndex;
            if (i2 <= 8) {
                setImageVisibility(i2, true);
                this.imageIndex++;
                updateCounterText();
                return;
            }
        } else {
            int i3 = this.imageIndex;
            if (i3 <= 101) {
                setImageVisibility(i3, true);
                this.imageIndex++;
                updateCounterText();
                return;
            }
        }
        int i4 = stepB + 115;
        stepA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 52 / 0;
        }
    }

    @Override
    public void showPreviousImage() {
        int i = stepA + 23;
        stepB = i % 128;
        int i1 = i % 2;
        if (this.imageIndex == 1) {
            return;
        }
        this.imageIndex--;
        setImageVisibility(this.imageIndex, false);
        updateCounterText();
        int i2 = stepA + 5;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public void setTextVisibility(Boolean bool) {
        int i = stepB + 1;
        stepA = i % 128;
        int i1 = i % 2;
        int visibility = 0;
        int i2;
        if (!bool.booleanValue()) {
            visibility = 8;
            i2 = stepB + 89;
        } else {
            i2 = stepB + 3;
        }
        stepA = i2 % 128;
        int i3 = i2 % 2;
        this.infoText.setVisibility(visibility);
    }

    @Override
    public void setTooltipText(String str) {
        int i = stepB + 111;
        stepA = i % 128;
        int i1 = i % 2;
        this.tooltip.setVisibility(View.VISIBLE);
        this.tooltip.setClickable(false);
        this.tooltip.setText(str);
        int i2 = stepA + 97;
        stepB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void updateTooltipVisibility() {
        int i = stepB + 107;
        stepA = i % 128;
        Tooltip tooltip;
        int i2;
        if (i % 2 == 0) {
            tooltip = this.tooltip;
            i2 = 61;
        } else {
            tooltip = this.tooltip;
            i2 = 8;
        }
        // In the branch that chose 8, this is View.GONE, which removes the tooltip from layout.
        tooltip.setVisibility(i2);
        int i3 = stepB + 13;
        stepA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void showTooltip() {
        int i = stepB + 9;
        stepA = i % 128;
        int i1 = i % 2;
        this.tooltip.setVisibility(View.VISIBLE);
        int i2 = stepB + 11;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public void startITokenScreen(User user) {
        int i = stepB + 85;
        stepA = i % 128;
        int i1 = i % 2;
        ITokenAndQRCodeActivity_.intent(getContext()).fromLogin(true).startForResult(1006);
        int i2 = stepA + 39;
        stepB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void startITokenWithUser(User user) {
        int i = stepB + 67;
        stepA = i % 128;
        int i1 = i % 2;
        Context context = getContext();
        ITokenAndQRCodeActivity_.intent(context).fromLogin(true).withUser(true).userId(user.getId()).startForResult(1006);
        int i2 = stepB + 11;
        stepA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Sets one indicator image to View.VISIBLE (0) or View.INVISIBLE (4). INVISIBLE keeps the
     * image's space, so the row does not shift as entries come and go. Positions outside 1 to 8
     * are ignored.
     */
    private void setImageVisibility(int position, boolean visible) {
        int visibility = 0;
        if (visible) {
            int i2 = stepA + 79;
            stepB = i2 % 128;
            int i3 = i2 % 2;
        } else {
            visibility = 4;
        }
        switch (position) {
            case 1:
                this.image1.setVisibility(visibility);
                return;
            case 2:
                this.image2.setVisibility(visibility);
                return;
            case 3:
                this.image3.setVisibility(visibility);
                return;
            case 4:
                this.image4.setVisibility(visibility);
                return;
            case 5:
                this.image5.setVisibility(visibility);
                return;
            case 6:
                this.image6.setVisibility(visibility);
                return;
            case 7:
                this.image7.setVisibility(visibility);
                int i4 = stepA + 77;
                stepB = i4 % 128;
                int i5 = i4 % 2;
                return;
            case 8:
                this.image8.setVisibility(visibility);
                return;
            default:
                return;
        }
    }

    /**
     * Announces how many indicator images are visible through counterLayout's content description.
     * count is imageIndex minus 1, so after resetImages it is 0, and the plural resource picks its
     * form from the same count it formats.
     */
    private void updateCounterText() {
        int i = stepB + 75;
        stepA = i % 128;
        int i1 = i % 2;
        LinearLayout counterLayout = this.counterLayout;
        Resources resources = getResources();
        int count = this.imageIndex - 1;
        counterLayout.setContentDescription(resources.getQuantityString(R.plurals.search_swift_code_activity_content_description, count, Integer.valueOf(count)));
        int i2 = stepB + 105;
        stepA = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void resetImages() {
        int i = stepA + 83;
        stepB = i % 128;
        int i1 = i % 2;
        this.imageIndex = 1;
        this.image1.setVisibility(View.INVISIBLE);
        this.image2.setVisibility(View.INVISIBLE);
        this.image3.setVisibility(View.INVISIBLE);
        this.image4.setVisibility(View.INVISIBLE);
        this.image5.setVisibility(View.INVISIBLE);
        this.image6.setVisibility(View.INVISIBLE);
        this.image7.setVisibility(View.INVISIBLE);
        this.image8.setVisibility(View.INVISIBLE);
        updateCounterText();
        int i2 = stepA + 27;
        stepB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void setValues(List<String> list) {
        int i = stepA + 119;
        stepB = i % 128;
        int i1 = i % 2;
        this.firstText.setText(list.get(0));
        this.detailText.setText(list.get(1));
        this.fourthText.setText(list.get(2));
        this.thirdText.setText(list.get(3));
        this.fifthText.setText(list.get(4));
        int i2 = stepB + 1;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 37 / 0;
        }
    }

    @Override
    public void requestFingerprint() {
        trackPage(AnalyticsScreen.FINGERPRINT_TOUCH_TO_ACCESS);
        try {
            DocumentQrHandler.getInstance().show(getActivity(), new QrCodeDebitOriginAccountModel() {
                @Override
                public void onResult(QrCodeDebitAndCreditModel qrCodeDebitAndCreditModel) {
                    if (qrCodeDebitAndCreditModel == QrCodeDebitAndCreditModel.AUTHENTICATED) {
                        SearchSwiftCodeActivity.this.showLoadingState();
                        SearchSwiftCodeActivity.this.presenter.onFingerprintAuthenticated();
                    }
                }

                @Override
                public void onError(ItauFingerprintException itauFingerprintException) {
                }
            });
            int i = stepB + 87;
            stepA = i % 128;
            int i1 = i % 2;
        } catch (ItauFingerprintException exception) {
            common.ErrorLogger.log(exception, exception.getMessage());
            showFingerprintUnavailable();
            hideLoadingState();
        }
        int i2 = stepA + 55;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 8 / 0;
        }
    }

    @Override
    public void showFingerprintUnavailable() {
        int i = stepB + 97;
        stepA = i % 128;
        trackPage(AnalyticsScreen.FINGERPRINT_READ_UNAVAILABLE);
        DialogHelper.show(getActivity(), R.string.search_swift_code_activity_show, R.string.search_swift_code_activity_show_2, R.string.search_swift_code_activity_show_3, null);
        if (i % 2 == 0) {
            int i1 = 74 / 0;
        }
        int i2 = stepB + 35;
        stepA = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void setLabels(String first, String second, String third) {
        int i = stepB + 89;
        stepA = i % 128;
        this.labelOne.setText(first);
        this.labelTwo.setText(second);
        this.labelThree.setText(third);
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public void setDescriptionText(String str, String str2, String str3) {
        String description = getString(R.string.search_swift_code_activity_description, str,
                getString(R.string.i_filter_set_decode_string_2) + decode(new byte[]{}, true, new int[]{}).intern()
                + TextFormatter.clean(str2),
                getString(R.string.i_filter_set_decode_string) + decode(new byte[]{}, true, new int[]{}).intern()
                + SpeechFormatter.spell(TextFormatter.digitsOnly(str3)));
        contentLayout.setContentDescription(description);
        int i = stepB + 27;
        stepA = i % 128;
        int i2 = i % 2;
    }

    @Override
    public ImageView getImageView() {
        int i = stepA + 35;
        stepB = i % 128;
        int i2 = i % 2;
        ImageView imageView = this.imageView;
        int i3 = stepA + 53;
        stepB = i3 % 128;
        int i4 = i3 % 2;
        return imageView;
    }

    @Override
    public TextView getIconLabel() {
        int i = stepA + 21;
        stepB = i % 128;
        int i2 = i % 2;
        TextView textView = this.iconLabel;
        int i3 = stepA + 75;
        stepB = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return textView;
    }

    @Override
    public void showMessage(String str) {
        int i = stepA + 43;
        stepB = i % 128;
        int i1 = i % 2;
        hideTooltipIfVisible();
        this.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.qr_code_not_recognized_activity_background_color));
        this.iconText.setTextColor(ContextCompat.getColor(getContext(), R.color.qr_code_not_recognized_activity_background_color));
        this.background.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.qr_code_not_recognized_activity_background_color));
        SnackbarBuilder.Notice notice = this.snackbarBuilder.make(getActivity(), 1)
                .anchor(this.focusView, SnackbarBuilder.Position.TOP_CENTER)
                .transition(SnackbarBuilder.Transition.NONE, 0L).title(null).message(str)
                .closeable(true).icon(R.layout.fragment_add_automatic_payment, true);
        notice.setPriority(50);
        notice.setOffset(isSearching() ? 12 : 0);
        notice.show();
        resetImages();
        int i2 = stepB + 59;
        stepA = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void showSuccessState() {
        int i = stepB + 77;
        stepA = i % 128;
        int i1 = i % 2;
        this.presenter.clearError();
        this.titleText.setTextColor(ContextCompat.getColor(getContext(), org.fenberex.dialmyapp.webview.R.color.white));
        this.iconText.setTextColor(ContextCompat.getColor(getContext(), org.fenberex.dialmyapp.webview.R.color.white));
        this.background.setBackgroundColor(ContextCompat.getColor(getContext(), org.fenberex.dialmyapp.webview.R.color.white));
        this.snackbarBuilder.dismiss(1);
        int i2 = stepB + 83;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public void showLoadingState() {
        if (isAdded()) {
            int i = stepB + 81;
            stepA = i % 128;
            int i1 = i % 2;
            this.headerLayout.setVisibility(View.VISIBLE);
            this.progressBar2.setVisibility(View.VISIBLE);
            this.subtitle.setText("");
            this.expandIcon.setEnabled(false);
            int i2 = stepB + 59;
            stepA = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    @Override
    public void hideLoadingState() {
        int i = stepB + 9;
        stepA = i % 128;
        int i1 = i % 2;
        if (isAdded()) {
            int i2 = stepA + 29;
            stepB = i2 % 128;
            int i3 = i2 % 2;
            this.headerLayout.setVisibility(View.GONE);
            this.progressBar2.setVisibility(View.INVISIBLE);
            this.progressBar.setVisibility(View.INVISIBLE);
            this.subtitle.setText(R.string.search_swift_code_activity_text);
            this.actionText.setText(R.string.search_swift_code_activity_text);
            this.expandIcon.setEnabled(true);
        }
    }

    @Override
    public void hideErrorLayout() {
        int i = stepA + 101;
        stepB = i % 128;
        int i2 = i % 2;
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.actionText.setText("");
        this.expandIcon.setEnabled(false);
        int i3 = stepB + 117;
        stepA = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public void showErrorLayout() {
        int i = stepB + 57;
        stepA = i % 128;
        if (i % 2 == 0) {
            this.loadingLayout.setVisibility(1);
            this.progressBar.setVisibility(2);
        } else {
            // Keeps loadingLayout visible but hides its spinner, leaving room for the confirm
            // label set next.
            this.loadingLayout.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.INVISIBLE);
        }
        this.actionText.setText(R.string.search_swift_code_activity_text);
        this.expandIcon.setEnabled(true);
        int i2 = stepB + 83;
        stepA = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void enableButton() {
        this.subtitle.setEnabled(true);
        if (getResources().getBoolean(R.bool.slider_token_view_is_tablet)) {
            int i = stepA + 33;
            stepB = i % 128;
            int i1 = i % 2;
            this.subtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.qr_code_not_recognized_activity_text_color));
            int i2 = stepA + 103;
            stepB = i2 % 128;
            int i3 = i2 % 2;
        } else {
            this.subtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.search_swift_code_activity_text_color));
            int i4 = stepA + 73;
            stepB = i4 % 128;
            int i5 = i4 % 2;
        }
        this.continueLayout.setEnabled(true);
    }

    @Override
    public void disableButton() {
        int i = stepB + 3;
        stepA = i % 128;
        if (i % 2 == 0) {
            this.subtitle.setEnabled(true);
        } else {
            this.subtitle.setEnabled(false);
        }
        this.subtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.qr_code_not_recognized_activity_text_color_2));
        this.continueLayout.setEnabled(false);
    }

    /**
     * Clears the pending action before the presenter navigates back, so nothing left from this
     * screen is picked up afterwards. The transition override comes straight after the navigation
     * call, which is when Android applies it, and the presenter's finishFlow runs last.
     */
    public void finishWithTransition() {
        int i = stepA + 49;
        stepB = i % 128;
        this.app.setPendingAction((String) null);
        this.presenter.navigateBack(getContext());
        getActivity().overridePendingTransition(R.anim.token_logon_management_activity_override_pending_transition_2, R.anim.token_logon_management_activity_override_pending_transition);
        this.presenter.finishFlow();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = stepB + 91;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public void openTokenList() {
        startActivity(new Intent(getContext(), ITokenListActivity.class));
        int i = stepB + 115;
        stepA = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void openTokenSearch() {
        Intent intent = new Intent(getContext(), ITokenSearchActivity.class);
        intent.getBooleanExtra(decode(new byte[]{}, false, new int[]{}).intern(), false);
        startActivity(intent);
        int i = stepB + 29;
        stepA = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void openTokenActivity() {
        int i = stepA + 115;
        stepB = i % 128;
        int i2 = i % 2;
        ITokenAndQRCodeActivity_.intent(getContext()).fromLogin(true).extra(decode(new byte[]{}, false, new int[]{}).intern(), false).start();
        int i3 = stepA + 15;
        stepB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void openTokenNotInstalled() {
        int i = stepB + 95;
        stepA = i % 128;
        ITokenNotInstalledActivity_.Builder builder;
        int requestCode;
        if (i % 2 == 0) {
            builder = new ITokenNotInstalledActivity_.Builder(this);
            requestCode = 11805;
        } else {
            builder = new ITokenNotInstalledActivity_.Builder(this);
            requestCode = 1003;
        }
        builder.startForResult(requestCode);
        int i2 = stepB + 107;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public boolean handleErrorAndShouldContinueToDefault(DoubleFieldTemplateRegularItem doubleFieldTemplateRegularItem) {
        int i = stepA + 65;
        stepB = i % 128;
        int i1 = i % 2;
        int i2 = stepA + 47;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return false;
    }

    @Override
    public String tag() {
        int i = stepB + 123;
        stepA = i % 128;
        int i2 = i % 2;
        int i3 = stepB + 3;
        stepA = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Records the action under gaScreenName, with an empty bundle, before asking the presenter to
     * confirm, so the tracking event comes first.
     */
    public void confirmAction() {
        int i = stepB + 43;
        stepA = i % 128;
        int i1 = i % 2;
        common.AnalyticsTracker.INSTANCE.trackAction(getActivity(), new android.os.Bundle(), gaScreenName());
        this.presenter.confirm();
        int i2 = stepA + 83;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 27 / 0;
        }
    }

    /**
     * Goes through confirmIfReady, so it submits only when the confirm button is in its ready
     * state.
     */
    public void refreshCards() {
        int i = stepB + 1;
        stepA = i % 128;
        int i1 = i % 2;
        confirmIfReady();
        if (i1 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Asks the presenter to reload its data, without the ready check that refreshCards and retry
     * apply.
     */
    public void refreshSwiftCode() {
        int i = stepB + 77;
        stepA = i % 128;
        int i2 = i % 2;
        this.presenter.reload();
        int i3 = stepB + 39;
        stepA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Same gate as refreshCards: confirmIfReady decides whether the presenter submits.
     */
    public void retry() {
        int i = stepA + 1;
        stepB = i % 128;
        int i2 = i % 2;
        confirmIfReady();
        int i3 = stepA + 85;
        stepB = i3 % 128;
        int i4 = i3 % 2;
    }

    // Submits only while the loading layout shows its confirm label.
    private void confirmIfReady() {
        int i = stepB + 21;
        stepA = i % 128;
        int i1 = i % 2;
        // Visibility 0 is View.VISIBLE. actionText is compared with the confirm label set by
        // hideLoadingState and showErrorLayout, so while hideErrorLayout has blanked it the
        // comparison fails and nothing is submitted.
        if (this.loadingLayout.getVisibility() == 0) {
            int i2 = stepA + 87;
            stepB = i2 % 128;
            int i3 = i2 % 2;
            if (this.actionText.getText().equals(getResources().getString(R.string.search_swift_code_activity_text))) {
                this.presenter.submit();
            }
        }
    }

    /**
     * Each key view must carry a String tag holding an integer; the tag is parsed and passed as
     * the key value. A non-String tag throws ClassCastException, and non-numeric text throws
     * NumberFormatException.
     */
    public void onItemClick(View view) {
        int i = stepA + 59;
        stepB = i % 128;
        if (i % 2 != 0) {
            this.presenter.onKeyPressed(Integer.parseInt((String) view.getTag()));
            Object obj = null;
            obj.hashCode();
        } else {
            this.presenter.onKeyPressed(Integer.parseInt((String) view.getTag()));
        }
        int i2 = stepA + 105;
        stepB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void hideCards() {
        int i = stepA + 117;
        stepB = i % 128;
        int i2 = i % 2;
        this.bottomLayout.setVisibility(View.GONE);
        this.continueLayout.setVisibility(View.INVISIBLE);
        int i3 = stepB + 59;
        stepA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void showCards() {
        int i = stepA + 57;
        stepB = i % 128;
        int i2 = i % 2;
        this.bottomLayout.setVisibility(View.VISIBLE);
        this.continueLayout.setVisibility(View.VISIBLE);
        int i3 = stepB + 45;
        stepA = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public void hideLayout() {
        int i = stepA + 105;
        stepB = i % 128;
        RelativeLayout relativeLayout;
        int i2;
        if (i % 2 == 0) {
            relativeLayout = this.loadingLayout;
            i2 = 8;
        } else {
            relativeLayout = this.loadingLayout;
            i2 = 20;
        }
        // In the branch that chose 8 this is View.GONE.
        relativeLayout.setVisibility(i2);
    }

    @Override
    public void showLayout() {
        int i = stepA + 27;
        stepB = i % 128;
        int i2 = i % 2;
        this.loadingLayout.setVisibility(View.VISIBLE);
        int i3 = stepA + 17;
        stepB = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Reports errorLayout's raw visibility constant (0, 4 or 8) to the presenter rather than a
     * boolean.
     */
    public void trackVisibility() {
        int i = stepA + 19;
        stepB = i % 128;
        if (i % 2 != 0) {
            presenter.onListVisibilityChanged(this.errorLayout.getVisibility());
            Object obj = null;
            obj.hashCode();
        } else {
            presenter.onListVisibilityChanged(this.errorLayout.getVisibility());
        }
        int i2 = stepB + 55;
        stepA = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public RecyclerView getRecyclerView() {
        int i = stepB + 121;
        stepA = i % 128;
        int i2 = i % 2;
        RecyclerView recyclerView = this.cardList;
        int i3 = stepA + 117;
        stepB = i3 % 128;
        int i4 = i3 % 2;
        return recyclerView;
    }

    @Override
    public void setupAccessibility() {
        if (AccessibilityUtils.isTalkBackEnabled(getContext())) {
            int i = stepA + 93;
            stepB = i % 128;
            int importance;
            if (i % 2 != 0) {
                androidx.core.view.ViewCompat.setImportantForAccessibility(this.extrasLayout, 2);
                importance = 0;
            } else {
                androidx.core.view.ViewCompat.setImportantForAccessibility(this.extrasLayout, 4);
                importance = 1;
            }
            this.expandIcon.setImportantForAccessibility(importance);
            this.selectAccountText.setImportantForAccessibility(importance);
            showContent();
            int i2 = stepA + 109;
            stepB = i2 % 128;
            int i3 = i2 % 2;
        } else {
            animateIn();
        }
    }

    /**
     * Runs animateIn; setupAccessibility comes here when TalkBack is on.
     */
    public void showContent() {
        int i = stepA + 75;
        stepB = i % 128;
        int i1 = i % 2;
        animateIn();
        if (i1 != 0) {
            int i2 = 94 / 0;
        }
    }

    /**
     * Opens the expanded state. It shows errorLayout, fades summaryLayout and contentLayout
     * against each other and turns expandIcon from 0 to 180 over 500 ms. The title and fade
     * animations use fillAfter so their end state stays put.
     */
    public void animateIn() {
        this.errorLayout.setVisibility(View.VISIBLE);
        FadeHelper.fade(this.summaryLayout, 150, 300, true, false);
        FadeHelper.fade(this.contentLayout, 150, 300, false, true);
        rotateOut(500, 0);
        Animation loadAnimation = AnimationUtils.loadAnimation(baseActivity(), R.anim.qr_code_not_recognized_activity_anim);
        loadAnimation.setDuration(500L);
        loadAnimation.setFillAfter(true);
        this.titleLayout.startAnimation(loadAnimation);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(baseActivity(), br.com.daldadex.sdk.android.virtualcard.R.anim.fade_in);
        loadAnimation2.setDuration(500L);
        loadAnimation2.setFillAfter(true);
        this.fadeView.startAnimation(loadAnimation2);
        this.expandIcon.setContentDescription(getString(R.string.search_swift_code_activity_content_description));
        // After the next layout pass, the first card in the list gets a focus accessibility event,
        // and the listener then removes itself, so this happens only once per animateIn.
        getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                SearchSwiftCodeActivity.this.getRecyclerView().getLayoutManager().findViewByPosition(0).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                SearchSwiftCodeActivity.this.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        this.expandIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Under TalkBack this moves accessibility focus to selectAccountText; without it nothing
        // happens.
        checkPermission();
        trackPage(AnalyticsScreen.CHANGE_ACC);
        int i = stepB + 3;
        stepA = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public void animateOut() {
        int i = stepB + 41;
        stepA = i % 128;
        boolean talkBackEnabled = AccessibilityUtils.isTalkBackEnabled(getContext());
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (talkBackEnabled) {
            androidx.core.view.ViewCompat.setImportantForAccessibility(this.extrasLayout, 2);
            openLogin();
            int i2 = stepB + 125;
            stepA = i2 % 128;
            int i3 = i2 % 2;
        }
        this.expandIcon.setContentDescription(getString(R.string.search_swift_code_activity_content_description_2));
        FadeHelper.fade(this.contentLayout, 150, 300, true, false);
        FadeHelper.fade(this.summaryLayout, 150, 300, false, true);
        rotateIn(500, 0);
        Animation loadAnimation = AnimationUtils.loadAnimation(baseActivity(), R.anim.qr_code_not_recognized_activity_anim_2);
        loadAnimation.setDuration(500L);
        loadAnimation.setFillAfter(true);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                SearchSwiftCodeActivity.this.errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SearchSwiftCodeActivity.this.errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.titleLayout.startAnimation(loadAnimation);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(baseActivity(), br.com.daldadex.sdk.android.virtualcard.R.anim.fade_out);
        loadAnimation2.setDuration(500L);
        loadAnimation2.setFillAfter(true);
        this.fadeView.startAnimation(loadAnimation2);
        this.presenter.refresh();
    }

    @Override
    public void onPause() {
        int i = stepA + 37;
        stepB = i % 128;
        int i1 = i % 2;
        super.onPause();
        getActivity().setTitle(previousTitle);
        int i2 = stepA + 9;
        stepB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Animates a float property of expandIcon from 180 to 360 at a constant rate, after the given
     * delay in ms. Together with rotateOut's 0 to 180 this is a half turn each way.
     */
    public void rotateIn(int duration, int delay) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.expandIcon, decode(new byte[]{}, true, new int[]{}).intern(), new float[]{180.0f, 360.0f});
        ofFloat.setDuration((long) duration);
        ofFloat.setStartDelay((long) delay);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.start();
        int i = stepB + 109;
        stepA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Same float property animation as rotateIn, from 0 to 180, but with the animator's default
     * interpolator instead of a linear one.
     */
    public void rotateOut(int duration, int delay) {
        int i3 = stepB + 7;
        stepA = i3 % 128;
        int i4 = i3 % 2;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.expandIcon, decode(new byte[]{}, true, new int[]{}).intern(), new float[]{0.0f, 180.0f});
        ofFloat.setDuration((long) duration);
        ofFloat.setStartDelay((long) delay);
        ofFloat.start();
        int i5 = stepA + 21;
        stepB = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Leaves the toggle decision entirely to the presenter.
     */
    public void toggleVisibility() {
        int i = stepB + 103;
        stepA = i % 128;
        int i1 = i % 2;
        this.presenter.toggle();
        int i2 = stepB + 15;
        stepA = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void checkLogin() {
        int i = stepA + 15;
        stepB = i % 128;
        int i1 = i % 2;
        if (i1 == 0) {
            if (this.app.hasPendingError()) {
                showError(getActivity().getString(R.string.search_swift_code_activity_error));
            }
        } else {
            this.app.hasPendingError();
            Object obj = null;
            obj.hashCode();
        }
        int i2 = stepB + 77;
        stepA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Dismisses the current error snackbar, then shows the new one as snackbar id 2 after 1000 ms.
     * The Handler is stored in a field so onStop can cancel it; a second call replaces the field,
     * and onStop then cancels only the newest handler.
     */
    private void showError(String str) {
        hideSnackbar();
        this.handler = new Handler();
        this.handler.postDelayed(() -> {
            int i1 = stepB + 97;
            stepA = i1 % 128;
            int i2 = i1 % 2;
            // The delay lets the screen finish appearing before the notice is anchored to
            // focusView. The anchor is read when the runnable runs, not when showError is called.
            SnackbarBuilder.Notice notice = snackbarBuilder.make(getActivity(), 2)
                    .anchor(focusView, SnackbarBuilder.Position.TOP_CENTER)
                    .transition(SnackbarBuilder.Transition.NONE, 0L)
                    .title(null)
                    .message(str)
                    .closeable(true)
                    .icon(R.layout.activity_qr_code_not_recognized, true);

            notice.setPriority(50);
            notice.show();
            int i3 = stepA + 13;
            stepB = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            int i4 = 53 / 0;
        }, 1000L);
        int i = stepA + 125;
        stepB = i % 128;
        if (i % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    @Override
    public void hideSnackbar() {
        int i = stepB + 29;
        stepA = i % 128;
        if (i % 2 != 0) {
            this.snackbarBuilder.dismiss(2);
        } else {
            this.snackbarBuilder.dismiss(4);
        }
    }

    @Override
    public void openLogin() {
        int i = stepB + 45;
        stepA = i % 128;
        int i1 = i % 2;
        if (AccessibilityUtils.isTalkBackEnabled(getContext())) {
            int i2 = stepB + 73;
            stepA = i2 % 128;
            AccessibilityHelper.requestFocus(this.contentLayout);
            if (i2 % 2 == 0) {
                int i3 = 66 / 0;
            }
        }
        int i4 = stepA + 49;
        stepB = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Under TalkBack, accessibility focus moves to selectAccountText. No permission is requested
     * here.
     */
    public void checkPermission() {
        int i = stepA + 21;
        stepB = i % 128;
        int i1 = i % 2;
        if (AccessibilityUtils.isTalkBackEnabled(getContext())) {
            int i2 = stepB + 101;
            stepA = i2 % 128;
            AccessibilityHelper.requestFocus(selectAccountText);
            if (i2 % 2 == 0) {
                int i3 = 31 / 0;
            }
        }
    }

    /**
     * Forwards permission results unchanged to the presenter.
     */
    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int i2 = stepB + 3;
        stepA = i2 % 128;
        int i = i2 % 2;
        this.presenter.onPermissionsResult(requestCode, permissions, grantResults);
        int i3 = stepA + 19;
        stepB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void openLoginPassword(User user) {
        int i = stepA + 63;
        stepB = i % 128;
        if (i % 2 == 0) {
            startActivity(createIntent(user, LoginPasswordActivity_.class));
        } else {
            startActivity(createIntent(user, LoginPasswordActivity_.class));
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Builds an explicit intent for a BaseActivity subclass, using the application as the package
     * context. The user object goes in as an extra under a decoded key.
     */
    private <T extends BaseActivity> Intent createIntent(User user, Class<T> cls) {
        ComponentName componentName = new ComponentName(this.app, cls);
        Intent intent = new Intent();
        intent.setComponent(componentName);
        // 335544320 is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus FLAG_ACTIVITY_CLEAR_TOP
        // (0x04000000). The target opens from the application context and clears any activities
        // above an existing instance of it.
        intent.addFlags(335544320);
        intent.putExtra(decode(null, true, new int[]{}).intern(), user);
        Intent.makeMainActivity(componentName);
        int i = stepA + 115;
        stepB = i % 128;
        int i2 = i % 2;
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        int i3 = stepA + 101;
        stepB = i3 % 128;
        int i4 = i3 % 2;
        boolean otherRequest = i4 != 0 ? requestCode != 5797 : requestCode != 1003;
        if (otherRequest && requestCode != 1006) {
            if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
                showSuccessState();
                // Reads the intent directly, so a 1005 result with RESULT_OK must come with an
                // intent.
                String stringExtra = intent.getStringExtra(decode(new byte[]{}, false, new int[]{}).intern());
                showSearchView();
                this.app.setPendingAction(stringExtra);
            } else {
                this.presenter.onActivityResult(requestCode, resultCode, intent);
            }
        } else {
            getActivity();
            if (resultCode == Activity.RESULT_OK) {
                int i5 = stepB + 7;
                stepA = i5 % 128;
                int i6 = i5 % 2;
                showSuccessState();
                showSearchSnackbar();
                this.presenter.onITokenResult(true);
            } else {
                this.presenter.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    /**
     * Turns on search mode: footer and bottomText become invisible, the action layout and title go
     * away, and cancel and search controls appear. overlay becomes the snackbar anchor, so later
     * messages attach to the search layout.
     */
    private void showSearchView() {
        int i = stepB + 117;
        stepA = i % 128;
        int i1 = i % 2;
        this.footer.setVisibility(View.INVISIBLE);
        this.bottomText.setVisibility(View.INVISIBLE);
        this.actionsLayout.setVisibility(View.GONE);
        this.cancelText.setVisibility(View.VISIBLE);
        this.titleText.setVisibility(View.GONE);
        this.searchButton.setVisibility(View.VISIBLE);
        this.searchMode = true;
        this.focusView = this.overlay;
        int i2 = stepA + 107;
        stepB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Undoes showSearchView exactly and also clears the pending action and dismisses snackbar id
     * 1. A search notice shown by showSearchSnackbar goes away with it.
     */
    public void hideSearchView() {
        int i = stepA + 57;
        stepB = i % 128;
        int i1 = i % 2;
        this.footer.setVisibility(View.VISIBLE);
        this.bottomText.setVisibility(View.VISIBLE);
        this.actionsLayout.setVisibility(View.VISIBLE);
        this.cancelText.setVisibility(View.GONE);
        this.searchButton.setVisibility(View.GONE);
        this.titleText.setVisibility(View.VISIBLE);
        this.app.setPendingAction((String) null);
        this.searchMode = false;
        this.focusView = this.titleText;
        this.snackbarBuilder.dismiss(1);
        int i2 = stepB + 115;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * After 500 ms shows notice id 1 anchored to titleText, with a 12 px top margin, an action
     * label and no auto-dismiss, so it stays until closed or until hideSearchView dismisses id 1.
     * This Handler is not kept in the handler field, so onStop does not remove it.
     */
    private void showSearchSnackbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SnackbarBuilder.Notice notice = SearchSwiftCodeActivity.this.snackbarBuilder
                        .make(SearchSwiftCodeActivity.this.getActivity(), 1)
                        .anchor(SearchSwiftCodeActivity.this.titleText, SnackbarBuilder.Position.TOP_CENTER)
                        .transition(SnackbarBuilder.Transition.NONE, 0L).title(null)
                        .message(SearchSwiftCodeActivity.this.getString(R.string.search_swift_code_activity_message)).closeable(true).topMargin(12)
                        .autoDismiss(false).actionText(SearchSwiftCodeActivity.this.getString(R.string.search_swift_code_activity_action_text))
                        .iconWithColor(R.layout.activity_qr_code_not_recognized, true,
                        ContextCompat.getColor(SearchSwiftCodeActivity.this.getContext(), R.color.qr_code_not_recognized_activity_color));
                notice.setPriority(50);
                notice.show();
            }
        }, 500L);
        int i = stepB + 121;
        stepA = i % 128;
        int i2 = i % 2;
    }

    /**
     * Asks the presenter to show the card list.
     */
    void presentCardList() {
        int i = stepA + 83;
        stepB = i % 128;
        if (i % 2 != 0) {
            presenter.showCardList();
            Object obj = null;
            obj.hashCode();
        } else {
            presenter.showCardList();
        }
        int i2 = stepA + 19;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    /**
     * Loading the cards leaves search mode first through hideSearchView, which also clears the
     * pending action.
     */
    void loadCards() {
        int i = stepA + 93;
        stepB = i % 128;
        if (i % 2 == 0) {
            hideSearchView();
        } else {
            hideSearchView();
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Reports the search mode flag that showSearchView and hideSearchView set.
     */
    public boolean isSearching() {
        boolean searching;
        int i = stepA + 17;
        stepB = i % 128;
        if (i % 2 == 0) {
            searching = this.searchMode;
        } else {
            searching = this.searchMode;
            Object obj = null;
            obj.hashCode();
        }
        return searching;
    }

    private void hideTooltipIfVisible() {
        // Visibility 0 is View.VISIBLE, so only a showing tooltip is set to GONE; one already
        // hidden is left as it is.
        if (this.tooltip.getVisibility() == 0) {
            int i = stepB + 13;
            stepA = i % 128;
            int i1 = i % 2;
            this.tooltip.setVisibility(View.GONE);
            int i2 = stepB + 123;
            stepA = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    // Rebuilds a string from the packed character table: optional bit expansion,
    // rotation, reversal and offset.
    private static String decode(byte[] bytes, boolean reverse, int[] params) {
        // params must hold at least four entries: offset into the table, length, a shift
        // subtracted from each char, and a left rotation count. bytes, when not null, needs at
        // least length entries.
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = SearchSwiftCodeActivity.encodedChars;
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        if (bytes != null) {
            char[] expanded = new char[length];
            char previous = '\0';
            // Each output char is twice the table char, plus 1 when the matching byte is 1, minus
            // the previous output char. For table chars 3 and 5 with bytes 1 and 0, the first is
            // 6+1-0 = 7 and the second is 10-7 = 3.
            for (int j = 0; j < length; j++) {
                int i6 = stepB + 37;
                stepA = i6 % 128;
                int i7 = i6 % 2;
                if (bytes[j] == 1) {
                    expanded[j] = (char) ((chars[j] << 1) + 1 - previous);
                } else {
                    expanded[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = expanded[j];
            }
            chars = expanded;
        }
        // Rotates left by rotation places: the first rotation chars move to the end. For "abcde"
        // with rotation 2, split is 3, "ab" goes to positions 3 and 4 and "cde" to 0 to 2, giving
        // "cdeab". rotation must not exceed length.
        if (rotation > 0) {
            int i5 = stepA + 93;
            stepB = i5 % 128;
            int i6 = i5 % 2;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after expansion and rotation, so the rotation counts from the unreversed
        // order.
        if (reverse) {
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                int i6 = stepA + 103;
                stepB = i6 % 128;
                int i7 = i6 % 2;
                reversed[j] = chars[length - j - 1];
            }
            chars = reversed;
        }
        // Runs last, after any expansion, rotation and reversal, subtracting the same params[2]
        // from every char; a zero or negative shift leaves the chars as they are.
        if (shift > 0) {
            int i5 = stepB + 55;
            stepA = i5 % 128;
            int i6 = i5 % 2;
            for (; index < length; index++) {
                int i7 = stepA + 1;
                stepB = i7 % 128;
                int i8 = i7 % 2;
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }
}
