package customer;

import androidx.fragment.app.s_2;

/**
 * Abstract base for the group variants; adds no state or behaviour of its own.
 */
public abstract class CustomerTypeGroup extends CustomerType {

    public CustomerTypeGroup(s_2 manager, String tag) {
        super(manager, tag);
    }
}
