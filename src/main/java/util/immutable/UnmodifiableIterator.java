/*
 * Base for iterators that cannot remove: remove is final and always throws
 * UnsupportedOperationException, so subclasses supply only hasNext and next.
 */
package util.immutable;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E>
        implements Iterator<E>
{

    public UnmodifiableIterator()
    {
    }

    @Override
    @Deprecated
    public final void remove()
    {
        throw new UnsupportedOperationException();

    }
}
