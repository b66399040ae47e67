/*
 * Gets and replaces the locally kept user info as one whole object.
 */
package app.api;

import user.info.UserMainInfo;

public interface LocalSettings {
    UserMainInfo getSettings();

    void setSettings(UserMainInfo userMainInfo);
}
