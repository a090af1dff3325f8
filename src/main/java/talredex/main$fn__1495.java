/*
 * Compiles each path in *command-line-args* with talredex.core/Parse and writes the result beside
 * it. A failing file prints its path and message to standard error, and the remaining files are
 * still compiled; with no arguments only the usage line is printed.
 */
package talredex;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * talredex.main's body: compiles each FILE.go of *command-line-args* to FILE.clj beside it.
 */
public final class main$fn__1495 extends AFunction {
    public Object invoke() {
        ISeq paths = RT.seq(RT.var("clojure.core", "*command-line-args*").deref());
        if (paths == null) {
            System.out.println("usage: java -jar talredex.jar FILE.go...");
        }
        for (; paths != null; paths = paths.next()) {
            String path = (String) paths.first();
            try {
                String clojure = (String) RT.var("talredex.core", "Parse").invoke(path, Files.readString(Path.of(path)));
                // E.g. "bad.go" gives "bad.clj", and a path without .go just gets .clj appended.
                String out = path.replaceAll("\\.go$", "") + ".clj";
                Files.writeString(Path.of(out), clojure);
                System.out.println(path + " -> " + out);
            } catch (Exception e) {
                System.err.println(path + ": " + e.getMessage());
            }
        }
        return null;
    }
}
