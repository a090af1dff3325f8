/*
 * Sets up the talredex.main namespace when the class is initialized. The static block pushes
 * thread bindings around load and pops them afterwards. load switches into the namespace, runs its
 * loading function and a transaction, sets the reflection flag, and finishes by invoking one more
 * function.
 */
package talredex;

import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class main__init {

public static void load(){
    Symbol ns_name = Symbol.intern(null, "talredex.main");
    IFn in_ns = ((IFn)(RT.var("clojure.core", "in-ns").getRawRoot()));
    in_ns.invoke(ns_name);

    new main$loading__4958__auto__().invoke();
    //runs only outside clojure.core
    if(!(ns_name.equals(Symbol.intern(null, "clojure.core")))){
        try{
            // Skipped only when the namespace is clojure.core, which never holds for talredex.main.
            LockingTransaction.runInTransaction(new main$fn__1493());
        }
        catch(Exception e){
            throw Util.sneakyThrow(e);
        }
    }

    Var warn_on_reflection = RT.var("clojure.core", "*warn-on-reflection*");
    // Var.set changes only this thread's binding of *warn-on-reflection*, not its root value, so
    // the flag lasts until that binding is popped.
    warn_on_reflection.set(Boolean.TRUE);

    new main$fn__1495().invoke();
}

public static void __init0(){
}
static{
    try{
        __init0();
        clojure.lang.Compiler.pushNSandLoader(Class.forName("talredex.main__init").getClassLoader());
        try{
            load();
        }
        finally{
            Var.popThreadBindings();
        }
    }
    catch(Throwable t){
        throw Util.sneakyThrow(t);
    }
}

	
}
