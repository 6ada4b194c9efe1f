/*
 * Wraps one time primitive, converts loose objects into it through getInstance, and renders it as
 * a string through getTime and toString.
 */
package support;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1UTCTime;

/**
 * Holds a time value that is always a ASN1UTCTime or a ASN1GeneralizedTime. The constructor
 * rejects any other primitive.
 */
public class TimeObject extends ASN1Object
    implements ASN1Choice
{

    ASN1Primitive value;

    public TimeObject(ASN1Primitive primitive)
    {
        if (!(primitive instanceof ASN1UTCTime) && !(primitive instanceof ASN1GeneralizedTime))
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
        // null passes through as null, and an existing TimeObject is returned as is rather than
        // rewrapped.
        if (obj == null || (obj instanceof TimeObject))
        {
            return (TimeObject)obj;
        }
        if (obj instanceof ASN1UTCTime)
        {
            return new TimeObject((ASN1UTCTime)obj);
        }
        if (obj instanceof ASN1GeneralizedTime)
        {
            return new TimeObject((ASN1GeneralizedTime)obj);
        } else
        {
            // Any other type is rejected, and its class name is included in the message.
            throw new IllegalArgumentException((new StringBuilder("unknown object in factory: ")).append(obj.getClass().getName()).toString());
        }
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return value;
    }

    public String getTime()
    {
        if (value instanceof ASN1UTCTime)
        {
            // For UTCTime, getAdjustedTime is used so the two-digit year comes back as four
            // digits, in line with the generalized form.
            return ((ASN1UTCTime)value).getAdjustedTime();
        } else
        {
            // This cast cannot fail, because the constructor admits only these two types.
            return ((ASN1GeneralizedTime)value).getTime();
        }
    }

    @Override
    public String toString()
    {
        return getTime();
    }
}
