/*
 * Tests, through Clojure's Java interop, a symbol table in the talredex.symboltable namespace. One
 * test checks that the namespace loads and that New takes no arguments. The other checks that
 * imported packages and types must be looked up before Check-all-used passes.
 */
package talredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import org.junit.Test;

public class SymbolTableTest {
    /**
     * Resolves the named var in talredex.symboltable and applies it to the arguments as a seq, so
     * each test names the Clojure function as a string.
     */
    static Object call(String name, Object... args) {
        return RT.var("talredex.symboltable", name).applyTo(RT.seq(args));
    }

    @Test
    public void loaderRegistersTheNamespaceAndItsFunctions() {
        RT.var("clojure.core", "require").invoke(Symbol.intern("talredex.symboltable"));
        assertTrue(RT.booleanCast(RT.var("clojure.core", "contains?").invoke(RT.var("clojure.core", "loaded-libs").invoke(), Symbol.intern("talredex.symboltable"))));
        // An arglists value of "([])" means New is declared with one zero-argument form.
        assertEquals("([])", String.valueOf(RT.get(RT.var("talredex.symboltable", "New").meta(), Keyword.intern("arglists"))));
    }

    @Test
    public void importedNamesMustBeUsedAndKindsStayApart() {
        Object st = call("New");
        call("Package-imported", st, "string");
        call("Package-created", st, "async");
        call("Type-imported", st, "File");
        call("Type-created", st, "Point");
        // Packages lists imported and created names together, as Types does.
        assertEquals("[async, string]", call("Packages", st));
        assertEquals("[File, Point]", call("Types", st));
        // A type name is not found as a package, nor a package name as a type.
        assertFalse((Boolean) call("Has-package", st, "File"));
        assertFalse((Boolean) call("Has-type", st, "string"));
        try {
            call("Check-all-used", st);
            fail();
        } catch (IllegalArgumentException e) {
            // Only imported names are reported, so created async and Point are absent, and the
            // wrong-kind lookups above did not count as uses.
            assertEquals("imported and never used: [string, File]", e.getMessage());
        }
        // A successful lookup marks the imported name used, so after both lookups the check
        // returns nil.
        assertTrue((Boolean) call("Has-package", st, "string"));
        assertTrue((Boolean) call("Has-type", st, "File"));
        assertNull(call("Check-all-used", st));
    }
}
