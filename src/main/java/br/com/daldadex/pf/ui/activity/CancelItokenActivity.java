/*
 * Drives a screen for cancelling a security token. bindDetails fills the user name, detail and
 * info texts, then either builds a confirmation message from the stored OTP model or reveals the
 * continue layout once a status response allows it. postCancelEvent either opens a token-entry
 * fragment, whose entered value goes to tokenController, or asks tokenController to proceed
 * directly, and then posts an event. Event handlers close the screen with result code 6 on success
 * and show errorLayout on failure. The items list and tokenFragment are state shared between
 * showTokenFragment, its callbacks and clearToken.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AccountDetails;
import br.com.daldadex.pf.api.model.ITokenSmsStatusResponse;
import br.com.daldadex.pf.ui.view.custom.HeadingTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.security.token.model.OTPModel;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.BankCheckListFollowFragment_$FragmentBuilder_;
import o.CardDetailEvent;
import o.DoubleFieldTemplateRegularItem;
import o.InterBankItemView_;
import o.broadcastGotoCategory;
import o.builder;
import o.categoryNotFound;
import o.init$lib_release;
import o.isHaveLis;
import o.loadData;
import o.loadItemActions;
import o.needToShowCoachmark;
import o.CharBlockCipher;
import o.setBeneficiarySocialName;
import o.setNavigationMenuItem;
import o.KeyStream;
import o.setToolbarOverlayClickListener;
import o.setupHeader;
import o.showCaptureInstructions;
import o.showClearSearchIcon;

public class CancelItokenActivity extends BaseLoggedActivity {

  RelativeLayout continueLayout;
  RelativeLayout progressLayout;
  ScrollView detailsScroll;
  TypefacedTextView detailText;
  TypefacedTextView userNameText;
  TypefacedButtonView actionButton;
  HeadingTextView titleText;
  TypefacedTextView descriptionText;
  TypefacedTextView infoText;
  RelativeLayout errorLayout;

  /**
   * Combined with whether an OTP model exists, this picks which description updateMessage shows.
   */
  boolean cardSelected;

  /**
   * When non-null, this response supplies the info text values and gates the continue layout; it
   * takes precedence over the account details held by the application.
   */
  ITokenSmsStatusResponse response;

  /**
   * Selects the confirmation message path in bindDetails and the toolbar title in getToolBarTitle.
   */
  boolean isConfirmation;

  isHaveLis presenter;

  init$lib_release tokenController;

  /**
   * Set by showTokenFragment and released by clearToken; null whenever no entry fragment is
   * active.
   */
  private showClearSearchIcon tokenFragment;

  /**
   * Built lazily on the first getOpKeys call and reused after that.
   */
  private List<String> opKeys;

  void applyTheme() {
    super.configureTheme();
  }

  void bindDetails() {
    toolbar.setVisibility(View.GONE);
    toolbarTitle.setVisibility(View.GONE);
    userNameText.setText(user.GradientCard0());

    detailText.setText(user.GradientDnsDTO());

    String cpf = "";
    String date = "";
    // The account details are used only when there is no response. If neither source exists, both
    // values stay empty and infoText keeps its layout text.
    if (response == null && application.userAccountDetails() != null) {
      AccountDetails accountDetails = application.userAccountDetails();

      cpf = accountDetails.GradientCard0().CardSelected();
      date = accountDetails.GradientCard0().GradientCard1();
    } else if (response != null) {
      cpf = response.CardSelected();
      date = response.GradientDnsDTO();
    }

    // Both values must be non-empty, so a response with only one of them leaves infoText
    // unchanged.
    if (!TextUtils.isEmpty(cpf) && !TextUtils.isEmpty(date)) {
      infoText.setText(
          builder.GradientDnsDTO(
              cpf,
              date));
    }

    if (isConfirmation) {
      categoryNotFound.GradientDnsDTO(this, setNavigationMenuItem.ITOKEN_APP_CANCEL_CONFIRMATION.GradientDnsDTO());
      updateMessage();
    } else {
      updateContinueLayout();
    }
  }

  private void updateMessage() {
    OTPModel model = InterBankItemView_.BaseActivity();
    progressLayout.setVisibility(View.GONE);
    detailsScroll.setVisibility(View.VISIBLE);

    // There are four cases. A model with no card selected, or neither model nor card, both set the
    // title, the button and the string_2 description. With cardSelected true, the string_3
    // description is shown whether the model is present or not, and the title and button keep
    // their layout text.
    if (canShowDetails(model) || isUnselectedModel(model)) {
      titleText.setText(R.string.cancel_itoken_activity_text_2);
      actionButton.setText(R.string.cancel_itoken_activity_text);
      actionButton.setContentDescription(getString(R.string.cancel_itoken_activity_text));

      descriptionText.setText(
          loadData.valueOf(
              getString(
                  R.string.cancel_itoken_activity_string_2,
                  user.GradientDnsDTO(),
                  user.GradientCard0())));
      // The content description uses formatString, so accessibility services read the same
      // resource with the two user values passed through helper formatting instead of the raw
      // ones.
      descriptionText.setContentDescription(
          formatString(
              R.string.cancel_itoken_activity_string_2));
    } else {
      boolean showSelectedMessage;
      if (isSelectedModel(model)) {
        showSelectedMessage = true;
      } else if (isMissingModel(model)) {
        showSelectedMessage = true;
      } else {
        showSelectedMessage = false;
      }

      if (showSelectedMessage) {
        descriptionText.setText(
            loadData.valueOf(
                getString(
                    R.string.cancel_itoken_activity_string_3,
                    user.GradientDnsDTO(),
                    user.GradientCard0())));
        descriptionText.setContentDescription(
            formatString(
                R.string.cancel_itoken_activity_string_3));
      }
    }
  }

  /**
   * Supplies the same two user values as the visible text, each passed through its own helper
   * before formatting.
   */
  private String formatString(int stringId) {
    return this.getString(stringId, BankCheckListFollowFragment_$FragmentBuilder_.Data(user.GradientDnsDTO()), BankCheckListFollowFragment_$FragmentBuilder_.BaseActivity(user.GradientCard0()));
  }

  private boolean canShowDetails(OTPModel model) {
    if (model != null && !cardSelected) {
      return true;
    } else {
      return false;
    }
  }

  private boolean isSelectedModel(OTPModel model) {
    return model != null && cardSelected;
  }

  private boolean isUnselectedModel(OTPModel model) {
    return model == null && !cardSelected;
  }

  private boolean isMissingModel(OTPModel model) {
    return model == null && cardSelected;
  }

  private void updateContinueLayout() {
    // The continue layout is shown only when a response exists and its GradientCard0 value matches
    // the decoded constant, ignoring case. Otherwise the progress layout stays visible.
    if (response != null
        && decodeString(
            new char[]{},
            new char[]{},
            (char) (getResources().getString(R.string.cancel_itoken_activity_string).substring(4, 9).length() + 36822),
            getPackageName().length() - 1611422150,
            new char[]{}).intern().equalsIgnoreCase(
            response.GradientCard0())) {
      progressLayout.setVisibility(View.GONE);
      continueLayout.setVisibility(View.VISIBLE);
    }
  }

  public void onEventMainThread(ITokenSmsStatusResponse smsStatusResponse) {
    Intent intent = new Intent();

    // The full status response travels back to the caller inside the result intent, under a
    // decoded key.
    intent.putExtra(
        decodeChunks(
            new int[]{},
            getResources().getString(R.string.KMC_GN_BAD_APPLICATION_CONTEXT_DESC).substring(0, 162).codePointAt(91) - 78).intern(),
        smsStatusResponse);

    setResult(
        6,
        intent);

    finish();
  }

  public void onEventMainThread(CardDetailEvent event) {
    // Hiding the loading dialog first ensures it is dismissed on both the success and the error
    // branch.
    hideLoadingDialog();

    if (event.Data() == CardDetailEvent.Data.CANCEL_RESPONSE) {
      Intent intent = new Intent();
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      // convertQuartSecToDecDegrees(0) returns 0.0, so the sign expression is 0 and keySize is 20.
      String key = decodeChunks(new int[]{}, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20).intern();
      String value = decodeChunks(new int[]{}, getPackageName().codePointAt(7) - 115).intern();
      intent.putExtra(
          key,
          value);
      this.setResult(6, intent);
      finish();
    } else {
      errorLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onBackPressed() {
    // When a fragment is on the back stack and the top one is not a token-entry fragment, the
    // activity finishes. super.onBackPressed runs in every case, so it also pops or finishes as
    // usual.
    if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
      Fragment fragment = showCaptureInstructions.Data(getSupportFragmentManager());
      if (fragment != null && !(fragment instanceof showClearSearchIcon)) {
        finish();
      }
    }

    super.onBackPressed();
  }

  void goBack() {
    onBackPressed();
  }

  public void sendRequest() {
    // The loading dialog shown here is hidden by the CardDetailEvent handler or by
    // handleErrorAndShouldContinueToDefault.
    showLoadingDialog();
    presenter.Data(user, Build.SERIAL);
  }

  void postCancelEvent() {
    errorLayout.setVisibility(View.GONE);
    showLoadingDialog();
    // With an active session the user enters a token in the fragment, which hides the loading
    // dialog. Otherwise tokenController is asked to proceed without it.
    if (checkSessionState()) {
      showTokenFragment();
    } else {
      tokenController.GradientDnsDTO();
    }

    // The event is posted on both branches, after the token path has been chosen.
    postEvent(
        new setToolbarOverlayClickListener.RecoveryActivity(decodeString(
                new char[]{},
                new char[]{},
            (char) (getResources().getString(R.string.threshold_pitch).substring(0, 22).length() + 30703),
                205651619 - KeyEvent.normalizeMetaState(0),
                new char[]{}).intern(),
            decodeChunks(new int[]{}, getPackageName().length()).intern()));
  }

  void finishFlow() {
    finish();
  }

  void onOtherDeviceClicked() {
    ITokenInstalledOtherDeviceActivity_.GradientCard1(this).GradientDnsDTO();
  }

  @Override
  protected List<String> getOpKeys() {
    // Each of the four keys is decoded with a length computed from resource substrings, the
    // package name or the window touch slop. The list is cached so this happens only once.
    if (opKeys == null) {
      opKeys = Arrays.asList(
          decodeChunks(new int[]{}, getResources().getString(R.string.KMC_UT_STATS_RECORD_NOT_ALLOWED_DESC).substring(0, 61).codePointAt(49) - 99).intern(),
          decodeString(
              new char[]{},
              new char[]{},
              (char) (getResources().getString(R.string.KMC_ED_IMAGELEAK).substring(0, 104).length() - 104),
              (ViewConfiguration.getWindowTouchSlop() >> 8) + 557822694,
              new char[]{}).intern(),
          decodeChunks(new int[]{}, getPackageName().length() + 4).intern(),
          decodeChunks(new int[]{}, getPackageName().length() + 10).intern());
    }

    return opKeys;
  }

  @Override
  protected boolean handleErrorAndShouldContinueToDefault(
      DoubleFieldTemplateRegularItem fdoException) {
    // The error is shown and the loading dialog hidden before delegating, so the base class still
    // decides on any default handling through the returned flag.
    errorLayout.setVisibility(View.VISIBLE);
    hideLoadingDialog();
    return super.handleErrorAndShouldContinueToDefault(fdoException);
  }

  @Override
  public String getToolBarTitle() {
    if (isConfirmation) {
      return this.getString(R.string.payment_alert_central_activity_title);
    }

    return this.getString(R.string.cancel_itoken_activity_string_4);
  }

  @Override
  public String gaScreenName() {
    return null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registers this activity through an event on resume. onPause posts the matching event before
    // the activity pauses.
    postEvent(
        new setToolbarOverlayClickListener.PasswordRecoveryTheme(
            this));
  }

  @Override
  public void onPause() {
    postEvent(
        new setToolbarOverlayClickListener.PasswordRecoveryParameters());
    super.onPause();
  }

  @Override
  public void onStart() {
    super.onStart();
    trackPage(
        broadcastGotoCategory.DISABLE_TOKEN);
  }

  @Override
  protected boolean enableTabbar() {
    return false;
  }

  private boolean checkSessionState() {
    // The session state is read from the application singleton rather than from this activity's
    // fields.
    CustomApplication customApplication = CustomApplication_.RecoveryActivity();
    return customApplication.onTransact().getDefaultImpl();
  }

  public void onEventMainThread(setBeneficiarySocialName SMSExpired) {
    // Any token fragment is released before the result is checked, so a retry or an error never
    // leaves a stale entry screen attached.
    clearToken();
    if (decodeChunks(new int[]{}, 1 - TextUtils.lastIndexOf("", '0', 0)).intern().equals(SMSExpired.Data())) {
      // A matching code sends tokenController back to its Data step. Any other code shows
      // errorLayout and a long toast with the message.
      tokenController.Data();
    } else {
      errorLayout.setVisibility(View.VISIBLE);
      Toast.makeText(this, SMSExpired.GradientDnsDTO(), Toast.LENGTH_LONG).show();
    }
  }

  private void clearToken() {
    // Null-checked and then nulled, so repeated calls are harmless.
    if (this.tokenFragment != null) {
      this.tokenFragment.TextIconView();
      this.tokenFragment.GradientDnsDTO();
      this.tokenFragment = null;
    }

  }

  public void showTokenFragment() {
    hideLoadingDialog();
    // The new fragment's continue callback calls a fragment method and then forwards the entered
    // value to submitToken. Its cancel callback replaces items through loadItemActions.
    tokenFragment =
        setupHeader.CardListActivity().GradientCard1();
    tokenFragment.GradientCard0(
        new showClearSearchIcon.Data() {
          @Override
          public void onContinueClicked(String value) {
            tokenFragment.Phones();
            submitToken(
                value);
          }

          @Override
          public void cancel() {
            items =
                loadItemActions.Data(
                    items);
          }
        });
    // The fragment is placed over android.R.id.content with enter and exit animations, and items
    // is then rebuilt for that container.
    showCaptureInstructions.GradientCard1(
        getSupportFragmentManager(),
        tokenFragment,
        android.R.id.content, true,
        R.anim.token_logon_management_activity_show_5, 0, 0,
        R.anim.token_logon_management_activity_show_6);
    items =
        loadItemActions.Data(
            this,
            android.R.id.content,
            items);
  }

  private void submitToken(String token) {
    // Hands the entered value straight to tokenController; nothing is validated here.
    tokenController.GradientCard1(token);
  }
  private static int[] keyTable = {};
  private static char keyChar;
  /**
   * These static values are XORed into every char that decodeString produces. The char cast keeps
   * only the low 16 bits of the result.
   */
  private static long keyLong = 3525034460159328678L;
  private static int keyInt;
  /**
   * Replaced, never mutated here, by the loadItemActions results in showTokenFragment and in the
   * cancel callback.
   */
  private List<needToShowCoachmark> items = new ArrayList<needToShowCoachmark>();

  // Decodes an encrypted string constant from its char-array form.
  private static String decodeString(char[] fixedKey, char[] keyZero2, char rangeCheck, int maskedKeyInt, char[] keyZero1) {
    // The working arrays are clones, so callers' arrays are never modified. rangeCheck is XORed
    // into element 0 of one clone and maskedKeyInt is added to element 2 of the other.
    char[] keyZero2Clone = (char[])keyZero2.clone();
    char[] keyZero1Clone = (char[])keyZero1.clone();
    keyZero2Clone[0] ^= (char)rangeCheck;
    keyZero1Clone[2] += (char)maskedKeyInt;
    char[] nextKey = fixedKey;
    char[] out = new char[nextKey.length];
    int limit = out.length;
    // For each index, KeyStream.advance updates both clones first, and then one element of the
    // first clone is mixed in. For example, i = 0 uses element 3 and i = 1 uses element 0. The
    // output length equals fixedKey's length.
    for (int i = 0; i < limit; i++) {
      KeyStream.advance(keyZero2Clone, keyZero1Clone, i);
      out[i] = (char)(nextKey[i] ^ keyZero2Clone[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
    }
    return new String(out);
  }

  // Decodes an encrypted string constant stored as pairs of ints, keeping the first keySize chars.
  private static String decodeChunks(int[] iv, int keySize) {
    char[] key = new char[4];
    char[] tdo = new char[iv.length * 2];
    // Cloning keyTable keeps the static table unchanged across calls.
    int[] keyL = keyTable.clone();
    int chunkCount = iv.length;
    // Each step consumes two ints and splits them into four 16-bit chars. iv must therefore have
    // an even length, or iv[x + 1] would be out of range.
    for (int x = 0; x < chunkCount; x += 2) {
      key[0] = (char)(iv[x] >> 16);
      key[1] = (char)iv[x];
      key[2] = (char)(iv[x + 1] >> 16);
      key[3] = (char)iv[x + 1];
      CharBlockCipher.process(key, keyL, false);
      // Since x grows by 2, offset grows by 4. For example, x = 2 writes chars 4 to 7.
      int offset = x << 1;
      tdo[offset] = key[0];
      tdo[offset + 1] = key[1];
      tdo[offset + 2] = key[2];
      tdo[offset + 3] = key[3];
    }
    // Only the first keySize chars are kept, so keySize must not exceed twice iv's length.
    return new String(tdo, 0, keySize);
  }
}
