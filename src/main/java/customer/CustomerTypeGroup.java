/*
 * An abstract CustomerType subtype that adds nothing beyond forwarding the fragment and tag
 * upward.
 */
package customer;

import androidx.fragment.app.Fragment;

public abstract class CustomerTypeGroup extends CustomerType {

    public CustomerTypeGroup(Fragment manager, String tag) {
        super(manager, tag);
    }
}
