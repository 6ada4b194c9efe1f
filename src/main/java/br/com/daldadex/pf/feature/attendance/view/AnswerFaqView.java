/*
 * Shows one FAQ entry: the question, the answer parsed from HTML, an optional link built from the
 * first entry link, an optional expandable list of contact channels, and yes/no feedback buttons.
 * bind stores the entry and listener and then fills every view, so the child view fields must
 * already be set, which AnswerFaqView_ does after inflating. A feedback click tells the listener,
 * relabels the pressed button, logs an analytics event, announces the change for accessibility and
 * then hides the container.
 */
package br.com.daldadex.pf.feature.attendance.view;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import br.com.daldadex.pf.feature.attendance.model.AttendanceChannelFaq;
import br.com.daldadex.pf.feature.attendance.model.AttendanceFaq;
import br.com.daldadex.pf.feature.attendance.model.AttendanceLinkFaq;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView;

import java.util.List;

import common.AnalyticsEvent;
import common.AnalyticsTracker;
import common.AttendanceChannelAdapter;
import support.ViewListeners;
import common.ExpandableListSizer;
import common.LinkSupport;
import common.ListChecks;
import common.ViewAnimations;
import br.com.daldadex.pf.R;

public class AnswerFaqView extends LinearLayout {

    // Lookup table and offset used to decode the obfuscated string constants
    private static char[] values = {};
    private static int offset = 137;
    private static boolean useBytes = true;
    private static boolean useChars = true;

    protected TypefacedTextView answerText;
    protected TypefacedTextView questionText;
    protected TypefacedTextView linkText;
    protected ExpandableListView expandableList;
    protected ButtonIconView feedbackYesButton;
    protected ButtonIconView feedbackNoButton;
    protected LinearLayout container;

    /**
     * Built anew on each showChannels call that has channels; it keeps its old value when a later
     * entry has none.
     */
    private ExpandableListAdapter adapter;

    private AttendanceFaq faq;

    private FeedbackListener listener;

    /**
     * Kept as a field because the click listener reads it when clicked, so a click reports the
     * link stored by the latest bind.
     */
    private AttendanceLinkFaq firstLink;

    public AnswerFaqView(Context context) {
        super(context);
    }

    public AnswerFaqView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerFaqView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must run after the child views are resolved and with a non-null listener, since feedback and
     * link clicks call it directly. Binding again resets visibility and button labels for the new
     * entry.
     */
    public void bind(AttendanceFaq faq, FeedbackListener listener) {
        this.faq = faq;
        this.listener = listener;
        showContent();
    }

    /**
     * Package-private so the click listeners in AnswerFaqView_ can call it. The label and
     * announcement texts depend on which button id matched.
     */
    void onFeedbackClick(View v) {
        switch (v.getId()){
            case R.id.feedback_yes_button:
                listener.showPositiveFeedback();
                feedbackYesButton.setText(R.string.answer_faq_view_text_2);
                AnalyticsTracker.INSTANCE.track(AnalyticsEvent.HELP_LOGGED_FEEDBACK_OK);
                feedbackYesButton.announceForAccessibility(getResources().getString(R.string.answer_faq_view_announce_for_accessibility_2));
                break;
            case R.id.feedback_no_button:
                listener.showNegativeFeedback();
                feedbackNoButton.setText(R.string.answer_faq_view_text);
                AnalyticsTracker.INSTANCE.track(AnalyticsEvent.HELP_LOGGED_FEEDBACK_NOK);
                feedbackNoButton.announceForAccessibility(getResources().getString(R.string.answer_faq_view_announce_for_accessibility));
                break;
        }

        // Runs for any view id, including one that matches neither case.
        ViewAnimations.hide(container, 1000);

    }

    private void showContent(){
        questionText.setText(faq.getQuestion());
        answerText.setText(toSpanned(faq.getAnswer()));
        // Hidden first so an entry without links or channels does not keep the previous entry's;
        // showLinks and showChannels make them visible again only when they have data.
        expandableList.setVisibility(GONE);
        linkText.setVisibility(GONE);
        ViewAnimations.show(container, 100);
        // Restores the default labels, which a previous feedback click may have replaced.
        feedbackYesButton.setText(R.string.answer_faq_view_text_4);
        feedbackNoButton.setText(R.string.answer_faq_view_text_3);
        showLinks(faq.getLinks());
        showChannels(faq.getChannels());
    }

    /**
     * Content must be non-null, because replace is called on it before parsing. Both replacements
     * run in order on the raw text, so the second sees the output of the first.
     */
    private Spanned toSpanned(String content){
        float minVolume = AudioTrack.getMinVolume();
        content = content.replace(
                decode(new byte[]{}, null, null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127).intern(),
                decode(new byte[]{}, null, null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
        content = content.replace(
                decode(new byte[]{}, null, null, 126 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                decode(new byte[]{}, null, null, 127 - (android.os.Process.myTid() >> 22)).intern());

        // Html.fromHtml turns the markup into styled text, and the SpannableString wraps it for
        // the TextView.
        SpannableString s = new SpannableString(Html.fromHtml(content));

        return s;
    }

    private void showLinks(List<AttendanceLinkFaq> links){
        // An early return leaves linkText GONE, as set in showContent. Any links after the first
        // are never shown.
        if (!ListChecks.hasItems(links)) return;
        firstLink = links.get(0);
        float length = PointF.length(0.0F, 0.0F);
        // The link is hidden only when the URL contains the decoded marker and LinkSupport reports
        // no support; if either test fails, the title is shown and is clickable.
        if (firstLink.getUrl().contains(decode(new byte[]{}, null, null, 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()) && !LinkSupport.isSupported()) {
            linkText.setVisibility(GONE);
        } else {
            linkText.setText(firstLink.getTitle());
            linkText.setVisibility(VISIBLE);
            ViewListeners.setOnClickListener(linkText, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLinkClick(firstLink);
                }
            });
        }
    }

    private void showChannels(List<AttendanceChannelFaq> channels){
        // An early return leaves the list GONE, as set in showContent.
        if (!ListChecks.hasItems(channels)){
            return;
        }

        adapter = new AttendanceChannelAdapter(getContext(), channels);

        // Passing null removes the default expand arrow from each group.
        expandableList.setGroupIndicator(null);
        expandableList.setAdapter(adapter);
        expandableList.setVisibility(VISIBLE);
        expandableList.setDivider(null);
        // The height is recomputed once the adapter is set, and again on each collapse and expand,
        // so the list's size follows its open groups.
        ExpandableListSizer.updateHeight(expandableList);


        expandableList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                ExpandableListSizer.updateHeight(expandableList);
            }
        });

        expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int currentIndex) {

                // The loop runs from 0 up to the list's current child view count and collapses
                // each index other than the one just expanded. For example, with four child views,
                // expanding index 2 collapses 0, 1 and 3. A currentIndex of -1 skips all
                // collapsing.
                for (int i = 0; i < expandableList.getChildCount(); i++) {
                    if (!(currentIndex == -1) && (!( currentIndex == i )))
                        expandableList.collapseGroup(i);
                }
                // Sizing uses the group just expanded.
                ExpandableListSizer.updateHeightForGroup(expandableList, currentIndex);
            }
        });
    }

    // Decodes an obfuscated string constant, reading the encoded characters in reverse order
    private static String decode(byte[] bytes, char[] chars, int[] ints, int key) {
        // While useBytes is true, only this branch runs. Each encoded byte plus key indexes
        // values, and offset (137) is subtracted from the result. The chars and ints branches
        // subtract key instead of adding it.
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (values[bytes[length - 1 - i] + key] - offset);
            }
            return new String(result);
        }
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (values[chars[length - 1 - i] - key] - offset);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (values[ints[length - 1 - i] - key] - offset);
        }
        return new String(result);
    }

    /**
     * Implemented by the host, which decides what positive or negative feedback shows and what
     * opening a link does.
     */
    public interface FeedbackListener {
        void showPositiveFeedback();
        void showNegativeFeedback();
        void onLinkClick(AttendanceLinkFaq link);
    }
}
