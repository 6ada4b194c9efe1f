package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

/**
 * Reads its stroke and corner dimensions at construction and binds messageView after its layout is
 * inflated.
 */
public final class CardNotificationView_
    extends CardNotificationView
    implements ViewFinder, ViewChangeListener
{

    private boolean inflated = false;

    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public CardNotificationView_(Context context) {
        super(context);

        initResources();
    }

    public CardNotificationView_(Context context, AttributeSet attrs) {
        super(context, attrs);

        initResources();
    }

    public CardNotificationView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initResources();
    }

    @Override
    public void onFinishInflate() {
        // Inflation and binding happen at most once, however often onFinishInflate runs.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626553, this);
            notifier.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    /**
     * The dimensions are read in the constructor, before any setCardColor call can use them. The
     * previous notifier is put back last, so registration covers only this view.
     */
    private void initResources() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        strokeWidth = resources.getDimension(2131167330);
        cornerRadius = resources.getDimension(2131167327);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder view) {
        // messageView stays null if the layout has no view with this id.
        this.messageView = (TypefacedTextView) view.internalFindViewById(2131438676);
    }

}
