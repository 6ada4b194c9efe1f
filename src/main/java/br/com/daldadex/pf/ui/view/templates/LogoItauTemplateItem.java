/*
 * Shows a logo image that is hidden from accessibility services. The inflating subclass binds
 * logoView and then calls configure, which sets vertical orientation and hides the image. The
 * static build goes through that subclass, so a built item is already configured.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import o.PaddingTarget;

public class LogoItauTemplateItem extends LinearLayout implements PaddingTarget
{

    ImageView logoView;

    public LogoItauTemplateItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LogoItauTemplateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogoItauTemplateItem(Context context) {
        super(context);
    }

    /**
     * Runs after logoView is bound; it is called from the subclass's onViewChanged.
     */
    public void configure() {
        setOrientation(LinearLayout.VERTICAL);
        applyStyle();
    }

    public static LogoItauTemplateItem build(Context context) {
        // Delegates to the inflating subclass, so the returned item has its layout and is already
        // configured.
        return LogoItauTemplateItem_.build(context);
    }

    private void applyStyle() {
        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the logo image.
        ViewCompat.setImportantForAccessibility(logoView, 2);
    }

    @Override
    public View getView() {
        return this;
    }

}
