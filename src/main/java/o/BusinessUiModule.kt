package o

import o.getLastFenceUpdateTimeMillis
import o.inFridayInterval

val businessUiModule: getLastFenceUpdateTimeMillis =
    inFridayInterval.GradientDnsDTO(false, false, BusinessUiModuleDeclaration, 3, null)
