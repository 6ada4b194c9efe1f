/*
 * Abstract callable that forwards Data() to the target returned by getReflected(), which
 * computeReflected builds through Kotlin's Reflection helper, and forwards invoke to
 * GradientCard1.
 */
package o;

import kotlin.jvm.internal.Reflection;

public abstract class DisplayCollector extends getDeviceMemory
    implements AccelerometerCollector
{

    public DisplayCollector()
    {
    }

    public DisplayCollector(Object obj, Class class1, String s, String s1, int i)
    {
        super(obj, class1, s, s1, i);
    }

    @Override
    public GyroscopeEventModel.CardSelected Data()
    {
        return ((AccelerometerCollector)getReflected()).Data();
    }

    @Override
    protected getMainLanguage computeReflected()
    {
        return Reflection.CardSelected(this);
    }

    @Override
    public Object invoke(Object obj)
    {
        return GradientCard1(obj);
    }
}
