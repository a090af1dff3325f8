/*
 * The package names of st, sorted, as one string like "[async, string]".
 */
package talredex;

import clojure.lang.AFunction;

public final class symboltable$Packages extends AFunction {
    public Object invoke(Object st) {
        return String.valueOf(symboltable$New.names(st, symboltable$New.PACKAGES).keySet());
    }
}
