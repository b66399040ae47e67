/*
 * Map that can also produce a result object through build().
 */
package app.util;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface BuildableMap<K, V> extends Map<K, V>, KMappedMarker {
    public abstract Object build();
}
