// Stand-in for the Neshan map SDK (org.neshan.*, com.carto.*), which is not served: only the members
// the app calls, plain behaviour, no real map rendering.
package com.carto.core;

public class BinaryData {
    private final byte[] data;

    public BinaryData(byte[] data) { this.data = data == null ? new byte[0] : data.clone(); }

    public byte[] getData() { return data.clone(); }

    public long size() { return data.length; }
}
