/*
 * Static helpers that an activity calls to report errors and to end a session. The snackbar
 * methods pick the activity's own anchor view or fall back to the window's content view, then show
 * a string resource, a given text, or an API error's detail or message, tagged with the activity's
 * page name. Token errors are either only logged, when canceled, or also shown in an alert. The
 * restart methods mark the shared session as expired, clear the application's logged-in flag, and
 * relaunch the splash screen in a cleared task. Share handling checks an intent's categories,
 * requests file permissions when they are missing, and otherwise opens a chooser for a content
 * URI.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.SplashActivity_;
import br.com.daldadex.sdk.android.core.exception.TokenException;

import java.io.File;

public class ActivityMessages {
  /**
   * XOR mask applied to every character in decodeString, together with the per-call key.
   */
  private static long KEY = -6397723670702659015L;
  /**
   * Two static counters that most methods step modulo 128, each method reading the value the
   * previous call left behind; they are shared by all callers.
   */
  private static int stateIndex = 1;
  private static int stateSeed;

  public ActivityMessages() {}

  public static void showSnackBar1(BaseActivity activity) {
    int i = stateIndex + 71;
    stateSeed = i % 128;
    int i1 = i % 2;
    activity.hideLoadingDialog();
    View baseViewToShowSnackBar = activity.getBaseViewToShowSnackBar();
    int i2 = 0;
    View view;
    // The inverted test means the activity's own anchor view is used whenever it is non-null, and
    // the root content view is used only when it is null.
    if ((baseViewToShowSnackBar != null ? 0 : 1) != 1) {
      int i3 = stateSeed + 59;
      stateIndex = i3 % 128;
      int i4 = i3 % 2 != 0 ? 1 : i2;
      view = activity.getBaseViewToShowSnackBar();
      if (i4 != 1) {
        try {
          ((ActivityMessages) null).baseHashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
    } else {
      view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }
    // Shown after the loading dialog is hidden, so the snackbar does not appear under a spinner
    // that is still on screen.
    SnackbarHelper.show(view, activity.getString(R.string.activity_messages_show), activity.getAdobePageName());
  }

  public static void showSnackBar2(BaseActivity activity) {
    activity.hideLoadingDialog();
    View view;
    // Here the test is written the other way round: a null anchor selects the content view, and a
    // non-null anchor is used directly.
    if ((activity.getBaseViewToShowSnackBar() != null ? 1 : 0) != 1) {
      view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    } else {
      int i = stateIndex + 67;
      stateSeed = i % 128;
      int i1 = i % 2;
      view = activity.getBaseViewToShowSnackBar();
      int i2 = stateIndex + 31;
      stateSeed = i2 % 128;
      int i3 = i2 % 2;
    }
    SnackbarHelper.show(view, activity.getString(R.string.activity_messages_show_2), activity.getAdobePageName());
  }

  /**
   * Unlike the other snackbar methods, this one leaves the loading dialog as it is; it may show up
   * to two snackbars for one error.
   */
  public static void showSnackBarForItem(BaseActivity activity, ErrorEvents.ApiErrorEvent event) {
    int i = stateSeed + 45;
    stateIndex = i % 128;
    View view;
    if ((i % 2 == 0 ? 17 : 21) != 21) {
      View baseViewToShowSnackBar = activity.getBaseViewToShowSnackBar();
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
      if (baseViewToShowSnackBar == null) {
        view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
      } else {
        view = activity.getBaseViewToShowSnackBar();
      }
    } else if (activity.getBaseViewToShowSnackBar() == null) {
      view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    } else {
      view = activity.getBaseViewToShowSnackBar();
    }
    // The detail snackbar needs a non-null detail and an error code that differs from the decoded
    // constant, because the 9 : 5 choice passes only when equals is false.
    ErrorDetail detail = event.getError().getDetail();
    int i1 = 0;
    if ((detail != null ? 0 : 1) == 0) {
      int i2 = stateIndex + 107;
      stateSeed = i2 % 128;
      int i3 = i2 % 2;
      if ((!event.getError().getCode()
          .equals(decodeString(new char[]{}, KeyEvent.normalizeMetaState(0) + 63727).intern()) ? 9 : 5) != 5) {
        SnackbarHelper.show(view, detail.getText(), activity.getAdobePageName());
      }
    }
    // Separately from the detail, the error message is shown when the code starts with the decoded
    // prefix. If both conditions hold, two snackbars are requested one after the other.
    if ((!event.getError().getCode()
        .startsWith(decodeString(new char[]{},
        TextUtils.indexOf("", '0', 0, 0) + 5022).intern()) ? 1 : i1) != 1) {
      SnackbarHelper.show(view, event.getError().getMessage(), activity.getAdobePageName());
      int i2 = stateSeed + 43;
      stateIndex = i2 % 128;
      int i3 = i2 % 2;
    }
  }

  public static void showSnackBar3(BaseActivity activity) {
    int i = stateSeed + 73;
    stateIndex = i % 128;
    int i1 = i % 2;
    activity.hideLoadingDialog();
    View baseViewToShowSnackBar = activity.getBaseViewToShowSnackBar();
    int i2 = 0;
    View view;
    if ((baseViewToShowSnackBar != null ? 0 : 1) != 0) {
      view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
      int i3 = stateIndex + 21;
      stateSeed = i3 % 128;
      int i4 = i3 % 2;
    } else {
      int i3 = stateSeed + 47;
      stateIndex = i3 % 128;
      int i4 = i3 % 2;
      view = activity.getBaseViewToShowSnackBar();
    }
    SnackbarHelper.show(view, activity.getString(R.string.activity_messages_show_3), activity.getAdobePageName());
    int i3 = stateSeed + 81;
    stateIndex = i3 % 128;
    if ((i3 % 2 == 0 ? 1 : i2) != 0) {
      try {
        ((ActivityMessages) null).baseHashCode();
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public static void showSnackBarText(BaseActivity activity, String text) {
    int i = stateSeed + 19;
    stateIndex = i % 128;
    int i1 = i % 2;
    activity.hideLoadingDialog();
    SnackbarHelper.show((activity.getBaseViewToShowSnackBar() != null ? 39 : 54) != 39
        ? activity.getWindow().getDecorView().findViewById(android.R.id.content)
        : activity.getBaseViewToShowSnackBar(), text, activity.getAdobePageName());
    int i2 = stateIndex + 5;
    stateSeed = i2 % 128;
    int i3 = i2 % 2;
  }

  public static void handleTokenException(BaseActivity activity, ErrorEvents.TokenErrorEvent event) {
    int i = stateIndex + 59;
    stateSeed = i % 128;
    int i1 = i % 2;
    // The cast assumes that every token error event wraps a TokenException as its cause; any other
    // cause type fails here.
    TokenException cause = (TokenException) event.getError().getCause();
    // The 16 : 75 choice picks the first branch only for CANCELED. A canceled token is just
    // logged, while every other type also shows an alert to the user.
    if ((cause.getType() == TokenException.Type.CANCELED ? 16 : 75) != 75) {
      int i2 = stateSeed + 27;
      stateIndex = i2 % 128;
      int i3 = i2 % 2;
      Object[] args = new Object[0];
      ErrorLogger.log(cause,
          decodeString(new char[]{}, 48821 - View.MeasureSpec.getMode(0)).intern(), args);
    } else {
      AlertHelper.show(activity, R.string.activity_messages_show_4);
      Object[] args = new Object[0];
      char[] encoded = {};
      float maxVolume = AudioTrack.getMaxVolume();
      ErrorLogger.log(cause,
          decodeString(encoded, 52974 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), args);
    }
    int i2 = stateSeed + 95;
    stateIndex = i2 % 128;
    int i3 = i2 % 2;
  }

  public static void restartApp(BaseActivity activity, boolean restarted) {
    int i = stateIndex + 99;
    stateSeed = i % 128;
    if (i % 2 != 0) {}
    // The session is marked expired and the application is marked logged out before the splash
    // screen is started, so that screen already sees the ended session.
    SessionState.getInstance().setExpired(true);
    ((CustomApplication) activity.getApplication()).setLoggedIn(false);
    Intent intent = SplashActivity_.intent(activity).restarted(restarted).get();
    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK
    intent.addFlags(335577088);
    activity.startActivity(intent);
    activity.finish();
  }

  /**
   * Same steps as the BaseActivity overload, but it accepts any Activity. The cast still requires
   * the application object to be a CustomApplication.
   */
  public static void restartApp(Activity activity, boolean restarted) {
    int i = stateSeed + 33;
    stateIndex = i % 128;
    int i1 = i % 2;
    SessionState.getInstance().setExpired(true);
    ((CustomApplication) activity.getApplication()).setLoggedIn(false);
    Intent intent = SplashActivity_.intent(activity).restarted(restarted).get();
    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK
    intent.addFlags(335577088);
    activity.startActivity(intent);
    activity.finish();
    int i2 = stateIndex + 31;
    stateSeed = i2 % 128;
    if ((i2 % 2 != 0 ? 67 : 83) != 83) {
      try {
        ((ActivityMessages) null).baseHashCode();
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Same restart sequence, except that the splash intent carries a message for the user instead of
   * the restarted flag.
   */
  public static void restartAppWithMessage(BaseActivity activity, String message) {
    int i = stateIndex + 63;
    stateSeed = i % 128;
    if (i % 2 != 0) {}
    SessionState.getInstance().setExpired(true);
    ((CustomApplication) activity.getApplication()).setLoggedIn(false);
    Intent intent = SplashActivity_.intent(activity).message(message).get();
    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK
    intent.addFlags(335577088);
    activity.startActivity(intent);
    activity.finish();
  }

  /**
   * Does nothing when the intent has no categories. Otherwise it shares at most once: on the first
   * category that equals the decoded constant, shareFile runs and the loop stops.
   */
  public static void handleShareIntent(Intent intent, Activity activity, Uri uri, String type) {
    if (intent.getCategories() == null) {
      return;
    }
    for (String category : intent.getCategories()) {
      if ((decodeString(new char[]{},
          (android.os.Process.myPid() >> 22) + 44483).intern().equals(category) ? 55 : 43) == 43) {
        continue;
      }
      int i = stateSeed + 31;
      stateIndex = i % 128;
      int i1 = i % 2;
      shareFile(intent, activity, uri, type);
      int i2 = stateSeed + 17;
      stateIndex = i2 % 128;
      int i3 = i2 % 2;
      break;
    }
  }

  /**
   * Acts only when the intent carries extras. A missing file permission is requested with request
   * code 21 and the method returns without sharing, so nothing is shared during this call.
   */
  private static void shareFile(Intent intent, Activity activity, Uri uri, String type) {
    int i = stateIndex + 77;
    stateSeed = i % 128;
    int i1 = i % 2;
    if (intent.getExtras() != null) {
      int i2 = stateSeed + 73;
      stateIndex = i2 % 128;
      if ((i2 % 2 == 0 ? 4 : 55) != 55) {
        boolean granted = PermissionUtils.hasPermissions(activity,
            PermissionUtils.getFilePermissions());
        try {
          int i3 = 97 / 0;
        } catch (Throwable e) {
          throw e;
        }
        if (!granted) {
          PermissionRequester.request(activity,
              PermissionUtils.getFilePermissions(), 21);
          int i3 = stateIndex + 59;
          stateSeed = i3 % 128;
          int i4 = i3 % 2;
          return;
        }
      } else if (!PermissionUtils.hasPermissions(activity,
          PermissionUtils.getFilePermissions())) {
        PermissionRequester.request(activity,
            PermissionUtils.getFilePermissions(), 21);
        int i3 = stateIndex + 59;
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
        return;
      }
      // The file path is taken from the given URI and turned into a shareable URI. A null result
      // skips the chooser silently.
      Uri fileUri = FileUriProvider.getUri(activity, new File(uri.getPath()));
      if ((fileUri != null ? 42 : 91) == 42) {
        try {
          startShareChooser(fileUri, activity, type);
        } catch (Exception e) {
          throw e;
        }
      }
    }
    int i2 = stateIndex + 59;
    stateSeed = i2 % 128;
    int i3 = i2 % 2;
  }

  /**
   * Builds a send intent whose action and extra key come from decodeString. The URI is the extra
   * value, and the receiving app is granted read access to it. The intent is wrapped in a chooser
   * titled by a string resource, so the user picks the target app.
   */
  public static void startShareChooser(Uri uri, Activity activity, String type) {
    Intent intent = new Intent();
    intent.setAction(decodeString(new char[]{},
        61518 - TextUtils.indexOf("", '0')).intern());
    intent.putExtra(decodeString(new char[]{},
        61781 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), uri);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.setType(type);
    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.activity_messages_create_chooser)));
    int i = stateIndex + 79;
    stateSeed = i % 128;
    if ((i % 2 != 0 ? 38 : 60) != 60) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  // Decodes an XOR-obfuscated string.
  private static String decodeString(char[] encoded, int key) {
    int i1 = stateIndex + 119;
    stateSeed = i1 % 128;
    int i2 = i1 % 2;
    // The output has the same length as the input. Each character is encoded[i] XOR (i * key) XOR
    // KEY, cut to its low 16 bits; at index 0 the product is 0, so only KEY's low bits change that
    // character.
    char[] decoded = new char[encoded.length];
    int i3 = 0;
    int index = 0;
    while (true) {
      if ((index < encoded.length ? 0 : 1) != 0) {
        String result = new String(decoded);
        int i5 = stateSeed + 79;
        stateIndex = i5 % 128;
        if ((i5 % 2 != 0 ? 1 : i3) != 1) {
          try {
            int length = ((Object[]) null).length;
            return result;
          } catch (Throwable e) {
            throw e;
          }
        }
        return result;
      }
      decoded[index] = (char) (int) (encoded[index] ^ index * key ^ KEY);
      index++;
    }
  }

  /**
   * Returns Object's identity hash for this instance.
   */
  private int baseHashCode() {
    return super.hashCode();
  }
}
