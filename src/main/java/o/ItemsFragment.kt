/*
 * Base Fragment that holds a lazily built User assembled from six values supplied by
 * CategoryStoreHolder.GradientCard1.
 */
package o

import androidx.fragment.app.Fragment
import br.com.daldadex.basepfm.entity.User

abstract class ItemsFragment : Fragment() {

    /**
     * The User is built only on first access, and each of the six arguments calls Data() again
     * rather than reusing one result.
     */
    private val userHolder = lazy {
        User(
            CategoryStoreHolder.GradientCard1.Data().GradientCard0(),
            CategoryStoreHolder.GradientCard1.Data().CardSelected(),
            CategoryStoreHolder.GradientCard1.Data().GradientCard1(),
            CategoryStoreHolder.GradientCard1.Data().GradientDnsDTO(),
            CategoryStoreHolder.GradientCard1.Data().PasswordRecovery(),
            CategoryStoreHolder.GradientCard1.Data().Phones()
        )
    }
}
