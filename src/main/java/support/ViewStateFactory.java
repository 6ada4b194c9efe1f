package support;

import android.view.ViewGroup;

/**
 * Factory used to create {@link ViewState} instances.
 */
public interface ViewStateFactory {

  ViewState create(ViewGroup layout);

}
