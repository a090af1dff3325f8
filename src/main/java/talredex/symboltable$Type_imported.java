/*
 * Records typ in st as imported; unused until Has-type finds it.
 */
package talredex;

import clojure.lang.AFunction;

public final class symboltable$Type_imported extends AFunction {
    public Object invoke(Object st, Object typ) {
        return symboltable$New.record(st, symboltable$New.TYPES, typ, false);
    }
}
