/*
 * The type names of st, sorted, as one string like "[Point]".
 */
package talredex;

import clojure.lang.AFunction;

public final class symboltable$Types extends AFunction {
    public Object invoke(Object st) {
        return String.valueOf(symboltable$New.names(st, symboltable$New.TYPES).keySet());
    }
}
