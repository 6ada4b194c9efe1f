/*
 * Builds and binds a scheduling detail screen as a fragment. onCreateView uses the parent's view
 * or inflates activity_scheduling_detail_2. onCreate runs injection while the private cancel
 * notifier is swapped in, and onViewCreated hands this finder to cancel.notifyViewChanged.
 * onViewChanged looks up fourteen views into inherited fields and then calls onViewsBound.
 * onDestroyView clears those references, and the loading-dialog calls are moved onto the UI
 * thread.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class SchedulingDetailActivity_
  extends SecurityLockPreLoginActivity_
  implements ViewFinder, ViewChangeListener
{
  /**
   * Root view of this fragment. It is null before onCreateView and after onDestroyView, and in
   * those windows internalFindViewById returns null.
   */
  private View contentView;
  private final AdOverlayInfoParcel cancel = new AdOverlayInfoParcel();
  private final Map<Class<?>, Object> injectedObjects = new HashMap();
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    if (contentView == null) {
      return null;
    }
    return contentView.findViewById(id);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    // The parent's view wins; the layout is inflated only when the parent returns null.
    // attachToRoot is false because the fragment framework adds the returned view to container
    // itself.
    contentView = super.onCreateView(inflater, container, bundle);
    if (contentView == null) {
      contentView = inflater.inflate(R.layout.activity_scheduling_detail_2, container, false);
    }
    return contentView;
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    // cancel is swapped in around initInjection and super.onCreate, and the returned previous
    // value is put back afterwards. This way the registration made in initInjection targets cancel
    // and the outer notifier is left as it was.
    AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(cancel);
    initInjection(bundle);
    super.onCreate(bundle);
    AdOverlayInfoParcel.replaceNotifier(previous);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing the root and every bound view stops the fragment holding views that were destroyed.
    // onViewChanged binds them again when the next view is created.
    contentView = null;
    TextIconView = null;
    BaseActivity = null;
    NotLoggedActivity = null;
    RecoveryActivity = null;
    values = null;
    PasswordRecoveryParameters = null;
    valueOf = null;
    PasswordRecoveryOfflineParameters = null;
    Data_4 = null;
    CardSelected = null;
    setTextAccentColor = null;
    PasswordRecovery = null;
    Phones = null;
    GradientCard1 = null;
  }
  
  private void initInjection(Bundle bundle)
  {
    AdOverlayInfoParcel.registerOnViewChangedListener(this);
    // Built from the host activity and this fragment before super.onCreate runs.
    CardListActivity = setBalanceLisTrigger.GradientCard0(getActivity(), this);
  }
  
  @Override
  public void showLoadingDialog()
  {
    // Posted with the empty id and zero delay, so the base implementation runs on the UI thread
    // whatever thread calls this.
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        SchedulingDetailActivity_.super.showLoadingDialog();
      }
    }, 0L);
  }
  
  @Override
  public void hideLoadingDialog()
  {
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        SchedulingDetailActivity_.super.hideLoadingDialog();
      }
    }, 0L);
  }
  
  @Override
  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    // This fragment was registered as a listener in initInjection. onViewChanged reads the views
    // from the root that onCreateView has just set.
    cancel.notifyViewChanged(this);
  }
  
  public static SchedulingDetailActivity_.Builder builder()
  {
    return new SchedulingDetailActivity_.Builder();
  }
  
  @Override
  public void onViewChanged(ViewFinder viewFinder)
  {
    // Each view is found by id through the given finder and cast to the inherited field's type. An
    // id missing from the layout leaves that field null, and onViewsBound runs only after all
    // fourteen lookups.
    TextIconView = (MapView) viewFinder.internalFindViewById(R.id.text_icon_view_6);
    BaseActivity = (SlidingUpPanelLayout) viewFinder.internalFindViewById(R.id.base_activity_4);
    NotLoggedActivity = (TextView) viewFinder.internalFindViewById(R.id.not_logged_activity_3);
    RecoveryActivity = (TextView) viewFinder.internalFindViewById(R.id.recovery_activity_4);
    values = (TextView) viewFinder.internalFindViewById(R.id.values_5);
    PasswordRecoveryParameters = (TextView) viewFinder.internalFindViewById(R.id.password_recovery_parameters_2);
    valueOf = (TextView) viewFinder.internalFindViewById(R.id.value_of);
    PasswordRecoveryOfflineParameters = (TextView) viewFinder.internalFindViewById(R.id.password_recovery_offline_parameters_2);
    Data_4 = (ImageView) viewFinder.internalFindViewById(R.id.data_4_2);
    CardSelected = (ImageView) viewFinder.internalFindViewById(R.id.card_selected_6);
    setTextAccentColor = (TextView) viewFinder.internalFindViewById(R.id.set_text_accent_color_2);
    PasswordRecovery = (LinearLayout) viewFinder.internalFindViewById(R.id.password_recovery_5);
    Phones = (LinearLayout) viewFinder.internalFindViewById(R.id.phones_3);
    GradientCard1 = (LinearLayout) viewFinder.internalFindViewById(R.id.gradient_card1_6);
    onViewsBound();
  }
  
  public static class Builder
    extends FragmentBuilder
  {
    @Override
    public Object build()
    {
      return createActivity();
    }
    
    public SecurityLockPreLoginActivity_ createActivity()
    {
      SchedulingDetailActivity_ fragment = new SchedulingDetailActivity_();
      // The new fragment gets the builder's args bundle as its arguments; build returns the same
      // object through createActivity.
      fragment.setArguments(args);
      return fragment;
    }
  }
}
