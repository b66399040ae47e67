/*
 * Stores the API service supplied at construction in a final public field.
 */
package app.data.holder2;

public final class ProfileHolder {

    public final app.api.ApiService dataSource;

    public ProfileHolder(app.api.ApiService dataSource) {
        this.dataSource = dataSource;
    }


}
