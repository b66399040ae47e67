package customer;

import androidx.fragment.app.s_2;

/**
 * Adds nothing to CustomerType; only forwards the manager and tag to it.
 */
public final class CustomerTypeC extends CustomerType {

    public CustomerTypeC(s_2 manager, String tag) {
        super(manager, tag);
    }
}
