package br.com.daldadex.ittimeline.ui.components;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.ActionName;
import br.com.daldadex.ittimeline.util.AnimationUtils;
import br.com.daldadex.ittimeline.util.ITTrackerUtils;
import br.com.daldadex.ittimeline.util.StringUtils;
import br.com.daldadex.ittimeline.util.UiUtils;

import o.SessionState;
import support.ViewListeners;

/***
 * Generic search component.
 * - Must be initialized (injecting its UI elements using bindUIElements)
 * - Shows and hides the label and the clear button, based on text field emptiness
 * - Hides the soft keyboard on search action and on touches outside the text field
 * - Tracks filter use when the text field loses focus with text
 */
public class SearchComponent {

    private Activity activity;
    private SearchComponentListener listener;

    private EditText editText;
    private TextView label;
    private FrameLayout searchLayoutContainer;
    private RelativeLayout clearLayout;

    public SearchComponent(Activity activity, SearchComponentListener listener,
                           View layout) {
        this.activity = activity;
        this.listener = listener;
        // This runs before bindUIElements, so editText is still null here and every view in the
        // tree gets the keyboard-hiding listener; bindUIElements removes it from the text field.
        attachTouchListeners(layout);
    }

    /**
     * Must be called once before any text, focus or clear handling. The listeners and getText use
     * these fields without null checks.
     */
    public void bindUIElements(FrameLayout searchLayoutContainer, EditText editText, TextView label,
                               RelativeLayout clearLayout) {
        this.searchLayoutContainer = searchLayoutContainer;
        this.label = label;
        this.editText = editText;
        this.clearLayout = clearLayout;
        this.editText.setOnTouchListener(null);

        this.editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        this.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm =
                            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    // Consumes only the search action, after hiding the keyboard. Other actions
                    // fall through to the default handling.
                    return true;
                }
                return false;
            }
        });

        setupListeners();
    }

    private void setupListeners() {
        // Text field
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The resulting text length decides: empty text hides the label and clear button,
                // any remaining text shows them.
                setViewsVisible(s.length() - count + after <= 0);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change is reported here, empty text included. Clearing through the clear
                // button is also reported by onRemoveClickListener.
                listener.afterTextChanged(s.toString());

                SessionState.INSTANCE.getToken();
            }
        });

        // Focus
        ViewListeners.setOnFocusChangeListener(editText, new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {

                // Applied on every focus change, gained or lost.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (!hasFocus && !StringUtils.isNullOrEmpty(getText())) trackUseFilter();
            }
        });

        // Clean text
        ViewListeners.setOnClickListener(clearLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText(null);
                listener.onRemoveClickListener();
            }
        });
    }

    private void attachTouchListeners(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (view != editText) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    UiUtils.INSTANCE.hideSoftKeyboard(activity);
                    if (!v.isClickable()) {
                        v.performClick();
                    }
                    // Returns false so the touch still reaches the view's own handling after the
                    // keyboard is hidden.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Walks the whole view tree depth-first, attaching to containers as well as leaves.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                attachTouchListeners(innerView);
            }
        }
    }

    private void setViewsVisible(boolean visible) {
        if (visible) {
            label.setVisibility(View.GONE);
            clearLayout.setVisibility(View.GONE);
        } else {
            label.setVisibility(View.VISIBLE);
            clearLayout.setVisibility(View.VISIBLE);
        }
    }

    public FrameLayout getSearchLayoutContainer() {
        return searchLayoutContainer;
    }

    public void configureAndShowSearchWidget(String[] terms) {
        String join = StringUtils.join(terms);
        if (!StringUtils.isNullOrEmpty(join)) {
            // setText fires the text watcher, so the listener also gets afterTextChanged with the
            // joined terms.
            editText.setText(join);
            AnimationUtils.animateFadeIn(getSearchLayoutContainer());
        } else {
            // Empty or null terms clear the field without showing the container.
            editText.setText("");
        }
    }

    public CharSequence getText() {
        return editText.getText().toString();
    }

    //    Analytics
    private void trackUseFilter() {
        ITTrackerUtils.trackAction(ActionName.ACTION_USE_FILTER);
    }
}
