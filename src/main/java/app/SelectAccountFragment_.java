/*
 * A fragment subclass that injects dependencies, binds views and saves state around
 * SelectAccountFragment. onCreate swaps in its own notifier and runs init, which registers for
 * view-change callbacks, fetches the beans and restores the saved fields. It then calls
 * super.onCreate and puts the previous notifier back. onCreateView keeps the root view, and
 * onViewCreated fires the notifier, so onViewChanged binds the fields, wires the filter click and
 * calls afterViews. The loading-dialog overrides post their work to the UI thread, and the
 * saved-state keys come from decrypt.
 */
package app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.ui.view.custom.redesign.StatusiTokenAppCardView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;
import o.CharPairCipher;
import o.AdOverlayInfoParcel;
import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewFinder;
import o.ViewChangeListener;

public final class SelectAccountFragment_ extends SelectAccountFragment implements ViewFinder, ViewChangeListener {
  private final Map<Class<?>, Object> cache =  new HashMap<Class<?>, Object>();

  /**
   * Registration in init attaches this fragment to the notifier, and onViewCreated fires it.
   */
  private final AdOverlayInfoParcel overlayParcel =  new AdOverlayInfoParcel();

  /**
   * Set in onCreateView and cleared in onDestroyView; lookups through internalFindViewById depend
   * on it.
   */
  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Route view-change notifications to this fragment while it is created, then restore the previous notifier
    AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(overlayParcel);
    // init runs while overlayParcel is the active notifier, so registerOnViewChangedListener
    // attaches to it, and the beans and restored fields exist before super.onCreate.
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    AdOverlayInfoParcel.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Before onCreateView or after onDestroyView this returns null for every id.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Any view from the superclass wins; fragment_select_account is inflated only as a fallback,
    // with attachToRoot false so the fragment framework attaches it.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_select_account, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the root and bound views releases the old hierarchy; onViewChanged rebinds them for
    // the next view.
    rootView = null;
    accountList = null;
    progressBar = null;
    emptyContent = null;
    dialogLayout = null;
    emptyViewText = null;
    dialogIcon = null;
    tokenStatusView = null;
  }

  private void init(Bundle savedInstanceState) {
    AdOverlayInfoParcel.registerOnViewChangedListener(this);
    application = CustomApplication_.getInstance();
    // Each bean is obtained with the host activity and this fragment.
    accountBean = AccountBean_.getInstance(getActivity(), this);
    sessionBean = SessionBean_.getInstance(getActivity(), this);
    navigationBean = NavigationBean_.getInstance(getActivity(), this);
    // Restored user, authentication and contact fields are in place before
    // afterInjectBaseLoggedFragment runs.
    restoreSavedInstanceState(savedInstanceState);
    afterInjectBaseLoggedFragment();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super.onViewCreated, so onViewChanged sees a fully created view.
    overlayParcel.notifyViewChanged(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder extends FragmentBuilder {
    public SelectAccountFragment createFragment() {
      SelectAccountFragment_ fragment = new SelectAccountFragment_();
      // Arguments gathered by the builder go onto the new instance before it is returned.
      fragment.setArguments(args);
      return fragment;
    }

    @Override
    public Object build() {
      return createFragment();
    }
  }

  @Override
  public void onViewChanged(ViewFinder finder) {
    // A view missing from the layout leaves its field null; the casts assume the ids match these
    // view types.
    accountList = ((RecyclerView) finder.internalFindViewById(R.id.recycler_view1));
    progressBar = ((ProgressBar) finder.internalFindViewById(R.id.progress_bar));
    emptyContent = ((RelativeLayout) finder.internalFindViewById(R.id.select_account_empty_content));
    dialogLayout = ((RelativeLayout) finder.internalFindViewById(R.id.dialog_select_account));
    emptyViewText = ((TextView) finder.internalFindViewById(R.id.empty_view_text));
    dialogIcon = ((TextIconView) finder.internalFindViewById(R.id.dialog_icon));
    tokenStatusView = ((StatusiTokenAppCardView) finder.internalFindViewById(R.id.token_status_view));
    {
      View view = finder.internalFindViewById(R.id.view_12);
      // The filter click listener is attached only when view_12 is present.
      if (view != null) {
        ViewListeners.setOnClickListener(view, new View.OnClickListener() {
          @Override
          public void onClick(View _view) {
            SelectAccountFragment_.this.onFilterButtonClick(_view);
          }
        });
      }
    }
    // afterViews is called last, once every view field is assigned.
    afterViews();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Each value is stored under a decoded key; restoreSavedInstanceState reads the same three
    // fields back.
    outState.putParcelable(decrypt(new char[] {}, 4 - Color.green(0)).intern(), user);
    outState.putParcelable(decrypt(new char[] {}, 21 - TextUtils.indexOf("", '0', 0, 0)).intern(), authenticationResponse);
    outState.putParcelable(decrypt(new char[] {}, View.resolveSizeAndState(0, 0, 0) + 31).intern(), managerContactDetailsForManager);
  }

  private void restoreSavedInstanceState(Bundle savedInstanceState) {
    // On a fresh creation the fields keep their defaults.
    if (savedInstanceState == null) {
      return;
    }
    user = ((br.com.daldadex.pf.model.User) savedInstanceState.getParcelable(decrypt(new char[] {}, KeyEvent.getDeadChar(0, 0) + 4).intern()));
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    // The length is 23 minus the sign of the CPU time; with positive time, 23 - 1 gives 22.
    authenticationResponse = ((br.com.daldadex.pf.api.model.AuthenticationResponse) savedInstanceState.getParcelable(decrypt(new char[] {}, 23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern()));
    managerContactDetailsForManager = ((ManagerContactDetailsForManager) savedInstanceState.getParcelable(decrypt(new char[] {}, 31 - KeyEvent.keyCodeFromString("")).intern()));
  }

  @Override
  public void showLoadingDialog() {
    // Posted with no delay through UiThreadExecutor, so callers on any thread reach the superclass
    // method on the UI thread.
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        SelectAccountFragment_.super.showLoadingDialog();
      }
    }

    , 0L);
  }

  @Override
  public void hideLoadingDialog() {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        SelectAccountFragment_.super.hideLoadingDialog();
      }
    }

    , 0L);
  }

  // Decodes an encoded string two chars at a time and keeps the first length chars
  private static String decrypt(char input[], int length) {
    // The output has the input's length; the loop reads chars in pairs, so an odd-length input
    // would index past the end at input[i+1].
    char buf[] = new char[input.length];
    char block[] = new char[2];
    for (int i=0; i<input.length; i += 2) {
      block[0] = input[i];
      block[1] = input[i+1];
      // Decodes the two-char block in place with the four static keys.
      CharPairCipher.decrypt(block, keyA, keyB, keyC, keyD);
      buf[i]   = block[0];
      buf[i+1] = block[1];
    }
    // Only the first length decoded chars form the result.
    return new String(buf, 0, length);
  }

  /**
   * Set once in the static initializer and shared by every decrypt call.
   */
  private static char keyA;

  private static char keyB;

  private static char keyC;

  private static char keyD;

  static  {
    keyA = '\uf57f';
    keyB = '\u6986';
    keyC = '\ubfd5';
    keyD = '\uff68';
  }

}
