/*
 * Fragment that gets its root view from the superclass or by inflating a layout, binds child views
 * by id once that view exists, and clears them when the view is destroyed. Setup in Data runs
 * during onCreate while valueOf is installed as the notifier, and the notifier that
 * replaceNotifier returned is put back afterwards. onViewCreated asks valueOf to call
 * onViewChanged, which looks views up through internalFindViewById and attaches a click handler.
 * The show and hide calls for the loading dialog are passed to UiThreadRunner and do not run in
 * the caller's frame.
 */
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
		AdOverlayInfoParcel parcel = AdOverlayInfoParcel.replaceNotifier(valueOf);
		// Data must run before super.onCreate and while valueOf is still the installed notifier.
		Data(bundle);
		super.onCreate(bundle);
		AdOverlayInfoParcel.replaceNotifier(parcel);
	}

	@Override
	public <T extends View> T internalFindViewById(int i) {
		View setTextAccentColor = this.setTextAccentColor;
		// Yields null before onCreateView and after onDestroyView, since the root is only held
		// between them.
		return setTextAccentColor == null ? null : setTextAccentColor.findViewById(i);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		// A view from the superclass is kept; only when it is null is the layout inflated, with
		// attachToRoot false because the fragment manager attaches the returned view.
		if ((setTextAccentColor = super.onCreateView(inflater, group, bundle)) == null) {
			setTextAccentColor = inflater.inflate(R.layout.layout_check_capture_fragment_image_capture_events, group, false);
		}
		return setTextAccentColor;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the root and every bound view lets them be collected while the fragment itself
		// outlives its view.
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
		AdOverlayInfoParcel.registerOnViewChangedListener(this);
		values = lambda$HrRTAtxIQslO3UCOOnYmARZTZlY.CardSelected(getActivity(), this);
		NotLoggedActivity = getTrafficTicketValueOne.CardSelected(getActivity());
		BaseActivity = getCreditCardNumber.GradientCard0(getActivity(), this);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// Runs after the superclass has finished, so the lookups in onViewChanged see the
		// completed view.
		valueOf.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(ViewFinder finder) {
		Phones = (TextView) finder.internalFindViewById(R.id.phones_6);
		TextIconView = (TextView) finder.internalFindViewById(R.id.text_icon_view_9);
		PasswordRecovery = finder.internalFindViewById(R.id.password_recovery_4);
		CardSelected = finder.internalFindViewById(R.id.card_selected_8);
		Data = (br.com.daldadex.pf.ui.view.custom.PulseView) finder.internalFindViewById(R.id.data_2);
		GradientCard0 = finder.internalFindViewById(R.id.gradient_card0_2);
		GradientDnsDTO = (TextView) finder.internalFindViewById(R.id.gradient_dns_dto_7);
		GradientCard1 = (br.com.daldadex.pf.ui.custom.LoadingOverlay) finder.internalFindViewById(R.id.gradient_card1_7);
		// Any lookup may yield null when its id is absent, so the click handler is attached only
		// when GradientCard0 was found.
		if (GradientCard0 != null) {
			ViewListeners.setOnClickListener(GradientCard0, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					CheckCaptureFragment$ImageCaptureEvents.this.GradientDnsDTO();
				}
			});
		}
		// This Data() with no arguments is an inherited overload, not the private Data(Bundle),
		// and runs only after every view is bound.
		Data();
	}

	@Override
	public void showLoadingDialog() {
		// The superclass call is wrapped in a Runnable and passed to UiThreadRunner with an empty
		// id and zero delay.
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
