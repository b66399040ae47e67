package customer;

import androidx.fragment.app.s_2;

/**
 * Adds nothing to CustomerType; only passes the manager and tag through.
 */
public final class CustomerTypeJ extends CustomerType {

    public CustomerTypeJ(s_2 manager, String tag) {
        super(manager, tag);
    }
}
