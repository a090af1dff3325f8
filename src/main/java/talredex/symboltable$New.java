package talredex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentTreeMap;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Util;

import java.util.Map;

/**
 * A new, empty symbol table: a ref holding {:packages {name used?}, :types {name used?}}, each
 * sorted by name. An imported name starts unused and a created one used; a Has- call marks it used.
 */
public final class symboltable$New extends AFunction {
    static final Keyword PACKAGES = Keyword.intern("packages");
    static final Keyword TYPES = Keyword.intern("types");
    private static final IFn ASSOC_IN = (IFn) RT.var("clojure.core", "assoc-in").getRawRoot();

    public Object invoke() {
        // A Ref, so every change runs in a transaction; Generate makes one table per call.
        return new Ref(RT.map(PACKAGES, PersistentTreeMap.EMPTY, TYPES, PersistentTreeMap.EMPTY));
    }

    /** The names of one kind, with whether each was used. */
    static Map<?, ?> names(Object st, Keyword kind) {
        return (Map<?, ?>) RT.get(((Ref) st).deref(), kind);
    }

    /** Records name as a package or type of the table, used or not yet used. */
    static Object record(Object st, Keyword kind, Object name, boolean used) {
        // Recording a name again replaces its flag, so a repeated import turns the name unused
        // again.
        return transaction(() -> ((Ref) st).alter(ASSOC_IN, RT.list(RT.vector(kind, name), used)));
    }

    /** True when name is in the table as kind; it then counts as used. */
    static Object has(Object st, Keyword kind, Object name) {
        // Lookup and marking share one transaction; the inner record runs inside it.
        return transaction(() -> {
            boolean found = names(st, kind).containsKey(name);
            if (found) {
                record(st, kind, name, true);
            }
            return found;
        });
    }

    private static Object transaction(java.util.concurrent.Callable<Object> change) {
        try {
            return LockingTransaction.runInTransaction(change);
        } catch (Exception e) {
            // Rethrows a checked exception from the transaction without wrapping it.
            throw Util.sneakyThrow(e);
        }
    }
}
