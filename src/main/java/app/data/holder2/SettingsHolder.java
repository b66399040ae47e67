/*
 * Keeps a final reference to the API service handed in at construction.
 */
package app.data.holder2;

public final class SettingsHolder {

    public final app.api.ApiService dataSource;


    public SettingsHolder(app.api.ApiService dataSource) {
        this.dataSource = dataSource;
    }


}
