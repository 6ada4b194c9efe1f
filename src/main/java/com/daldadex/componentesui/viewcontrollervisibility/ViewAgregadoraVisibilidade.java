/*
 * Invisible marker view that holds one view resource ID, read from its esconde_views XML
 * attribute. A parent ViewControladoraDeVisibilidade scans its direct children when attached,
 * reads the ID through getHiddenViewsId and adds that view to the ones it shows and hides.
 */
package com.daldadex.componentesui.viewcontrollervisibility;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import support.R;

/**
 * Essa classe representa um View que armazena o ID de outras views.
 * E esse ID é guardado para ser gerenciada sua visibilidade pela {@link ViewControladoraDeVisibilidade}
 *
 */
public class ViewAgregadoraVisibilidade extends View {

    /**
     * Integer.MIN_VALUE marks that no ID was set, and the controller ignores that value.
     */
    private int hiddenViewsId = Integer.MIN_VALUE;

    /**
     * Reads no attributes, so the ID keeps its unset value.
     */
    public ViewAgregadoraVisibilidade(Context context) {
        super(context);
    }

    public ViewAgregadoraVisibilidade(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public ViewAgregadoraVisibilidade(
            final Context context,
            final AttributeSet attrs,
            final int defStyle
    ) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ViewAgregadoraVisibilidade, 0, 0);
        hiddenViewsId = a.getResourceId(R.styleable.ViewAgregadoraVisibilidade_esconde_views, Integer.MIN_VALUE);
        a.recycle();
    }

    public int getHiddenViewsId() {
        return hiddenViewsId;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Zero specs are UNSPECIFIED with size 0, so the view takes only its suggested minimum
        // size, normally none.
        super.onMeasure(0, 0);
    }
}
