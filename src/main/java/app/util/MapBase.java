/*
 * Map base whose views and size come from a BackingMap; a concrete subclass must itself be a
 * BackingMap, or each method here throws ClassCastException. Every view call returns a new view
 * over the same map.
 */
package app.util;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import maps.BackingMap;
import maps.EntriesView;
import maps.KeysView;
import maps.ValuesView;
import markers.MapMarker;

public abstract class MapBase<K, V> extends AbstractMap<K, V> implements Map<K, V>, MapMarker {

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return new EntriesView<>((BackingMap) this);
    }

    @Override
    public final Set<K> keySet() {
        return new KeysView<>((BackingMap) this);
    }

    @Override
    public final int size() {
        return ((BackingMap) this).size;
    }

    @Override
    public final Collection<V> values() {
        return new ValuesView<>((BackingMap) this);
    }
}
