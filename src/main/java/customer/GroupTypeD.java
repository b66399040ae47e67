package customer;

import androidx.fragment.app.s_2;

/**
 * Group variant with no extra state; only forwards the manager and tag.
 */
public final class GroupTypeD extends CustomerTypeGroup {

    public GroupTypeD(s_2 manager, String tag) {
        super(manager, tag);
    }
}
