/*
 * Turns a list of filters into one access policy by taking its head element, cast to AccessPolicy.
 */
package unnamed;

import java.util.List;

public final class AccessPolicies {
    // The first filter in the list decides; no filters allow everything.
    public static AccessPolicy policyFor(List filters) {
        return filters == null || filters.isEmpty() ? AccessPolicy.ALLOW : (AccessPolicy) filters.get(0);
    }
}
