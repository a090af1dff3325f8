/*
 * Collects each package and type whose used flag is still false, packages first and each kind
 * sorted by name, and throws one exception listing them; otherwise returns nil. Only imported
 * names start false.
 */
package talredex;

import clojure.lang.AFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Throws when an imported package or type was never found by a Has- call.
 */
public final class symboltable$Check_all_used extends AFunction {
    public Object invoke(Object st) {
        List<Object> unused = new ArrayList<>();
        for (Map<?, ?> names : List.of(symboltable$New.names(st, symboltable$New.PACKAGES), symboltable$New.names(st, symboltable$New.TYPES))) {
            names.forEach((name, used) -> {
                if (used.equals(false)) {
                    unused.add(name);
                }
            });
        }
        if (!unused.isEmpty()) {
            throw new IllegalArgumentException("imported and never used: " + unused);
        }
        return null;
    }
}
