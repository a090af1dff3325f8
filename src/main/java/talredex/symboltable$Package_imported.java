/*
 * Records pkg in st as imported; it stays unused until Has-package finds it.
 */
package talredex;

import clojure.lang.AFunction;

public final class symboltable$Package_imported extends AFunction {
    public Object invoke(Object st, Object pkg) {
        return symboltable$New.record(st, symboltable$New.PACKAGES, pkg, false);
    }
}
