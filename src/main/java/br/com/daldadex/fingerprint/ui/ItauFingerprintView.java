/*
 * A layout that shows a fingerprint prompt as an icon plus a status line and switches them between
 * hint, failure and success states. Every constructor runs init, which inflates the content layout
 * and caches the two child views, so the state setters work only after construction. setFailed and
 * setSuccess also animate the status text through ViewAnimations; setHint and setHelpMessage do
 * not.
 */
package br.com.daldadex.fingerprint.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import common.R;
import common.ViewAnimations;

/**
 * Tela do fingerprint.
 */
public class ItauFingerprintView extends RelativeLayout {

    private ImageView iconView;

    private TextView statusView;

    public ItauFingerprintView(Context context) {
        super(context);
        init();
    }

    public ItauFingerprintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItauFingerprintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inicializa a tela.
     */
    private void init() {
        // Inflates with this view as root, so the layout's children are attached directly under
        // this RelativeLayout.
        inflate(getContext(), R.layout.itausdkcore_fingerprint_dialog_content, this);

        // Cached once here; every setter below reuses these references rather than searching the
        // hierarchy again.
        iconView = (ImageView) findViewById(R.id.fingerprint_icon);
        statusView = (TextView) findViewById(R.id.fingerprint_status);
    }

    /**
     * Seta mensagem de falha.
     */
    public void setFailed() {
        // Passing null as the theme loads the drawable without theme attributes applied.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.itausdkcore_ic_fingerprint_error, null);
        iconView.setImageDrawable(drawable);

        statusView.setText(R.string.fingerprint_not_recognized);
        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.warning_color));

        ViewAnimations.animateStatus(statusView);
    }

    /**
     * Seta mensagem de confirmacao.
     */
    public void setSuccess() {
        iconView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.itausdkcore_ic_fingerprint_success, null));

        statusView.setText(R.string.fingerprint_success);
        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.success_color));

        ViewAnimations.animateStatus(statusView);
    }

    /**
     * Changes only the text; the icon and text color keep whatever the last state method set.
     */
    public void setHelpMessage(String helpMessage) {
        statusView.setText(helpMessage);
    }

    /**
     * Seta mensagem de ajuda.
     */
    public void setHint() {
        iconView.setImageResource(R.drawable.ic_fp_40px);
        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.hint_color));
        statusView.setText(R.string.fingerprint_hint);
    }
}
