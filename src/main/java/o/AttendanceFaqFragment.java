package o;

import app.StringCipher;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.feature.attendance.model.AttendanceFaq;
import br.com.daldadex.pf.feature.attendance.model.AttendanceLinkFaq;
import br.com.daldadex.pf.feature.attendance.view.AnswerFaqView;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity;
import br.com.daldadex.pf.ui.activity.PelnoDexFAQActivity_;
import br.com.daldadex.pf.ui.activity.HomeActivity_;
import br.com.daldadex.pf.ui.activity.WalletsFAQActivity_;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;
import br.com.daldadex.sdk.android.virtualcard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import common.BaseFragment;

public class AttendanceFaqFragment extends BaseFragment {

    public static final String NO_VALUE = null;
    static int sCounter;
    static int sIndex = 1;
    private static int[] sKeyTable = {};
    private static int sCharOffset = 125;
    ProgressBar progressBar;
    LinearLayout contentLayout;
    Bundle savedArgs;
    TransactionPresenter presenter;
    protected CustomApplication application;
    FaqListAdapter faqAdapter;
    AnswerFaqView answerView;
    RecyclerView recyclerView;
    private List<String> opKeys;
    CardView cardView;
    RelativeLayout progressLayout;
    private View rootView;
    private String title;
    ScrollView scrollView;
    private AttendanceFaq currentFaq;
    final List<AttendanceFaq> historyFaqs = new LinkedList<>();

    @Override
    public String tag() {
        int i = sIndex + 47;
        sCounter = i % 128;
        String tag = ((i % 2 != 0 ? (char) 0 : 1) != 0 ? decodeChars(new char[]{}, 226 - (ViewConfiguration.getTapTimeout() >> 16), 17 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.lastIndexOf("", '0') + 3, false) : decodeChars(new char[]{}, 20343 >>> (ViewConfiguration.getTapTimeout() + 64), (ViewConfiguration.getFadingEdgeLength() / 96) + 62, TextUtils.lastIndexOf("", 'o') * 2, true)).intern();
        int i2 = sIndex + 95;
        sCounter = i2 % 128;
        if ((i2 % 2 != 0 ? (char) 31 : 30) != 31) {
            return tag;
        }
        int length = ((Object[]) null).length;
        return tag;
    }

    @Override
    public String getToolBarTitle() {
        int i = sCounter + 29;
        sIndex = i % 128;
        String string = getString(R.string.attendance_faq_fragment_string);
        int i2 = sIndex + 53;
        sCounter = i2 % 128;
        if ((i2 % 2 != 0 ? '5' : 26) != '5') {
            return string;
        }
        int length = ((Object[]) null).length;
        return string;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = sIndex + 101;
        sCounter = i % 128;
        this.rootView = layoutInflater.inflate(R.layout.fragment_attendance_faq, viewGroup, false);
        int i2 = sCounter + 21;
        sIndex = i2 % 128;
        return rootView;
    }

    void setupViews() {
        int i = sIndex + 61;
        sCounter = i % 128;
        if (!(i % 2 == 0)) {
            boolean isDrawerActivity = getActivity() instanceof BaseNavigationDrawerActivity;
            int length = ((Object[]) null).length;
            if (isDrawerActivity) {
                ((BaseNavigationDrawerActivity) getActivity()).setToolbarTitle("");
                ((BaseNavigationDrawerActivity) getActivity()).getToolbar().setVisibility(View.VISIBLE);
            }
        } else if ((getActivity() instanceof BaseNavigationDrawerActivity ? (char) 20 : '$') != '$') {
            ((BaseNavigationDrawerActivity) getActivity()).setToolbarTitle("");
            ((BaseNavigationDrawerActivity) getActivity()).getToolbar().setVisibility(View.VISIBLE);
        }
        configureToolbar();
        loadFaq();
        TabBarView tabBarView = BaseLoggedActivity.getTabBarView(getActivity());
        if (tabBarView != null) {
            int i2 = sCounter + 103;
            sIndex = i2 % 128;
            tabBarView.setTextAccentColor();
        }
    }

    private void configureToolbar() {
        int i = sIndex + 71;
        sCounter = i % 128;
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            int i2 = sIndex + 93;
            sCounter = i2 % 128;
            if (!(i2 % 2 == 0)) {
                boolean hasToolbar = ((BaseActivity) getActivity()).toolbar != null;
                int i3 = 0 / 0;
                if (!hasToolbar) {
                    return;
                }
            } else if (((BaseActivity) getActivity()).toolbar == null) {
                return;
            }
            ToolbarViewUtils.configureTitleView(((BaseActivity) getActivity()).toolbar.getChildAt(1));
        }
    }

    private void initAnswerView() {
        int i = sCounter + 85;
        sIndex = i % 128;
        if ((getActivity() != null ? 22 : '%') == 22) {
            AnalyticsTracker.Companion.getInstance().trackScreen(getActivity(), buildScreenKey(), new Bundle(), (ConnectivityManager) getActivity().getSystemService(decodeText(new int[]{}, 12 - TextUtils.getTrimmedLength("")).intern()));
        }
        int i2 = sIndex + 47;
        sCounter = i2 % 128;
        if ((i2 % 2 != 0 ? '3' : 'P') != '3') {
            return;
        }
        int i3 = 96 / 0;
    }

    private String buildScreenKey() {
        int i = sIndex + 93;
        sCounter = i % 128;
        boolean useFaqCategory;
        if (i % 2 != 0) {
            useFaqCategory = application.getItem();
            int i1 = 28 / 0;
        } else {
            useFaqCategory = application.getItem();
        }
        String value;
        String prefix;
        if (!useFaqCategory) {
            value = getTitleArgument();
            float minVolume = AudioTrack.getMinVolume();
            prefix = decodeChars(new char[]{}, 201 - (ViewConfiguration.getEdgeSlop() >> 16), (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 18, KeyEvent.normalizeMetaState(0) + 4, true).intern();
        } else {
            value = currentFaq.getCategory();
            long uptimeMillis = SystemClock.uptimeMillis();
            prefix = decodeChars(new char[]{}, 202 - (uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1)), -16777198 - Color.rgb(0, 0, 0), 12 + (ViewConfiguration.getEdgeSlop() >> 16), false).intern();
        }
        String stringBuilder = new StringBuilder(prefix).append(StringFormatter.normalize(value)).append(StringFormatter.normalize(currentFaq.getSubcategory())).append(StringFormatter.normalize(currentFaq.getQuestion())).toString();
        int i2 = sCounter + 31;
        sIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 'Y' : '\\') != 'Y') {
            return stringBuilder;
        }
        Object obj = ((Object[]) null).length;
        return stringBuilder;
    }

    private void navigateTo(String eventKey) {
        Bundle bundle = new Bundle();
        String screenKey = buildScreenKey();
        bundle.putString(decodeText(new int[]{}, 15 + TextUtils.lastIndexOf("", '0')).intern(), screenKey);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String value = decodeChars(new char[]{'\u0000'}, 174 + (ViewConfiguration.getEdgeSlop() >> 16), 1 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)), 1 + (ViewConfiguration.getFadingEdgeLength() >> 16), true).intern();
        bundle.putString(eventKey, value);
        value = StringFormatter.normalize(currentFaq.getQuestion());
        bundle.putString(decodeText(new int[]{}, 11 + (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), value);
        if (getActivity() != null) {
            int i = sCounter + 67;
            sIndex = i % 128;
            if ((i % 2 == 0 ? 10 : 20) != 10) {
                AnalyticsTracker.Companion.getInstance().trackEvent(buildScreenKey(), bundle, (ConnectivityManager) getActivity().getSystemService(decodeText(new int[]{}, ((byte) KeyEvent.getModifierMetaStateMask()) + 13).intern()));
            } else {
                AnalyticsTracker.Companion.getInstance().trackEvent(buildScreenKey(), bundle, (ConnectivityManager) getActivity().getSystemService(decodeText(new int[]{}, 17 - ((byte) KeyEvent.getModifierMetaStateMask())).intern()));
            }
            int i3 = sIndex + 49;
            sCounter = i3 % 128;
        }
    }

    public void hideProgress() {
        int i = sIndex + 23;
        sCounter = i % 128;
        if ((i % 2 != 0 ? 85 : 80) != 85) {
            this.progressLayout.setVisibility(View.GONE);
        } else {
            this.progressLayout.setVisibility(125);
        }
        int i2 = sIndex + 75;
        sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public void showProgress() {
        int i = sIndex + 47;
        sCounter = i % 128;
        this.progressBar.getIndeterminateDrawable().setColorFilter(ResourceUtils.getColor(getContext(), R.color.white_ffffff), PorterDuff.Mode.MULTIPLY);
        this.progressLayout.setVisibility(View.VISIBLE);
        int i2 = sCounter + 31;
        sIndex = i2 % 128;
    }

    private String getTitleArgument() {
        int i = sIndex + 83;
        sCounter = i % 128;
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getBundle(decodeText(new int[]{}, 5 - TextUtils.indexOf("", '0', 0)).intern()) != null) {
            float pointLength = PointF.length(0.0f, 0.0f);
            String string = arguments.getBundle(decodeText(new int[]{}, 6 + (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1))).intern()).getString(application.getString(R.string.attendance_faq_fragment_decode_text));
            int i2 = sIndex + 115;
            sCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return string;
            }
            int length = ((Object[]) null).length;
            return string;
        }
        return null;
    }

    private void loadFaq() {
        int i = sIndex + 3;
        sCounter = i % 128;
        if (i % 2 != 0) {
            showProgress();
            this.title = this.savedArgs.getString(this.application.getString(R.string.attendance_faq_fragment_application));
            this.cardView.setVisibility(32);
            if (this.savedArgs.getString(this.application.getString(R.string.attendance_faq_fragment_answer)) == null) {
                this.presenter.searchFaq(this.title);
                i = sCounter + 47;
                sIndex = i % 128;
                return;
            }
        } else {
            showProgress();
            this.title = this.savedArgs.getString(this.application.getString(R.string.attendance_faq_fragment_application));
            this.cardView.setVisibility(View.GONE);
            if (this.savedArgs.getString(this.application.getString(R.string.attendance_faq_fragment_answer)) == null) {
                this.presenter.searchFaq(this.title);
                i = sCounter + 47;
                sIndex = i % 128;
                return;
            }
        }
        AttendanceFaq attendanceFaq = new AttendanceFaq("", this.savedArgs.getString(this.application.getString(R.string.attendance_faq_fragment_attendance_faq)).replace(decodeChars(new char[]{}, Color.blue(0) + 226, 2 + (ViewConfiguration.getPressedStateDuration() >> 16), 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), false).intern(), decodeText(new int[]{}, 1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()));
        attendanceFaq.setAnswer(this.savedArgs.getString(this.application.getString(R.string.attendance_faq_fragment_answer)));
        if (this.savedArgs.getSerializable(this.application.getString(R.string.attendance_faq_fragment_serializable_2)) != null) {
            attendanceFaq.setLinks((List) this.savedArgs.getSerializable(this.application.getString(R.string.attendance_faq_fragment_serializable_2)));
            attendanceFaq.setRelatedItems((List) this.savedArgs.getSerializable(this.application.getString(R.string.attendance_faq_fragment_serializable)));
        }
        this.currentFaq = attendanceFaq;
        showAnswer();
        i = sCounter + 63;
        sIndex = i % 128;
    }

    private void updateHistory(final List<String> list) {
        int i = sCounter + 65;
        sIndex = i % 128;
        boolean hasItems;
        if ((i % 2 == 0 ? 'H' : 'T') != 'H') {
            hasItems = list.size() > 0;
        } else {
            hasItems = list.size() > 0;
            int length = ((Object[]) null).length;
        }
        if (!hasItems) {
            return;
        }
        this.faqAdapter.clear();
        int i2 = sIndex + 119;
        sCounter = i2 % 128;
        for (int index = 0; index < list.size(); index++) {
            int i3 = sCounter + 11;
            sIndex = i3 % 128;
            this.presenter.loadRelatedFaq(list.get(index));
        }
    }

    final int getContentViewId() {
        int viewId;
        int i;
        if (getActivity() == null || !(getActivity() instanceof WalletsFAQActivity_) && !(getActivity() instanceof PelnoDexFAQActivity_)) {
            viewId = R.id.info_container;
            i = sCounter + 101;
        } else {
            viewId = android.R.id.content;
            i = sCounter + 83;
        }
        sIndex = i % 128;
        return viewId;
    }

    private void toggleProgress(boolean positive) {
        if ((positive ? 3 : '\u0004') != '\u0004') {
            navigateTo(decodeText(new int[]{}, 21 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
            int i = sCounter + 117;
            sIndex = i % 128;
        } else {
            float complexToFloat = TypedValue.complexToFloat(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            navigateTo(decodeChars(new char[]{}, 227 + (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), 20 + (currentThreadTimeMillis > -1 ? 1 : (currentThreadTimeMillis == -1 ? 0 : -1)), 9 + (elapsedRealtime > 0 ? 1 : (elapsedRealtime == 0 ? 0 : -1)), false).intern());
        }
        int i3 = sCounter + 15;
        sIndex = i3 % 128;
    }

    private void showAnswer() {
        initAnswerView();
        this.answerView.bind(this.currentFaq, new AnswerFaqView.OnAnswerListener() {
            @Override
            public void onNegativeAction() {
                AttendanceFaqFragment.this.toggleProgress(false);
            }

            @Override
            public void onPositiveAction() {
                AttendanceFaqFragment.this.toggleProgress(true);
            }

            @Override
            public void onLinkClick(AttendanceLinkFaq attendanceLinkFaq) {
                AttendanceFaqFragment.this.handleLinkFaq(attendanceLinkFaq);
            }
        });
        this.scrollView.fullScroll(View.FOCUS_DOWN);
        this.contentLayout.setVisibility(View.GONE);
        this.cardView.setVisibility(View.VISIBLE);
        hideProgress();
        if (!this.currentFaq.hasAction()) {
            updateHistory(this.currentFaq.getRelatedFaqIds());
            int i = sCounter + 25;
            sIndex = i % 128;
            return;
        }
        int i = sCounter + 5;
        sIndex = i % 128;
        onFaqAction(this.currentFaq.getAction().getCode());
    }

    private void handleLinkFaq(AttendanceLinkFaq attendanceLinkFaq) {
        int i = sCounter + 9;
        sIndex = i % 128;
        if (!attendanceLinkFaq.getLink().contains(decodeChars(new char[]{}, 226 - TextUtils.getCapsMode("", 0, 0), 15 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 3 + (Process.myTid() >> 22), true).intern())) {
            HomeActivity_.intent(this).deepLinkPath(attendanceLinkFaq.getLink()).start();
        } else {
            int i2 = sIndex + 21;
            sCounter = i2 % 128;
            onFaqAction(attendanceLinkFaq.getLink());
            int i3 = sIndex + 83;
            sCounter = i3 % 128;
        }
    }

    private void onFaqAction(String action) {
        if (action.equals(decodeText(new int[]{}, 28 + View.getDefaultSize(0, 0)).intern())) {
            int i = sCounter + 55;
            sIndex = i % 128;
            ((BaseLoggedActivity) getActivity()).initMessenger(decodeText(new int[]{}, 37 + TextUtils.lastIndexOf("", '0')).intern(), decodeChars(new char[]{}, 224 + Color.blue(0), 32 + TextUtils.lastIndexOf("", '0', 0), 13 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), false).intern());
            int i2 = sIndex + 117;
            sCounter = i2 % 128;
        } else {
            ((BaseLoggedActivity) getActivity()).initMessenger();
        }
        int i3 = sIndex + 97;
        sCounter = i3 % 128;
    }

    public void onEventMainThread(FaqResultEvent faqResultEvent) {
        int i = sIndex + 21;
        sCounter = i % 128;
        if (CollectionUtils.isNotEmpty(faqResultEvent.getFaqs())) {
            int i2 = sIndex + 13;
            sCounter = i2 % 128;
            this.currentFaq = (AttendanceFaq) faqResultEvent.getFaqs().get(0);
            showAnswer();
        }
    }

    public void onEventMainThread(ArrayList<AttendanceFaq> arrayList) {
        int i = sCounter + 35;
        sIndex = i % 128;
        if (CollectionUtils.isNotEmpty(arrayList)) {
            AttendanceFaq attendanceFaq = new AttendanceFaq(arrayList.get(0).getTitle(), arrayList.get(0).getQuestion());
            this.historyFaqs.add(attendanceFaq);
            this.faqAdapter.addAll(this.historyFaqs);
            setupRecyclerView();
            setListener();
            int i2 = sIndex + 51;
            sCounter = i2 % 128;
        }
    }

    private void setupRecyclerView() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.faqAdapter);
        this.contentLayout.setVisibility(View.VISIBLE);
        int i = sCounter + 101;
        sIndex = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int i1 = 22 / 0;
    }

    private void setListener() {
        this.faqAdapter.setListener(new FaqItemClickListener(this));
        int i = sIndex + 1;
        sCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 46 / 0;
        }
    }

    @Override
    public List<String> getOpKeys() {
        int i = sCounter + 77;
        sIndex = i % 128;
        boolean initialized;
        if (i % 2 != 0) {
            initialized = this.opKeys != null;
        } else {
            List<String> current = this.opKeys;
            int length = ((Object[]) null).length;
            initialized = current != null;
        }
        if (!initialized) {
            this.opKeys = Arrays.asList(new String[]{decodeText(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 9).intern(), decodeChars(new char[]{}, TextUtils.indexOf("", '0', 0) + 229, 10 - View.MeasureSpec.getMode(0), 9 - TextUtils.indexOf("", "", 0, 0), false).intern(), decodeText(new int[]{}, Color.red(0) + 7).intern()});
        }
        List<String> keys = this.opKeys;
        int i3 = sCounter + 73;
        sIndex = i3 % 128;
        return keys;
    }

    @Override
    public String gaScreenName() {
        int i = sIndex + 15;
        sCounter = i % 128;
        return i % 2 != 0 ? ScreenName.ATTENDANCE_ANSWER_FAQ.format(new String[1]) : ScreenName.ATTENDANCE_ANSWER_FAQ.format();
    }

    @Override
    public void onDestroyView() {
        int i = sIndex + 119;
        sCounter = i % 128;
        super.onDestroyView();
        hideProgress();
        if (i % 2 != 0) {
            int i1 = 59 / 0;
        }
        int i2 = sCounter + 19;
        sIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 'G' : '\u0003') != 'G') {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Decodes a string packed as two chars per int, using a copy of the key table.
    private static String decodeText(int[] encoded, int count) {
        char[] block = new char[4];
        char[] chars = new char[encoded.length << 1];
        int[] keyTable = (int[]) sKeyTable.clone();
        int index = 0;
        while ((index < encoded.length ? 26 : 'T') == 26) {
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            StringCipher.decryptBlock(block, keyTable, false);
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            index += 2;
            int i = sCounter + 47;
            sIndex = i % 128;
        }
        String result = new String(chars, 0, count);
        int i2 = sCounter + 75;
        sIndex = i2 % 128;
        if ((i2 % 2 != 0 ? (char) 'U' : 'K') == 'U') {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // Decodes a string by shifting each char, rotating the result and optionally reversing it.
    private static String decodeChars(char[] encoded, int shift, int length, int rotation, boolean reverse) {
        int i = sIndex + 111;
        sCounter = i % 128;
        char[] chars;
        int index;
        if (i % 2 != 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        for (; index < length; index++) {
            chars[index] = (char) (encoded[index] + shift);
            chars[index] -= sCharOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            int i2 = sIndex + 113;
            sCounter = i2 % 128;
            char[] reversed;
            int position = 0;
            if (i2 % 2 != 0) {
                reversed = new char[length];
                position = 1;
            } else {
                reversed = new char[length];
            }
            while ((position < length ? 84 : 23) == 84) {
                int i3 = sIndex + 25;
                sCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    reversed[position] = chars[(length + position) * 1];
                    position += 51;
                    continue;
                }
                reversed[position] = chars[length - position - 1];
                position++;
            }
            chars = reversed;
        }
        return new String(chars);
    }
}
