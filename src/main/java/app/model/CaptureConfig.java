/*
 * Mutable capture settings bundle. The constructor gives every reference field except file a fresh
 * default object, leaves the flags false, and sets offset to -1.
 */
package app.model;

import java.io.File;
import java.util.ArrayList;

public final class CaptureConfig implements Cloneable {

    public StreamRecord stream;
    public final ArrayList<Object> entries;

    public File file;
    public boolean enabled;
    public boolean active;
    public CaptureSessionCallback callback;
    public SettingsRecord settings;
    public long offset;
    public CounterRecord counters;

    public CaptureConfig() {
        this.stream = new StreamRecord();
        this.entries = new ArrayList<Object>();
        new ArrayList<>();
        this.callback = new CaptureSessionCallback();
        this.active = false;
        this.settings = new SettingsRecord();
        this.counters = new CounterRecord();
        this.offset = -1L;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares stream, entries, callback, settings
     * and counters with the original.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
