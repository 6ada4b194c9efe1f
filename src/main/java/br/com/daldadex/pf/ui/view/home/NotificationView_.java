package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import support.ClickBinder;
import support.ColorResources;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewInjector;

import org.fenberex.dialmyapp.webview.R;

public final class NotificationView_ extends NotificationView implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;
    private final ViewInjector injector = new ViewInjector();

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
            injector.bind(this);
        }
        super.onFinishInflate();
    }

    private void setupInjection() {

        final ViewInjector pushed = ViewInjector.replace(injector);

        ViewInjector.attach(this);
        whiteColor = ColorResources.getColor(getContext(), R.color.white);
        themeColor = ColorResources.getColor(getContext(), 2131099837);

        ViewInjector.replace(pushed);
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
            ClickBinder.setOnClick(notificationContainer, new OnClickListener() {
                public void onClick(final View view) {
                     NotificationView_.this.onContainerClicked();
                }
            });
        }

        if (actionImage != null) {
            ClickBinder.setOnClick(actionImage, new OnClickListener() {
                public void onClick(final View view) {
                     NotificationView_.this.onActionImageClicked();
                }
            });
        }
    }
}
