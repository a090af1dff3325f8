package talredex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Core
 *
 * Parse(path, fgo, start-rule, nodes?, sync?)
 **/
public class core__init {
    
//const --clojure.core/*warn-on-reflection*
public static Var WARN_ON_REFLECTION_VAR = null;
//namespace
public static final AFn NS_SYMBOL = (AFn)Symbol.intern(null, "talredex.core");
//var
public static final Var PARSE_VAR = (Var)RT.var("talredex.core","Parse");
/**
 * The keys and values that PARSE_META is built from.
 */
public static final Keyword FILE_KEY = (Keyword)RT.keyword(null, "file");
public static final Keyword COLUMN_KEY = (Keyword)RT.keyword(null, "column");
public static final Object PARSE_COLUMN = (Object)1;
public static final Keyword LINE_KEY = (Keyword)RT.keyword(null, "line");
public static final Object PARSE_LINE = (Object)15;
public static final Keyword ARGLISTS_KEY = (Keyword)RT.keyword(null, "arglists");
/**
 * Three arities: (path fgo), (path fgo start-rule) and (path fgo start-rule nodes? sync?). There
 * is no 4-argument form.
 */
public static final Object PARSE_ARGLISTS = (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "path"), Symbol.intern(null, "fgo")}), RT.vector(new Object[]{Symbol.intern(null, "path"), Symbol.intern(null, "fgo"), Symbol.intern(null, "start-rule")}), RT.vector(new Object[]{Symbol.intern(null, "path"), Symbol.intern(null, "fgo"), Symbol.intern(null, "start-rule"), Symbol.intern(null, "nodes?"), Symbol.intern(null, "sync?")})}));
/**
 * Metadata put on Parse before its root is bound. It gives file talredex/core.clj, line 15, column 1
 * and the three arities above.
 */
public static final AFn PARSE_META = (AFn)RT.map(new Object[]{FILE_KEY, "talredex/core.clj", COLUMN_KEY, PARSE_COLUMN, LINE_KEY, PARSE_LINE, ARGLISTS_KEY, PARSE_ARGLISTS});

    /**
     * Switches the namespace, loads dependencies, sets up the namespace in a transaction and then
     * defines Parse. Later steps rely on the namespace that in-ns makes current.
     */
    public static void load(){
    
        //switch to current namespace
        IFn in_ns = ((IFn)(RT.var("clojure.core", "in-ns").getRawRoot()));
        // Every var defined after this belongs to talredex.core, so this must come first.
        in_ns.invoke(NS_SYMBOL);
        
        //force load all depends
        new core$loading__4958__auto__().invoke();
        //runs only outside clojure.core
        if(!(NS_SYMBOL.equals(Symbol.intern(null, "clojure.core")))){
            try{
                // A failure here stops load before Parse is bound, so Parse keeps no new root.
                LockingTransaction.runInTransaction(new core$fn__1487());
            }
            catch(Exception e){
                throw Util.sneakyThrow(e);
            }
        }
        
        // Depends on __init0 having run first. Otherwise this field is still null and the call
        // throws NullPointerException.
        WARN_ON_REFLECTION_VAR.set(Boolean.TRUE);
        
        //declare Parse function
    
        Var PARSE = PARSE_VAR;
        // Meta goes on before bindRoot, so the function never becomes callable without its
        // arglists and source position.
        PARSE.setMeta((IPersistentMap)PARSE_META);
        PARSE.bindRoot(new core$Parse());
    }
    
    /**
     * Must run before load. It fills WARN_ON_REFLECTION_VAR, which the static field initializers
     * leave null.
     */
    public static void __init0(){

    //load constants
    WARN_ON_REFLECTION_VAR = RT.var("clojure.core", "*warn-on-reflection*");
}
    static{
try{
    __init0();
    // Pushes thread bindings for the namespace and class loader. The finally below must pop each
    // push exactly once.
    clojure.lang.Compiler.pushNSandLoader(Class.forName("talredex.core__init").getClassLoader());
    try{
        load();
    }
    finally{
        Var.popThreadBindings();
    }
}
catch(Throwable t){
    // The initializer cannot declare checked exceptions, so any failure is rethrown unchecked and
    // the class fails to initialize.
    throw Util.sneakyThrow(t);
}
    }

}
