/*
 * A final CustomerType subtype that adds no behaviour and forwards the fragment and tag.
 */
package customer;

import androidx.fragment.app.Fragment;

public final class CustomerTypeL extends CustomerType {

    public CustomerTypeL(Fragment manager, String tag) {
        super(manager, tag);
    }
}
