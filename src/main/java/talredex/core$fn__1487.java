package talredex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * Run in a transaction by the loader: adds talredex.core to clojure.core/*loaded-libs*.
 */
public final class core$fn__1487 extends AFunction {
    public Object invoke() {
        // Conj the namespace symbol so a later require sees talredex.core as loaded and does not
        // load it again.
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("talredex.core"));
    }
}
