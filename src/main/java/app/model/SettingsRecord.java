/*
 * Settings message with a name that starts empty, start and end times, and integer settings; its
 * constructor sets the tag to 4.
 */
package app.model;

public final class SettingsRecord extends MessageBase {
    public String name = "";
    public long startTime;
    public long endTime;
    public int mode;
    public int level;
    public int flags;
    public int count;

    public SettingsRecord() {
        tag = 4;
    }
}
