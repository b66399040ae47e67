/*
 * Holds the API service passed at construction in a final field readable by callers.
 */
package app.data.holder2;

public final class UserHolder {
    public final app.api.ApiService dataSource;

    public UserHolder(app.api.ApiService dataSource) {
        this.dataSource = dataSource;
    }

}
