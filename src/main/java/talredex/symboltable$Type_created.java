/*
 * Records typ in st as a declared type, counted as used.
 */
package talredex;

import clojure.lang.AFunction;

public final class symboltable$Type_created extends AFunction {
    public Object invoke(Object st, Object typ) {
        return symboltable$New.record(st, symboltable$New.TYPES, typ, true);
    }
}
