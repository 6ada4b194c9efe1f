/*
 * Inflates view_no_cards into a NoCardsView, binds its message view and action button, and wires
 * button taps to notifyAction. Each constructor parses the HTML message resource into messageText.
 * After the first onFinishInflate fires this view's notifier, onViewChanged binds the views and
 * then shows that text through updateMessage.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import br.com.daldadex.pf.R;

public final class NoCardsView_
    extends NoCardsView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Ensures inflation, binding and the listener setup happen at most once.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public NoCardsView_(Context context) {
        super(context);

        setupNotifier();
    }

    public NoCardsView_(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupNotifier();
    }

    public NoCardsView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupNotifier();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_no_cards, this);
            notifier.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    /**
     * messageText is parsed from the HTML string resource here, before inflation, so it is ready
     * when updateMessage runs in onViewChanged.
     */
    private void setupNotifier() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        messageText = Html.fromHtml(resources.getString(R.string.no_cards_view_message_text));
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder view) {
        this.messageView = (TextView) view.internalFindViewById(R.id.message_view_2);
        this.actionButton = (TypefacedButtonView) view.internalFindViewById(R.id.action_button_7);

        // The tap handler is attached only if the button exists in the layout.
        if (actionButton != null) {
            ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyAction();
                }
            });
        }

        // Must follow the messageView lookup, because updateMessage dereferences that field.
        updateMessage();
    }

}
