/*
 * Tells whether typ is a known type of st, marking it used.
 */
package talredex;

import clojure.lang.AFunction;

public final class symboltable$Has_type extends AFunction {
    public Object invoke(Object st, Object typ) {
        return symboltable$New.has(st, symboltable$New.TYPES, typ);
    }
}
