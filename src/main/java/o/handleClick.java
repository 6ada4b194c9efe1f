/*
 * Wraps an encoded byte buffer as a collection that is decoded only when needed. Until materialize
 * runs, enumeration, size calculation and writing work straight from the bytes. Any call that
 * needs individual elements, the count, the hash or an iterator first decodes every element into
 * Data and drops the bytes. After that, each override falls back to the MessageReader behaviour.
 * Most overrides lock on this, so decoding and the switch from bytes to Data happen as one step.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

class handleClick extends MessageReader
{
    /**
     * Holds the undecoded input; null means the elements already live in Data.
     */
    private byte[] encodedBytes;

    handleClick(byte[] bytes)
        throws IOException
    {
        encodedBytes = bytes;
    }

    /**
     * Decodes at most once: adds each object enumerated from the bytes to an onReceivedError
     * builder, stores the result in Data, then nulls encodedBytes so later calls skip this.
     */
    private void materialize()
    {
        if (encodedBytes != null)
        {
            onReceivedError vector = new onReceivedError();
            for (Enumeration elements = new getOverrideImpressionRecording(encodedBytes); elements.hasMoreElements();)
            {
                vector.GradientCard1((EncodableObject)elements.nextElement());
            }

            Data = vector.Data();
            encodedBytes = null;
        }
    }

    @Override
    public Enumeration CardSelected()
    {
        synchronized (this)
        {
            if (encodedBytes == null)
            {
                return super.CardSelected();
            }

            // Not yet decoded: returns a fresh enumeration over the bytes, so listing elements
            // neither forces decoding nor changes state.
            return new getOverrideImpressionRecording(encodedBytes);
        }
    }

    @Override
    int GradientCard0()
        throws IOException
    {
        synchronized (this)
        {
            if (encodedBytes == null)
            {
                // Already decoded: measures the encoding of the PasswordRecovery form instead of
                // the raw bytes.
                return super.PasswordRecovery().GradientCard0();
            }

            // One byte for the tag, plus setHasVideoContent.GradientCard1 of the byte count, plus
            // the bytes themselves; for 20 stored bytes this is 1 + that value + 20.
            return 1 + setHasVideoContent.GradientCard1(encodedBytes.length) + encodedBytes.length;
        }
    }

    @Override
    public int GradientCard1()
    {
        synchronized (this)
        {
            materialize();
            return super.GradientCard1();
        }
    }

    @Override
    public AlgorithmParamsHolder GradientCard1(int i)
    {
        synchronized (this)
        {
            materialize();
            return super.GradientCard1(i);
        }
    }

    @Override
    void GradientDnsDTO(CodedWriter writer, boolean withTag)
        throws IOException
    {
        synchronized (this)
        {
            if (encodedBytes == null)
            {
                super.PasswordRecovery().GradientDnsDTO(writer, withTag);
            } else
            {
                // Not yet decoded: emits the stored bytes unchanged under tag value 48, passing
                // withTag through.
                writer.GradientCard1(withTag, 48, encodedBytes);
            }
        }
    }

    @Override
    AlgorithmParamsHolder[] GradientDnsDTO()
    {
        materialize();
        return super.GradientDnsDTO();
    }

    @Override
    EncodableObject PasswordRecovery()
    {
        synchronized (this)
        {
            materialize();
            return super.PasswordRecovery();
        }
    }

    @Override
    EncodableObject TextIconView()
    {
        synchronized (this)
        {
            materialize();
            return super.TextIconView();
        }
    }

    @Override
    public int hashCode()
    {
        synchronized (this)
        {
            materialize();
            return super.hashCode();
        }
    }

    @Override
    public Iterator<AlgorithmParamsHolder> iterator()
    {
        synchronized (this)
        {
            materialize();
            return super.iterator();
        }
    }
}
