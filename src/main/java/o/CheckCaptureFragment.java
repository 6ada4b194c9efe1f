/*
 * Fragment with the same lifecycle wiring as its event companion: it inflates a capture layout
 * unless the superclass supplies a view, binds four child views, and wires a button click to
 * Data(). During onCreate, setTextAccentColor is the installed notifier while
 * GradientCard0(bundle) fills inherited helper fields from static factories that take the
 * activity. onViewCreated then has that notifier call onViewChanged. Loading-dialog calls go
 * through UiThreadRunner.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import br.com.daldadex.pf.CustomApplication_;

import java.util.HashMap;
import java.util.Map;

public final class CheckCaptureFragment extends PelnoDexFAQActivity implements ViewFinder, ViewChangeListener {

	private View Phones;
	private final AdOverlayInfoParcel setTextAccentColor = new AdOverlayInfoParcel();
	private final Map<Class<?>, Object> TextIconView = new HashMap<>();

	@Override
	public void onCreate(Bundle bundle) {
		// registers this fragment with its own notifier, then restores the previous one
		AdOverlayInfoParcel parcel = AdOverlayInfoParcel.replaceNotifier(setTextAccentColor);
		// Must run before super.onCreate and while setTextAccentColor is installed; the notifier
		// that replaceNotifier returned is put back right after.
		GradientCard0(bundle);
		super.onCreate(bundle);
		AdOverlayInfoParcel.replaceNotifier(parcel);
	}

	@Override
	public <T extends View> T internalFindViewById(int i) {
		View view = Phones;
		// Yields null outside the span from onCreateView to onDestroyView, because only then does
		// Phones hold the root.
		return view == null ? null : view.findViewById(i);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		// The superclass view wins when it is non-null; otherwise fragment_check_capture is
		// inflated without attaching it to the container.
		if ((Phones = super.onCreateView(inflater, group, bundle)) == null) {
			Phones = inflater.inflate(R.layout.fragment_check_capture, group, false);
		}
		return Phones;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the root and each bound view lets them be collected when the fragment outlives
		// its view.
		Phones = null;
		CardListActivity = null;
		PasswordRecovery = null;
		CardSelected = null;
		Data = null;
	}

	private void GradientCard0(Bundle bundle) {
		AdOverlayInfoParcel.registerOnViewChangedListener(this);
		GradientCard0_5 = CustomApplication_.RecoveryActivity();
		values = lambda$HrRTAtxIQslO3UCOOnYmARZTZlY.CardSelected(getActivity(), this);
		NotLoggedActivity = getTrafficTicketValueOne.CardSelected(getActivity());
		BaseActivity = getCreditCardNumber.GradientCard0(getActivity(), this);
		GradientCard1 = lambda$t50TS56uLorHqRrvA5qiefzgRi4.GradientCard1(getActivity(), this);
		GradientDnsDTO = updateTimelineItem.Data(getActivity(), this);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		setTextAccentColor.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(ViewFinder finder) {
		CardListActivity = finder.internalFindViewById(R.id.card_list_activity_5);
		PasswordRecovery = finder.internalFindViewById(R.id.password_recovery_6);
		CardSelected = (Button) finder.internalFindViewById(R.id.card_selected_3);
		Data = (br.com.daldadex.pf.ui.custom.LoadingOverlay) finder.internalFindViewById(R.id.data_6);
		// The click handler is attached only when the button exists in the layout.
		if (CardSelected != null) {
			ViewListeners.setOnClickListener(CardSelected, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					CheckCaptureFragment.this.Data();
				}
			});
		}
		// The no-argument GradientCard0() is an inherited overload, called once all views are
		// bound.
		GradientCard0();
	}

	@Override
	public void showLoadingDialog() {
		// Posts the superclass call through UiThreadRunner with an empty id and zero delay.
		UiThreadRunner.post("", new Runnable() {
			@Override
			public void run() {
				CheckCaptureFragment.super.showLoadingDialog();
			}
		}, 0L);
	}

	@Override
	public void hideLoadingDialog() {
		UiThreadRunner.post("", new Runnable() {
			@Override
			public void run() {
				CheckCaptureFragment.super.hideLoadingDialog();
			}
		}, 0L);
	}
}
