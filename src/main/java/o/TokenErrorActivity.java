/*
 * Runs a screen whose layout is inflated in onCreateView and whose views are bound by id in
 * onViewChanged. onCreate installs tracker as the current notifier while initialize registers this
 * object as the view-change listener and restores saved state, then onViewCreated makes tracker
 * call onViewChanged. onViewChanged looks each id up through internalFindViewById, which searches
 * contentView, so binding only works between onCreateView and onDestroyView. Three parcelable
 * fields are written to the Bundle in onSaveInstanceState and read back in restoreState under keys
 * built by decode.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.ui.tooltip.Tooltip;
import br.com.daldadex.widgets.material.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

public final class TokenErrorActivity extends TokenAppSecutityInfoActivity_
    implements ViewFinder, ViewChangeListener {
  /**
   * Root view returned by onCreateView; internalFindViewById searches it, and onDestroyView sets
   * it back to null.
   */
  private View contentView;
  /**
   * Notifier swapped in during onCreate and later told to notify listeners from onViewCreated.
   */
  private final AdOverlayInfoParcel tracker = new AdOverlayInfoParcel();
  private final Map<Class<?>, Object> trackers = new HashMap<>();
  // Counters stepped on every call; some parities deliberately throw.
  private static int YearData = 0;
  private static int data = 1;
  private static int value = 153;

  /**
   * replaceNotifier returns the notifier it replaces, which is put back after super.onCreate, so
   * only the listener registration done inside initialize lands on tracker. initialize runs before
   * super.onCreate so the saved fields are restored before the superclass starts.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    YearData = (data + 105) % 128;
    if (YearData % 2 != 0) {
      AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(tracker);
      initialize(savedInstanceState);
      super.onCreate(savedInstanceState);
      AdOverlayInfoParcel.replaceNotifier(previousNotifier);
      ((TokenErrorActivity) null).hashCode();
      return;
    }
    AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(tracker);
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);

    AdOverlayInfoParcel.replaceNotifier(previousNotifier);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int i) {
    data = (YearData + 115) % 128;
    if (contentView == null) {
      YearData = (data + 59) % 128;
      YearData = (data + 93) % 128;
      return null;
    }
    return (T) contentView.findViewById(i);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView == null) {
      YearData = (data + 33) % 128;
      contentView = inflater.inflate(R.layout.activity_error_token, container, false);
    }
    YearData = (data + 65) % 128;
    return contentView;
  }

  @Override
  public void onDestroyView() {
    YearData = (data + 71) % 128;
    super.onDestroyView();
    contentView = null;
    PasswordRecovery = null;
    BaseActivity = null;
    GradientDnsDTO = null;
    GradientCard1 = null;
    GradientCard0 = null;
    CardSelected = null;
    CardListActivity = null;
    TextIconView = null;
    Phones = null;
    Data = null;
    YearData = (data + 93) % 128;
    if (YearData % 2 != 0) {
      int i = 38 / 0;
    }
  }

  /**
   * Registers this object for view-change callbacks, takes the application object, then restores
   * the saved fields from the Bundle if one was given.
   */
  private void initialize(Bundle savedInstanceState) {
    YearData = (data + 11) % 128;
    AdOverlayInfoParcel.registerOnViewChangedListener(this);
    this.application = CustomApplication_.RecoveryActivity();
    restoreState(savedInstanceState);
    afterInjectBaseLoggedFragment();
    data = (YearData + 29) % 128;
    if (data % 2 == 0) {
      int i = 55 / 0;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    data = (YearData + 45) % 128;
    if (data % 2 != 0) {
      super.onViewCreated(view, savedInstanceState);
      tracker.notifyViewChanged(this);
    } else {
      super.onViewCreated(view, savedInstanceState);
      tracker.notifyViewChanged(this);
      ((TokenErrorActivity) null).hashCode();
    }
    YearData = (data + 91) % 128;
    if (YearData % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    YearData = (data + 5) % 128;
    PasswordRecovery = (TypefacedTextView) hasViews.internalFindViewById(R.id.tittle_text);
    BaseActivity = (TypefacedTextView) hasViews.internalFindViewById(R.id.subtittle_text);
    GradientDnsDTO = hasViews.internalFindViewById(R.id.header_view);
    GradientCard1 = hasViews.internalFindViewById(R.id.footer_view);
    GradientCard0 = (MaterialEditText) hasViews.internalFindViewById(R.id.email_text_field);
    CardSelected = (MaterialEditText) hasViews.internalFindViewById(R.id.password_text_field);
    CardListActivity = (Tooltip) hasViews.internalFindViewById(R.id.tool_tip);
    TextIconView = (Tooltip) hasViews.internalFindViewById(R.id.tool_tip_token);
    Phones = (SwitchCompat) hasViews.internalFindViewById(R.id.toggle_switch);
    Data = (ConstraintLayout) hasViews.internalFindViewById(R.id.scroll_layout);
    View closeButton = hasViews.internalFindViewById(R.id.close_button);
    if (closeButton != null) {
      ViewListeners.setOnClickListener(closeButton, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          TokenErrorActivity.this.CardSelected();
        }
      });
      data = (YearData + 19) % 128;
    }
    GradientDnsDTO();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    data = (YearData + 27) % 128;
    super.onSaveInstanceState(outState);
    outState.putParcelable(decode(new char[]{}, TextUtils.getOffsetBefore("", 0) + 264,
        Color.alpha(0) + 4, 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), true).intern(), user);
    outState.putParcelable(decode(new char[]{}, 259 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
        Color.rgb(0, 0, 0) + 16777238, 6 - View.MeasureSpec.getMode(0), false).intern(), authenticationResponse);
    int managerOffset = 254 - (KeyEvent.getMaxKeyCode() >> 16);
    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
    outState.putParcelable(decode(new char[]{}, managerOffset,
        (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 31,
        TextUtils.indexOf("", "", 0, 0) + 7, false).intern(), managerContactDetailsForManager);
    data = (YearData + 19) % 128;
    if (data % 2 == 0) {
      ((TokenErrorActivity) null).hashCode();
    }
  }

  /**
   * A null Bundle, as on a first launch, leaves all three fields unchanged.
   */
  private void restoreState(Bundle savedInstanceState) {
    data = (YearData + 11) % 128;
    if (data % 2 != 0) {
      if (savedInstanceState == null) {
        data = (YearData + 87) % 128;
        return;
      }
    } else {
      int length = ((Object[]) null).length;
      if (savedInstanceState == null) {
        data = (YearData + 87) % 128;
        return;
      }
    }
    int userOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 264;
    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    // The key arguments are computed from system values so they match the ones used when saving;
    // changing either side alone breaks restoration.
    user = savedInstanceState.getParcelable(decode(new char[]{}, userOffset,
        (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 3,
        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1, true).intern());
    authenticationResponse = savedInstanceState.getParcelable(decode(new char[]{},
        259 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 21
        - TextUtils.indexOf("", '0', 0, 0), 6
        + (android.os.Process.getThreadPriority(0) + 20 >> 6), false).intern());
    int managerOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 254;
    int managerLength = 31 - Color.blue(0);
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    managerContactDetailsForManager = savedInstanceState.getParcelable(decode(new char[]{}, managerOffset,
        managerLength, 7 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), false).intern());
  }

  @Override
  public void showLoadingDialog() {
    UiThreadRunner.post("", new Runnable() {
      @Override
      public void run() {
        data = (YearData + 17) % 128;
        TokenErrorActivity.super.showLoadingDialog();
        YearData = (data + 71) % 128;
        if (YearData % 2 != 0) {
          int length = ((Object[]) null).length;
        }
      }
    }, 0L);
    data = (YearData + 63) % 128;
  }

  @Override
  public void hideLoadingDialog() {
    UiThreadRunner.post("", new Runnable() {
      @Override
      public void run() {
        YearData = (data + 105) % 128;
        TokenErrorActivity.super.hideLoadingDialog();
        data = (YearData + 37) % 128;
      }
    }, 0L);
    data = (YearData + 97) % 128;
  }

  // Shifts each char, rotates the result by the given amount and optionally reverses it.
  private static String decode(char[] chars, int offset, int length, int shift, boolean reverse) {
    char[] result = new char[length];
    data = (YearData + 55) % 128;
    for (int i = 0; i < length; i++) {
      data = (YearData + 93) % 128;
      // Reads chars at every index below length, so chars needs at least length elements.
      result[i] = (char) (chars[i] + offset);
      result[i] -= value;
    }
    if (shift > 0) {
      char[] copy = new char[length];
      System.arraycopy(result, 0, copy, 0, length);
      System.arraycopy(copy, 0, result, length - shift, shift);
      System.arraycopy(copy, shift, result, 0, length - shift);
    }
    if (reverse) {
      char[] reversed = new char[length];
      for (int i = 0; i < length; i++) {
        reversed[i] = result[(length - i) - 1];
      }
      result = reversed;
    }
    return new String(result);
  }
}
