/*
 * Wraps the API service passed to its constructor in a final field for other code to read.
 */
package app.data.holder2;

public final class SessionHolder {


    public final app.api.ApiService dataSource;

    public SessionHolder(app.api.ApiService dataSource) {
        this.dataSource = dataSource;
    }


}
