package br.com.daldadex.pf.ui.view.home;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import support.ViewListeners;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

import org.fenberex.dialmyapp.webview.R;

public final class NotificationView_ extends NotificationView implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public NotificationView_(final Context context) {
        super(context);
        setupInjection();
    }

    public NotificationView_(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        setupInjection();
    }

    public NotificationView_(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        setupInjection();
    }

    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626595, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupInjection() {

        final ViewChangeNotifier pushed = ViewChangeNotifier.replaceNotifier(injector);

        ViewChangeNotifier.registerOnViewChangedListener(this);
        whiteColor = ContextCompat.getColor(getContext(), R.color.white);
        themeColor = ContextCompat.getColor(getContext(), 2131099837);

        ViewChangeNotifier.replaceNotifier(pushed);
    }

    @Override
    public <T extends View> T internalFindViewById(final int i) {
        return (T) findViewById(i);
    }

    @Override
    public void onViewChanged(final ViewFinder view) {

        notificationContainer = view.internalFindViewById(2131437055);
        firstImage = view.internalFindViewById(2131432743);
        fourthImage = view.internalFindViewById(2131432747);
        thirdImage = view.internalFindViewById(2131432746);
        secondImage = view.internalFindViewById(2131432745);
        labelText = view.internalFindViewById(2131438676);
        actionImage = view.internalFindViewById(2131432744);

        if (notificationContainer != null) {
            ViewListeners.setOnClickListener(notificationContainer, new OnClickListener() {
                public void onClick(final View view) {
                     NotificationView_.this.onContainerClicked();
                }
            });
        }

        if (actionImage != null) {
            ViewListeners.setOnClickListener(actionImage, new OnClickListener() {
                public void onClick(final View view) {
                     NotificationView_.this.onActionImageClicked();
                }
            });
        }
    }
}
