package o

import java.lang.reflect.Type

interface DeviceCoresModel : LightCollector {
    val type: Type
}
