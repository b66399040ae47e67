/*
 * Array-backed immutable set: elements holds the members for copying and the list view, while
 * hashTable is an open-addressing table that only contains consults. The hash code is precomputed
 * and returned as stored, and iteration goes through the list view built by createAsList. A shared
 * empty instance with zero-length arrays is set up in a static block.
 */
package util.immutable;

import java.util.Iterator;

public final class RegularImmutableList<E>
        extends ImmutableSet<E>
{
    /**
     * Number of valid entries in elements; copyIntoArray, internalArrayEnd and createAsList all
     * stop at this count.
     */
    public final transient int size;
    public final transient int hashMask;
    public final transient Object[] hashTable;
    public final transient Object[] elements;
    public final transient int hashCodeValue;

    public RegularImmutableList(int hashCodeValue, int hashMask, int size, Object[] elements, Object[] hashTable)
    {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }
    @Override
    public final int copyIntoArray(Object[] array)
    {
        System.arraycopy(elements, 0, array, 0, size);
        return size;
    }
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final RegularImmutableList<Object> EMPTY_IMMUTABLE_LIST;

    @Override
    public final boolean contains(Object object)
    {
        // A zero-length table, as in EMPTY_IMMUTABLE_LIST, returns false before any slot is read.
        if(object == null || hashTable.length == 0)
            return false;
        // Open addressing: probe successive slots until a match or an empty slot
        for(int i = Hashing.smear(object.hashCode());;)
        {
            // The mask wraps the probe: with hashMask 7, a smeared hash of 13 starts at slot 5,
            // and slot 7 plus one becomes slot 0. The loop ends only on a match or a null slot.
            i &= hashMask;
            Object hashEntry;
            if((hashEntry = hashTable[i]) == null)
                return false;
            if(hashEntry.equals(object))
                return true;
            i++;
        }

    }

    @Override
    public final int internalArrayStart()
    {
        return 0;
    }

    @Override
    public final Object[] internalArray()
    {
        return elements;
    }

    @Override
    public final int internalArrayEnd()
    {
        return size;
    }

    @Override
    public final int hashCode()
    {
        return hashCodeValue;
    }

    @Override
    public final Iterator iterator()
    {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList<E> createAsList()
    {
        return ImmutableList.asImmutableList(size, elements);
    }

    @Override
    public final int size()
    {
        return size;
    }

    static
    {
        // Both arrays are the shared zero-length array and size is 0, so contains returns false at
        // once and copyIntoArray writes nothing.
        EMPTY_IMMUTABLE_LIST = new RegularImmutableList<>(0, 0, 0, EMPTY_OBJECT_ARRAY, EMPTY_OBJECT_ARRAY);
    }
}
