/*
 * Base for protobuf lists that can be frozen: each overridden mutator first calls checkModifiable,
 * and once makeImmutable has run they throw UnsupportedOperationException. Storage and element
 * access come from subclasses, since AbstractList's own add, set and remove(int) throw unless
 * overridden. equals and hashCode follow the List contract and walk the elements with get(i).
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * List implementation with modifiable flag.
 * @param <E> element type
 */
abstract class ModifiableList<E> extends AbstractList<E> implements com.google.protobuf.Internal.ProtobufList<E>
{
    /**
     * Starts true; only makeImmutable changes it, and nothing here sets it back.
     */
    private boolean modifiable = true;

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof List))
        {
            return false;
        }
        // Lists without random access fall back to AbstractList's iterator-based comparison. A
        // null element in this list makes get(i).equals throw NullPointerException.
        if (!(o instanceof RandomAccess))
        {
            return super.equals(o);
        }
        List<?> list = (List<?>) o;
        if (size() != list.size())
        {
            return false;
        }
        // both lists support random access, so compare by index
        for (int i = 0, n = size(); i < n; ++i)
        {
            if (!get(i).equals(list.get(i)))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 1;
        for (int i = 0, n = size(); i < n; ++i)
        {
            // Uses the same formula as List.hashCode, so equal lists hash alike. For Integers [1,
            // 2] the result is 31 * (31 * 1 + 1) + 2 = 994; null elements throw here.
            hashCode = 31 * hashCode + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean add(E object)
    {
        checkModifiable();
        return super.add(object);
    }

    @Override
    public void add(int index, E object)
    {
        checkModifiable();
        super.add(index, object);
    }

    @Override
    public boolean addAll(Collection<? extends E> c)
    {
        checkModifiable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c)
    {
        checkModifiable();
        return super.addAll(index, c);
    }

    @Override
    public void clear()
    {
        checkModifiable();
        super.clear();
    }

    @Override
    public boolean isModifiable()
    {
        return modifiable;
    }

    @Override
    public final void makeImmutable()
    {
        modifiable = false;
    }

    @Override
    public E remove(int i)
    {
        checkModifiable();
        return super.remove(i);
    }

    @Override
    public boolean remove(Object o)
    {
        checkModifiable();
        return super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c)
    {
        checkModifiable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c)
    {
        checkModifiable();
        return super.retainAll(c);
    }

    @Override
    public E set(int index, E element)
    {
        checkModifiable();
        return super.set(index, element);
    }

    /**
     * While the object is still modifiable, this method will do nothing.
     * If it is no longer modifiable then an UnsupportedOperationException will be thrown.
     */
    protected void checkModifiable()
    {
        if (!modifiable)
        {
            throw new UnsupportedOperationException();
        }
    }

}
