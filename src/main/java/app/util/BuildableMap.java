package app.util;

import java.util.Map;

import markers.MappedMarker;

/**
 * A map that collects entries and then produces a result through build.
 */
public interface BuildableMap<K, V> extends Map<K, V>, MappedMarker {
    public abstract Object build();
}
