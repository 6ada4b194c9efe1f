/*
 * Builds the fixed list of apps offered for an account type and publishes it through apps as an
 * AppsState.Loaded value.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class AppsViewModel : BaseViewModel() {

    private val _apps = MutableLiveData<AppsState>()
    val apps: LiveData<AppsState> = _apps

    fun loadApps(appType: ItauAccountType) {
        val list = buildAppList(appType)
        // Sets value directly, so loadApps must be called on the main thread.
        _apps.value = AppsState.Loaded(list)
    }

    fun buildAppList(appType: ItauAccountType): List<AppItem> {
        val apps = mutableListOf<AppItem>()

        // The first entry depends on the account type: ITAU_PERSONNALITE gets ITAU_PF, and any
        // other type gets ITAU_PERSONNALITE. Four fixed entries follow, for five in all.
        if (appType == ItauAccountType.ITAU_PERSONNALITE) {
            apps.add(toItem(AppKind.ITAU_PF))
        } else {
            apps.add(toItem(AppKind.ITAU_PERSONNALITE))
        }
        apps.add(toItem(AppKind.ITAU_CARD))
        apps.add(toItem(AppKind.ITAU_BROKER))
        apps.add(toItem(AppKind.ITAU_COMPANY))
        apps.add(toItem(AppKind.BIKE))

        return apps
    }

    fun toItem(app: AppKind): AppItem {
        return AppItem(
            iconRes = app.iconRes(),
            packageRes = app.packageRes(),
            nameRes = app.nameRes(),
            cardRes = app.cardRes()
        )
    }
}
