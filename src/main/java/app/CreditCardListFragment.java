/*
 * Drives a status screen with an alert banner and a FAQ list. setupViews shows the loading state,
 * loads the helper, asks the presenter for the status, shows the tab bar and registers the screen
 * with the tracker. Two event handlers then fill the screen: the status handler maps the state
 * ordinal to a step on statusView plus an alert, and the FAQ handler fills the adapter and wires
 * item clicks to analytics and a detail screen. Static counters shared by every instance are
 * advanced modulo 128 in most methods, and several branches choose their path by the counter's
 * parity.
 */
package app;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.feature.attendance.model.AttendanceAlert;
import br.com.daldadex.pf.feature.attendance.model.AttendanceFaq;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

public class CreditCardListFragment extends BaseFragment {

    /**
     * Shared with recoveryCounter across all instances; most methods add a constant to one counter
     * and store the sum modulo 128 in the other, so call order changes which parity branch later
     * code takes.
     */
    static int notLoggedCounter;
    /**
     * Key array that decode clones for every call, so each call starts from the same values.
     */
    private static int[] decodeKeys = {};
    static int recoveryCounter = 1;
    public static final String NO_VALUE = null;
    private static int clickCounter = 1;
    private static int clickCounterSeed;
    /**
     * XORed into every char that decodeChars produces before it is cut down to 16 bits.
     */
    private static long decodeKey = -1810718463672159294L;
    RecyclerView faqList;
    ProgressBar progressBar;
    RelativeLayout contentLayout;
    br.com.daldadex.pf.ui.view.custom.redesign.StatusiTokenAppCardView statusView;
    RelativeLayout alertContainer;
    TextView alertMessage;
    br.com.daldadex.pf.ui.view.custom.redesign.TextIconView alertTitle;
    AttendancePresenter presenter;
    AttendanceHelper helper;
    /**
     * Created lazily by getOpKeys and kept for the life of the fragment.
     */
    private List<String> faqKeys;
    FaqAdapter faqAdapter;

    /**
     * The order matters here: the loading state is shown before the helper load and status
     * request, so the spinner is already up when the status event arrives and hideLoading runs.
     */
    void setupViews() {
        int i = recoveryCounter + 99;
        notLoggedCounter = i % 128;
        boolean drawerActivity = getActivity() instanceof BaseNavigationDrawerActivity;
        if (i % 2 != 0) {
            int i4 = 52 / 0;
        }
        if (drawerActivity) {
            int i2 = recoveryCounter + 81;
            notLoggedCounter = i2 % 128;
            BaseNavigationDrawerActivity activity = (BaseNavigationDrawerActivity) getActivity();
            // Clears the title only when the host is a navigation-drawer activity; other hosts
            // keep their own toolbar title.
            activity.setToolbarTitle("");
            if (i2 % 2 != 0) {
                activity.getToolbar().setVisibility(1);
            } else {
                activity.getToolbar().setVisibility(View.VISIBLE);
            }
        }
        showLoading();
        initHelper();
        requestStatus();
        final TabBarView tabBarView = BaseLoggedActivity.getTabBarView(getActivity());
        // getTabBarView may return null for hosts without a tab bar, and then the tab bar is left
        // alone.
        if (!(tabBarView == null)) {
            int i3 = notLoggedCounter + 91;
            recoveryCounter = i3 % 128;
            if (i3 % 2 == 0) {
                tabBarView.show();
                Object obj = null;
                obj.hashCode();
            } else {
                tabBarView.show();
            }
        }
        setupToolbarChild();
        ScreenTracker.track(this, gaScreenName());
    }

    /**
     * Passes the toolbar's child at index 1 to ToolbarUtils; ViewGroup.getChildAt returns null
     * when the toolbar has fewer than two children.
     */
    private void setupToolbarChild() {
        int i;
        if (((BaseActivity) getActivity()) != null) {
            int i2 = notLoggedCounter + 41;
            recoveryCounter = i2 % 128;
            if (i2 % 2 == 0) {
                boolean hasToolbar = ((BaseActivity) getActivity()).toolbar != null;
                int i4 = 19 / 0;
                if (hasToolbar) {
                    ToolbarUtils.setupChild(((BaseActivity) getActivity()).toolbar.getChildAt(1));
                }
            } else if (((BaseActivity) getActivity()).toolbar != null) {
                ToolbarUtils.setupChild(((BaseActivity) getActivity()).toolbar.getChildAt(1));
            }
        }
        int i3 = notLoggedCounter + 35;
        recoveryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            i = ((Object[]) null).length;
        }
    }

    @Override
    public String gaScreenName() {
        int i = recoveryCounter + 45;
        notLoggedCounter = i % 128;
        // The screen name comes from the ScreenName enum, and setupViews hands it to
        // ScreenTracker.
        String screenName = ScreenName.ATTENDANCE_STATUS_ITOKEN.getValue();
        int i2 = notLoggedCounter + 117;
        recoveryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return screenName;
    }

    @Override
    public List<String> getOpKeys() {
        int i;
        int i2 = notLoggedCounter + 87;
        recoveryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        // The list is built on the first call, and later calls return that same mutable instance,
        // so anything a caller adds stays in it.
        if (faqKeys == null) {
            List<String> arrayList = new ArrayList<>();
            faqKeys = arrayList;
            i = recoveryCounter + 33;
            notLoggedCounter = i % 128;
        }
        return faqKeys;
    }

    @Override
    public String tag() {
        int i = recoveryCounter + 119;
        notLoggedCounter = i % 128;
        // Both parity branches decode an empty array, and the length comes from the Color.red
        // expression; the result is interned so equal tags share one instance.
        return (i % 2 != 0 ? decode(new int[]{}, 7 >>> Color.red(1)) : decode(new int[]{}, 25 - Color.red(0))).intern();
    }

    private void requestStatus() {
        int i = notLoggedCounter + 109;
        recoveryCounter = i % 128;
        // Sends four decoded and interned strings to the presenter and returns nothing; the screen
        // is updated separately by the ItokenStatusEvent handler.
        presenter.loadStatus(decode(new int[]{}, 19 - android.os.Process.getGidForName("")).intern(), decode(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern(), decode(new int[]{}, -TextUtils.lastIndexOf("", '0')).intern(), decode(new int[]{}, 5 - View.resolveSizeAndState(0, 0, 0)).intern());
        int i2 = recoveryCounter + 93;
        notLoggedCounter = i2 % 128;
    }

    private void initHelper() {
        int i = recoveryCounter + 7;
        notLoggedCounter = i % 128;
        helper.load();
        int i3 = recoveryCounter + 87;
        notLoggedCounter = i3 % 128;
    }

    /**
     * Both parity paths do the same thing, closing the loading dialog and storing false in
     * FlagStore before the status is read.
     */
    public void onEventMainThread(ItokenStatusEvent event) {
        int i = notLoggedCounter + 27;
        recoveryCounter = i % 128;
        if (i % 2 == 0) {
            hideLoadingDialog();
            FlagStore.getInstance().setValue(Boolean.valueOf(false));
        } else {
            hideLoadingDialog();
            FlagStore.getInstance().setValue(Boolean.valueOf(false));
        }
        // A null status skips showStatus but still calls hideLoading, so the loading state never
        // stays on screen after an event.
        if (!(event.getStatus() == null)) {
            showStatus(event);
            int i2 = notLoggedCounter + 3;
            recoveryCounter = i2 % 128;
            hideLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * A null state is treated like the default case: step 1 with the account-in-analysis alert.
     */
    private void showStatus(ItokenStatusEvent event) {
        if (event.getStatus().getState() == null) {
            statusView.setStep(1);
            showAlert(new AttendanceAlert(AttendanceAlert.Data.AVISOS, application.getString(R.string.alert_message_account_in_analysis)));
            return;
        }
        int state = event.getStatus().getState().ordinal();
        // Ordinal 3 sets step 3 and returns at once, without showing an alert.
        if (state == 3) {
            statusView.setStep(3);
            return;
        }
        int i2 = recoveryCounter + 23;
        notLoggedCounter = i2 % 128;
        // the ordinal treated as rejected depends on the counter's parity
        boolean rejected = i2 % 2 != 0 ? state == 0 : state == 1;
        // Example: with recoveryCounter at 0, i2 is 23, which is odd, so ordinal 0 gives step 2
        // and the rejected alert, while ordinal 1 falls through to step 1 and the analysis alert.
        if (rejected) {
            statusView.setStep(2);
            showAlert(new AttendanceAlert(AttendanceAlert.Data.AVISOS, application.getString(R.string.alert_message_itoken_rejected)));
            return;
        }
        int i = notLoggedCounter + 109;
        recoveryCounter = i % 128;
        // Ordinal 2 is the only case that uses the PURPLE alert type with step 0.
        if (state == 2) {
            statusView.setStep(0);
            showAlert(new AttendanceAlert(AttendanceAlert.Data.PURPLE, application.getString(R.string.alert_message_itoken_ordered)));
        } else {
            statusView.setStep(1);
            showAlert(new AttendanceAlert(AttendanceAlert.Data.AVISOS, application.getString(R.string.alert_message_account_in_analysis)));
        }
    }

    public void onEventMainThread(FaqListEvent event) {
        // An event whose list is empty changes nothing here, so any list shown earlier stays and
        // this handler does not call hideLoading.
        if (o.ListUtils.hasItems(event.getFaqs())) {
            int i = notLoggedCounter + 103;
            recoveryCounter = i % 128;
            showFaqs(event.getFaqs());
            int i3 = recoveryCounter + 13;
            notLoggedCounter = i3 % 128;
        }
        int i4 = notLoggedCounter + 125;
        recoveryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    private void showFaqs(ArrayList<AttendanceFaq> faqs) {
        // Clearing before addAll makes a repeated event replace the list instead of appending to
        // it.
        faqAdapter.clear();
        faqAdapter.addAll(faqs);
        faqList.setLayoutManager(new LinearLayoutManager(getActivity()));
        faqList.setNestedScrollingEnabled(false);
        faqList.setAdapter(faqAdapter);
        hideLoading();
        // The listener captures faqs, and the adapter was filled from that same list, so position
        // indexes the clicked item.
        faqAdapter.setListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object item) {
                // Posts a click event made of two decoded labels and the clicked FAQ's title
                // before navigating.
                postEvent(new AnalyticsEvents.ClickEvent(decodeChars(new char[]{}, TextUtils.getOffsetAfter("", 0)
                        + 2371).intern(), decodeChars(new char[]{}, 30713 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(),
                        faqs.get(position).getTitle()));
                Bundle args = new Bundle();
                // The FAQ id goes under the key string args_today_graph_id, and the detail screen
                // opens in R.id.frame_layout.
                args.putString(application.getString(R.string.args_today_graph_id), faqs.get(position).getId());
                args.putString(application.getString(R.string.key_screen_flow), decodeChars(new char[]{}, 51593 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
                FaqDetailNavigator.open(getFragmentManager(), R.id.frame_layout, v, args);
                int i = clickCounterSeed + 15;
                clickCounter = i % 128;
                if (i % 2 == 0) {
                    int i2 = 76 / 0;
                }
            }
        });
        int i = recoveryCounter + 121;
        notLoggedCounter = i % 128;
    }

    // Decodes an encoded string constant used by the FAQ item listener.
    private static String decodeChars(char[] chars, int key) {
        int i1 = clickCounterSeed + 123;
        clickCounter = i1 % 128;
        char[] result = new char[chars.length];
        int i = 0;
        while (i < chars.length) {
            int i2 = clickCounter + 91;
            clickCounterSeed = i2 % 128;
            if (i2 % 2 == 0) {
                long j = chars[i] ^ i * key;
                result[i] = (char) (int) (j ^ decodeKey);
                i++;
            } else {
                long j = chars[i] ^ i - key;
                result[i] = (char) (int) (j ^ decodeKey);
                i += 95;
            }
        }
        // An empty input array gives an empty string whatever the key.
        return new String(result);
    }

    @Override
    public boolean handleErrorAndShouldContinueToDefault(ErrorResponse response) {
        int i = recoveryCounter + 27;
        notLoggedCounter = i % 128;
        // Closes the activity's loading dialog first, then returns the superclass decision
        // unchanged.
        baseLoggedActivity().hideLoadingDialog();
        boolean handleErrorAndShouldContinueToDefault = super.handleErrorAndShouldContinueToDefault(response);
        int i2 = recoveryCounter + 93;
        notLoggedCounter = i2 % 128;
        return handleErrorAndShouldContinueToDefault;
    }

    /**
     * v must be a TextView, or the cast throws; a button whose text equals the tag_service_order
     * string opens the service-order capture, and any other text opens the standard capture.
     */
    void onButtonClick(View v) {
        String serviceOrderTag = getResources().getString(R.string.tag_service_order);
        if (!serviceOrderTag.equals(((TextView) v).getText())) {
            openCapture();
            int i = notLoggedCounter + 3;
            recoveryCounter = i % 128;
        } else {
            int i2 = notLoggedCounter + 31;
            recoveryCounter = i2 % 128;
            openServiceOrderCapture();
        }
    }

    private void openServiceOrderCapture() {
        int i = recoveryCounter + 113;
        notLoggedCounter = i % 128;
        // The capture screen is built with serviceOrder set to true and opened into
        // R.id.frame_layout.
        FragmentNavigator.open(getFragmentManager(), CaptureScreen.builder().serviceOrder(Boolean.valueOf(true)).build(), R.id.frame_layout, true);
        int i2 = notLoggedCounter + 13;
        recoveryCounter = i2 % 128;
    }

    private void openCapture() {
        int i = recoveryCounter + 107;
        notLoggedCounter = i % 128;
        // Same navigation as openServiceOrderCapture, but the builder sets standardFlow instead of
        // serviceOrder.
        FragmentNavigator.open(getFragmentManager(), CaptureScreen.builder().standardFlow(Boolean.valueOf(true)).build(), R.id.frame_layout, true);
        int i2 = recoveryCounter + 11;
        notLoggedCounter = i2 % 128;
    }

    /**
     * On the even-parity path it hides contentLayout and shows statusView, undoing showLoading.
     */
    public void hideLoading() {
        int i2 = recoveryCounter + 121;
        notLoggedCounter = i2 % 128;
        if (i2 % 2 != 0) {
            contentLayout.setVisibility(110);
            statusView.setVisibility(1);
        } else {
            contentLayout.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
        }
        int i3 = notLoggedCounter + 5;
        recoveryCounter = i3 % 128;
    }

    public void showLoading() {
        int i2 = notLoggedCounter + 113;
        recoveryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            // Tints the progress drawable with a white color from the virtual-card SDK resources,
            // using MULTIPLY mode.
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), br.com.daldadex.sdk.android.virtualcard.R.color.white_ffffff), PorterDuff.Mode.MULTIPLY);
            contentLayout.setVisibility(View.VISIBLE);
            statusView.setVisibility(5);
        } else {
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), br.com.daldadex.sdk.android.virtualcard.R.color.white_ffffff), PorterDuff.Mode.MULTIPLY);
            contentLayout.setVisibility(View.VISIBLE);
            statusView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the message, background and title from the alert and makes the banner visible.
     */
    public void showAlert(AttendanceAlert alert) {
        int i = notLoggedCounter + 47;
        recoveryCounter = i % 128;
        alertMessage.setText(alert.getMessage());
        alertContainer.setBackgroundResource(alert.getBackgroundRes());
        alertTitle.setText(getString(alert.getTitleRes()));
        alertTitle.setVisibility(View.VISIBLE);
        alertContainer.setVisibility(View.VISIBLE);
        // Only AVISOS alerts set the text colors; other types keep whatever color an earlier alert
        // left.
        if (alert.getType() == AttendanceAlert.Data.AVISOS) {
            int i2 = recoveryCounter + 125;
            notLoggedCounter = i2 % 128;
            alertTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_estadocontainer_ff));
            alertMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.text_estadocontainer_ff));
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
    }

    // Decodes an encoded string constant, four chars per pair of ints.
    private static String decode(int[] data, int length) {
        int i1 = notLoggedCounter + 5;
        recoveryCounter = i1 % 128;
        char[] block = new char[4];
        // Example: an array of 4 ints yields 8 chars, with blocks written at offsets 0 and 4.
        char[] result = new char[data.length << 1];
        int[] keys = (int[]) decodeKeys.clone();
        int i = 0;
        while (i < data.length) {
            int i2 = recoveryCounter + 27;
            notLoggedCounter = i2 % 128;
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            StringCipher.process(block, keys, false);
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
            i += 2;
        }
        // length must not be larger than twice data.length, or the String constructor throws;
        // extra decoded chars are dropped.
        return new String(result, 0, length);
    }

    @Override
    public String getToolBarTitle() {
        int i = notLoggedCounter + 67;
        recoveryCounter = i % 128;
        // The title is decoded and interned each time the method is called, not cached.
        String title = decode(new int[]{}, View.MeasureSpec.getSize(0) + 20).intern();
        int i2 = recoveryCounter + 65;
        notLoggedCounter = i2 % 128;
        return title;
    }
}
