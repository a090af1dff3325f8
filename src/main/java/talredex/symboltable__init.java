/*
 * Defines the ten function vars of the talredex.symboltable namespace when the class is
 * initialized. Static fields intern each var and build its metadata map of source file, column,
 * line and argument lists. The static block calls __init0 to look up the reflection-warning var,
 * pushes thread bindings, and runs load. load switches into the namespace, runs its loading
 * function and a transaction, sets the reflection flag, and attaches metadata and a function to
 * each var in turn. The pushed bindings are popped whether or not load throws.
 */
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
 * Symbol Table:
 *
 * binds New, Package-imported, Package-created, Type-imported,
 * Type-created, Has-package, Has-type, Packages, Types and Check-all-used
 *
 **/
public class symboltable__init {

/**
 * Compared with NS_SYMBOL in load; the two symbols differ, so the transaction step there always
 * runs.
 */
public static final AFn CLOJURE_CORE_SYMBOL = (AFn)Symbol.intern(null, "clojure.core");
/**
 * Stays null until __init0 looks it up. load dereferences it, so __init0 must run before load, as
 * the static block arranges.
 */
public static Var WARN_ON_REFLECTION_VAR = null;
//namespace
public static final AFn NS_SYMBOL = (AFn)Symbol.intern(null, "talredex.symboltable");
//var
public static final Var NEW_VAR = (Var)RT.var("talredex.symboltable","New");
/**
 * These keys are shared by all ten metadata maps below, so each map has the same four entries:
 * file, column, line and arglists.
 */
public static final Keyword FILE_KEY = (Keyword)RT.keyword(null, "file");
public static final Keyword COLUMN_KEY = (Keyword)RT.keyword(null, "column");
public static final Object NEW_COLUMN = (Object)1;
public static final Keyword LINE_KEY = (Keyword)RT.keyword(null, "line");
public static final Object NEW_LINE = (Object)9;
public static final Keyword ARGLISTS_KEY = (Keyword)RT.keyword(null, "arglists");
/**
 * New takes no arguments, so its arglists is a list holding one empty vector, which reads as ([]).
 */
public static final Object NEW_ARGLISTS = (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])}));
/**
 * Built from the keys and the New constants above.
 */
public static final AFn NEW_META = (AFn)RT.map(new Object[]{FILE_KEY, "talredex/symboltable.clj", COLUMN_KEY, NEW_COLUMN, LINE_KEY, NEW_LINE, ARGLISTS_KEY, NEW_ARGLISTS});
/**
 * RT.var finds or creates the namespace and interns the var while the class initializes, so each
 * var already exists, still unbound, before load binds it.
 */
public static final Var PACKAGE_IMPORTED_VAR = (Var)RT.var("talredex.symboltable","Package-imported");
public static final Object PACKAGE_IMPORTED_LINE = (Object)19;
public static final Object PACKAGE_IMPORTED_ARGLISTS = (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "st"), Symbol.intern(null, "pkg")})}));
/**
 * Package-imported metadata: talredex/symboltable.clj, line 19, column 1, arglists ([st pkg]).
 */
public static final AFn PACKAGE_IMPORTED_META = (AFn)RT.map(new Object[]{FILE_KEY, "talredex/symboltable.clj", COLUMN_KEY, 1, LINE_KEY, PACKAGE_IMPORTED_LINE, ARGLISTS_KEY, PACKAGE_IMPORTED_ARGLISTS});
public static final Var PACKAGE_CREATED_VAR = (Var)RT.var("talredex.symboltable","Package-created");
public static final Object PACKAGE_CREATED_LINE = (Object)34;
/**
 * Package-created has the same shape as Package-imported, one arity over st and pkg; only its
 * line, 34, differs.
 */
public static final Object PACKAGE_CREATED_ARGLISTS = (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "st"), Symbol.intern(null, "pkg")})}));
public static final AFn PACKAGE_CREATED_META = (AFn)RT.map(new Object[]{FILE_KEY, "talredex/symboltable.clj", COLUMN_KEY, 1, LINE_KEY, PACKAGE_CREATED_LINE, ARGLISTS_KEY, PACKAGE_CREATED_ARGLISTS});
public static final Var TYPE_IMPORTED_VAR = (Var)RT.var("talredex.symboltable","Type-imported");
public static final Object TYPE_IMPORTED_LINE = (Object)39;
public static final Object TYPE_IMPORTED_ARGLISTS = (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "st"), Symbol.intern(null, "typ")})}));
public static final AFn TYPE_IMPORTED_META = (AFn)RT.map(new Object[]{FILE_KEY, "talredex/symboltable.clj", COLUMN_KEY, 1, LINE_KEY, TYPE_IMPORTED_LINE, ARGLISTS_KEY, TYPE_IMPORTED_ARGLISTS});
public static final Var TYPE_CREATED_VAR = (Var)RT.var("talredex.symboltable","Type-created");
public static final Object TYPE_CREATED_LINE = (Object)54;
public static final Object TYPE_CREATED_ARGLISTS = (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "st"), Symbol.intern(null, "typ")})}));
public static final AFn TYPE_CREATED_META = (AFn)RT.map(new Object[]{FILE_KEY, "talredex/symboltable.clj", COLUMN_KEY, 1, LINE_KEY, TYPE_CREATED_LINE, ARGLISTS_KEY, TYPE_CREATED_ARGLISTS});
public static final Var HAS_PACKAGE_VAR = (Var)RT.var("talredex.symboltable","Has-package");
public static final Object HAS_PACKAGE_LINE = (Object)59;
/**
 * Has-package takes st and pkg, and Has-type takes st and typ, matching the imported and created
 * pairs above.
 */
public static final Object HAS_PACKAGE_ARGLISTS = (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "st"), Symbol.intern(null, "pkg")})}));
public static final AFn HAS_PACKAGE_META = (AFn)RT.map(new Object[]{FILE_KEY, "talredex/symboltable.clj", COLUMN_KEY, 1, LINE_KEY, HAS_PACKAGE_LINE, ARGLISTS_KEY, HAS_PACKAGE_ARGLISTS});
public static final Var HAS_TYPE_VAR = (Var)RT.var("talredex.symboltable","Has-type");
public static final Object HAS_TYPE_LINE = (Object)74;
public static final Object HAS_TYPE_ARGLISTS = (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "st"), Symbol.intern(null, "typ")})}));
public static final AFn HAS_TYPE_META = (AFn)RT.map(new Object[]{FILE_KEY, "talredex/symboltable.clj", COLUMN_KEY, 1, LINE_KEY, HAS_TYPE_LINE, ARGLISTS_KEY, HAS_TYPE_ARGLISTS});
public static final Var PACKAGES_VAR = (Var)RT.var("talredex.symboltable","Packages");
public static final Object PACKAGES_LINE = (Object)86;
/**
 * Packages, Types and Check-all-used each take st alone, as their arglists show.
 */
public static final Object PACKAGES_ARGLISTS = (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "st")})}));
public static final AFn PACKAGES_META = (AFn)RT.map(new Object[]{FILE_KEY, "talredex/symboltable.clj", COLUMN_KEY, 1, LINE_KEY, PACKAGES_LINE, ARGLISTS_KEY, PACKAGES_ARGLISTS});
public static final Var TYPES_VAR = (Var)RT.var("talredex.symboltable","Types");
public static final Object TYPES_LINE = (Object)93;
public static final Object TYPES_ARGLISTS = (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "st")})}));
public static final AFn TYPES_META = (AFn)RT.map(new Object[]{FILE_KEY, "talredex/symboltable.clj", COLUMN_KEY, 1, LINE_KEY, TYPES_LINE, ARGLISTS_KEY, TYPES_ARGLISTS});
public static final Var CHECK_ALL_USED_VAR = (Var)RT.var("talredex.symboltable","Check-all-used");
public static final Object CHECK_ALL_USED_LINE = (Object)100;
public static final Object CHECK_ALL_USED_ARGLISTS = (Object)PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "st")})}));
public static final AFn CHECK_ALL_USED_META = (AFn)RT.map(new Object[]{FILE_KEY, "talredex/symboltable.clj", COLUMN_KEY, 1, LINE_KEY, CHECK_ALL_USED_LINE, ARGLISTS_KEY, CHECK_ALL_USED_ARGLISTS});

    /**
     * Runs its steps in a fixed order: namespace switch, dependency loading, transaction,
     * reflection flag, then ten setMeta and bindRoot pairs in source-line order. An exception at
     * any step stops the rest and leaves the later vars unbound.
     */
    public static void load(){
    
        //switch to current namespace
        IFn in_ns = ((IFn)(RT.var("clojure.core", "in-ns").getRawRoot()));
        // Must come first so every definition below lands in talredex.symboltable.
        in_ns.invoke(NS_SYMBOL);
        
        //force load all depends
        new symboltable$loading__4958__auto__().invoke();
        //runs only outside clojure.core
        if(!(NS_SYMBOL.equals(CLOJURE_CORE_SYMBOL))){
            try{
                // runInTransaction runs the function inside an STM transaction, which may retry it
                // on conflict. Checked exceptions escape through sneakyThrow without being
                // declared.
                LockingTransaction.runInTransaction(new symboltable$fn__1078());
            }
            catch(Exception e){
                throw Util.sneakyThrow(e);
            }
        }
        
        // Sets only this thread's binding, not the root value, so the reflection flag holds until
        // that binding is popped.
        WARN_ON_REFLECTION_VAR.set(Boolean.TRUE);
        
        //declare New function
    
        Var NEW = NEW_VAR;
        // Metadata goes on before the root is bound, so once New holds a function it already
        // carries its file, line and arglists.
        NEW.setMeta((IPersistentMap)NEW_META);
        // bindRoot sets the value seen by every thread that has no binding of its own. Loading
        // again puts a new function instance in place of the old one.
        NEW.bindRoot(new symboltable$New());
        
        //declare Package-imported function
    
        Var Package_imported = PACKAGE_IMPORTED_VAR;
        Package_imported.setMeta((IPersistentMap)PACKAGE_IMPORTED_META);
        Package_imported.bindRoot(new symboltable$Package_imported());
        
        //declare Package-created function
    
        Var Package_created = PACKAGE_CREATED_VAR;
        Package_created.setMeta((IPersistentMap)PACKAGE_CREATED_META);
        Package_created.bindRoot(new symboltable$Package_created());
        
        //declare Type-imported function
    
        Var Type_imported = TYPE_IMPORTED_VAR;
        Type_imported.setMeta((IPersistentMap)TYPE_IMPORTED_META);
        Type_imported.bindRoot(new symboltable$Type_imported());
        
        //declare Type-created function
    
        Var Type_created = TYPE_CREATED_VAR;
        Type_created.setMeta((IPersistentMap)TYPE_CREATED_META);
        Type_created.bindRoot(new symboltable$Type_created());
        
        //declare Has-package function
    
        Var Has_package = HAS_PACKAGE_VAR;
        Has_package.setMeta((IPersistentMap)HAS_PACKAGE_META);
        Has_package.bindRoot(new symboltable$Has_package());
        
        //declare Has-type function
    
        Var Has_type = HAS_TYPE_VAR;
        Has_type.setMeta((IPersistentMap)HAS_TYPE_META);
        Has_type.bindRoot(new symboltable$Has_type());
        
        //declare Packages function
    
        Var Packages = PACKAGES_VAR;
        Packages.setMeta((IPersistentMap)PACKAGES_META);
        Packages.bindRoot(new symboltable$Packages());
        
        //declare Types function
    
        Var Types = TYPES_VAR;
        Types.setMeta((IPersistentMap)TYPES_META);
        Types.bindRoot(new symboltable$Types());
        
        //declare Check-all-used function
    
        Var Check_all_used = CHECK_ALL_USED_VAR;
        Check_all_used.setMeta((IPersistentMap)CHECK_ALL_USED_META);
        // This is the last binding; after it, every var named in the class comment has a root
        // value.
        Check_all_used.bindRoot(new symboltable$Check_all_used());
    }
    
    /**
     * Fills the one non-final static field. The static block calls this before load, which needs
     * that field.
     */
    public static void __init0(){

    //load constants
    WARN_ON_REFLECTION_VAR = RT.var("clojure.core", "*warn-on-reflection*");
}
    static{
try{
    __init0();
    // Pushes thread bindings tied to this class's loader. The finally block below pops them
    // whether load returns or throws.
    clojure.lang.Compiler.pushNSandLoader(Class.forName("talredex.symboltable__init").getClassLoader());
    try{
        load();
    }
    finally{
        Var.popThreadBindings();
    }
}
catch(Throwable t){
    // Rethrows the failure without wrapping it. Class initialization then fails, and later uses of
    // the class get NoClassDefFoundError.
    throw Util.sneakyThrow(t);
}
    }

	
}
