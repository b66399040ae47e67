/*
 * Carries the API service given to its constructor in a final public field.
 */
package app.data.holder2;

public final class TokenHolder {
    public final app.api.ApiService dataSource;

    public TokenHolder(app.api.ApiService dataSource) {
        this.dataSource = dataSource;
    }

}
