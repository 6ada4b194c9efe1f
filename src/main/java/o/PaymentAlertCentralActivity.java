/*
 * A fragment screen that inflates its layout, binds its child views, wires click and text
 * listeners, and keeps three parcelable values across recreation. During onCreate a private
 * notifier is made current while initialize registers this fragment with AdOverlayInfoParcel,
 * loads colours and helpers and restores saved state, and the previous notifier is put back
 * afterwards. onCreateView stores the root that internalFindViewById searches, and onViewCreated
 * fires the notifier so onViewChanged can look up each child by id. onDestroyView clears those
 * references, and the loading-dialog methods hand the superclass calls to Runnables posted through
 * UiThreadRunner.
 */
package o;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.widgets.material.MaterialEditText;

import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;

/**
 * Implements ViewFinder so onViewChanged can resolve ids against rootView, and ViewChangeListener
 * so the notifier can call back once the view hierarchy exists.
 */
public final class PaymentAlertCentralActivity extends PaymentActivity implements ViewFinder, ViewChangeListener {
	// State of the opaque branch checks spread through the methods; the failing branches throw on purpose.
	private static int counter;

	/**
	 * Null before onCreateView and after onDestroyView; while it is null, internalFindViewById
	 * returns null.
	 */
	private View rootView;
	/**
	 * Made current only for the span of onCreate, so the listener registration done in initialize
	 * is tied to it; onViewCreated later fires it.
	 */
	private final AdOverlayInfoParcel notifier = new AdOverlayInfoParcel();
	private final Map<Class<?>, Object> instancesByType = new HashMap<>();

	/**
	 * Called from the Runnable posted by showLoadingDialog; it reaches the superclass
	 * implementation through superShowLoadingDialog.
	 */
	static void runShowLoadingDialog(PaymentAlertCentralActivity activity) {
		// Each step adds a constant to one counter and stores the result mod 128 in the other, so
		// both stay within 0 to 127.
		int next = counter + 13;
		stepIndex = next % 128;
		boolean even = next % 2 == 0;
		activity.superShowLoadingDialog();
		if (even) {
			int length = ((Object[]) null).length;
		}
		next = counter + 87;
		stepIndex = next % 128;
		if (next % 2 == 0) {
			int zero = 55 / 0;
		}
	}

	/**
	 * Counterpart of runShowLoadingDialog, called from the Runnable posted by hideLoadingDialog.
	 */
	static void runHideLoadingDialog(PaymentAlertCentralActivity activity) {
		int next = counter + 97;
		stepIndex = next % 128;
		activity.superHideLoadingDialog();
		next = stepIndex + 37;
		counter = next % 128;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		int next = stepIndex + 9;
		counter = next % 128;
		// Keeps whatever notifier was current so it can be reinstated once super.onCreate returns.
		AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(notifier);
		// initialize runs before super.onCreate, so colours, helpers and restored state are
		// already set when the base class runs its creation logic.
		initialize(savedInstanceState);
		super.onCreate(savedInstanceState);
		AdOverlayInfoParcel.replaceNotifier(previous);
		next = counter + 55;
		stepIndex = next % 128;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		int next = stepIndex + 19;
		counter = next % 128;
		View v = rootView;
		if (v == null) {
			next = stepIndex + 115;
			counter = next % 128;
			if (next % 2 != 0) {
				int zero = 83 / 0;
			}
			return null;
		} else {
			return v.findViewById(id);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view from the superclass takes precedence; the layout is inflated here only when the
		// superclass returns null.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			int next = stepIndex + 107;
			counter = next % 128;
			// The attach flag is true when next is odd, for example stepIndex 0 gives next 107.
			// Per LayoutInflater, inflate returns container rather than the new layout when
			// attaching.
			rootView = inflater.inflate(R.layout.activity_payment_alert_central_2, container, next % 2 != 0);
		}
		View view = rootView;
		int check = stepIndex + 49;
		counter = check % 128;
		if (check % 2 != 0) {
			((PaymentAlertCentralActivity) null).superHashCode();
		}
		return view;
	}

	@Override
	public void onDestroyView() {
		int next = counter + 25;
		stepIndex = next % 128;
		super.onDestroyView();
		rootView = null;
		labelTextView = null;
		primaryLayout = null;
		secondaryLayout = null;
		inputEditText = null;
		actionButton = null;
		infoTextView = null;
		labelTypefacedView = null;
		next = stepIndex + 79;
		counter = next % 128;
		if (next % 2 != 0) {
			((PaymentAlertCentralActivity) null).superHashCode();
		}
	}

	/**
	 * Must run while the private notifier is current. Saved state is restored before
	 * afterInjectBaseLoggedFragment, so that hook sees the restored values.
	 */
	private void initialize(Bundle savedInstanceState) {
		int next = counter + 75;
		stepIndex = next % 128;
		AdOverlayInfoParcel.registerOnViewChangedListener(this);
		primaryColor = ContextCompat.getColor(getActivity(), R.color.push_message_view_background_color);
		secondaryColor = ContextCompat.getColor(getActivity(), R.color.payment_alert_central_activity_secondary_color);
		application = CustomApplication_.getInstance();
		injectedHelper = InjectedHelper.getInstance(getActivity(), this);
		injectedService = InjectedService.getInstance(getActivity(), this);
		restoreSavedState(savedInstanceState);
		afterInjectBaseLoggedFragment();
		next = counter + 3;
		stepIndex = next % 128;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		int next = stepIndex + 47;
		counter = next % 128;
		super.onViewCreated(view, savedInstanceState);
		notifier.notifyViewChanged(this);
		if (next % 2 != 0) {
			int zero = 96 / 0;
		}
		next = counter + 35;
		stepIndex = next % 128;
	}

	public static PaymentAlertCentralActivity.ActivityBuilder builder() {
		PaymentAlertCentralActivity.ActivityBuilder builder = new PaymentAlertCentralActivity.ActivityBuilder();
		int next = stepIndex + 71;
		counter = next % 128;
		if (next % 2 != 0) {
			((PaymentAlertCentralActivity) null).superHashCode();
		}
		return builder;
	}

	@Override
	public void onViewChanged(ViewFinder finder) {
		int next = stepIndex + 41;
		counter = next % 128;
		labelTextView = (TextView) finder.internalFindViewById(R.id.label_text_view);
		primaryLayout = (RelativeLayout) finder.internalFindViewById(R.id.primary_layout);
		secondaryLayout = (RelativeLayout) finder.internalFindViewById(R.id.secondary_layout);
		inputEditText = (MaterialEditText) finder.internalFindViewById(R.id.input_edit_text);
		actionButton = (TypefacedButtonView) finder.internalFindViewById(R.id.action_button_4);
		infoTextView = (TypefacedTextView) finder.internalFindViewById(R.id.info_text_view_2);
		View optionView = finder.internalFindViewById(R.id.option_view);
		if (optionView != null) {
			ViewListeners.setOnClickListener(optionView, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onOptionClick();
				}
			});
		}
		if (actionButton != null) {
			ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onActionButtonClick();
				}
			});
			next = counter + 121;
			stepIndex = next % 128;
		}
		// Aliases labelTextView, so the label must be a TypefacedTextView or this cast throws
		// ClassCastException.
		labelTypefacedView = (TypefacedTextView) labelTextView;
		// The input field is looked up again as a plain TextView for the watcher, and every edit
		// ends in onInputChanged.
		TextView inputView = (TextView) finder.internalFindViewById(R.id.input_edit_text);
		if (inputView != null) {
			inputView.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
				}

				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
				}

				@Override
				public void afterTextChanged(Editable editable) {
					onInputChanged();
				}
			});
			next = stepIndex + 9;
			counter = next % 128;
		}
		// Called last, so the hook sees all fields bound and all listeners attached.
		onViewsBound();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		int next = stepIndex + 43;
		counter = next % 128;
		super.onSaveInstanceState(outState);
		outState.putParcelable(decodeString(new char[]{}, View.combineMeasuredStates(0, 0) + 4).intern(), user);
		outState.putParcelable(decodeString(new char[]{}, View.resolveSizeAndState(0, 0, 0) + 22).intern(), authenticationResponse);
		outState.putParcelable(decodeString(new char[]{}, 31 - KeyEvent.keyCodeFromString("")).intern(), managerContactDetailsForManager);
		next = counter + 21;
		stepIndex = next % 128;
	}

	private void restoreSavedState(Bundle savedInstanceState) {
		int next = counter + 115;
		stepIndex = next % 128;
		if (next % 2 == 0) {
			int zero = 73 / 0;
		}
		// On a fresh start there is no bundle, and the three fields keep their current values.
		if (savedInstanceState == null) {
			return;
		}
		float complexToFloat = TypedValue.complexToFloat(0);
		// Keys are read in the same order and built from the same decodeString calls as in
		// onSaveInstanceState.
		user = savedInstanceState.getParcelable(decodeString(new char[]{}, 4 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).intern());
		authenticationResponse = savedInstanceState.getParcelable(decodeString(new char[]{}, 22 - TextUtils.getTrimmedLength("")).intern());
		managerContactDetailsForManager = savedInstanceState.getParcelable(decodeString(new char[]{}, android.os.Process.getGidForName("") + 32).intern());
		next = stepIndex + 23;
		counter = next % 128;
		if (next % 2 != 0) {
			((PaymentAlertCentralActivity) null).superHashCode();
		}
	}

	@Override
	public void showLoadingDialog() {
		// Hands the superclass call to a Runnable posted with an empty id and zero delay, rather
		// than calling it directly.
		UiThreadRunner.post("", new Runnable() {
			@Override
			public void run() {
				PaymentAlertCentralActivity.runShowLoadingDialog(PaymentAlertCentralActivity.this);
			}
		}, 0L);
		int next = counter + 43;
		stepIndex = next % 128;
	}

	@Override
	public void hideLoadingDialog() {
		UiThreadRunner.post("", new Runnable() {
			@Override
			public void run() {
				PaymentAlertCentralActivity.runHideLoadingDialog(PaymentAlertCentralActivity.this);
			}
		}, 0L);
		int next = counter + 121;
		stepIndex = next % 128;
	}

    /**
     * The four key chars go to CharPairCipher.decrypt for every pair, in the order B, C, A, D.
     */
    private static char decodeKeyA = '\ud362';

    private static char decodeKeyB = '\u9fb7';

    private static char decodeKeyC = '\u578f';

    /**
     * Paired with counter; most methods read one and write the other.
     */
    private static int stepIndex = 1;

    private static char decodeKeyD = '\uf3b8';

    // Decodes the input two chars at a time and keeps the first length chars.
    private static String decodeString(char[] input, int length) {

        // The output matches the input length, and the loop reads two chars per pass, so the input
        // length must be even.
        char[] state = new char[input.length];
        char[] buffer = new char[2];

        for (int bufCount = 0; bufCount < input.length;) {
            buffer[0] = input[bufCount];
            bufCount = 1 + bufCount;
            buffer[1] = input[bufCount];
            bufCount = bufCount + 1;

            // decrypt rewrites buffer in place; both chars are then stored back at the positions
            // they were read from.
            CharPairCipher.decrypt(buffer, decodeKeyB, decodeKeyC, decodeKeyA, decodeKeyD);

            state[bufCount - 2] = buffer[0];
            state[bufCount - 1] = buffer[1];

            int next = stepIndex + 45;
            counter = next % 128;
        }

        // Only the first length chars are kept, so length cannot exceed the input length.
        String result = new String( state, 0, length);
        int next = counter + 89;
        stepIndex = next % 128;
        return result;
    }

    public static class ActivityBuilder extends zzy {

        @Override
        public Object build() {
            return newActivity();
        }

        public PaymentActivity newActivity() {

            PaymentAlertCentralActivity activity = new PaymentAlertCentralActivity();
            // The builder's args become the fragment's arguments before it is returned.
            activity.setArguments(args);
            return activity;
        }
    }

	/**
	 * Static helpers and anonymous classes cannot use super on this fragment directly, so these
	 * wrappers make the superclass calls on their behalf.
	 */
	private void superShowLoadingDialog() {
		super.showLoadingDialog();
	}

	private void superHideLoadingDialog() {
		super.hideLoadingDialog();
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
