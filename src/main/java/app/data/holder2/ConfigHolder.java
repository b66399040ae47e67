/*
 * Holds the API service given at construction as a final, publicly readable field.
 */
package app.data.holder2;

public final class ConfigHolder {

    public final app.api.ApiService dataSource;

    public ConfigHolder(app.api.ApiService dataSource) {
        this.dataSource = dataSource;
    }
}
