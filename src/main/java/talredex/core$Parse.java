/*
 * Parses fgo source text into nested vectors of the form [:Head parts...] and passes the tree to
 * talredex.codegen/Generate, returning its result. The inner Tokens class splits the whole text
 * into tokens up front and turns newlines into separators, except inside ( ) and [ ]. The
 * recursive-descent methods then share one Tokens instance; each consumes the tokens of its
 * construct and advances the shared position. Expressions go from binary, which climbs the LEVELS
 * table, to unary and then primary. Each syntax error is an IllegalArgumentException that carries
 * the path, line and column of the offending token.
 */
package talredex;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses fgo from a start rule into a tree of vectors headed by keywords, prints the tree when
 * nodes? is true, and hands it to talredex.codegen/Generate.
 */
public final class core$Parse extends AFunction {
    private static final Keyword SOURCE_FILE = Keyword.intern("SourceFile");
    private static final Keyword EXPRESSION = Keyword.intern("Expression");
    /** Binary operators, from the loosest to the tightest binding. */
    private static final String[][] LEVELS = {{"||"}, {"&&"}, {"==", "!=", "<", "<=", ">", ">="}, {"+", "-"}, {"*", "/", "%"}};

    /**
     * Parses a whole file, printing no tree and passing sync false.
     */
    public Object invoke(Object path, Object fgo) {
        return invoke(path, fgo, SOURCE_FILE);
    }

    public Object invoke(Object path, Object fgo, Object startRule) {
        return invoke(path, fgo, startRule, false, false);
    }

    public Object invoke(Object path, Object fgo, Object startRule, Object nodes, Object sync) {
        // Checked before tokenizing, so a bad start rule fails even for well-formed text.
        if (!SOURCE_FILE.equals(startRule) && !EXPRESSION.equals(startRule)) {
            throw new IllegalArgumentException("unknown start rule " + startRule + ", expected :SourceFile or :Expression");
        }
        // The constructor tokenizes the whole text, so a character that no token matches fails
        // here, before any parsing.
        Tokens t = new Tokens(path, (String) fgo);
        t.seps();
        Object tree = SOURCE_FILE.equals(startRule) ? sourceFile(t) : expression(t);
        t.seps();
        // Anything left after the start rule is an error reported at its first token.
        t.expect("end of file");
        if (RT.booleanCast(nodes)) {
            // Printed before code generation, so the tree shows even when Generate then throws.
            RT.var("clojure.pprint", "pprint").invoke(tree);
        }
        return RT.var("talredex.codegen", "Generate").invoke(path, tree, sync);
    }

    private static Object node(String head, Object... parts) {
        // Builds [:Head part...], e.g. node("Binary", "+", a, b) gives [:Binary "+" a b].
        return PersistentVector.create(RT.cons(Keyword.intern(head), RT.seq(parts)));
    }

    private static Object sourceFile(Tokens t) {
        // The layout [:SourceFile [:Package name] imports... declarations...] is what Generate
        // indexes into.
        List<Object> file = new ArrayList<>(List.of(SOURCE_FILE));
        t.expect("package");
        file.add(node("Package", t.ident()));
        boolean imports = true;
        while (!t.atEnd()) {
            // Once a non-import clause is seen, imports stays false, so a later import is parsed
            // as a declaration and fails with expected identifier.
            if (imports &= t.at("import")) {
                file.add(importSpec(t));
            } else {
                file.add(declaration(t));
            }
        }
        return PersistentVector.create(file);
    }

    private static Object importSpec(Tokens t) {
        t.expect("import");
        if (t.at("type")) {
            t.next();
            String pkg = t.ident();
            t.expect(".");
            String name = t.ident();
            // Each further dot shifts the name into the package: import type java.io.File ends
            // with pkg "java.io" and name "File".
            while (t.at(".")) {
                t.next();
                pkg += "." + name;
                name = t.ident();
            }
            return node("ImportType", pkg, name);
        }
        String alias = t.kind().equals("Name") ? t.ident() : null;
        String path = t.take("String", "import path");
        // Strips the quotes; the default alias is the text after the last '/', e.g.
        // "clojure/string" gives string, or the whole path when it has no '/'.
        path = path.substring(1, path.length() - 1);
        return node("Import", alias != null ? alias : path.substring(path.lastIndexOf('/') + 1), path);
    }

    private static Object declaration(Tokens t) {
        if (t.at("type")) {
            t.next();
            String name = t.ident();
            t.expect("struct");
            t.expect("{");
            return node("Struct", name, items(t, "}", ",", Tokens::ident));
        }
        if (t.at("func")) {
            t.next();
            String name = t.ident();
            t.expect("(");
            return node("Func", name, items(t, ")", ",", Tokens::ident), block(t));
        }
        String name = t.ident();
        t.expect(":=");
        return node("Def", name, expression(t));
    }

    /** Items up to close, apart by separator, or by newlines where they stand inside braces. */
    private static IPersistentVector items(Tokens t, String close, String separator, Function<Tokens, Object> item) {
        List<Object> items = new ArrayList<>();
        // Separators are skipped before each item and before the close, so blank lines, an empty
        // list and one trailing separator are all accepted.
        for (t.seps(); !t.at(close); t.seps()) {
            items.add(item.apply(t));
            // A newline or ; token may stand in for the separator, so struct fields can sit on
            // separate lines without commas; in blocks it is the only separator that passes.
            if (!t.at(close) && !t.kind().equals(";")) {
                t.expect(separator);
            }
        }
        t.next();
        return PersistentVector.create(items);
    }

    private static Object block(Tokens t) {
        t.expect("{");
        // The statement list is at index 1, where Generate looks for it.
        return node("Block", items(t, "}", ";", core$Parse::statement));
    }

    private static Object statement(Tokens t) {
        // One token of lookahead: a := in second place makes this a binding, which must then start
        // with a name.
        if (!t.text(1).equals(":=")) {
            return expression(t);
        }
        String name = t.ident();
        t.next();
        return node("Bind", name, expression(t));
    }

    private static Object expression(Tokens t) {
        return binary(t, 0);
    }

    private static Object binary(Tokens t, int level) {
        if (level == LEVELS.length) {
            return unary(t);
        }
        Object left = binary(t, level + 1);
        // The loop makes each level left-associative: a - b - c gives [:Binary "-" [:Binary "-" a
        // b] c].
        while (Arrays.asList(LEVELS[level]).contains(t.text(0))) {
            left = node("Binary", t.next()[1], left, binary(t, level + 1));
        }
        return left;
    }

    private static Object unary(Tokens t) {
        // Prefix operators nest to the right and bind looser than calls, so -f(x) negates the
        // call.
        if (t.at("-") || t.at("!")) {
            return node("Unary", t.next()[1], unary(t));
        }
        Object e = primary(t);
        // Calls chain, so f(1)(2) calls the result of f(1).
        while (t.at("(")) {
            t.next();
            e = node("Call", e, items(t, ")", ",", core$Parse::expression));
        }
        return e;
    }

    private static Object primary(Tokens t) {
        String kind = t.kind();
        String text = (String) t.next()[1];
        // Keyword and punctuation tokens have kind op and dispatch on their text; all others
        // dispatch on their kind.
        switch (kind.equals("op") ? text : kind) {
            case "(":
                Object e = expression(t);
                t.expect(")");
                return e;
            case "[":
                return node("Vector", items(t, "]", ",", core$Parse::expression));
            case "new":
                String type = t.ident();
                t.expect("(");
                return node("New", type, items(t, ")", ",", core$Parse::expression));
            case "func":
                t.expect("(");
                return node("Lambda", items(t, ")", ",", Tokens::ident), block(t));
            case "if":
                Object condition = expression(t);
                Object then = block(t);
                if (!t.at("else")) {
                    return node("If", condition, then);
                }
                t.next();
                // For else if, primary consumes the if itself and returns an If node as the else
                // branch.
                return node("If", condition, then, t.at("if") ? primary(t) : block(t));
            case "Name":
                // Only one dot is taken: pkg.name becomes a Select node.
                if (t.at(".")) {
                    t.next();
                    return node("Select", text, t.ident());
                }
                // a plain name falls through to the literals
            case "Integer":
            case "Float":
            case "String":
                return node(kind, text);
            default:
                // Steps back so the error points at the token just consumed, e.g. ')' in f(1 +).
                t.pos--;
                throw t.error("expression");
        }
    }

    /** The tokens of one fgo text, each {kind, text, line, column}, and the parser's place in them. */
    private static final class Tokens {
        /**
         * Groups: 1 newline, 2 name, 3 float, 4 integer, 5 string, 6 operator; a match with none
         * of these is whitespace or a comment. Alternation order matters: floats before integers
         * keep 1.5 whole, two-character operators precede single ones, and // precedes /.
         */
        private static final Pattern TOKEN = Pattern.compile("(\\n)|[ \\t\\r]+|//.*|([A-Za-z_]\\w*)|(\\d+\\.\\d+)|(\\d+)"
                + "|(\"(?:[^\"\\\\\\n]|\\\\[\"\\\\nt])*\")|(:=|\\|\\||&&|[=!<>]=|[-+*/%<>!()\\[\\]{},.;])");
        /** The kind of each group of TOKEN; whitespace and comments have none. */
        private static final String[] KINDS = {null, ";", "Name", "Float", "Integer", "String", "op", null};
        final Object path;
        final List<Object[]> list = new ArrayList<>();
        int pos;

        Tokens(Object path, String fgo) {
            this.path = path;
            Matcher m = TOKEN.matcher(fgo);
            // Open brackets, innermost first, which decide whether a newline counts.
            Deque<String> open = new ArrayDeque<>();
            int line = 1;
            int lineStart = 0;
            // Each match consumes at least one character, so i always advances.
            for (int i = 0; i < fgo.length(); i = m.end()) {
                int column = i - lineStart + 1;
                // The unmatched character is stored as a token so the error can show it with its
                // line and column.
                if (!m.region(i, fgo.length()).lookingAt()) {
                    list.add(new Object[] {"op", fgo.substring(i, i + 1), line, column});
                    pos = list.size() - 1;
                    throw error("a token");
                }
                int group = 1;
                // Stops at the first group that matched; 7 means whitespace or a comment.
                while (group < 7 && m.group(group) == null) {
                    group++;
                }
                String kind = KINDS[group];
                String text = group == 1 ? "newline" : m.group();
                if (group == 1 && !open.isEmpty() && !open.peek().equals("{")) {
                    kind = null; // inside ( ) and [ ] a newline is only a space
                } else if (group == 2 && text.matches("package|import|type|struct|func|new|if|else")) {
                    kind = "op";
                } else if (text.equals(";")) {
                    kind = ";";
                } else if (group == 6 && "([{".contains(text)) {
                    open.push(text);
                } else if (group == 6 && ")]}".contains(text)) {
                    // poll returns null on an empty stack, so a stray closer does not fail here.
                    open.poll();
                }
                if (kind != null) {
                    list.add(new Object[] {kind, text, line, column});
                }
                if (group == 1) {
                    line++;
                    lineStart = m.end();
                }
            }
            // The EOF token is always last and sits just past the final character.
            list.add(new Object[] {"EOF", "end of file", line, fgo.length() - lineStart + 1});
        }

        String kind() {
            return (String) list.get(pos)[0];
        }

        /** The text of the token ahead tokens on, or of the end of the file. */
        String text(int ahead) {
            // Lookahead is clamped to the EOF token, so statement() can peek a second token at the
            // very end.
            return (String) list.get(Math.min(pos + ahead, list.size() - 1))[1];
        }

        boolean at(String text) {
            return text(0).equals(text);
        }

        Object[] next() {
            return list.get(pos++);
        }

        Object[] expect(String text) {
            if (!at(text)) {
                throw error(text);
            }
            return next();
        }

        String take(String kind, String what) {
            if (!kind().equals(kind)) {
                throw error(what);
            }
            return (String) next()[1];
        }

        String ident() {
            return take("Name", "identifier");
        }

        void seps() {
            while (kind().equals(";")) {
                pos++;
            }
        }

        /** Ends a clause at a newline or ;, and tells whether the file ends there. */
        boolean atEnd() {
            if (!kind().equals("EOF")) {
                // A clause not at EOF must end with a separator, else "expected newline or ;".
                take(";", "newline or ;");
                seps();
            }
            return kind().equals("EOF");
        }

        RuntimeException error(String expected) {
            Object[] token = list.get(pos);
            // E.g. "bad.go:3:11: expected expression, found ')'".
            return new IllegalArgumentException(path + ":" + token[2] + ":" + token[3] + ": expected " + expected + ", found '" + token[1] + "'");
        }
    }
}
