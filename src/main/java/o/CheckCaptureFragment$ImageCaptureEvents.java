package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class CheckCaptureFragment$ImageCaptureEvents extends buttonclose implements ViewFinder, ViewChangeListener {

	private View setTextAccentColor;
	private final AdOverlayInfoParcel valueOf = new AdOverlayInfoParcel();
	private final Map<Class<?>, Object> CardListActivity = new HashMap<>();

	@Override
	public void onCreate(Bundle bundle) {
		// registers this fragment with its own notifier, then restores the previous one
		AdOverlayInfoParcel parcel = AdOverlayInfoParcel.CardSelected(valueOf);
		Data(bundle);
		super.onCreate(bundle);
		AdOverlayInfoParcel.CardSelected(parcel);
	}

	@Override
	public <T extends View> T internalFindViewById(int i) {
		View setTextAccentColor = this.setTextAccentColor;
		return setTextAccentColor == null ? null : setTextAccentColor.findViewById(i);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		if ((setTextAccentColor = super.onCreateView(inflater, group, bundle)) == null) {
			setTextAccentColor = inflater.inflate(2131624906, group, false);
		}
		return setTextAccentColor;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		setTextAccentColor = null;
		Phones = null;
		TextIconView = null;
		PasswordRecovery = null;
		CardSelected = null;
		Data = null;
		GradientCard0 = null;
		GradientDnsDTO = null;
		GradientCard1 = null;
	}

	private void Data(Bundle bundle) {
		AdOverlayInfoParcel.Data(this);
		values = lambda$HrRTAtxIQslO3UCOOnYmARZTZlY.CardSelected(getActivity(), this);
		NotLoggedActivity = getTrafficTicketValueOne.CardSelected(getActivity());
		BaseActivity = getCreditCardNumber.GradientCard0(getActivity(), this);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		valueOf.CardSelected(this);
	}

	@Override
	public void onViewChanged(ViewFinder finder) {
		Phones = (TextView) finder.internalFindViewById(2131439412);
		TextIconView = (TextView) finder.internalFindViewById(2131439411);
		PasswordRecovery = finder.internalFindViewById(2131434459);
		CardSelected = finder.internalFindViewById(2131436991);
		Data = (br.com.daldadex.pf.ui.view.custom.PulseView) finder.internalFindViewById(2131428895);
		GradientCard0 = finder.internalFindViewById(2131428894);
		GradientDnsDTO = (TextView) finder.internalFindViewById(2131439407);
		GradientCard1 = (br.com.daldadex.pf.ui.custom.LoadingOverlay) finder.internalFindViewById(2131435730);
		if (GradientCard0 != null) {
			ViewListeners.setOnClickListener(GradientCard0, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					CheckCaptureFragment$ImageCaptureEvents.this.GradientDnsDTO();
				}
			});
		}
		Data();
	}

	@Override
	public void showLoadingDialog() {
		UiThreadRunner.post("", new Runnable() {
			@Override
			public void run() {
				CheckCaptureFragment$ImageCaptureEvents.super.showLoadingDialog();
			}
		}, 0L);
	}

	@Override
	public void hideLoadingDialog() {
		UiThreadRunner.post("", new Runnable() {
			@Override
			public void run() {
				CheckCaptureFragment$ImageCaptureEvents.super.hideLoadingDialog();
			}
		}, 0L);
	}
}
