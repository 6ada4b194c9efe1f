/*
 * Wraps classes, names and lambdas into Kotlin reflection types; each factory method builds a new
 * model object, while the as* methods return their argument unchanged as a supertype.
 */
package o;

import kotlin.reflect.KType;
import kotlin.reflect.KClass;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KDeclarationContainer;

public class MouseEventsCollector {
    public KDeclarationContainer classKey(Class classType, String name) {
        return new ClassKey(classType, name);
    }
    public KClass batteryCollector(Class displayInfo) {
        return new BatteryStatusModel(displayInfo);
    }
    public String collectorTypeName(Lambda displays) {
        // The cast throws ClassCastException unless the lambda is a BluetoothCollector.
        return this.typeName((BluetoothCollector)displays);
    }

    public String typeName(BluetoothCollector displays) {
        // Reads the first directly implemented generic interface, which throws if the class
        // implements none.
        String typeName = displays.getClass().getGenericInterfaces()[0].toString();
        // The 21 characters removed are the prefix kotlin.jvm.functions., so a type such as
        // kotlin.jvm.functions.Function1<...> comes out as Function1<...>.
        return typeName.startsWith("kotlin.jvm.functions.") ? typeName.substring(21) : typeName;
    }

    public KType localIp(ModelSource displayMetrics, List<ModelArgument> getI18nLanguages, boolean deviceFullName) {
        return new LocalIPModel(displayMetrics, getI18nLanguages, deviceFullName);
    }
    public MotionModel asMotion(DisplayModel displayMetrics) {
        return displayMetrics;
    }
    public GyroscopeEventModel asGyroscope(DisplaysModel displayMetrics) {
        return displayMetrics;
    }
    public InteractionSensorSettings asInteraction(InteractionModel displayMetrics) {
        return displayMetrics;
    }
    public AccelerometerCollector asAccelerometer(DisplayCollector displayMetrics) {
        return displayMetrics;
    }
}
