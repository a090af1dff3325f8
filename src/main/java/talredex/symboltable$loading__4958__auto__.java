package talredex;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * What talredex.symboltable's ns form does before its body: refers clojure.core and loads what the
 * namespace uses, with the class loader bound to this class's own.
 */
public final class symboltable$loading__4958__auto__ extends AFunction {
    public Object invoke() {
        // LOADER is bound with this class's loader; the finally pops it even if refer throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            // Nothing else is required: this namespace uses only clojure.core.
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
