/*
 * Calls talredex.core/Parse through its var with different arities and checks the generated
 * Clojure, the printed tree and the error messages. One test evaluates the generated code and
 * calls the functions it defines.
 */
package talredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.BeforeClass;
import org.junit.Test;

public class ParseTest {
    static final Keyword SOURCE_FILE = Keyword.intern("SourceFile");
    static final Keyword EXPRESSION = Keyword.intern("Expression");
    /**
     * Covers a package import, a type import, a struct, a definition using new, a binding inside a
     * function, if/else and a call on an imported type.
     */
    static final String EXAMPLE = "package greet\n\nimport \"clojure/string\"\nimport type java.io.File\n\n"
            + "type Point struct { x, y }\n\nOrigin := new Point(0, 0)\n\n"
            + "func Greet(names) {\n\tjoined := string.join(\", \", names)\n\tstr(\"Hello, \", joined, \"!\")\n}\n\n"
            + "func Abs(n) {\n\tif n < 0 { -n } else { n }\n}\n\n"
            + "func Size(path) {\n\tcount(slurp(new File(path)))\n}\n";

    @BeforeClass
    public static void load() {
        // Requiring talredex.core also loads talredex.codegen and talredex.symboltable through
        // their ns forms.
        RT.var("clojure.core", "require").invoke(Symbol.intern("talredex.core"));
    }

    /**
     * applyTo passes the arguments as given, so each test picks the Parse arity it needs.
     */
    static Object parse(Object... args) {
        return RT.var("talredex.core", "Parse").applyTo(RT.seq(args));
    }

    /**
     * Returns the message of the expected IllegalArgumentException and fails the test when nothing
     * is thrown.
     */
    static String error(Object... args) {
        try {
            parse(args);
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
        throw new AssertionError("no error");
    }

    @Test
    public void wholeFileCompilesToClojureThatRuns() throws Exception {
        // With sync true no async require is added; load-string evaluates the generated ns, which
        // defines namespace greet.
        RT.var("clojure.core", "load-string").invoke(parse("greet.go", EXAMPLE, SOURCE_FILE, false, true));
        assertEquals("Hello, Ann, Bob!", RT.var("greet", "Greet").invoke(PersistentVector.create("Ann", "Bob")));
        // Integer literals in Clojure are longs, hence 3L.
        assertEquals(3L, RT.var("greet", "Abs").invoke(-3L));
        assertEquals(7L, RT.var("greet", "Abs").invoke(7L));
        Path file = Files.createTempFile("size", ".txt");
        Files.writeString(file, "hello");
        // count returns an int, so the expected value is the Integer 5.
        assertEquals(5, RT.var("greet", "Size").invoke(file.toString()));
    }

    @Test
    public void shorterFormsRequireCoreAsync() {
        String clojure = (String) parse("a.go", "package a\nC := async.chan()");
        assertTrue(clojure, clojure.startsWith("(ns a\n  (:require [clojure.core.async :as async]))"));
        // The two-argument form and the explicit :SourceFile rule give the same text.
        assertEquals(clojure, parse("a.go", "package a\nC := async.chan()", SOURCE_FILE));
    }

    @Test
    public void expressionGroupsByPrecedenceAndPrintsItsTree() {
        StringWriter out = new StringWriter();
        // Binds *out* to capture what pprint writes.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            // Minus groups left, * binds tighter than -, ! tighter than &&, and || loosest.
            assertEquals("(or (- (- a b) (* c (+ d e))) (and (not f) (= g h)))",
                    parse("e", "a - b - c * (d + e) || !f && g == h", EXPRESSION, false, true));
            // The else-if nests a second if, the empty block gives nil and the two-statement block
            // gives do; only this call prints its tree.
            assertEquals("(if (f 1) [1 2] (if x nil (do (g) 3)))",
                    parse("e", "if f(1) { [1, 2] } else if x { } else { g(); 3 }", EXPRESSION, true, true));
        } finally {
            Var.popThreadBindings();
        }
        assertTrue(out.toString(), out.toString().startsWith("[:If\n [:Call [:Name \"f\"] [[:Integer \"1\"]]]"));
    }

    @Test
    public void errorsNameWhatIsWrong() {
        assertEquals("bad.go:3:11: expected expression, found ')'", error("bad.go", "package bad\n\nX := f(1 +)"));
        // Column 17 is the 2 that follows 1 with no separator.
        assertEquals("bad.go:2:17: expected ;, found '2'", error("bad.go", "package bad\nF := func() { 1 2 }"));
        // With sync true, async is not in the symbol table.
        assertEquals("bad.go: unknown package async, packages are []", error("bad.go", "package bad\nC := async.chan()", SOURCE_FILE, false, true));
        assertEquals("bad.go: unknown type File, types are [Point]", error("bad.go", "package bad\ntype Point struct { x }\nF := new File(1)"));
        // Packages come before types, and the package's name is the tail of its path.
        assertEquals("imported and never used: [set, File]", error("bad.go", "package bad\nimport \"clojure/set\"\nimport type java.io.File"));
        assertEquals("unknown start rule :Statement, expected :SourceFile or :Expression", error("bad.go", "1", Keyword.intern("Statement")));
    }
}
