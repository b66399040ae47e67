/*
 * Immutable set holding exactly one element: membership, hash code and text form all come from
 * that element, and size is fixed at 1.
 */
package util.immutable;

import java.util.Iterator;

public final class SingletonImmutableSet<E>
        extends ImmutableSet<E>
{
    public final transient E element;

    public SingletonImmutableSet(E object)
    {
        element = object;
    }

    @Override
    public final String toString()
    {
        String string = element.toString();
        // Capacity is the element's text plus two brackets, so "abc" gives 5 and yields "[abc]".
        int length = string.length() + 2;
        return (new StringBuilder(length)).append('[').append(string).append(']').toString();
    }

    @Override
    public final int copyIntoArray(Object[] array)
    {
        // The target needs at least one slot; the returned 1 is the number of entries written.
        array[0] = element;
        return 1;
    }
    @Override
    public final boolean contains(Object object)
    {
        return element.equals(object);
    }

    @Override
    public final int hashCode()
    {
        return element.hashCode();
    }

    @Override
    public final Iterator iterator()
    {
        return new SingletonIterator(element);
    }

    @Override
    public final int size()
    {
        return 1;
    }
}
