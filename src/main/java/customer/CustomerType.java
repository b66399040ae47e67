package customer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * Base of the customer/group types: a fragment strict-mode violation (the fragment and the message).
 */
public abstract class CustomerType extends Violation {

    public CustomerType(Fragment manager, String tag) {
        super(manager, tag);
    }
}
