/*
 * Base activity that themes each screen and makes it fullscreen from the shared cheque reader
 * configuration. It also lets subclasses colour an icon's background from a theme attribute.
 */
package br.com.daldadex.sdk.android.leitorcheque.ui.activity;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import br.com.daldadex.sdk.android.leitorcheque.ui.TextViewIcon;

import common.ChequeReader;
import common.ChequeReaderConfig;

public abstract class BaseAcitivity extends AppCompatActivity {

    /**
     * Read when the activity object is constructed, so the shared reader must already hold its
     * configuration before any subclass starts.
     */
    ChequeReaderConfig themeConfig = ChequeReader.getInstance().getConfig();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to every view inflated afterwards.
        setTheme(themeConfig.getThemeResId());
        super.onCreate(savedInstanceState);
        // Window features must be requested before a subclass calls setContentView, which it does
        // after this method returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    void tintIcon(TextViewIcon icon, int colorAtt) {
        TypedValue typedValue = new TypedValue();

        // resolve attribute value
        Resources.Theme theme = getTheme();
        // Resolves the attribute against the current theme, following references, and uses the
        // resulting raw data as a colour.
        theme.resolveAttribute(colorAtt, typedValue, true);

        int color = typedValue.data;

        // The icon's background must be a GradientDrawable, or this cast throws.
        GradientDrawable bgDrawable  = (GradientDrawable) icon.getBackground();
        bgDrawable.setColor(color);
    }
}
