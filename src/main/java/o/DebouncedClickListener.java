package o;

import android.os.SystemClock;
import android.view.View;

/**
 * Classe responsavel por prevenir multiplos clicks rapidos.
 *
 *  Prevents Multiple Quick Clicks.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    // The minimum amount of time between clicks in milliseconds
    private static final long MIN_CLICK_INTERVAL = 500;
    private long lastClickTime;

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        long currentClickTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentClickTime - lastClickTime;
        lastClickTime = currentClickTime;

        // ignora o clique quando ocorre logo após o anterior (múltiplos cliques rápidos)
        if (elapsedTime > MIN_CLICK_INTERVAL) {
            onDebouncedClick(v);
        }
    }
}
