/*
 * Turns a parse tree into Clojure source text. A SourceFile tree is walked one top-level node at a
 * time, in order, to build :require and :import clauses and a body of defrecord, def and defn
 * forms, which are then wrapped in an ns form. Any other tree is rendered as a single form. A
 * symbol table from talredex.symboltable is made fresh for each call and records imported and
 * declared packages and types. gen checks each package selection and each new against it, and
 * after the walk Check-all-used rejects any import that was never checked.
 */
package talredex;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.List;
import java.util.Map;

/**
 * Generate [path tree sync?]: the Clojure source of a tree that talredex.core/Parse built, from a
 * whole file or from one expression. It keeps a symbol table of the packages and types the code may
 * use, and checks each use against it.
 */
public final class codegen$Generate extends AFunction {
    /**
     * Operators whose Clojure function has another name; any other operator text, such as + or <=,
     * is emitted unchanged.
     */
    private static final Map<String, String> OPERATORS = Map.of("||", "or", "&&", "and", "==", "=", "!=", "not=", "%", "rem", "!", "not");

    public Object invoke(Object path, Object tree, Object sync) {
        Object st = RT.var("talredex.symboltable", "New").invoke();
        String requires = "";
        // With sync false, async counts as a created, already used package, so async.x selections
        // pass and Check-all-used never flags it.
        if (!RT.booleanCast(sync)) {
            RT.var("talredex.symboltable", "Package-created").invoke(st, "async");
            requires = " [clojure.core.async :as async]";
        }
        List<?> file = (List<?>) tree;
        // A tree from the Expression rule gets no ns form and no unused-import check; the result
        // is just its form, e.g. a + 1 gives "(+ a 1)".
        if (!head(file).equals("SourceFile")) {
            return gen(file, st, path);
        }
        String imports = "";
        StringBuilder body = new StringBuilder();
        // Index 0 is the :SourceFile keyword and index 1 the Package node, so declarations start
        // at 2; they are generated in file order, so a struct must come before any new of it.
        for (Object item : file.subList(2, file.size())) {
            List<?> d = (List<?>) item;
            switch (head(d)) {
                case "Import":
                    RT.var("talredex.symboltable", "Package-imported").invoke(st, d.get(1));
                    // E.g. [:Import "string" "clojure/string"] adds " [clojure.string :as
                    // string]".
                    requires += " [" + ((String) d.get(2)).replace('/', '.') + " :as " + d.get(1) + "]";
                    break;
                case "ImportType":
                    RT.var("talredex.symboltable", "Type-imported").invoke(st, d.get(2));
                    // E.g. [:ImportType "java.io" "File"] adds " (java.io File)".
                    imports += " (" + d.get(1) + " " + d.get(2) + ")";
                    break;
                case "Struct":
                    RT.var("talredex.symboltable", "Type-created").invoke(st, d.get(1));
                    body.append("\n(defrecord ").append(d.get(1)).append(" [").append(names(d.get(2))).append("])");
                    break;
                case "Def":
                    body.append("\n(def ").append(d.get(1)).append(" ").append(gen(d.get(2), st, path)).append(")");
                    break;
                case "Func":
                    // d.get(3) is the Block node and its statement list sits at index 1, giving
                    // e.g. "(defn Twice [x] (* x 2))".
                    body.append("\n(defn ").append(d.get(1)).append(" [").append(names(d.get(2))).append("]")
                            .append(forms(((List<?>) d.get(3)).get(1), st, path)).append(")");
            }
        }
        // Must run after every declaration is generated, since gen's Has- lookups are what mark
        // imports used.
        RT.var("talredex.symboltable", "Check-all-used").invoke(st);
        // A clause with nothing to list is left out of the ns form.
        return "(ns " + ((List<?>) file.get(1)).get(1) + (requires.isEmpty() ? "" : "\n  (:require" + requires + ")")
                + (imports.isEmpty() ? "" : "\n  (:import" + imports + ")") + ")" + body + "\n";
    }

    private static String head(Object node) {
        return ((Keyword) ((List<?>) node).get(0)).getName();
    }

    private static String names(Object names) {
        return String.join(" ", (List<String>) names);
    }

    private static String gen(Object node, Object st, Object path) {
        List<?> n = (List<?>) node;
        Object name = n.get(1);
        switch (head(n)) {
            case "Binary":
            case "Unary":
                // Operands start at index 2: [:Binary "!=" a b] gives "(not= a b)" and [:Unary "-"
                // n] gives "(- n)".
                return "(" + OPERATORS.getOrDefault(name, (String) name) + all(n.subList(2, n.size()), st, path) + ")";
            case "Call":
                // The callee is itself a node; n.get(2) is the argument vector.
                return "(" + gen(name, st, path) + all(n.get(2), st, path) + ")";
            case "Vector":
                // trim drops the leading space from all; no elements give "[]".
                return "[" + all(name, st, path).trim() + "]";
            case "Select":
                // A successful lookup also marks the package used.
                if (!RT.booleanCast(RT.var("talredex.symboltable", "Has-package").invoke(st, name))) {
                    throw new IllegalArgumentException(path + ": unknown package " + name + ", packages are "
                            + RT.var("talredex.symboltable", "Packages").invoke(st));
                }
                return name + "/" + n.get(2);
            case "New":
                if (!RT.booleanCast(RT.var("talredex.symboltable", "Has-type").invoke(st, name))) {
                    throw new IllegalArgumentException(path + ": unknown type " + name + ", types are "
                            + RT.var("talredex.symboltable", "Types").invoke(st));
                }
                return "(new " + name + all(n.get(2), st, path) + ")";
            case "Lambda":
                return "(fn [" + names(name) + "]" + forms(((List<?>) n.get(2)).get(1), st, path) + ")";
            case "If":
                // Then and else are Block nodes; an else-if arrives as a nested If node.
                return "(if " + gen(name, st, path) + all(n.subList(2, n.size()), st, path) + ")";
            case "Block":
                List<?> statements = (List<?>) name;
                String forms = forms(name, st, path);
                // An empty block gives nil and one statement gives its own form; a block starting
                // with a binding is already one let form, so only several other statements need
                // do, e.g. { g(); 3 } gives "(do (g) 3)".
                return statements.size() == 0 ? "nil"
                        : statements.size() == 1 || head(statements.get(0)).equals("Bind") ? forms.trim() : "(do" + forms + ")";
            default:
                // Leaf nodes such as Name, Integer, Float and String keep their source text,
                // string literals with their quotes and escapes.
                return (String) name;
        }
    }

    /** Each of the nodes, after a space. */
    private static String all(Object nodes, Object st, Object path) {
        StringBuilder forms = new StringBuilder();
        for (Object node : (List<?>) nodes) {
            forms.append(" ").append(gen(node, st, path));
        }
        return forms.toString();
    }

    /** A block's statements as body forms, each after a space; x := e binds x for those after it. */
    private static String forms(Object block, Object st, Object path) {
        List<?> statements = (List<?>) block;
        for (int i = 0; i < statements.size(); i++) {
            List<?> s = (List<?>) statements.get(i);
            // The first binding splits the block: statements before it are emitted as they are,
            // and all after it go inside its let, with later bindings nested by the recursion;
            // e.g. [a, x := e, b] gives " a (let [x e] b)".
            if (head(s).equals("Bind")) {
                String rest = forms(statements.subList(i + 1, statements.size()), st, path);
                return all(statements.subList(0, i), st, path) + " (let [" + s.get(1) + " " + gen(s.get(2), st, path) + "]" + rest + ")";
            }
        }
        return all(statements, st, path);
    }
}
