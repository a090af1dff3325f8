package talredex;

import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The command line's start: binds *command-line-args* to the arguments and loads talredex.main,
 * whose body compiles each file.
 */
public class main {
    public static void main(String[] args) {
        // The binding must surround the require, because talredex.main's body reads the arguments
        // while it loads.
        Var.pushThreadBindings(RT.map(RT.var("clojure.core", "*command-line-args*"), RT.seq(args)));
        try {
            RT.var("clojure.core", "require").invoke(Symbol.intern("talredex.main"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
