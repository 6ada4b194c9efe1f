package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldadex.sdk.android.voxel.component.util.AnimationUtils;
import com.daldadex.sdk.android.voxel.component.util.EditorActionListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import o.EmptyStateWatcher;
import o.ValueConsumer;
import o.ViewListeners;
import support.Callback;
import support.DebouncingTextWatcher;

/**
 * The ItauSearchView class is a view that displays an EditText with a search icon.
 */
public final class ItauSearchView extends FrameLayout {

    /**
     * Bundle keys for saved state. Renaming them drops state saved under the old keys.
     */
    private static final String ARG_SUPER_BUNDLE = "ARG_SUPER_BUNDLE";
    private static final String ARG_STATUS = "ARG_STATUS";
    private static final String ARG_TEXT = "ARG_TEXT";
    private static final String ARG_HINT = "ARG_HINT";
    private static final String ARG_LIVE_SEARCH = "ARG_LIVE_SEARCH";

    /**
     * Either NONE or one of the Status attribute IDs. It is merged into the drawable state so
     * backgrounds can react to it.
     */
    private int status = Status.NONE;
    private EditText searchEditText;
    private TextView actionIcon;
    /**
     * Current live-search watcher. setLiveSearch replaces it.
     */
    private DebouncingTextWatcher searchTextWatcher;
    private ValueConsumer<String> searchListener;
    private boolean liveSearchEnabled = false;

    /**
     * Constructs an ItauSearchView instance with Context, AttributeSet and defStyleAttr.
     *
     * @param context  the Context to be used
     * @param attrs    the AttributeSet to be used
     * @param defStyle the attribute in the current theme that is used to set the defaults
     */
    public ItauSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, R.style.Itau_SearchView);
    }

    /**
     * Constructs an ItauSearchView instance with Context.
     *
     * @param context the Context to be used
     */
    public ItauSearchView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Constructs an ItauSearchView instance with Context and AttributeSet.
     *
     * @param context the Context to be used
     * @param attrs   the AttributeSet to be used
     */
    public ItauSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, R.layout.itau_search_view, this);

        searchEditText = findViewById(R.id.itau_search_edit_text);
        actionIcon = findViewById(R.id.itau_search_action_icon);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauSearchView, defStyleAttr, defStyleRes);
        // setup sets hint and text before setupEditText adds the watchers, so the initial text
        // triggers neither the empty watcher nor live search.
        setup(typedArray);
        setupEditText(typedArray);
        typedArray.recycle();
    }

    /**
     * Sets the search field focused and empty
     *
     * @param focusedEmpty Use true and false to enable or disable the search field focused and empty
     */
    public void setFocusedEmpty(boolean focusedEmpty) {
        // Only one state is held at a time. Passing false resets to NONE, whichever state was
        // active.
        status = focusedEmpty ? Status.FOCUSED_EMPTY : Status.NONE;
        // This calls onCreateDrawableState, which merges the new status.
        refreshDrawableState();
    }

    /**
     * Sets the search field focused and fill
     *
     * @param focusedFill Use true and false to enable or disable the search field focused and fill
     */
    public void setFocusedFill(boolean focusedFill) {
        status = focusedFill ? Status.FOCUSED_FILL : Status.NONE;
        refreshDrawableState();
    }

    /**
     * Sets the search field normal and empty
     *
     * @param normalEmpty Use true and false to enable or disable the search field normal and empty
     */
    public void setNormalEmpty(boolean normalEmpty) {
        status = normalEmpty ? Status.NORMAL_EMPTY : Status.NONE;
        refreshDrawableState();
    }

    /**
     * Sets the search field normal and fill
     *
     * @param normalFill Use true and false to enable or disable the search field normal and fill
     */
    public void setNormalFill(boolean normalFill) {
        status = normalFill ? Status.NORMAL_FILL : Status.NONE;
        refreshDrawableState();
    }

    /**
     * Sets a listener to the search action of keyboard
     *
     * @param searchListener search listener to be used
     */
    public void setOnSearchListener(@Nullable ValueConsumer<String> searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Returns the search field hint as a CharSequence
     *
     * @return the search field hint as a CharSequence.
     */
    public CharSequence getHint() {
        return searchEditText.getHint();
    }

    /**
     * Sets the search field hint using a string
     *
     * @param hint hint to be set
     */
    public void setHint(CharSequence hint) {
        searchEditText.setHint(hint);
    }

    /**
     * Returns the search field text as a String
     *
     * @return the search field text as a String.
     */
    public String getText() {
        return searchEditText.getText().toString();
    }

    /**
     * Sets the search field text using a string
     *
     * @param text text to be set
     */
    public void setText(String text) {
        searchEditText.setText(text);
    }

    /**
     * Returns the EditText of the SearchView
     *
     * @return EditText of the SearchView
     */
    public EditText getEditText() {
        return searchEditText;
    }

    /**
     * Checks the status of the live search
     *
     * @return true when the live search is enabled and false when disabled
     */
    public boolean isLiveSearchEnabled() {
        return liveSearchEnabled;
    }

    /**
     * Enable or disable the live search
     *
     * @param liveSearchEnabled a boolean to be set, true when enabled and false when disabled
     */
    public void setLiveSearchEnabled(boolean liveSearchEnabled) {
        this.liveSearchEnabled = liveSearchEnabled;
    }

    /**
     * Sets the live search delay to wait before execute the search and the min characters to start to execute the search
     *
     * @param liveSearchDelay    integer to set the delay of the searh, using milliseconds
     * @param liveSearchMinChars minumun number os chars to start the live search 
     */
    public void setLiveSearch(int liveSearchDelay, int liveSearchMinChars) {
        if (searchTextWatcher != null) {
            // Removed and cancelled so that only one watcher reacts to edits.
            searchEditText.removeTextChangedListener(searchTextWatcher);
            searchTextWatcher.cancelPending();
        }

        searchTextWatcher = getSearchTextWatcher(liveSearchDelay, liveSearchMinChars);
        searchEditText.addTextChangedListener(searchTextWatcher);
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_STATUS, status);
        bundle.putString(ARG_TEXT, searchEditText.getText().toString());
        bundle.putCharSequence(ARG_HINT, searchEditText.getHint());
        bundle.putBoolean(ARG_LIVE_SEARCH, liveSearchEnabled);
        bundle.putParcelable(ARG_SUPER_BUNDLE, super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // A missing key gives 0, which is NONE.
            status = bundle.getInt(ARG_STATUS, 0);
            // setText notifies the text watchers, including the live-search one.
            setText(bundle.getString(ARG_TEXT));
            setHint(bundle.getCharSequence(ARG_HINT));
            setLiveSearchEnabled(bundle.getBoolean(ARG_LIVE_SEARCH));
            super.onRestoreInstanceState(bundle.getParcelable(ARG_SUPER_BUNDLE));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @NonNull
    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Reserves extra slots, because mergeDrawableStates needs free room for the status value.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 4);
        // NONE adds no extra state.
        if (status != 0) {
            mergeDrawableStates(drawableState, new int[]{status});
        }
        return drawableState;
    }

    void onSearchFocusChange(@NonNull View view, boolean hasFocus) {
        // The view is the search EditText that the focus listener was registered on.
        boolean isEmpty = ((TextView) view).getText().length() == 0;
        if (hasFocus) {
            if (!isEmpty) {
                setFocusedFill(true);
            } else {
                setFocusedEmpty(true);
            }
        } else {
            if (!isEmpty) {
                setNormalFill(true);
            } else {
                setNormalEmpty(true);
            }
        }
    }

    private void onSearchActionClick(@NonNull View view) {
        if (searchListener != null) {
            // Called with the full text on the keyboard search action, even when live search is
            // off.
            searchListener.invoke(((TextView) view).getText().toString());
        }

        if (searchTextWatcher != null) {
            // Cancelled so a pending live search does not repeat the query just submitted.
            searchTextWatcher.cancelPending();
        }
    }

    private void onSearchTyping(String searchTerm) {
        // The watcher keeps running when live search is off, but results reach the listener only
        // while it is enabled.
        if (searchListener != null && isLiveSearchEnabled()) {
            searchListener.invoke(searchTerm);
        }
    }

    private void setup(@NonNull TypedArray typedArray) {
        setHint(typedArray.getString(R.styleable.ItauSearchView_android_hint));
        setText(typedArray.getString(R.styleable.ItauSearchView_android_text));
        setLiveSearchEnabled(typedArray.getBoolean(R.styleable.ItauSearchView_itau_liveSearchEnabled, false));
        // Starts disabled. onEditTextEmpty enables it once there is text.
        actionIcon.setEnabled(false);
        if (searchEditText.getText().length() > 0) {
            onEditTextEmpty(false);
        }
    }

    private void setupEditText(@NonNull TypedArray typedArray) {
        ViewListeners.setOnFocusChangeListener(searchEditText, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                onSearchFocusChange(view, hasFocus);
            }
        });

        searchEditText.addTextChangedListener(new EmptyStateWatcher(new ValueConsumer<Boolean>() {
            @Override
            public void invoke(Boolean isEmpty) {
                onEditTextEmpty(isEmpty);
            }
        }));
        searchEditText.setOnEditorActionListener(new EditorActionListener(EditorInfo.IME_ACTION_SEARCH, new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSearchActionClick(view);
            }
        }));

        // Defaults are a 500 ms delay and a 2-character minimum.
        int liveSearchDelay = typedArray.getInt(R.styleable.ItauSearchView_itau_liveSearchDelay, 500);
        int liveSearchMinChars = typedArray.getInt(R.styleable.ItauSearchView_itau_liveSearchMinCharToSearch, 2);

        // setLiveSearch later replaces this watcher with its own settings.
        searchTextWatcher = getSearchTextWatcher(liveSearchDelay, liveSearchMinChars);
        searchEditText.addTextChangedListener(searchTextWatcher);
    }

    private void onEditTextEmpty(Boolean isEmpty) {
        // Search icon when empty, close icon otherwise.
        int resId = isEmpty ? R.drawable.itau_ic_search : R.drawable.itau_ic_close;

        actionIcon.setEnabled(!isEmpty);
        AnimationUtils.animateIconChange(actionIcon, resId);

        if (isEmpty) {
            // While the field is empty, the icon has no click action.
            ViewListeners.setOnClickListener(actionIcon, null);
        } else {
            ViewListeners.setOnClickListener(actionIcon, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires the empty watcher again, which switches back to the
                    // search icon.
                    setText("");
                    searchEditText.requestFocus();
                }
            });
        }
    }

    private DebouncingTextWatcher getSearchTextWatcher(int delay, int minChars) {
        return new DebouncingTextWatcher(new Callback<String, Object>() {
            @Override
            public Object invoke(String text) {
                onSearchTyping(text);
                return null;
            }
        }, delay, minChars);
    }

    /**
     * Values are attribute IDs used as custom drawable states. NONE (0) adds no state.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Status {
        int NONE = 0;
        int NORMAL_EMPTY = R.attr.normal_empty;
        int NORMAL_FILL = R.attr.normal_fill;
        int FOCUSED_EMPTY = R.attr.focused_empty;
        int FOCUSED_FILL = R.attr.focused_fill;
    }
}
