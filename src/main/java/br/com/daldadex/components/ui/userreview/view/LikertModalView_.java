/*
 * Concrete LikertModalView that inflates the view_modal_likert layout into itself, assigns the
 * child view fields and opens the dialog. Each constructor fetches the presenter and registers
 * this instance on its own ViewChangeNotifier. onFinishInflate then inflates once and notifies
 * that notifier, which calls onViewChanged, which binds the fields and calls show(). build runs
 * this whole chain at once, so the dialog is already showing when build returns.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.LikertPresenter_;
import common.R;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class LikertModalView_ extends LikertModalView
        implements ViewFinder, ViewChangeListener {

    /**
     * Guards onFinishInflate so that the layout is inflated and the dialog shown at most once per
     * instance, even if the method is reached again after build.
     */
    private boolean injected = false;

    private final ViewChangeNotifier scope = new ViewChangeNotifier();

    public LikertModalView_(Context context) {
        super(context);
        initPresenter();
    }

    public LikertModalView_(Context context, int selectedEmoji, int selectedValue, String themeName) {
        super(context, selectedEmoji, selectedValue, themeName);
        initPresenter();
    }

    public LikertModalView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPresenter();
    }

    public LikertModalView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPresenter();
    }

    @Override
    public void onFinishInflate() {
        if(!injected) {
            injected = true;
            inflate(getContext(), R.layout.view_modal_likert, this);
            scope.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initPresenter() {
        // Installs this instance's scope as the current notifier while registering and fetching
        // the presenter, then restores whichever notifier was installed before.
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(scope);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        presenter = LikertPresenter_.getInstance_(getContext());
        ViewChangeNotifier.replaceNotifier(previous);
    }

    @SuppressWarnings({"unchecked", "ReturnCast"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Creates a LikertModalView and inflates it right away
     */
    public static LikertModalView build(Context context,  int selectedEmoji, int selectedValue, String themeName) {
        LikertModalView_ likertModalView_ = new LikertModalView_(context, selectedEmoji, selectedValue, themeName);
        // Called by hand because a view created in code is not inflated from XML, so the framework
        // never calls onFinishInflate for it.
        likertModalView_.onFinishInflate();
        return likertModalView_;
    }


    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Every field must be assigned here before show() below runs, since show() and the
        // listeners it sets up use all of them.
        commentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.layout_likert_comentario);
        thanksLayout = (LinearLayout) hasViews.internalFindViewById(R.id.layout_likert_obrigado);
        closeLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_modal_close);
        commentEditText = (EditText)hasViews.internalFindViewById(R.id.text_comment);
        buttonLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_modal_button);
        emojisView = (LikertEmojisView)hasViews.internalFindViewById(R.id.view_emojis);
        labelTextView = (TextView) hasViews.internalFindViewById(R.id.text_label_comment);
        countTextView = (TextView) hasViews.internalFindViewById(R.id.text_label_count_comment);
        thanksTextView = (TextView) hasViews.internalFindViewById(R.id.text_label_thanks);
        closeTextView = (TextView) hasViews.internalFindViewById(R.id.text_label_close);

        show();
    }

}
