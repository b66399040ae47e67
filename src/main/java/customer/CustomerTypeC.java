/*
 * A final CustomerType subtype whose constructor passes the fragment and tag straight upward.
 */
package customer;

import androidx.fragment.app.Fragment;

public final class CustomerTypeC extends CustomerType {

    public CustomerTypeC(Fragment manager, String tag) {
        super(manager, tag);
    }
}
