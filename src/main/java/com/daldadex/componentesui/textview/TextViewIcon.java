package com.daldadex.componentesui.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import util.TypefaceCache;

/**
 * TextView que exibe ícones a partir da fonte de ícones presente no projeto.
 */
public class TextViewIcon extends AppCompatTextView {

    /**
     * Construtor para uso programático.
     *
     * @param context O context em que a view está rodando, tipicamente a Activity.
     */
    public TextViewIcon(Context context) {
        super(context);
        applyFont(context);
    }

    /**
     * Construtor chamado quando a view é inflada a partir de um xml.
     *
     * @param context O context em que a view está rodando, tipicamente a Activity.
     * @param attrs   Os atributos da tag xml na qual essa view está sendo inflada.
     */
    public TextViewIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    /**
     * Construtor chamado quando a view é inflada a partir de um xml com um estilo padrão.
     *
     * @param context  O context em que a view está rodando, tipicamente a Activity.
     * @param attrs    Os atributos da tag xml na qual essa view está sendo inflada.
     * @param defStyle Atributo de estilo padrão a aplicar na view. Se 0, nenhum estilo é aplicado.
     */
    public TextViewIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context);
    }

    /**
     * Every constructor ends here, so text set on this view is always drawn with the icon font,
     * and icon strings passed in are shown as glyphs of that font.
     */
    private void applyFont(final Context context) {
        // The font is loaded from the given asset path on each construction.
        setTypeface(TypefaceCache.Companion.getTypeface("fonts/itaufonts_master_24px_v1.ttf", context));
    }

}
