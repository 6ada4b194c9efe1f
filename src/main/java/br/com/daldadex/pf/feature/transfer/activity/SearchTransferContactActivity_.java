/*
 * Builds this activity's runtime wiring around the base search screen. onCreate installs the
 * activity's own ViewChangeNotifier, injects the application, controllers and helpers, and reads
 * intent extras and saved state before the base onCreate runs. Each setContentView override then
 * fires that notifier, so onViewChanged binds every view field by id and attaches the close and
 * clear click handlers. Instance state is written in onSaveInstanceState and read back in
 * restoreState under keys built at run time by two local string routines. Loading-dialog calls are
 * handed to UiThreadRunner and reach the base implementation only through static and private
 * bridge methods.
 */
package br.com.daldadex.pf.feature.transfer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import common.AccountHelperProvider;
import o.CharBlockCipher;
import app.StringCipher;
import common.ContactsControllerProvider;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import common.TransactionAnimationHelperProvider;
import common.TransferControllerProvider;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import support.ViewListeners;

public final class SearchTransferContactActivity_ extends SearchTransferContactActivity
    implements ViewFinder, ViewChangeListener {

	// Counters driving the obfuscated branch checks
	private static int flowIndex;
	/**
	 * Each method below moves these two counters forward by a fixed step and keeps the result
	 * modulo 128, so both stay in the range 0 to 127.
	 */
	private static int flowState = 1;
	private static long charKey = 6339396838694563195L;
	private static int[] blockTable = {};

    /**
     * The notifier owned by this activity: onCreate installs it while fields are injected, and
     * each setContentView override calls it so that onViewChanged runs on this instance.
     */
    private final ViewChangeNotifier helper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> values = new HashMap<Class<?>, Object>();

    /**
     * Static bridge used by the inner runnable in showLoadingDialog; a static method cannot use
     * super, so it goes through the private superShowLoadingDialog to reach the base
     * implementation instead of this class's override.
     */
    static void runShowLoadingDialog(SearchTransferContactActivity_ activity) {
    	int i = flowIndex + 47;
    	flowState = i % 128;
    	activity.superShowLoadingDialog();
    	int i2 = flowIndex + 97;
    	flowState = i2 % 128;
    	if (i2 % 2 == 0) {
    		int trap = 14 / 0;
    	}
    }

    /**
     * Counterpart of runShowLoadingDialog for hiding the dialog, called from the inner runnable in
     * hideLoadingDialog and routed through superHideLoadingDialog.
     */
    static void runHideLoadingDialog(SearchTransferContactActivity_ activity) {
    	int i = flowState + 23;
    	flowIndex = i % 128;
    	activity.superHideLoadingDialog();
    	int i2 = flowIndex + 65;
    	flowState = i2 % 128;
    	if (i2 % 2 == 0) {
    		int trap = 92 / 0;
    	}
    }

    @Override
    public void onCreate(Bundle bundle) {
    	int i = flowIndex + 35;
    	flowState = i % 128;
    	// replaceNotifier returns the notifier that was current before, and the listener
    	// registration inside initFields goes to whichever notifier is current, so the swap has to
    	// come first for this activity to receive onViewChanged from its own helper.
    	ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(helper);
        // Fields are injected before the base onCreate so that code in the base class, including
        // any setContentView it makes, already finds the controllers, extras and restored state.
        initFields(bundle);
        super.onCreate(bundle);
        // Putting the previous notifier back keeps this activity's registration from reaching
        // views or listeners created after onCreate.
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    	int i2 = flowIndex + 59;
    	flowState = i2 % 128;
    	if (i2 % 2 == 0) {
    		int trap = 72 / 0;
    	}
    }

    /**
     * Implements ViewFinder for onViewChanged; the cast to T is unchecked, so a wrong view type
     * for an id surfaces as a ClassCastException where the result is assigned, not here.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
    	int i = flowState + 27;
    	flowIndex = i % 128;
    	View view = this.findViewById(id);
    	int i2 = flowState + 51;
    	flowIndex = i2 % 128;
    	if (i2 % 2 != 0) {
    		int trap = 78 / 0;
    	}
    	return (T) view;
    }

    /**
     * Order matters: registration comes first, controllers are built next, then extras and saved
     * state overwrite the fields, and afterInjectBaseActivity runs last so it sees all of them.
     */
    private void initFields(Bundle bundle) {
    	int i = flowIndex + 117;
    	flowState = i % 128;
    	ViewChangeNotifier.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        // Every provider here receives this activity and a null second argument.
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = TransactionAnimationHelperProvider.getInstance(this, null);
        this.contactsController = ContactsControllerProvider.getInstance(this, null);
        this.transferController = TransferControllerProvider.getInstance(this, null);
        this.accountHelper = AccountHelperProvider.getInstance(this, null);
        // Extras are read before restoreState, so a value present in the saved bundle replaces the
        // value taken from the intent.
        this.readIntentExtras();
        this.restoreState(bundle);
        this.afterInjectBaseActivity();
        int i2 = flowIndex + 95;
        flowState = i2 % 128;
    }

    @Override
    public void setContentView(int layoutResID) {
    	int i = flowState + 107;
    	flowIndex = i % 128;
    	if (i % 2 != 0) {
    		// After the base class sets the layout, notifying the helper triggers onViewChanged,
    		// which rebinds every view field against the new hierarchy.
    		super.setContentView(layoutResID);
            helper.notifyViewChanged(this);
            ((SearchTransferContactActivity_) null).superHashCode();
    	} else {
    		super.setContentView(layoutResID);
    		helper.notifyViewChanged(this);
    	}
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
    	int i = flowState + 1;
    	flowIndex = i % 128;
    	if (i % 2 != 0) {
    		// Same sequence as the layout-id overload: install the view, then notify so the fields
    		// point at views inside it.
    		super.setContentView(view, params);
            helper.notifyViewChanged(this);
            int trap = 85 / 0;
    	} else {
    		super.setContentView(view, params);
            this.helper.notifyViewChanged(this);
    	}
    	int i2 = flowState + 11;
    	flowIndex = i2 % 128;
    }

    @Override
    public void setContentView(View view) {
    	int i = flowIndex + 25;
    	flowState = i % 128;
    	if (i % 2 == 0) {
    		// Same sequence for a view passed without layout params.
    		super.setContentView(view);
            helper.notifyViewChanged(this);
            int trap = 37 / 0;
    	} else {
    		super.setContentView(view);
    		helper.notifyViewChanged(this);
    	}
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
    	int i = flowIndex + 21;
    	flowState = i % 128;
    	// Each lookup returns null when the current layout has no view with that id, so these
    	// fields may be null after binding.
    	toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
    	statementToolbarView = (ToolbarStatementView) finder.internalFindViewById(R.id.statement_toolbar_view);
    	toolbarTitle = (TextView) finder.internalFindViewById(R.id.toolbar_title);
    	relativeChatAction = (RelativeLayout) finder.internalFindViewById(R.id.relative_chat_action);
    	imageChatAction = (ImageView) finder.internalFindViewById(R.id.chat_action_image);
    	relativeSearchAction = (RelativeLayout) finder.internalFindViewById(R.id.relative_search_action);
    	editSearch = (TextView) finder.internalFindViewById(R.id.edit_search);
    	textActionAccountOnline = (TypefacedTextView) finder.internalFindViewById(R.id.text_action_account_online);
    	toolbarContainer = (ViewGroup) finder.internalFindViewById(R.id.toolbar_container);
    	toolbarOverlay = finder.internalFindViewById(R.id.toolbar_overlay);
    	homeToolbar = finder.internalFindViewById(R.id.home_toolbar);
    	imageClearSearch = (ImageView) finder.internalFindViewById(R.id.image_clear_search);
    	headerToolbarView = (ToolbarHeaderView) finder.internalFindViewById(R.id.header_toolbar_view);
    	recyclerViewResult = (RecyclerView) finder.internalFindViewById(R.id.recycler_view_result);
    	relativeToolbar = (RelativeLayout) finder.internalFindViewById(R.id.relative_toolbar);
    	toolbarHomeImage = (ImageView) finder.internalFindViewById(R.id.toolbar_home_image);
    	textTitleAllRecords = (TypefacedTextView) finder.internalFindViewById(R.id.text_title_all_records);
    	// The close image is not kept in a field; it only receives a click handler, and only if it
    	// exists in the layout.
    	View view1 = finder.internalFindViewById(R.id.image_close);
    	if (view1 != null) {
    	    ViewListeners.setOnClickListener(view1, new View.OnClickListener() {
    	        @Override
    	        public void onClick(View view) {
    	            SearchTransferContactActivity_.this.onClickCloseImageSearch();
    	        }
    	    });
    	}
    	// imageClearSearch was just bound above, so its handler is attached only when the layout
    	// contains it.
    	if (imageClearSearch != null) {
    	    ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
    	        @Override
    	        public void onClick(View view) {
    	            SearchTransferContactActivity_.this.onClickClearImageSearch();
    	        }
    	    });
    	}
    	// The base class's after-views hook runs before this class's afterViews, so the base has
    	// finished its view setup when afterViews starts.
    	afterViewsBaseActivity();
    	afterViews();
    	int i2 = flowState + 85;
    	flowIndex = i2 % 128;
    	if (i2 % 2 != 0) {
    		int k2 = ((Object[]) null).length;
    	}
    }

    /**
     * Copies the flag out of the current intent's extras; with no extras, or without the key,
     * intentFlag keeps whatever value it already had.
     */
    private void readIntentExtras() {
    	int i = flowState + 1;
    	flowIndex = i % 128;
    	Bundle extras;
    	if (i % 2 != 0) {
    		extras = getIntent().getExtras();
    		int trap = 87 / 0;
    		if (extras == null) {
    			return;
    		}
    	} else {
    		extras = getIntent().getExtras();
    		if (extras == null) {
    			return;
    		}
    	}
    	int i2 = flowIndex + 97;
    	flowState = i2 % 128;
    	// The key is produced by decodeString, whose length argument is computed at run time from
    	// the package name.
    	if (extras.containsKey(decodeString(new char[] {  }, getPackageName().length() - 12).intern())) {
    		// The key for the read is built with a length derived from one character of a string
    		// resource.
    		intentFlag = extras.getBoolean(decodeString(new char[] {  },
    				getResources().getString(R.string.cap_guide_hold_parallel).substring(6, 7).codePointAt(0) - 31).intern());
    		int i3 = flowState + 17;
    		flowIndex = i3 % 128;
    	}
    }

    /**
     * Rereading extras here keeps intentFlag in step with the intent most recently set on the
     * activity.
     */
    @Override
    public void setIntent(Intent newIntent) {
    	int i = flowState + 9;
    	flowIndex = i % 128;
    	if (i % 2 == 0) {
    		super.setIntent(newIntent);
    		readIntentExtras();
    	} else {
    		super.setIntent(newIntent);
            readIntentExtras();
            ((SearchTransferContactActivity_) null).superHashCode();
    	}
    	int i2 = flowState + 15;
    	flowIndex = i2 % 128;
    	if (i2 % 2 != 0) {
    		int k2 = ((Object[]) null).length;
    	}
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    	int i = flowIndex + 75;
    	flowState = i % 128;
    	// The base class saves its own state first; the entries below must use the same keys and
    	// value types that restoreState reads back.
    	super.onSaveInstanceState(outState);
        // Each key is rebuilt on every call by decodeString or decodeWithKey, with a length
        // argument derived from the package name, resource strings or platform constants.
        outState.putString(decodeString(new char[] {  }, (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern(), this.title);
        outState.putBoolean(decodeWithKey(new int[] {  }, getPackageName().codePointAt(4) - 67).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decodeString(new char[] {  }, getResources().getString(R.string.KMC_UI_INVALID_AXIS_THRESHOLD_ARGUMENT_DESC).substring(0, 65).codePointAt(55) - 100).intern(), this.statementToolbarEnabled);
        outState.putBoolean(decodeWithKey(new int[] {  }, getResources().getString(R.string.search_transfer_contact_activity_decode_with_key).substring(0, 1).length() + 19).intern(), this.headerToolbarEnabled);
        outState.putParcelable(decodeString(new char[] {  }, getPackageName().codePointAt(9) - 111).intern(), this.user);
        outState.putParcelable(decodeWithKey(new int[] {  }, getResources().getString(R.string.search_transfer_contact_activity_decode_with_key_2).substring(5, 6).length() + 21).intern(), this.authenticationResponse);
        outState.putInt(decodeWithKey(new int[] {  }, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7).intern(), this.segment);
        outState.putParcelable(decodeWithKey(new int[] {  }, 9 - KeyEvent.normalizeMetaState(0)).intern(), this.hashedCpf);
        // contactList is stored as a parcelable array list, so its elements must be Parcelable for
        // the bundle to hold it.
        outState.putParcelableArrayList(decodeString(new char[] {  }, getPackageName().length() - 12).intern(), this.contactList);
    	int i2 = flowIndex + 17;
    	flowState = i2 % 128;
    	if (i2 % 2 == 0) {
    		int trap = 31 / 0;
    	}
    }

    /**
     * Counterpart of onSaveInstanceState; when the bundle is null, as on a first launch, every
     * field keeps its current value.
     */
    private void restoreState(Bundle savedInstanceState) {
    	int i = flowIndex + 97;
    	flowState = i % 128;
    	if (savedInstanceState == null) {
    		int i2 = flowIndex + 39;
    		flowState = i2 % 128;
    		return;
    	}
    	// Each value is read with the getter matching the type it was saved with; a missing key
    	// yields null for objects, false for booleans and 0 for segment.
    	title = savedInstanceState.getString(decodeString(new char[] {  }, getResources().getString(R.string.KMC_EV_FILE_IO_ACCESS_BUSY_DESC).substring(0, 175).length() - 174).intern());
    	float scrollFriction = ViewConfiguration.getScrollFriction();
    	// The comparison maps the scroll friction to -1, 0 or 1 before it is subtracted, so only
    	// the sign of that platform value enters the key length.
    	shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeWithKey(new int[] {  }, 39 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern());
    	statementToolbarEnabled = savedInstanceState.getBoolean(decodeString(new char[] {  }, getPackageName().codePointAt(5) - 115).intern());
    	long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    	// getPackedPositionForGroup(0) is reduced to its sign in the same way before it is
    	// subtracted from 20.
    	headerToolbarEnabled = savedInstanceState.getBoolean(decodeWithKey(new int[] {  }, 20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern());
    	// The Parcelable results are cast straight to User, AuthenticationResponse and HashedCpf,
    	// so a value of another type under a key throws ClassCastException here.
    	user = (User) savedInstanceState.getParcelable(decodeString(new char[] {  }, getResources().getString(R.string.device_info_granted).substring(0, 29).codePointAt(25) - 108).intern());
    	authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeWithKey(new int[] {  }, getResources().getString(R.string.KMC_EV_BAD_WIDTH_HEIGHT).substring(0, 65).length() - 43).intern());
    	segment = savedInstanceState.getInt(decodeWithKey(new int[] {  }, getPackageName().length() - 6).intern());
    	hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decodeWithKey(new int[] {  }, getPackageName().length() - 4).intern());
    	contactList = savedInstanceState.getParcelableArrayList(decodeString(new char[] {  }, getPackageName().length() - 12).intern());
    }

	@Override
    public void showLoadingDialog() {
		// The runnable is passed to UiThreadRunner.post with an empty id and zero delay, and it
		// posts a second runnable in the same way; the base method is reached only from that inner
		// runnable.
		UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
            	UiThreadRunner.post("", new Runnable() {
                    @Override
                	public void run() {
                		SearchTransferContactActivity_.runShowLoadingDialog(SearchTransferContactActivity_.this);
                	}
                }, 0L);
            }
        }, 0L);
		int i = flowIndex + 31;
		flowState = i % 128;
		if (i % 2 == 0) {
			((SearchTransferContactActivity_) null).superHashCode();
		}
	}

	@Override
	public void hideLoadingDialog() {
        // Same two-level posting as showLoadingDialog, ending in runHideLoadingDialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
            	UiThreadRunner.post("", new Runnable() {
                    @Override
                    public void run() {
                    	SearchTransferContactActivity_.runHideLoadingDialog(SearchTransferContactActivity_.this);
                    }
                }, 0L);
            }
        }, 0L);
        int i = flowIndex + 29;
        flowState = i % 128;
        if (i % 2 == 0) {
        	int k2 = ((Object[]) null).length;
        }
    }

	/**
	 * Builds a string from StringCipher.decode using the shared charKey, the given array and
	 * length. The decoded chars are then altered in place from index 2 or 4 onward, chosen by the
	 * counter's parity, and the returned string drops the first four chars.
	 */
	private static String decodeString(char[] cypherArray, int codeLength) {
		int i = flowIndex + 113;
		flowState = i % 128;
		char[] decoded = StringCipher.decode(charKey, cypherArray, codeLength);
		int right;
		if (i % 2 != 0) {
			right = 4;
		} else {
			right = 2;
		}
		while (right < decoded.length) {
			int u = flowState + 63;
			flowIndex = u % 128;
			if (u % 2 != 0) {
				// This branch advances by 123 at a time, so on short arrays it ends after one
				// pass.
				decoded[right] = (char) (int) ((decoded[right] & decoded[right * 5]) % (right + 4 ^ charKey));
				right += 123;
			} else {
				decoded[right] = (char) (int) (decoded[right] ^ decoded[right % 4] ^ (right - 4) * charKey);
				right++;
			}
		}
		// The result starts at index 4, so decoded must hold at least four chars.
		String data = new String(decoded, 4, decoded.length - 4);
		int u = flowIndex + 21;
		flowState = u % 128;
		if (u % 2 == 0) {
			int trap = 41 / 0;
		}
		return data;
	}

	/**
	 * Reads the input as pairs of ints, each pair giving four 16-bit chars, and passes every block
	 * of four through CharBlockCipher with a copy of blockTable. For example, k = 0 takes the high
	 * and low halves of elements 0 and 1 into output slots 0 to 3, and k = 2 fills slots 4 to 7.
	 */
	private static String decodeWithKey(int[] cypherArray, int codeLength) {
        char[] chars = new char[4];
        char[] jData = new char[cypherArray.length << 1];
        // The table is cloned so that whatever CharBlockCipher.process does to its key array never
        // reaches the shared static blockTable.
        int[] xor = (int[]) blockTable.clone();
        int k = 0;
        while (k < cypherArray.length) {
        	int i = flowIndex + 113;
        	flowState = i % 128;
            chars[0] = (char) (cypherArray[k] >> 16);
            chars[1] = (char) cypherArray[k];
            // Each step reads element k + 1, so the array length has to be even.
            int next = k + 1;
            chars[2] = (char) (cypherArray[next] >> 16);
            chars[3] = (char) cypherArray[next];
            CharBlockCipher.process(chars, xor, false);
            int k2 = k << 1;
            jData[k2] = chars[0];
            jData[k2 + 1] = chars[1];
            jData[k2 + 2] = chars[2];
            jData[k2 + 3] = chars[3];
            k += 2;
            int u = flowState + 13;
            flowIndex = u % 128;
        }
        // Only the first codeLength chars of the output are returned, so the caller's length must
        // fit within twice the array length.
        String data = new String(jData, 0, codeLength);
        int l = flowState + 95;
        flowIndex = l % 128;
        if (l % 2 != 0) {
        	int length = ((Object[]) null).length;
        }
        return data;
    }

    /**
     * Private entry to the base showLoadingDialog, reached through runShowLoadingDialog, because
     * this class overrides showLoadingDialog itself.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Returns the base class's hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
