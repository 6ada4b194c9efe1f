package o;

import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies a default view model factory.
 */
public interface DefaultViewModelFactoryOwner {

    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
