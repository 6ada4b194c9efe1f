/*
 * Shows a five-level rating form for a video conference, with a comment counter against 140
 * characters, and sends the chosen rating to a feedback service. setUp wires each rating button so
 * a tap resets all five icons, lights the chosen one and stores its level in selectedRating;
 * onSubmit later reads that field, maps it through ratingMapper and builds the request from the
 * participant field. The reply arrives through onEventMainThread or handleError, and either can
 * swap the form for the success layout. Back and the keep-investment button restart the home
 * screen in a cleared task, while the exit button hands the exit menu key to the menu handler.
 */
package br.com.daldadex.pf.feature.videoconference.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceParticipantResponse;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.HomeActivity_;
import br.com.daldadex.pf.ui.fragment.myaccount.vo.UrlSpanUnderlineText;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;
import br.com.daldadex.widgets.material.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import common.AccessibilityHelper;
import o.ActivityNavigator;
import common.AnalyticsEvent;
import common.AnalyticsTracker;
import common.ApiError;
import common.FeedbackSentEvent;
import common.FeedbackService;
import o.HomeMenuCategory;
import common.LayoutConstraints;
import common.ListenerHelper;
import common.MenuActionHandler;
import common.RatingMapper;
import common.VideoConferenceFeedback;

@EActivity(R.layout.video_conference_review)
public class FeedbackVideoConferenceActivity extends BaseLoggedActivity {

  // State of the string decoder.
  private static char[] decodeTable = {};
  private static boolean decodeChars = true;
  /**
   * With decodeBytes true, decode always takes its byte-array branch and adds shift; the char and
   * int branches run only when this flag is false, and decodeChars then picks between them.
   */
  private static boolean decodeBytes = true;
  private static int decodeOffset = 98;

  @ViewById(R.id.videoConferenceRateHeaderText) TypefacedTextView headerText;
  @ViewById(R.id.motiveLayout) ConstraintLayout contentLayout;
  @ViewById(R.id.videoConferenceFeedbackCard) CardView cardView;
  @ViewById(R.id.videoConferenceSuccess) ConstraintLayout successLayout;
  @ViewById(R.id.videcConferenceRatingGroup) LinearLayout ratingGroup;
  @ViewById(R.id.videoConferenceFeedbackCommentInput) MaterialEditText commentInput;
  @ViewById(R.id.videoConferenceTermsText) TypefacedTextView termsText;
  @ViewById(R.id.videoConferenceRatingFeedback) TypefacedTextView feedbackLabel;

  /**
   * Must be set before onSubmit runs, because sendFeedback reads its id and passes it to the
   * feedback service.
   */
  VideoConferenceParticipantResponse participant;
  /**
   * Starts at 5, so submitting without tapping a button sends the top level, although
   * resetRatingIcons leaves all five icons shown as off.
   */
  private int selectedRating = 5;
  FeedbackService feedbackSender;
  RatingMapper ratingMapper;
  /**
   * Returns a new empty list on each call.
   */
  @Override public List<String> getOpKeys() {
    return new ArrayList<>();
  }
  /**
   * Both helpers are built here, so they exist before setUp or any submit uses them.
   */
  public FeedbackVideoConferenceActivity() {
    feedbackSender = new FeedbackService();
    ratingMapper = new RatingMapper();
  }

  /**
   * The tab bar is hidden and the terms link is built before the rating buttons get their
   * listeners; resetRatingIcons starts every button off and unchecked.
   */
  @AfterViews void setUp() {
    hideTabBar();
    setupTermsText();
    resetRatingIcons();

    RadioButton ratingVB = ratingGroup.findViewById(R.id.videoConferenceRatingVB);
    RadioButton ratingB = ratingGroup.findViewById(R.id.videoConferenceRatingB);
    RadioButton ratingN = ratingGroup.findViewById(R.id.videoConferenceRatingN);
    RadioButton ratingR = ratingGroup.findViewById(R.id.videoConferenceRatingR);
    RadioButton ratingVR = ratingGroup.findViewById(R.id.videoConferenceRatingVR);

    // Each listener runs in the same order: label first, then reset all icons, light the tapped
    // one, and assign the level last, because updateFeedbackLabel stores the view id in
    // selectedRating and this assignment replaces it with the number 1 to 5.
    ListenerHelper.setOnClickListener(ratingVB, new View.OnClickListener() {
      @Override public void onClick(View v) {
        updateFeedbackLabel(R.id.videoConferenceRatingVB);
        resetRatingIcons();
        showSelectedRating(1);
        selectedRating = 1;
      }
    });

    ListenerHelper.setOnClickListener(ratingB, new View.OnClickListener() {
      @Override public void onClick(View v) {
        updateFeedbackLabel(R.id.videoConferenceRatingB);
        resetRatingIcons();
        showSelectedRating(2);
        selectedRating = 2;
      }
    });

    ListenerHelper.setOnClickListener(ratingN, new View.OnClickListener() {
      @Override public void onClick(View v) {
        updateFeedbackLabel(R.id.videoConferenceRatingN);
        resetRatingIcons();
        showSelectedRating(3);
        selectedRating = 3;
      }
    });

    ListenerHelper.setOnClickListener(ratingR, new View.OnClickListener() {
      @Override public void onClick(View v) {
        updateFeedbackLabel(R.id.videoConferenceRatingR);
        resetRatingIcons();
        showSelectedRating(4);
        selectedRating = 4;
      }
    });

    ListenerHelper.setOnClickListener(ratingVR, new View.OnClickListener() {
      @Override public void onClick(View v) {
        updateFeedbackLabel(R.id.videoConferenceRatingVR);
        resetRatingIcons();
        showSelectedRating(5);
        selectedRating = 5;
      }
    });

    // Set up the comment input and its character counter.
    EditText commentEditText = findViewById(R.id.videoConferenceFeedbackCommentInput);
    final TextView counterView = findViewById(R.id.characterCounterVideoConference);
    // The counter starts at the full 140 before any text is typed.
    counterView.setText(getString(R.string.video_conference_rate_character_counter, 140));

    commentEditText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This will be called anytime the user types a new character. s length will grow by 1 per
        // character. The Max characters is 140, so subtract how many characters have been added
        // already.

        // s.length is the current number of characters.
        int stringLength = s.toString().length();
        // For example, after typing "hello" the length is 5, so the counter shows 140 - 5 = 135.
        int realFeedbackLength = 140 - stringLength;

        // Set the counter text view.
        String counterText = getString(R.string.video_conference_rate_character_counter, realFeedbackLength);
        counterView.setText(counterText);
      }

      @Override public void afterTextChanged(Editable s) {}
    });

    AccessibilityHelper.markAsHeading((TextView) findViewById(R.id.saldo_header));
    // Only the key-down event of Enter is handled: it hides the keyboard and returns true to
    // consume the event, while every other key and action falls through with false.
    commentInput.setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
          return false;
        }

        if (keyCode == KeyEvent.KEYCODE_ENTER) {
          hideKeyboard(FeedbackVideoConferenceActivity.this);
          return true;
        }

        return false;
      }
    });

    // Runs navigateToFeedback whenever the comment field loses focus; gaining focus returns early.
    // The clearFocus call in onSubmit can therefore trigger this navigation when the field held
    // focus.
    ListenerHelper.setOnFocusChangeListener(commentInput, new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View view, boolean b) {
        if (b) {
          return;
        }

        navigateToFeedback();
      }
    });
  }

  /**
   * Puts all five buttons back to their off drawable and unchecked, so that after
   * showSelectedRating exactly one icon appears on.
   */
  private void resetRatingIcons() {

    RadioButton ratingVB = ratingGroup.findViewById(R.id.videoConferenceRatingVB);
    ratingVB.setButtonDrawable(R.drawable.chat_review_bad_off);
    ratingVB.setChecked(false);

    RadioButton ratingB = ratingGroup.findViewById(R.id.videoConferenceRatingB);
    ratingB.setButtonDrawable(R.drawable.chat_review_unhappy_off);
    ratingB.setChecked(false);

    RadioButton ratingN = ratingGroup.findViewById(R.id.videoConferenceRatingN);
    ratingN.setButtonDrawable(R.drawable.chat_review_neutral_off);
    ratingN.setChecked(false);

    RadioButton ratingR = ratingGroup.findViewById(R.id.videoConferenceRatingR);
    ratingR.setButtonDrawable(R.drawable.chat_review_happy_off);
    ratingR.setChecked(false);

    RadioButton ratingVR = ratingGroup.findViewById(R.id.videoConferenceRatingVR);
    ratingVR.setButtonDrawable(R.drawable.chat_review_smile_off);
    ratingVR.setChecked(false);
  }

  /**
   * The Integer is unboxed for the switch; a value outside 1 to 5 leaves every icon in its reset
   * state.
   */
  private void showSelectedRating(Integer selectedRating){
    switch (selectedRating){
      case 1:
        RadioButton ratingVB = ratingGroup.findViewById(R.id.videoConferenceRatingVB);
        ratingVB.setButtonDrawable(R.drawable.chat_review_bad_on);
        ratingVB.setChecked(true);
        break;
      case 2:
        RadioButton ratingB = ratingGroup.findViewById(R.id.videoConferenceRatingB);
        ratingB.setButtonDrawable(R.drawable.chat_review_unhappy_on);
        ratingB.setChecked(true);
        break;
      case 3:
        RadioButton ratingN = ratingGroup.findViewById(R.id.videoConferenceRatingN);
        ratingN.setButtonDrawable(R.drawable.chat_review_neutral_on);
        ratingN.setChecked(true);
        break;
      case 4:
        RadioButton ratingR = ratingGroup.findViewById(R.id.videoConferenceRatingR);
        ratingR.setButtonDrawable(R.drawable.chat_review_happy_on);
        ratingR.setChecked(true);
        break;
      case 5:
        RadioButton ratingVR = ratingGroup.findViewById(R.id.videoConferenceRatingVR);
        ratingVR.setButtonDrawable(R.drawable.chat_review_smile_on);
        ratingVR.setChecked(true);
        break;
      default:
        break;
    }
  }

  /**
   * The clickable span covers the whole link text and turns off its underline in updateDrawState;
   * LinkMovementMethod is set so taps on the text reach the span's onClick.
   */
  private void setupTermsText() {
    SpannableString string = new SpannableString(getString(R.string.video_conference_rate_terms_and_conditions_link));
    string.setSpan(new ClickableSpan() {
      @Override public void onClick(View webView) {
        navigateToFeedback();
      }

      @Override public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
      }
    }, 0, getString(R.string.video_conference_rate_terms_and_conditions_link).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    termsText.setMovementMethod(LinkMovementMethod.getInstance());
    termsText.setText(string);
    termsText.setContentDescription(string);

    string.setSpan(new UrlSpanUnderlineText(getString(R.string.video_conference_rate_terms_and_conditions_link)), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /**
   * Shared by the terms link and by focus loss on the comment field, both of which hand this
   * activity to ActivityNavigator.navigate.
   */
  private void navigateToFeedback(){
    ActivityNavigator.navigate(this);
  }

  /**
   * Each resume moves accessibility focus back to the toolbar through updateToolbar.
   */
  @Override public void onResume() {
    super.onResume();
    updateToolbar();
  }

  /**
   * The service name passed to getSystemService is produced by decode. When no view has focus, a
   * new View is created so there is still a view whose window token can be passed.
   */
  public static void hideKeyboard(Activity activity) {
    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(decode(new byte[]{}, null, null, 127 + (int) TypedValue.complexToFraction(0, 0, 0)).intern());
    View currentFocusView = activity.getCurrentFocus();
    if (currentFocusView == null) {
      currentFocusView = new View(activity);
    }
    inputMethodManager.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
  }

  @Override public String gaScreenName() {
    return null;
  }

  public void updateToolbar() {
    // Focus is moved to the toolbar only while accessibility is enabled, so other users see no
    // change.
    if (AccessibilityHelper.isEnabled(this)) {
      AccessibilityHelper.focusOn(toolbar);
    }
  }

  /**
   * Some screens may have no tab bar, so a null view makes this return without changes.
   */
  private void hideTabBar(){
    TabBarView tabBarView = BaseLoggedActivity.getTabBarView(this);
    if(tabBarView == null) return;
    tabBarView.setVisible(false);
  }

  @Click(R.id.videoConferenceExitAndKeepInvestment) public void trackNotReviewInvestment() {
    AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_NOT_REVIEW_INVESTMENT);
    goToHome();
  }

  @Click(R.id.videoConferenceExitApp) public void onExitAppClicked() {
    AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_NOT_REVIEW_EXIT_APP);
    exitApp();
  }

  private void goToHome() {
    // NEW_TASK with CLEAR_TASK removes the existing activities so the home screen becomes the
    // root, opened on its INICIO menu item; finish then closes this screen.
    HomeActivity_.intent(this).menuItem(HomeMenuCategory.INICIO.getKey()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
    finish();
  }

  private void exitApp() {
    // The exit itself is delegated to the menu handler with the SAIR key before this activity
    // finishes.
    MenuActionHandler.INSTANCE.handle((Context) this, HomeMenuCategory.SAIR.getKey());
    finish();
  }

  /**
   * Ids of the two top buttons (levels 4 and 5) get the great label, and every other id gets the
   * average label. The id is also written to selectedRating, which each caller then overwrites
   * with its level.
   */
  private void updateFeedbackLabel(int ratingSelected){
    if(ratingSelected == R.id.videoConferenceRatingR || ratingSelected == R.id.videoConferenceRatingVR){
      feedbackLabel.setText(getResources().getString(R.string.great_review_label));
    } else {
      feedbackLabel.setText(getResources().getString(R.string.average_review_label));
    }
    selectedRating = ratingSelected;
  }

  /**
   * The loading dialog is shown and the comment field loses focus before the request is built.
   */
  @Click(R.id.videoConferenceRateSubmitButton) public void onSubmit() {
    showLoadingDialog();
    commentInput.clearFocus();
    submitFeedback();
  }

  /**
   * The dialog is hidden as soon as send returns; the event and error handlers hide it again when
   * they show success.
   */
  private void submitFeedback() {

    sendFeedback();
    hideLoadingDialog();
  }

  private void sendFeedback(){
    // The mapped id, not the 1 to 5 level, goes into the request and into trackRating.
    int ratingId = ratingMapper.map(selectedRating);
    String comment = commentInput.getText().toString();

    VideoConferenceFeedback feedback = new VideoConferenceFeedback();
    feedback.setRating(ratingId);

    // An empty comment is replaced by the feedback_element string, while a comment of only spaces
    // is not empty and is sent unchanged.
    if(comment.isEmpty()){
      feedback.setComment(getString(R.string.feedback_element));
    }else{
      feedback.setComment(comment);
    }
    feedback.setParticipantId(participant.getId());

    feedbackSender.send(participant, feedback);

    trackRating(ratingId);
  }

  /**
   * Success is shown only when the event carries a response; a null response leaves the form and
   * the loading dialog as they are.
   */
  public void onEventMainThread(FeedbackSentEvent event) {
    if(event.getResponse() != null){
      showSuccess();
      hideLoadingDialog();
    }
  }

  /**
   * The base class handles the error first; when the error detail code equals the string from
   * decode, the screen still switches to the success layout.
   */
  @Override public void handleError(ApiError error) {
    super.handleError(error);
    if(error.getDetail().getCode().equals(decode(new byte[]{}, null, null, 175 - AndroidCharacter.getMirror('0')).intern())){
      showSuccess();
      hideLoadingDialog();
    }
  }

  /**
   * Compares the mapped id against 1 to 5, so a mapper result of 3 tracks the do-not-know event,
   * and an id outside that range tracks nothing.
   */
  private void trackRating(int rating) {
    if (rating == 1) {
      AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_BAD_REVIEW_INVESTMENT);
    } else if (!(rating != 2)) {
      AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_NOT_LIKE_REVIEW);
    } else if (rating == 3) {
      AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_DO_NOT_KNOW_REVIEW);
    } else if (rating == 4) {
      AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_LIKE_REVIEW);
    } else if (rating == 5) {
      AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_LOVED_REVIEW);
    }
  }

  /**
   * Hides the header and the rating card and shows the success layout, then clears anchor 3 of the
   * success layout and the submit button on a copy of contentLayout's constraints and applies that
   * copy back.
   */
  private void showSuccess() {
    headerText.setVisibility(View.GONE);
    cardView.setVisibility(View.GONE);
    successLayout.setVisibility(View.VISIBLE);

    LayoutConstraints constraintSet = new LayoutConstraints();
    constraintSet.copyFrom(contentLayout);
    constraintSet.clear(R.id.videoConferenceSuccess, 3);
    constraintSet.clear(R.id.videoConferenceRateSubmitButton, 3);
    constraintSet.applyTo(contentLayout);

    updateToolbar();
  }

  /**
   * Back never returns to the previous screen; it always takes the same path as the
   * keep-investment button.
   */
  @Override public void onBackPressed() {
    goToHome();
  }

  // Decodes an obfuscated string by a reversed lookup in the character table.
  private static String decode(byte[] bytes, char[] chars, int[] ints, int shift) {
    char[] table = decodeTable;
    int offset = decodeOffset;
    if (!decodeBytes) {
      if (!decodeChars) {
        int length = ints.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          result[i] = (char) (table[ints[length - 1 - i] - shift] - offset);
        }
        return new String(result);
      }
      int length = chars.length;
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
      }
      return new String(result);
    }
    int length = bytes.length;
    char[] result = new char[length];
    for (int i = 0; i < length; i++) {
      result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
    }
    return new String(result);
  }
}
