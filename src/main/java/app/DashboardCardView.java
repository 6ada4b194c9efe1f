/*
 * Declares what a dashboard card offers its callers: its content, header, invoice and tooltip
 * views, visibility and alpha control, expansion and progress queries, and handling of an offline
 * state.
 */
package app;

import android.view.View;

import br.com.daldadex.pf.ui.view.dashboard.CardDashboardInvoiceView;
import br.com.daldadex.ui.tooltip.Tooltip;

public interface DashboardCardView {
   View getContentView();

   void setFavoredCpfCnpj(FavoredInfo favored);

   CardDashboardInvoiceView getInvoiceView();

   void setAlpha(float alpha);

   boolean isAvailable(String value);

   View getHeaderView();

   void addView(View view);

   boolean isExpanded();

   void clearOfflineState();

   boolean hasOfflineState();

   Tooltip getTooltip();

   void hide();

   boolean cancel();

   float getProgress();
}
