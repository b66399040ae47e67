/*
 * A final CustomerTypeGroup subtype that only forwards its fragment and tag to the superclass.
 */
package customer;

import androidx.fragment.app.Fragment;

public final class GroupTypeD extends CustomerTypeGroup {

    public GroupTypeD(Fragment manager, String tag) {
        super(manager, tag);
    }
}
