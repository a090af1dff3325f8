/*
 * Tells whether pkg is a known package of st, marking it used.
 */
package talredex;

import clojure.lang.AFunction;

public final class symboltable$Has_package extends AFunction {
    public Object invoke(Object st, Object pkg) {
        return symboltable$New.has(st, symboltable$New.PACKAGES, pkg);
    }
}
