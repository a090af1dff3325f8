/*
 * Creates the generator and sets it as the root of talredex.codegen/Generate, returning that var.
 */
package talredex;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * talredex.codegen's body: binds Generate to the generator.
 */
public final class codegen$fn__1148 extends AFunction {
    public Object invoke() {
        Var generate = RT.var("talredex.codegen", "Generate");
        generate.bindRoot(new codegen$Generate());
        return generate;
    }
}
