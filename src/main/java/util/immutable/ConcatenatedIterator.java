/*
 * Holds a ConcatenatedSources value and one iterator taken from each of its first and second
 * members, and starts in the NOT_READY state.
 */
package util.immutable;

import java.util.Iterator;

public final class ConcatenatedIterator extends AbstractIterator<Object>
{
    public final ConcatenatedSources cs;
    public final Iterator<Object> firstIterator;
    public final Iterator<Object> secondIterator;

    public ConcatenatedIterator(ConcatenatedSources sources)
    {
        cs = sources;
        state = AbstractIterator.State.NOT_READY;
        firstIterator = cs.first.iterator();
        secondIterator = cs.second.iterator();
    }
}
