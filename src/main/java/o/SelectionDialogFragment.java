package o;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A dialog where the client picks one of a list of options ({@link #ARG_OPTIONS}, with the title
 * {@link #ARG_TITLE} and the option picked before, {@link #ARG_SELECTED_INDEX}). The search field
 * narrows the list to the options that hold the typed text; a search that finds nothing brings the
 * whole list back. Touching the list closes the keyboard. The picked option's index among all options
 * goes back through the fragment manager as the result {@link #REQUEST_KEY} ({@link #RESULT_INDEX}),
 * and the dialog closes.
 */
public class SelectionDialogFragment extends DialogFragment {
    public static final String ARG_TITLE = "title";
    public static final String ARG_OPTIONS = "options";
    public static final String ARG_SELECTED_INDEX = "selectedIndex";
    public static final String REQUEST_KEY = "selection";
    public static final String RESULT_INDEX = "selectedIndex";
    static final long RETRY_DELAY_MS = 1500L;

    private final ArrayList<String> options = new ArrayList<>();
    private int selectedIndex = -1;
    private EditText searchInput;
    private ScrollView scroll;
    private LinearLayout list;
    private View selectedRow;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String title = null;
        if (arguments != null) {
            title = arguments.getString(ARG_TITLE);
            ArrayList<String> given = arguments.getStringArrayList(ARG_OPTIONS);
            if (given != null) {
                options.addAll(given);
            }
            selectedIndex = arguments.getInt(ARG_SELECTED_INDEX, -1);
        }
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt(ARG_SELECTED_INDEX, selectedIndex);
        }
        Context context = requireContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        searchInput = new EditText(context);
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(CaptureEditorActionListener.create(this));
        content.addView(searchInput);

        scroll = new ScrollView(context);
        scroll.setOnTouchListener(CaptureTouchListener.create(this));
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        content.addView(scroll);

        showOptions("");
        return new AlertDialog.Builder(context).setTitle(title).setView(content).create();
    }

    @Override
    public void onStart() {
        super.onStart();
        searchInput.post(SelectionDialogKeyboardRunnable.create(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_SELECTED_INDEX, selectedIndex);
    }

    /** Lists the options that hold the query (all of them for an empty query); false when none does. */
    private boolean showOptions(String query) {
        list.removeAllViews();
        selectedRow = null;
        String wanted = query.trim().toLowerCase(Locale.getDefault());
        for (int index = 0; index < options.size(); index++) {
            String option = options.get(index);
            if (!wanted.isEmpty() && !option.toLowerCase(Locale.getDefault()).contains(wanted)) {
                continue;
            }
            TextView row = new TextView(requireContext());
            row.setText(option);
            row.setTag(index);
            row.setSelected(index == selectedIndex);
            row.setOnClickListener(SelectionDialogRowClickListener.create(this));
            list.addView(row);
            if (index == selectedIndex) {
                selectedRow = row;
            }
        }
        list.post(CoachmarkAcompanhe4Fragment_$FragmentBuilder_.create(this));
        return list.getChildCount() > 0;
    }

    private void hideKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    /** The search field takes the focus and the keyboard opens on it. */
    static void access$10600(SelectionDialogFragment fragment) {
        fragment.searchInput.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(fragment.searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** After a search that found nothing: the search is cleared and every option is listed again. */
    static void access$11400(SelectionDialogFragment fragment) {
        if (fragment.list == null || !fragment.isAdded()) {
            return;
        }
        fragment.searchInput.setText("");
        fragment.showOptions("");
    }

    /** Closes the dialog once the picked option has been handed back. */
    static void access$12800(SelectionDialogFragment fragment) {
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }

    /** Scrolls the list to the option picked before, when it is listed. */
    static void access$12900(SelectionDialogFragment fragment) {
        View row = fragment.selectedRow;
        if (row != null) {
            fragment.scroll.smoothScrollTo(0, row.getTop());
        }
    }

    /** An option was clicked: its index goes back as the result and the dialog closes. */
    static void access$13000(SelectionDialogFragment fragment, View view) {
        fragment.selectedIndex = (Integer) view.getTag();
        Bundle result = new Bundle();
        result.putInt(RESULT_INDEX, fragment.selectedIndex);
        fragment.getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
        view.post(SelectionDialogDismissRunnable.create(fragment));
    }

    /** Touching the list closes the keyboard; the list still handles the touch. */
    static boolean access$13100(SelectionDialogFragment fragment, View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            fragment.hideKeyboard();
        }
        return false;
    }

    /** The keyboard's search action narrows the list to the typed text. */
    static boolean access$13200(SelectionDialogFragment fragment, TextView textView, int actionId, KeyEvent event) {
        boolean enterPressed = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enterPressed) {
            return false;
        }
        fragment.hideKeyboard();
        if (!fragment.showOptions(textView.getText().toString())) {
            fragment.list.postDelayed(RetryRunnable.create(fragment), RETRY_DELAY_MS);
        }
        return true;
    }
}
