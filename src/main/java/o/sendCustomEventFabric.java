/*
 * Interface for an implementer to supply lists of text views, card dashboard error views and plain
 * views, plus one progress bar view.
 */
package o;

import android.view.View;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.carddashboard.CardDashboardErrorView;
import br.com.daldadex.pf.ui.view.carddashboard.ProgressBarView;

import java.util.List;

public interface sendCustomEventFabric {
    List<TextView> onTransact();

    ProgressBarView asBinder();

    List<CardDashboardErrorView> GradientCard1();

    List<View> getDefaultImpl();
}
