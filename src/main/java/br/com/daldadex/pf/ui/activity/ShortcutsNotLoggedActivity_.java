/*
 * Subclass of ShortcutsNotLoggedActivity that adds dependency setup, view binding, saved-state
 * handling and deferred loading-dialog calls. onCreate installs adParcel as the notifier and calls
 * injectDependencies, which registers this activity as the view-change listener, creates the
 * adapter and restores saved fields. It then runs the superclass onCreate, puts the previous
 * notifier back and sets the layout. Every setContentView overload notifies adParcel, and
 * onViewChanged binds the layout's views through a ViewFinder and attaches click handlers. Saved
 * fields are written in onSaveInstanceState and read in restoreState under keys built by decode
 * from static tables.
 */
package br.com.daldadex.pf.ui.activity;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import o.ActivityNameLogger;
import o.AdOverlayInfoParcel;
import o.UiThreadRunner;
import o.ViewListeners;
import o.ViewChangeListener;
import o.ViewFinder;

/**
 * Implements ViewFinder so lookups can go through internalFindViewById, and ViewChangeListener
 * because injectDependencies registers this instance with AdOverlayInfoParcel.
 */
public final class ShortcutsNotLoggedActivity_ extends ShortcutsNotLoggedActivity
    implements ViewFinder, ViewChangeListener {

  /**
   * Added by decode to its length argument to get the character count.
   */
  private static int lengthOffset = 12;
  /**
   * Read by decode only when the byte table values is null.
   */
  private static short[] shortValues;
  /**
   * Added by decode to its base argument to form the first character.
   */
  private static int charOffset = 1966108177;
  /**
   * Shared static counters, stepped modulo 128 by most methods; the parity of a step picks which
   * branch runs.
   */
  private static int altCounter;
  private static int counter = 1;
  /**
   * Byte table that decode walks backwards to build its strings.
   */
  private static byte[] values = {22, 23, -28, 26, 81, -77, 81, 88, 94, -94, 79, -126, 93, 78, -94, -93, 95, -82, -95,
      108, -105, 78, -96, 79, -88, -95, 82, -71, 81, -83, 93, 86, 94, 94, 79, -78, -92, -85, 90, 91, -87, 41, 47,
      -36, -41, 37, -1, 5, -57, 41, 32, 43, -42, -51, 54, -48, -33, 46, -34, 39, -59, 59, -41, 89, 95, -84, -89,
      85, -113, 117, -73, 89, 80, 91, -90, -67, 68, -85, -89, -91, 90, 91, 0, 0, 0, 0};
  /**
   * Added by decode to its index argument to get a table position.
   */
  private static int indexOffset = -1294057831;
  /**
   * Installed as the notifier for the length of injection and super.onCreate, and notified after
   * each setContentView.
   */
  private final AdOverlayInfoParcel adParcel = new AdOverlayInfoParcel();
  private final Map<Class<?>, Object> extras = new HashMap<>();

  /**
   * Runs the superclass hideLoadingDialog for the given activity; this is the body of the Runnable
   * that hideLoadingDialog posts.
   */
  static void access$6200(ShortcutsNotLoggedActivity_ activity) {
    int branch;
    try {
      int next = altCounter + 71;
      counter = next % 128;
      branch = next % 2 == 0 ? 47 : 98;
    } catch (Exception e) {
      throw e;
    }
    activity.super$hideLoadingDialog();
    if (branch == 47) {
      try {
        ((ShortcutsNotLoggedActivity_) null).super$hashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Runs the superclass showLoadingDialog for the given activity; this is the body of the Runnable
   * that showLoadingDialog posts.
   */
  static void access$8200(ShortcutsNotLoggedActivity_ activity) {
    int next = counter + 121;
    altCounter = next % 128;
    int parity = next % 2;
    activity.super$showLoadingDialog();
    int after = altCounter + 35;
    counter = after % 128;
    int afterParity = after % 2;
  }

  /**
   * Both branches run the same sequence. Injection and state restore come before super.onCreate,
   * so restored fields are already set when the superclass onCreate runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    int next = counter + 93;
    altCounter = next % 128;
    if ((next % 2 != 0 ? 1 : 0) != 0) {
      // replaceNotifier(adParcel) returns the previously installed object, which is put back after
      // super.onCreate, so adParcel is installed only for injection and the superclass onCreate.
      AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(adParcel);
      injectDependencies(savedInstanceState);
      super.onCreate(savedInstanceState);
      AdOverlayInfoParcel.replaceNotifier(previous);
      // The notifier has already been put back here, but setContentView notifies the adParcel
      // field directly, so views are still bound.
      setContentView(R.layout.activity_shortcuts_not_logged);
      try {
        int unused = 23 / 0;
      } catch (Throwable th) {
        throw th;
      }
    } else {
      // Same order as the other branch: install, inject, super.onCreate, restore the previous
      // notifier, set the layout.
      AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(adParcel);
      injectDependencies(savedInstanceState);
      super.onCreate(savedInstanceState);
      AdOverlayInfoParcel.replaceNotifier(previous);
      setContentView(R.layout.activity_shortcuts_not_logged);
    }
  }

  /**
   * Delegates to Activity.findViewById, which returns null for an id not present in the current
   * content. The cast to T is unchecked, so a wrong view type only fails where the caller assigns
   * the result.
   */
  @Override
  public <T extends View> T internalFindViewById(int id) {
    int next = counter + 47;
    altCounter = next % 128;
    View view;
    if ((next % 2 != 0 ? 1 : 0) != 1) {
      try {
        view = findViewById(id);
      } catch (Exception exception) {
        throw exception;
      }
    } else {
      view = findViewById(id);
      try {
        int unused = 8 / 0;
      } catch (Throwable th) {
        throw th;
      }
    }
    int branch;
    try {
      int after = altCounter + 125;
      counter = after % 128;
      branch = after % 2 == 0 ? 63 : 57;
    } catch (Exception exception) {
      throw exception;
    }
    if (branch != 57) {
      try {
        ((ShortcutsNotLoggedActivity_) null).super$hashCode();
        return (T) view;
      } catch (Throwable th) {
        throw th;
      }
    }
    return (T) view;
  }

  /**
   * Called from onCreate before super.onCreate. restoreState runs before afterInjectBaseActivity
   * and applyTheme, so both already see the restored title and flags.
   */
  private void injectDependencies(Bundle savedInstanceState) {
    int next = altCounter + 109;
    counter = next % 128;
    if ((next % 2 == 0 ? 16 : 88) != 16) {
      AdOverlayInfoParcel.registerOnViewChangedListener(this);
      // The adapter is created with a null second argument.
      this.adapter = ActivityNameLogger.create(this, null);
      restoreState(savedInstanceState);
      afterInjectBaseActivity();
      this.applyTheme();
    } else {
      AdOverlayInfoParcel.registerOnViewChangedListener(this);
      this.adapter = ActivityNameLogger.create(this, null);
      restoreState(savedInstanceState);
      afterInjectBaseActivity();
      this.applyTheme();
      try {
        ((ShortcutsNotLoggedActivity_) null).super$hashCode();
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  /**
   * Every overload calls the superclass first, then notifies adParcel. Notifying earlier would
   * make the lookups in onViewChanged find no views.
   */
  @Override
  public void setContentView(int contentView) {
    int next = counter + 107;
    altCounter = next % 128;
    int parity = next % 2;
    super.setContentView(contentView);
    try {
      adParcel.notifyViewChanged(this);
    } catch (Exception exception) {
      throw exception;
    }
    int after = altCounter + 55;
    counter = after % 128;
    int afterParity = after % 2;
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
    int next = altCounter + 1;
    counter = next % 128;
    int parity = next % 2;
    super.setContentView(view, layoutParams);
    adParcel.notifyViewChanged(this);
    int after = counter + 31;
    altCounter = after % 128;
    if ((after % 2 != 0 ? 0 : 1) != 1) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  @Override
  public void setContentView(View view) {
    int next = altCounter + 73;
    counter = next % 128;
    int parity = next % 2;
    super.setContentView(view);
    adParcel.notifyViewChanged(this);
    int after = altCounter + 37;
    counter = after % 128;
    if ((after % 2 == 0 ? 86 : 90) != 86) {
      return;
    }
    try {
      ((ShortcutsNotLoggedActivity_) null).super$hashCode();
      return;
    } catch (Throwable th) {
      throw th;
    }
  }

  /**
   * Binds each field by id through the given finder. Any id absent from the layout leaves its
   * field null, and the cast on each line needs the layout's view to be of that type.
   */
  @Override
  public void onViewChanged(ViewFinder viewFinder) {
    int next = altCounter + 57;
    counter = next % 128;
    int parity = next % 2;
    this.toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
    this.statementToolbarView =
        (ToolbarStatementView) viewFinder.internalFindViewById(R.id.statement_toolbar_view);
    this.toolbarTitle = (TextView) viewFinder.internalFindViewById(R.id.toolbarTitle);
    this.relativeChatAction =
        (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeChatAction);
    this.imageChatAction = (ImageView) viewFinder.internalFindViewById(R.id.imageChatAction);
    this.relativeSearchAction =
        (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeSearchAction);
    this.editSearch = (TextView) viewFinder.internalFindViewById(R.id.editSearch);
    this.textActionAccountOnline =
        (TypefacedTextView) viewFinder.internalFindViewById(R.id.textActionAccountOnline);
    this.toolbarContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.toolbarContainer);
    this.toolbarOverlay = viewFinder.internalFindViewById(R.id.toolbarOverlay);
    this.homeToolbar = viewFinder.internalFindViewById(R.id.homeToolbar);
    this.imageClearSearch = (ImageView) viewFinder.internalFindViewById(R.id.imageClearSearch);
    this.headerToolbarView =
        (ToolbarHeaderView) viewFinder.internalFindViewById(R.id.headerToolbarView);
    this.recyclerView = (RecyclerView) viewFinder.internalFindViewById(R.id.recycler_view_5);
    this.appBar = (AppBarLayout) viewFinder.internalFindViewById(R.id.app_bar_layout);
    this.header = (LinearLayout) viewFinder.internalFindViewById(R.id.header_layout_5);
    this.toolbarLayout =
        (CollapsingToolbarLayout) viewFinder.internalFindViewById(R.id.shortcuts_not_logged_activity_item);
    // Kept as locals, because these two views are only used to attach click handlers.
    View closeSearchView = viewFinder.internalFindViewById(R.id.imageCloseSearch);
    View backView = viewFinder.internalFindViewById(R.id.first_action_view);
    // Handlers are attached only to views that exist, so a layout without one of these ids skips
    // it instead of failing.
    if (closeSearchView != null) {
      ViewListeners.setOnClickListener(closeSearchView,
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              ShortcutsNotLoggedActivity_.this.onClickCloseImageSearch();
            }
          });
    }
    if (this.imageClearSearch != null) {
      ViewListeners.setOnClickListener(this.imageClearSearch,
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              ShortcutsNotLoggedActivity_.this.onClickClearImageSearch();
            }
          });
    }
    if (backView != null) {
      ViewListeners.setOnClickListener(backView,
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The back view closes the activity through close().
              ShortcutsNotLoggedActivity_.this.close();
            }
          });
      int after = counter + 81;
      altCounter = after % 128;
      int afterParity = after % 2;
    }
    // toolbarTitle was looked up as a TextView, but here it must really be a TypefacedTextView, or
    // this cast throws ClassCastException.
    this.titleView = (TypefacedTextView) this.toolbarTitle;
    // Runs only after every field above is bound, so afterViewsBaseActivity and setupViews can use
    // them.
    afterViewsBaseActivity();
    this.setupViews();
  }

  @Override
  public void onSaveInstanceState(Bundle instanceState) {
    int next = counter + 101;
    altCounter = next % 128;
    int parity = next % 2;
    // The superclass state is written first, then title and the three toolbar flags, each under
    // its own key.
    super.onSaveInstanceState(instanceState);
    // The key for title. It must match the key restoreState computes for title, or the value is
    // not found on restore.
    instanceState.putString(decode(getResources().getString(R.string.KMC_EV_PDF_BAD_DESC).substring(0, 36).codePointAt(16)
        + 1294057729, (ViewConfiguration.getLongPressTimeout() >> 16) - 7,
        (short) (TextUtils.indexOf("", '0', 0, 0) + 1), (byte) (getPackageName().codePointAt(4) - 122),
        -1966108061 - Color.red(0)).intern(), this.title);
    // The arguments for the shouldRegisterWebViewBroadcastReceiver key are computed into locals
    // before decode is called.
    int index = getResources().getString(R.string.shortcuts_not_logged_activity_index).substring(0, 5).codePointAt(1) + 1294057734;
    int length = getResources()
        .getString(br.com.daldadex.security.did.R.string.common_google_play_services_unsupported_text)
        .substring(10, 11).codePointAt(0) - 6;
    short delta = (short) (getPackageName().length() - 13);
    float minVolume = AudioTrack.getMinVolume();
    // The mask is 92 minus the sign of AudioTrack.getMinVolume(): minus 1 for a positive value, 0
    // for zero, plus 1 for a negative one.
    instanceState.putBoolean(decode(index, length, delta, (byte) (92 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
        getResources().getString(R.string.KMC_UT_STATS_EXPORT_HANDLER_MISSING_DESC).substring(0, 54)
            .codePointAt(13) - 1966108162).intern(), this.shouldRegisterWebViewBroadcastReceiver);
    // The key for statementToolbarEnabled, built from resource strings, the package name and
    // ImageFormat.getBitsPerPixel(0).
    instanceState.putBoolean(decode(getResources().getString(R.string.shortcuts_not_logged_activity_put_boolean).substring(0, 37).codePointAt(29) + 1294057840,
        getPackageName().codePointAt(10) - 90,
        (short) (getResources().getString(R.string.KMC_EV_MEMORY).substring(0, 57).length() - 57),
        (byte) (getResources().getString(R.string.shortcuts_not_logged_activity_string_2).substring(7, 8).codePointAt(0) - 74),
        -1966108063 - ImageFormat.getBitsPerPixel(0)).intern(), this.statementToolbarEnabled);
    // The key for headerToolbarEnabled. A missing key makes Bundle.getBoolean in restoreState fall
    // back to false.
    instanceState.putBoolean(decode(1294057894 - TextUtils.getOffsetBefore("", 0), getPackageName().codePointAt(9) - 104,
        (short) (getResources().getString(R.string.KMC_UT_STATS_ALREADY_EXPORTING_DESC).substring(0, 77)
            .codePointAt(47) - 117),
        (byte) (getResources().getString(R.string.KMC_UT_LICENSE_ID_EXTRACTION).substring(0, 60).codePointAt(15)
            - 187),
        getResources().getString(R.string.KMC_LO_REGISTER_REQUIRES_AUTH).substring(0, 39).length() - 1966108112)
        .intern(), this.headerToolbarEnabled);
    int after = counter + 123;
    altCounter = after % 128;
    int afterParity = after % 2;
  }

  /**
   * Reads back the four fields that onSaveInstanceState wrote. With a null bundle, as on a first
   * launch, it returns and leaves the fields at their defaults.
   */
  private void restoreState(Bundle bundle) {
    int next = altCounter + 113;
    counter = next % 128;
    int parity = next % 2;
    if (bundle == null) {
      int after = counter + 115;
      altCounter = after % 128;
      int afterParity = after % 2;
      return;
    }
    // The sign of elapsed realtime (minus 1, 0 or 1) is added into the index argument for the
    // title key.
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // If the key is missing, Bundle.getString gives null, so title can be null after a restore.
    this.title = bundle.getString(decode((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1294057830,
        getPackageName().length() - 20, (short) Color.green(0),
        (byte) (getResources().getString(R.string.KMC_LO_NOT_LOGGED_IN_DESC).substring(0, 56).codePointAt(46)
            - 49), getResources().getString(R.string.img_review_accept).substring(0, 7).length() - 1966108068)
        .intern());
    this.shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decode(getResources()
        .getString(R.string.KMC_ED_INVALID_ISO_DATE_TIME_FORMAT_DESC).substring(0, 112).codePointAt(24)
        + 1294057724, getResources().getString(R.string.shortcuts_not_logged_activity_string).substring(0, 44).codePointAt(34) - 71,
        (short) (ViewConfiguration.getLongPressTimeout() >> 16), (byte) (getPackageName().length() + 79),
        getPackageName().length() - 1966108075).intern());
    this.statementToolbarEnabled = bundle.getBoolean(decode(getResources().getString(R.string.KMC_EV_UNKNOWN_VARIANT_DESC)
        .substring(0, 83).codePointAt(41) + 1294057771, getPackageName().codePointAt(2) - 98,
        (short) (getPackageName().length() - 13), (byte) (getPackageName().length() - 55),
        getResources().getString(R.string.KMC_GN_NULL_POINTER_EXCEPTION_DESC).substring(0, 122).length()
            - 1966108184).intern());
    // The index, length and delta for the headerToolbarEnabled key are computed into locals, as in
    // onSaveInstanceState.
    int index = getResources().getString(R.string.KMC_LO_PAGE_NOT_FOUND).substring(0, 58).codePointAt(17) + 1294057862;
    int length = getResources().getString(R.string.KMC_ED_FILE_RESTRICTION_DPI).substring(0, 130).codePointAt(44) - 103;
    short delta = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // The mask is the sign of complexToFraction(0, 0, 0) minus 90.
    this.headerToolbarEnabled = bundle.getBoolean(decode(index, length, delta,
        (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 90),
        -1966108073 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
  }

  /**
   * Posts a Runnable with an empty key and zero delay to UiThreadRunner. The Runnable calls the
   * superclass version through access$8200; calling showLoadingDialog here would just post again.
   */
  @Override
  public void showLoadingDialog() {
    UiThreadRunner.post("", new Runnable() {
      @Override
      public void run() {
        ShortcutsNotLoggedActivity_.access$8200(ShortcutsNotLoggedActivity_.this);
      }
    }, 0L);
    int next = altCounter + 47;
    counter = next % 128;
    int parity = next % 2;
  }

  /**
   * Same pattern as showLoadingDialog: the posted Runnable reaches the superclass
   * hideLoadingDialog through access$6200.
   */
  @Override
  public void hideLoadingDialog() {
    UiThreadRunner.post("", new Runnable() {
      @Override
      public void run() {
        ShortcutsNotLoggedActivity_.access$6200(ShortcutsNotLoggedActivity_.this);
      }
    }, 0L);
    int next = altCounter + 31;
    counter = next % 128;
    if ((next % 2 == 0 ? 0 : 1) != 1) {
      try {
        int unused = 18 / 0;
        return;
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  // Builds a string from the encoded tables: the first char comes from base, each further one
  // is read backwards from the table, shifted by delta and xored with mask.
  private static String decode(int index, int length, short delta, byte mask, int base) {
    try {
      StringBuilder builder = new StringBuilder();
      // count is the number of characters to produce. If it is zero or less, the method returns an
      // empty string.
      int count = length + lengthOffset;
      int readsLength;
      // A count of exactly minus 1 means the real count is read from the table instead, and the
      // read position then starts one entry later.
      if (count == -1) {
        readsLength = 1;
      } else {
        readsLength = 0;
      }
      Exception exception;
      if (readsLength != 0) {
        byte[] table;
        try {
          table = ShortcutsNotLoggedActivity_.values;
        } catch (Exception caught) {
          exception = caught;
          throw exception;
        }
        // The count read from the table is narrowed to byte or short, depending on which table is
        // present, before lengthOffset is added.
        if (table != null) {
          count = (byte) (ShortcutsNotLoggedActivity_.values[indexOffset + index] + lengthOffset);
        } else {
          count = (short) (shortValues[indexOffset + index] + lengthOffset);
        }
      }
      if (count > 0) {
        // Reading starts at the last entry for this string and moves down one position per
        // character. For example, with count 3, position p and then p minus 1 are read.
        int position = index + count - 2 + indexOffset + (readsLength != 0 ? 1 : 0);
        // The first character comes only from base and takes no table entry, so count 3 reads just
        // two entries.
        char current = (char) (base + charOffset);
        builder.append(current);
        // The loop runs while n is less than count and appends one character per pass after the
        // first.
        for (int n = 1; (n < count ? 40 : 42) != 42; n++) {
          int parity;
          try {
            int next = altCounter + 125;
            counter = next % 128;
            parity = next % 2;
          } catch (Exception caught) {
            exception = caught;
            throw exception;
          }
          int nextPosition;
          read: {
            byte[] table;
            if (parity == 0) {
              byte[] bytes = ShortcutsNotLoggedActivity_.values;
              int hasBytes;
              try {
                ((ShortcutsNotLoggedActivity_) null).super$hashCode();
                hasBytes = bytes != null ? 1 : 0;
              } catch (Throwable caught) {
                throw caught;
              }
              if (hasBytes == 1) {
                table = ShortcutsNotLoggedActivity_.values;
                nextPosition = position - 1;
                // Each new character is the previous one plus the xored value, not a fresh value.
                // The sum wraps to 16 bits in char. Example: previous 65, entry 10, delta 2, mask
                // 1 gives (12 ^ 1) = 13, so the new char is 78.
                current += (byte) (table[position] + delta) ^ mask;
                break read;
              }
            } else if ((ShortcutsNotLoggedActivity_.values != null ? 1 : 0) == 1) {
              table = ShortcutsNotLoggedActivity_.values;
              nextPosition = position - 1;
              current += (byte) (table[position] + delta) ^ mask;
              break read;
            }
            // This path runs only when the byte table is null; it uses the same arithmetic on
            // shortValues.
            short[] shorts = shortValues;
            nextPosition = position - 1;
            current += (short) (shorts[position] + delta) ^ mask;
            int after = counter + 85;
            altCounter = after % 128;
            int afterParity = after % 2;
          }
          position = nextPosition;
          builder.append(current);
        }
      }
      return builder.toString();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The unchecked cast to T is erased, so the original Throwable is thrown whatever its type. The
   * RuntimeException return type lets callers write throw rethrow(...) as a statement the compiler
   * accepts.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Gives access$6200 a way to reach the superclass method that this class overrides.
   */
  private void super$hideLoadingDialog() {
    super.hideLoadingDialog();
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  /**
   * Gives access$8200 a way to reach the superclass showLoadingDialog without going back through
   * the override that posts.
   */
  private void super$showLoadingDialog() {
    super.showLoadingDialog();
  }
}
