package br.com.daldadex.ittimeline.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.daldadex.ittimeline.util.FontUtils;

public class TextViewMasterView extends AppCompatTextView {

    public TextViewMasterView(final Context context) {
        super(context);
        this.applyItauMasterFont(context);
    }

    public TextViewMasterView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.applyItauMasterFont(context);
    }

    public TextViewMasterView(final Context context,
                               final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyItauMasterFont(context);
    }

    /**
     * Runs after super in every constructor, so this font replaces any typeface set by XML
     * attributes or styles.
     */
    private void applyItauMasterFont(final Context context) {
        this.setTypeface(new FontUtils(context).getItauFontMaster());
    }
}
