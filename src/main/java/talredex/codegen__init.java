/*
 * Sets up the talredex.codegen namespace when the class is initialized. The static block pushes
 * thread bindings, runs load, and pops the bindings even if load throws. load switches into the
 * namespace, runs its loading function and a transaction, turns on reflection warnings for this
 * thread, and then runs one more function.
 */
package talredex;

import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class codegen__init {

public static void load(){
    Symbol ns_name = Symbol.intern(null, "talredex.codegen");
    IFn in_ns = ((IFn)(RT.var("clojure.core", "in-ns").getRawRoot()));
    in_ns.invoke(ns_name);

    new codegen$loading__4958__auto__().invoke();
    //runs only outside clojure.core
    if(!(ns_name.equals(Symbol.intern(null, "clojure.core")))){
        try{
            LockingTransaction.runInTransaction(new codegen$fn__1146());
        }
        catch(Exception e){
            throw Util.sneakyThrow(e);
        }
    }

    Var warn_on_reflection = RT.var("clojure.core", "*warn-on-reflection*");
    warn_on_reflection.set(Boolean.TRUE);

    new codegen$fn__1148().invoke();
}

public static void __init0(){
}
static{
    try{
        __init0();
        clojure.lang.Compiler.pushNSandLoader(Class.forName("talredex.codegen__init").getClassLoader());
        try{
            load();
        }
        finally{
            // Pops the frame pushed just above, so the bindings do not stay on the calling thread
            // after a failed load.
            Var.popThreadBindings();
        }
    }
    catch(Throwable t){
        throw Util.sneakyThrow(t);
    }
}

	
}
