package support;

/**
 * Holds a time value that is always a PrimaryTimeValue or a SecondaryTimeValue. The constructor
 * rejects any other primitive.
 */
public class TimeObject extends ProtoMessage
    implements RecipientIdentifier
{

    EncodedPrimitive value;

    public TimeObject(EncodedPrimitive primitive)
    {
        if (!(primitive instanceof PrimaryTimeValue) && !(primitive instanceof SecondaryTimeValue))
        {
            throw new IllegalArgumentException("unknown object passed to Time");
        } else
        {
            value = primitive;
            return;
        }
    }

    public static TimeObject getInstance(Object obj)
    {
        // Null and existing instances are returned unchanged. Any other type throws
        // IllegalArgumentException naming its class.
        if (obj == null || (obj instanceof TimeObject))
        {
            return (TimeObject)obj;
        }
        if (obj instanceof PrimaryTimeValue)
        {
            return new TimeObject((PrimaryTimeValue)obj);
        }
        if (obj instanceof SecondaryTimeValue)
        {
            return new TimeObject((SecondaryTimeValue)obj);
        } else
        {
            throw new IllegalArgumentException((new StringBuilder("unknown object in factory: ")).append(obj.getClass().getName()).toString());
        }
    }

    @Override
    public EncodedPrimitive BaseActivity()
    {
        return value;
    }

    public String getTime()
    {
        // The constructor allows only two types, so the cast in the else branch cannot fail.
        if (value instanceof PrimaryTimeValue)
        {
            return ((PrimaryTimeValue)value).CardSelected();
        } else
        {
            return ((SecondaryTimeValue)value).GradientDnsDTO();
        }
    }

    @Override
    public String toString()
    {
        return getTime();
    }
}
