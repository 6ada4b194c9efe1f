/*
 * Each call returns a new MutableLiveData preset to Loading, so observers start with Loading.
 */
package o

import androidx.lifecycle.MutableLiveData

internal object DashBoardItemViewFooterState : () -> MutableLiveData<DashboardFooterItemView> {
    override fun invoke() = MutableLiveData<DashboardFooterItemView>().apply {
        value = DashboardFooterItemView.Loading
    }
}
