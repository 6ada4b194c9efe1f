/*
 * Binds a NotificationView to the view_notification layout. It inflates the layout into itself
 * once, fills seven child view fields and attaches click handlers to the container and to the
 * action image. Two colors, white and the notification theme color, are resolved into inherited
 * fields during construction, so they are already set when the children are bound.
 */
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

    /**
     * Set on the first onFinishInflate, so repeated calls do not inflate view_notification twice.
     */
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
            inflate(getContext(), R.layout.view_notification, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupInjection() {

        final ViewChangeNotifier pushed = ViewChangeNotifier.replaceNotifier(injector);

        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Read in every constructor from the view context's color resources, before the layout
        // exists.
        whiteColor = ContextCompat.getColor(getContext(), R.color.white);
        themeColor = ContextCompat.getColor(getContext(), R.color.notification_view_theme_color);

        ViewChangeNotifier.replaceNotifier(pushed);
    }

    @Override
    public <T extends View> T internalFindViewById(final int i) {
        return (T) findViewById(i);
    }

    @Override
    public void onViewChanged(final ViewFinder view) {

        // Any id missing from the layout leaves its field null.
        notificationContainer = view.internalFindViewById(R.id.notification_container);
        firstImage = view.internalFindViewById(R.id.first_image);
        fourthImage = view.internalFindViewById(R.id.fourth_image);
        thirdImage = view.internalFindViewById(R.id.third_image);
        secondImage = view.internalFindViewById(R.id.second_image);
        labelText = view.internalFindViewById(R.id.message_view_3);
        actionImage = view.internalFindViewById(R.id.action_image_2);

        // Clicks anywhere on the container go to onContainerClicked. The listener is skipped when
        // the container is absent.
        if (notificationContainer != null) {
            ViewListeners.setOnClickListener(notificationContainer, new OnClickListener() {
                public void onClick(final View view) {
                     NotificationView_.this.onContainerClicked();
                }
            });
        }

        // The action image has its own handler, onActionImageClicked, attached only when that view
        // is present.
        if (actionImage != null) {
            ViewListeners.setOnClickListener(actionImage, new OnClickListener() {
                public void onClick(final View view) {
                     NotificationView_.this.onActionImageClicked();
                }
            });
        }
    }
}
