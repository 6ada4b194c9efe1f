/*
 * Custom toolbar widget that draws its own title row from an inflated layout and switches
 * behaviour by an integer mode: normal, stepper or search. The constructor reads styled attributes
 * in setup. Setup sets the mode first, so initLayout inflates the content and finds every child
 * view before the other attributes touch them. In stepper mode, step and totalSteps drive a
 * progress bar and are substituted into the subtitle mask. In search mode, the search icon and
 * back button animate a search field in and out, and typed text reaches the search listener
 * debounced or on the keyboard's search action. Mode, step, total and the raw subtitle are kept
 * across state save and restore.
 */
package com.daldadex.sdk.android.voxel.component.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.daldadex.sdk.android.voxel.component.util.EditorActionListener;
import com.daldadex.sdk.android.voxel.component.util.ViewUtils;

import androidx.core.content.ContextCompat;
import o.EmptyStateWatcher;
import o.ValueConsumer;
import support.R;
import support.DebouncingTextWatcher;
import android.webkit.ValueCallback;

/**
 * <h1>Implementação do componente Toolbar.</h1>
 * <p>
 * É uma barra de ferramentas utilizada para criar parte de navegação no aplicativo, possui títulos,
 * subtitulos, ações e pesquisa.
 * </p>
 */
public final class Toolbar extends androidx.appcompat.widget.Toolbar {

    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState; the superclass state is
     * nested under ARG_SUPER_BUNDLE.
     */
    private static final String ARG_SUPER_BUNDLE = "SUPER_BUNDLE";
    private static final String ARG_MODE = "ARG_MODE";
    private static final String ARG_TOTAL_STEPS = "ARG_TOTAL_STEPS";
    private static final String ARG_STEP = "ARG_STEP";
    private static final String ARG_SUBTITLE_TEXT = "ARG_SUBTITLE_TEXT";
    /**
     * Duration in milliseconds shared by the slide and fade animations of the search views.
     */
    private static final int DURATION = 300;

    /**
     * Root of the inflated layout; null until initLayout first runs, which is how initLayout and
     * the animation helpers tell whether the child views exist yet.
     */
    private RelativeLayout content;
    private TextView title;
    private TextView subtitle;
    private TextView additionalRightIcon;
    /**
     * Moved out of content into the toolbar itself by initLayout, so onMeasure and onLayout can
     * place it below content.
     */
    private ProgressBar progress;
    private TextView searchIcon;
    private View searchFrame;
    private EditText searchEditText;
    private View searchBack;
    private View searchLine;
    private View searchMicrophone;
    private View searchCancelIcon;
    private TextView searchAdditionalIcon;
    /**
     * Holds one of the Mode values; 0 is NORMAL.
     */
    private int mode = 0;
    /**
     * Kept within 1..totalSteps by setStep.
     */
    private int step = 1;
    private int totalSteps = 5;
    /**
     * Raw subtitle as given, placeholders included, so each step change can substitute the current
     * numbers again.
     */
    private CharSequence subtitleText = null;
    /**
     * When false, setSearchListener returns before attaching the debouncing watcher, so the
     * listener only hears the keyboard search action.
     */
    private boolean isLiveSearchEnabled;
    private DebouncingTextWatcher searchTextWatcher;
    private ValueCallback<String> searchListener;
    /**
     * Kept separately because the search back button calls it when the search field is closed.
     */
    private View.OnClickListener navigationListener;
    /**
     * Read in setup; decides whether the microphone shows in search mode while the field is empty.
     */
    private boolean showMicrophoneIcon;
    /**
     * Read in setup; when false, the search-mode back button is only visible while the search
     * field is open.
     */
    private boolean showBackButton;

    public Toolbar(final Context context) {
        this(context, null);
    }

    public Toolbar(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.toolbarStyle);
    }

    /**
     * The attribute array is handed to setup, which also recycles it.
     */
    public Toolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0);
        setup(attributes);
    }

    /**
     * Método usado para definir um listener para quando algum texto for digitado no search.
     */
    public void setSearchListener(@Nullable final ValueCallback<String> searchListener) {
        // Stored even when live search is off, since the keyboard search action reaches this field
        // through onSearchTyping.
        this.searchListener = searchListener;
        if (!isLiveSearchEnabled) return;
        // Removing and cancelling first keeps the same watcher from being attached twice and drops
        // any callback still pending from earlier text.
        if (this.searchTextWatcher != null) {
            searchEditText.removeTextChangedListener(this.searchTextWatcher);
            this.searchTextWatcher.cancelPending();
        }
        searchEditText.addTextChangedListener(this.searchTextWatcher);
    }

    /**
     * Método usado para definir um listener para o click do microfone no search.
     */
    public void setMicrophoneOnClickListener(@Nullable final View.OnClickListener listener) {
        searchMicrophone.setOnClickListener(listener);
    }

    /**
     * Método usado para definir um listener para o click do icone additional no search.
     */
    public void setSearchAdditionalIconOnClickListener(@Nullable final View.OnClickListener listener) {
        searchAdditionalIcon.setOnClickListener(listener);
    }

    /**
     * Método usado para definir um listener para o click do icone 'AdditionalRightIcon'.
     */
    public void setAdditionalRightIconOnClickListener(@Nullable final View.OnClickListener listener) {
        additionalRightIcon.setOnClickListener(listener);
    }

    @Override
    public void setNavigationOnClickListener(@Nullable final View.OnClickListener listener) {
        super.setNavigationOnClickListener(listener);
        // Stored so the search back button can forward clicks here when no search is open.
        this.navigationListener = listener;
    }

    /**
     * Exposes the inner title view so callers can style it beyond the overridden setters.
     */
    public TextView getTextViewTitle() {
        return title;
    }

    public TextView getTextViewSubTitle() {
        return subtitle;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        // The superclass constructor may call this before initLayout has run, so an empty string
        // stands in for the missing view.
        if (this.title == null) return "";
        return title.getText();
    }

    @Override
    public void setTitle(final CharSequence resId) {
        // Makes sure the title view exists; ViewUtils.displayWhenHasText then adjusts its
        // visibility by whether text is set.
        initLayout();
        title.setText(resId);
        ViewUtils.displayWhenHasText(title);
    }

    @Override
    public void setTitleTextAppearance(final Context context, final int resId) {
        initLayout();
        ViewUtils.setTextAppearance(title, resId);
    }

    @Override
    public void setTitleTextColor(@ColorInt final int color) {
        initLayout();
        title.setTextColor(color);
    }

    @Nullable
    @Override
    public CharSequence getSubtitle() {
        // Returns empty text until the subtitle view has been inflated.
        if (subtitle == null) return "";
        return subtitle.getText();
    }

    @Override
    public void setSubtitle(final CharSequence subtitle) {
        this.subtitleText = subtitle;

        // A null subtitle becomes empty text. In STEPPER mode {step} and {totalSteps} are
        // replaced, so a mask "Passo {step} de {totalSteps}" at step 2 of 5 shows "Passo 2 de 5".
        // Other modes show the text unchanged.
        String text = subtitleText != null ? subtitleText.toString() : "";
        if (mode == Toolbar.Mode.STEPPER) {
            text = text
                    .replace("{step}", "" + step)
                    .replace("{totalSteps}", "" + totalSteps);
        }

        // Unlike the other setters this does not call initLayout, so it relies on the layout
        // already inflated by setMode in setup.
        this.subtitle.setText(text);
        ViewUtils.displayWhenHasText(this.subtitle);

    }

    @Override
    public void setSubtitleTextAppearance(final Context context, final int resId) {
        initLayout();
        ViewUtils.setTextAppearance(subtitle, resId);
    }

    @Override
    public void setSubtitleTextColor(@ColorInt final int color) {
        initLayout();
        subtitle.setTextColor(color);
    }

    @Override
    public void inflateMenu(final int resId) {
        // In SEARCH mode menu inflation is ignored, leaving the row to the search views.
        if (mode == Mode.SEARCH) return;
        super.inflateMenu(resId);
    }

    /**
     * Método para retornar o modo da Toolbar.
     */
    public int getMode() {
        return this.mode;
    }

    /**
     * Método para alerar o modo da Toolbar.
     */
    public void setMode(@Mode final int mode) {
        // initLayout re-runs setupSearch, so the search icon, back button and microphone follow
        // the new mode; progress bar visibility changes only when setupStepper next runs.
        this.mode = mode;
        initLayout();
    }

    /**
     * Método para retornar o step da Toolbar.
     */
    public int getStep() {
        return this.step;
    }

    /**
     * Método para alterar o step da Toolbar.
     */
    public void setStep(int step) {
        // Clamps to 1..totalSteps: with a total of 5, setStep(0) stores 1 and setStep(7) stores 5.
        // nextStep and previousStep go through here, so they stop at both ends.
        if (step < 1) step = 1;
        this.step = step;
        this.step = step > this.totalSteps ? this.totalSteps : step;

        // Refreshes the progress bar and the subtitle placeholders with the clamped step.
        setupStepper();
    }

    /**
     * Método para retornar o total de steps da Toolbar.
     */
    public int getTotalSteps() {
        return this.totalSteps;
    }

    /**
     * Método para alterar o total de steps da Toolbar.
     */
    public void setTotalSteps(int totalSteps) {
        // A total below 1 becomes 1, and the current step is re-clamped: step 4 with a new total
        // of 3 becomes 3.
        if (totalSteps < 1) totalSteps = 1;
        this.totalSteps = totalSteps;
        setStep(this.step);

        // setStep above already ran setupStepper; this repeats the same update.
        setupStepper();
    }

    /**
     * Método para incrementar o step da Toolbar.
     */
    public void nextStep() {
        setStep(this.step + 1);
    }

    /**
     * Método para decrementar o step da Toolbar.
     */
    public void previousStep() {
        setStep(this.step - 1);
    }

    /**
     * Método para alterar a visibilidade do 'AdditionalRightIcon'.
     *
     * @param visibility @see {@link View#VISIBLE} ou {@link View#GONE}
     */
    public void setVisibilityAdditionalRightIcon(Integer visibility) {
        // The Integer is unboxed here, so passing null throws.
        this.additionalRightIcon.setVisibility(visibility);
    }

    /**
     * Método para recuperar o icone 'AdditionalRightIcon'.
     */
    public TextView getAdditionalRightIcon() {
        return this.additionalRightIcon;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // While the progress bar is visible, the measured height grows by the bar's height so the
        // bar fits under the row.
        if (progress.getVisibility() == View.VISIBLE) {
            final int measuredHeight = getMeasuredHeight() + progress.getMeasuredHeight();
            setMeasuredDimension(widthMeasureSpec, measuredHeight);
        }

        content.measure(widthMeasureSpec, content.getMeasuredHeight());
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        // Without a visible progress bar, content spans the full left-to-right width at its
        // current vertical position; the null check covers layout before inflation.
        if (progress == null || progress.getVisibility() != View.VISIBLE) {
            content.layout(l, content.getTop(), r, content.getBottom());
            return;
        }

        // With a visible bar, content moves up by half the bar height and the bar sits directly
        // under it. For a bar 8 px tall, content shifts up 4 px and the bar runs from content's
        // new bottom to 8 px below.
        final int contentHeight = progress.getMeasuredHeight();
        final int margin = contentHeight / 2;
        content.layout(l, content.getTop() - margin, r, content.getBottom() - margin);
        progress.layout(l, content.getBottom(), r, content.getBottom() + contentHeight);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the superclass state together with the toolbar's own fields; the raw subtitleText
        // is saved, not the substituted text.
        final Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_SUPER_BUNDLE, super.onSaveInstanceState());
        bundle.putInt(ARG_MODE, getMode());
        bundle.putInt(ARG_STEP, getStep());
        bundle.putInt(ARG_TOTAL_STEPS, getTotalSteps());
        bundle.putCharSequence(ARG_SUBTITLE_TEXT, subtitleText);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            // Mode is set first so the layout exists, and the total before the step so the step is
            // not clamped against a stale total: restoring step 7 of 8 while the default total of
            // 5 is still set would store 5.
            this.setMode(bundle.getInt(ARG_MODE, Mode.NORMAL));
            this.setSubtitle(bundle.getCharSequence(ARG_SUBTITLE_TEXT));
            this.setTotalSteps(bundle.getInt(ARG_TOTAL_STEPS, 5));
            this.setStep(bundle.getInt(ARG_STEP, 1));
            super.onRestoreInstanceState(bundle.getParcelable(ARG_SUPER_BUNDLE));
        } else {
            // Any state that is not a Bundle goes straight to the superclass.
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any debounced search still pending so it does not fire after the view leaves the
        // window.
        if (searchTextWatcher != null) searchTextWatcher.cancelPending();
    }

    private void initLayout() {
        // Inflation and view lookup run only once; later calls skip to the visibility refresh
        // below.
        if (this.content == null) {
            inflate(getContext(), R.layout.itau_toolbar_content, this);
            this.content = ((RelativeLayout) findViewById(R.id.itau_toolbar_content));
            this.title = (TextView) findViewById(R.id.itau_toolbar_title);
            this.subtitle = (TextView) findViewById(R.id.itau_toolbar_subtitle);
            this.progress = (ProgressBar) findViewById(R.id.itau_toolbar_progress);
            this.searchIcon = (TextView) findViewById(R.id.itau_toolbar_search_icon);
            this.additionalRightIcon = (TextView) findViewById(R.id.itau_toolbar_additional_right_icon);
            this.searchAdditionalIcon = (TextView) findViewById(R.id.itau_toolbar_generic_icon);
            this.searchFrame = (View) findViewById(R.id.itau_toolbar_edit_text_frame);
            this.searchEditText = (EditText) findViewById(R.id.itau_toolbar_search_edit_text);
            this.searchBack = (View) findViewById(R.id.itau_toolbar_search_back);
            this.searchLine = (View) findViewById(R.id.itau_toolbar_search_edit_text_line);
            this.searchMicrophone = findViewById(R.id.itau_toolbar_search_microphone_icon);
            this.searchCancelIcon = (View) findViewById(R.id.itau_toolbar_search_cancel_icon);

            // The progress bar is reparented from the content layout into the toolbar, so onLayout
            // can position it beneath content.
            this.content.removeView(progress);
            addView(progress);

            // On the keyboard search action, any pending debounced callback is cancelled so the
            // text is delivered once, immediately; then the keyboard is hidden.
            this.searchEditText.setOnEditorActionListener(new EditorActionListener(EditorInfo.IME_ACTION_SEARCH, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (searchTextWatcher != null) searchTextWatcher.cancelPending();
                    onSearchTyping(searchEditText.getText().toString());
                    ViewUtils.hideKeyboard(view);
                }
            }));

            // The watcher's Boolean is passed to onEditTextEmpty, which swaps the microphone and
            // cancel icons.
            this.searchEditText.addTextChangedListener(new EmptyStateWatcher(new ValueConsumer<Boolean>() {
                @Override
                public void invoke(final Boolean isEmpty) {
                    onEditTextEmpty(isEmpty);
                }
            }));

            // Define a cor de fundo em versões anteriores ao Lollipop.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.itau_N0));
            }
        }

        // Runs on every call, so title and subtitle visibility and the search views are refreshed
        // after each mode change.
        ViewUtils.displayWhenHasText(title);
        ViewUtils.displayWhenHasText(subtitle);
        setupSearch();

    }

    /**
     * With an empty field, the microphone follows showMicrophoneIcon and the cancel icon is gone.
     * With text, the microphone is hidden but keeps its space and the cancel icon shows. Its click
     * clears the text, which brings this method back to the empty case, and reopens the keyboard.
     */
    private void onEditTextEmpty(final Boolean isEmpty) {
        if (isEmpty) {
            this.searchMicrophone.setVisibility(showMicrophoneIcon ? View.VISIBLE : View.INVISIBLE);
            this.searchCancelIcon.setVisibility(View.GONE);
        } else {
            this.searchMicrophone.setVisibility(View.INVISIBLE);
            this.searchCancelIcon.setVisibility(View.VISIBLE);
            this.searchCancelIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    searchEditText.setText("");
                    searchEditText.requestFocus();
                    ViewUtils.showKeyboard(searchEditText);
                }
            });
        }
    }

    private void setupSearch() {
        // content is brought to the front so the search views draw above the toolbar's own
        // children.
        if (mode == Toolbar.Mode.SEARCH) {

            if (content != null) {
                content.bringToFront();
            }

            this.searchIcon.setVisibility(View.VISIBLE);
            this.searchBack.setVisibility(showBackButton ? View.VISIBLE : View.INVISIBLE);

            // Opening search: the edit text, underline and microphone slide in from the right
            // while title, subtitle, search icon and additional icon fade out. The frame and back
            // button become visible and the keyboard opens.
            this.searchIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    animateSearchViewsIn(searchEditText, searchLine, searchMicrophone);
                    animateFadeOutViews(title, subtitle, searchIcon, searchAdditionalIcon);
                    searchFrame.setVisibility(View.VISIBLE);
                    searchBack.setVisibility(View.VISIBLE);
                    searchEditText.requestFocus();
                    ViewUtils.showKeyboard(searchEditText);
                }
            });

            this.searchBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // A visible search frame means search is open, so back closes it. The text is
                    // cleared, the views slide out, the frame is hidden when that animation ends,
                    // and the title row fades back in. With search closed, the click is forwarded
                    // to the navigation listener if one is set.
                    if (searchFrame.getVisibility() == View.VISIBLE) {
                        ViewUtils.hideKeyboard(searchEditText);
                        searchEditText.setText("");
                        animateSearchViewsOut(searchFrame, searchEditText, searchLine, searchMicrophone);
                        animateFadeInViews(title, subtitle, searchIcon, searchAdditionalIcon);
                        if (!showBackButton) searchBack.setVisibility(View.INVISIBLE);
                    } else {
                        if (navigationListener != null) {
                            navigationListener.onClick(view);
                        }
                    }


                }
            });
            this.searchMicrophone.setVisibility(showMicrophoneIcon ? View.VISIBLE : View.INVISIBLE);

        } else {
            // Outside SEARCH mode the search entry points are hidden but keep their space in the
            // layout.
            this.searchMicrophone.setVisibility(View.INVISIBLE);
            this.searchIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void onSearchTyping(final String text) {
        // With no listener set, the text is dropped.
        if (searchListener == null) return;
        searchListener.onReceiveValue(text);
    }

    private void setupStepper() {
        // The bar shows only in STEPPER mode. Its max is the total, so step 3 of 5 fills three
        // fifths. setSubtitle re-applies the placeholders with the new numbers.
        this.progress.setVisibility(mode == Mode.STEPPER ? View.VISIBLE : View.GONE);
        this.progress.setMax(totalSteps);
        setSubtitle(subtitleText);
        // The animated setProgress overload exists only from API 24; older versions jump straight
        // to the value.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            this.progress.setProgress(step, true);
        } else {
            this.progress.setProgress(step);
        }
    }

    private void setup(TypedArray attributes) {

        // setMode must come first because it inflates the layout that every later line here uses.
        // The total is set before the step so the step attribute is clamped against the configured
        // total.
        this.setMode(attributes.getInt(R.styleable.Toolbar_itau_toolbar_mode, Mode.NORMAL));
        this.setTotalSteps(attributes.getInt(R.styleable.Toolbar_itau_toolbar_totalSteps, 5));
        this.setStep(attributes.getInt(R.styleable.Toolbar_itau_toolbar_step, 1));

        // In STEPPER mode the subtitle attribute serves as the mask, falling back to a default
        // mask string resource. In other modes the attribute is used as is and may be null.
        final String defaultStepText = this.mode == Mode.STEPPER ? (attributes.hasValue(R.styleable.Toolbar_subtitle) ? attributes.getString(R.styleable.Toolbar_subtitle) : getResources().getString(R.string.itau_toolbar_default_step_mask)) : attributes.getString(R.styleable.Toolbar_subtitle);

        final ValueCallback onChangeText = new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String text) {
                onSearchTyping(text);
            }
        };
        // Debounce settings come from attributes, defaulting to 500 and 2. The watcher forwards
        // its text to onSearchTyping; it is built here but attached only through setSearchListener
        // when live search is enabled.
        final int delay = attributes.getInt(R.styleable.Toolbar_itau_toolbar_liveSearchDelay, 500);
        final int minLength = attributes.getInt(R.styleable.Toolbar_itau_toolbar_liveSearchMinCharToSearch, 2);
        this.searchTextWatcher = new DebouncingTextWatcher(text -> { onChangeText.onReceiveValue(text); return null; }, delay, minLength);

        // Live search defaults to on; the back button and microphone default to off.
        this.isLiveSearchEnabled = attributes.getBoolean(R.styleable.Toolbar_itau_toolbar_enable_liveSearch, true);
        this.showBackButton = attributes.getBoolean(R.styleable.Toolbar_itau_toolbar_showBackButton, false);
        if (mode == Mode.SEARCH) this.searchBack.setVisibility(showBackButton ? View.VISIBLE : View.INVISIBLE);
        this.searchEditText.setHint(attributes.getString(R.styleable.Toolbar_itau_toolbar_searchHint));
        this.showMicrophoneIcon = attributes.getBoolean(R.styleable.Toolbar_itau_toolbar_showSearchMicrophone, false);
        this.searchMicrophone.setVisibility(showMicrophoneIcon ? View.VISIBLE : View.INVISIBLE);
        // Each additional icon is a TextView whose text comes from its attribute; it is made
        // visible only when that attribute is present.
        if (attributes.hasValue(R.styleable.Toolbar_itau_toolbar_searchAdditionalIcon)) {
            this.searchAdditionalIcon.setVisibility(View.VISIBLE);
            this.searchAdditionalIcon.setText(attributes.getString(R.styleable.Toolbar_itau_toolbar_searchAdditionalIcon));
        }
        if (attributes.hasValue(R.styleable.Toolbar_itau_toolbar_additionalRightIcon)) {
            this.additionalRightIcon.setVisibility(View.VISIBLE);
            this.additionalRightIcon.setText(attributes.getString(R.styleable.Toolbar_itau_toolbar_additionalRightIcon));
        }
        // In SEARCH mode the additional right icon is hidden whatever the attribute above set.
        if (mode == Mode.SEARCH) this.additionalRightIcon.setVisibility(INVISIBLE);

        // Applied last so the mask is substituted with the step and total already set.
        this.setSubtitle(defaultStepText);

        // Recycled only after the final attribute read; reading from it afterwards is not allowed.
        attributes.recycle();
    }

    /**
     * Each view gets its own animator, from its current offset plus the content width back to 0,
     * and all start together over DURATION. Nothing happens before inflation.
     */
    private void animateSearchViewsIn(final View... views) {
        if (this.content == null) return;
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(DURATION);
        final int contentWidth = this.content.getWidth();

        for (final View view : views) {
            final ObjectAnimator translationX = ObjectAnimator.ofFloat(view, decrypt(new byte[]{}, null, null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127).intern(), (view.getTranslationX() + contentWidth), 0);
            animatorSet.playTogether(translationX);
        }
        animatorSet.start();
    }

    /**
     * Reverse of the slide-in. finalView is set GONE when the set ends, so the frame disappears
     * only after its children have slid out.
     */
    private void animateSearchViewsOut(final View finalView, final View... views) {
        if (this.content == null) return;
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(DURATION);
        final int contentWidth = this.content.getWidth();

        for (final View view : views) {
            final ObjectAnimator translationX = ObjectAnimator.ofFloat(view, decrypt(new byte[]{}, null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127).intern(), 0, (view.getTranslationX() + contentWidth));
            animatorSet.playTogether(translationX);
        }
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {

            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                finalView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(final Animator animator) {

            }

            @Override
            public void onAnimationRepeat(final Animator animator) {

            }
        });
        animatorSet.start();
    }

    /**
     * Fades every given view from alpha 1 to 0 together over DURATION.
     */
    private void animateFadeOutViews(final View... views) {
        if (this.content == null) return;
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(DURATION);
        for (final View view : views) {
            final ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
            animatorSet.playTogether(fade);
        }
        animatorSet.start();
    }

    /**
     * Fades every given view from alpha 0 to 1, undoing animateFadeOutViews when search closes.
     */
    private void animateFadeInViews(final View... views) {
        if (this.content == null) return;
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(DURATION);
        for (final View view : views) {
            final ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
            animatorSet.playTogether(fade);
        }
        animatorSet.start();
    }

    private final static char[] DECRYPT_TABLE = {};
    private final static boolean FLAG_CHARS = true;
    private final static boolean FLAG_BYTES = true;
    private final static int DECRYPT_SHIFT = 3;

    private static String decrypt(byte[] bytes, char[] chars, int[] ints, int shift) {
        char[] table = DECRYPT_TABLE;
        int i, len;
        char[] out;
        if (!FLAG_BYTES) {
            if (FLAG_CHARS) {
                len = chars.length;
                out = new char[len];
                for (i = 0; i < len; i++) {
                    out[i] = (char) (table[chars[len - 1 - i]
                            - shift] - DECRYPT_SHIFT);
                }
            } else {
                len = ints.length;
                out = new char[len];
                for (i = 0; i < len; i++) {
                    out[i] = (char) (table[ints[len - 1 - i]
                            - shift] - DECRYPT_SHIFT);
                }
            }
        } else {
            len = bytes.length;
            out = new char[len];
            for (i = 0; i < len; i++) {
                out[i] = (char) (table[bytes[len - 1 - i]
                        + shift] - DECRYPT_SHIFT);
            }
        }
        return new String(out);
    }

    /**
     * Modos de exibição possivéis para a Toolbar.
     */
    @IntDef({Mode.NORMAL, Mode.STEPPER, Mode.SEARCH})
    public @interface Mode {
        // Values stored in mode and in saved state: 0 is normal, 1 is stepper and 2 is search.
        int NORMAL = 0;
        int STEPPER = 1;
        int SEARCH = 2;
    }

}
