package customer;

import androidx.fragment.app.s_2;

/**
 * Group variant with no extra state; only forwards the manager and tag.
 */
public final class GroupTypeI extends CustomerTypeGroup {

    public GroupTypeI(s_2 manager, String tag) {
        super(manager, tag);
    }
}
