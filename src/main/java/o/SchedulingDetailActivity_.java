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
    contentView = super.onCreateView(inflater, container, bundle);
    if (contentView == null) {
      contentView = inflater.inflate(2131625024, container, false);
    }
    return contentView;
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    AdOverlayInfoParcel previous = AdOverlayInfoParcel.CardSelected(cancel);
    initInjection(bundle);
    super.onCreate(bundle);
    AdOverlayInfoParcel.CardSelected(previous);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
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
    AdOverlayInfoParcel.Data(this);
    CardListActivity = setBalanceLisTrigger.GradientCard0(getActivity(), this);
  }
  
  @Override
  public void showLoadingDialog()
  {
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
    cancel.CardSelected(this);
  }
  
  public static SchedulingDetailActivity_.Builder builder()
  {
    return new SchedulingDetailActivity_.Builder();
  }
  
  @Override
  public void onViewChanged(ViewFinder viewFinder)
  {
    TextIconView = (MapView) viewFinder.internalFindViewById(2131434892);
    BaseActivity = (SlidingUpPanelLayout) viewFinder.internalFindViewById(2131437775);
    NotLoggedActivity = (TextView) viewFinder.internalFindViewById(2131438644);
    RecoveryActivity = (TextView) viewFinder.internalFindViewById(2131438641);
    values = (TextView) viewFinder.internalFindViewById(2131438642);
    PasswordRecoveryParameters = (TextView) viewFinder.internalFindViewById(2131438645);
    valueOf = (TextView) viewFinder.internalFindViewById(2131438643);
    PasswordRecoveryOfflineParameters = (TextView) viewFinder.internalFindViewById(2131438647);
    Data_4 = (ImageView) viewFinder.internalFindViewById(2131432731);
    CardSelected = (ImageView) viewFinder.internalFindViewById(2131432732);
    setTextAccentColor = (TextView) viewFinder.internalFindViewById(2131438646);
    PasswordRecovery = (LinearLayout) viewFinder.internalFindViewById(2131434493);
    Phones = (LinearLayout) viewFinder.internalFindViewById(2131434494);
    GradientCard1 = (LinearLayout) viewFinder.internalFindViewById(2131434488);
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
      fragment.setArguments(args);
      return fragment;
    }
  }
}
