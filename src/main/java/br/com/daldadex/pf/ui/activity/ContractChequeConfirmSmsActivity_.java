/*
 * Binds the confirm-SMS layout's views into inherited fields, attaches click handlers, saves and
 * restores four state fields through a Bundle, and runs the loading-dialog calls on the UI thread.
 * In onCreate, this instance's notifier is installed while init_ registers the activity, restores
 * state and runs the inject hook, and then super.onCreate runs. Setting the layout afterwards
 * fires the notifier, which calls onViewChanged to look up views, wire listeners and run both
 * after-views hooks. The Bundle keys come from decode, so saving and restoring must use matching
 * arguments for each field.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class ContractChequeConfirmSmsActivity_
    extends ContractChequeConfirmSmsActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Shared character table that decode copies each slice from, by offset and length.
     */
    private static char[] encodedChars = {};

    /**
     * Owned by this instance and fired by every setContentView overload, so onViewChanged runs
     * whenever content is set.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier and keeps the previous one, so the registration inside
        // init_ goes to this activity; the previous notifier is put back once super.onCreate
        // returns.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so restored fields and the inject hook are in place when the
        // base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires the notifier, which leads to onViewChanged binding the views.
        setContentView(R.layout.activity_contract_cheque_confirm_sms);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of the wrong type only fails with ClassCastException where the
        // caller assigns it.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is installed at this point, which onCreate has just
        // made onViewChangedNotifier_.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after super has set the content, so the views exist when onViewChanged
        // looks them up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // A lookup returns null when the layout has no view with that id, and the field then stays
        // null.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbarHeader));
        statementToolbarView = ((ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar));
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.txtHeaderToolbarTitle));
        relativeChatAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_chat_funcionality));
        imageChatAction = ((ImageView) hasViews.internalFindViewById(R.id.img_chat_header));
        relativeSearchAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_search_action));
        editSearch = ((TextView) hasViews.internalFindViewById(R.id.txt_search));
        textActionAccountOnline = ((TypefacedTextView) hasViews.internalFindViewById(R.id.txtOnlineAccount));
        toolbarContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.layout_toolbar_header));
        toolbarOverlay = hasViews.internalFindViewById(R.id.overlay_toolbar_header);
        homeToolbar = hasViews.internalFindViewById(R.id.vw_change_home);
        imageClearSearch = ((ImageView) hasViews.internalFindViewById(R.id.img_clear_action_search));
        headerToolbarView = ((ToolbarHeaderView) hasViews.internalFindViewById(R.id.statement_top));
        actionButton = ((Button) hasViews.internalFindViewById(R.id.btnActionView));
        View view_imgCloseActionSearch = hasViews.internalFindViewById(R.id.img_close_action_search);
        // Listeners are attached only to views that were found, so a layout without these ids gets
        // no click handling.
        if (view_imgCloseActionSearch!= null) {
            ViewListeners.setOnClickListener(view_imgCloseActionSearch, new View.OnClickListener() {


                public void onClick(View view) {
                    onClickCloseImageSearch();
                }

            }
            );
        }
        if (imageClearSearch!= null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {


                public void onClick(View view) {
                    onClickClearImageSearch();
                }

            }
            );
        }
        if (actionButton!= null) {
            ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {


                public void onClick(View view) {
                    onActionButtonClick();
                }

            }
            );
        }
        // The base hook runs before afterViews, and both run only after every field and listener
        // above is set.
        afterViewsBaseActivity();
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key is rebuilt by decode; restoreState must call decode with the same flags,
        // reverse flag and params for the same field, or values come back under a different key.
        outState.putString(decode(new byte[]{}, false, new int[]{ }).intern(), title);
        outState.putBoolean(decode(new byte[]{}, true, new int[]{ }).intern(), shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decode(new byte[]{}, true, new int[]{ }).intern(), statementToolbarEnabled);
        outState.putBoolean(decode(new byte[]{}, false, new int[]{ }).intern(), headerToolbarEnabled);
    }

    private void restoreState(Bundle savedInstanceState) {
        // With no saved Bundle, as on a first launch, the four fields keep their initial values.
        if (savedInstanceState == null) {
            return ;
        }
        title = savedInstanceState.getString(decode(new byte[]{}, false, new int[]{ }).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode(new byte[]{}, true, new int[]{ }).intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(decode(new byte[]{}, true, new int[]{ }).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(decode(new byte[]{}, false, new int[]{ }).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Hands the call to UiThreadExecutor with an empty id and zero delay, so callers on any
        // thread get the superclass dialog code run on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                // The qualified super call reaches the base method rather than this override,
                // which would post again.
                ContractChequeConfirmSmsActivity_.super.showLoadingDialog();
            }

        }
        , 0);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                ContractChequeConfirmSmsActivity_.super.hideLoadingDialog();
            }

        }
        , 0);
    }

    // Rebuilds an encoded string from a slice of the packed character table:
    // params holds offset, length, shift and rotation.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        // params needs at least four entries, and offset plus length must fit inside encodedChars
        // or arraycopy throws.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // When flags is non-null, each output is twice the input, plus one when its flag is 1,
        // minus the previous output; flags needs at least length entries. Inputs 50 (flag 1) and
        // 60 (flag 0) give 101, then 120 − 101 = 19.
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // Moves the first rotation characters to the end, so "abcde" with rotation 2 becomes
        // "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        // Reversing comes after the rotation, so swapping the order of these steps changes the
        // result.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // The shift is subtracted from every character last, after all the other steps.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= shift;
            }
        }
        return new String(chars);
    }

}
