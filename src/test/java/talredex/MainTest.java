/*
 * Runs talredex.main in a separate JVM on this test's class path, inside a temporary directory
 * holding one good and one bad file, then checks the exit status, both output streams and the
 * files written.
 */
package talredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class MainTest {
    @Test
    public void compilesEachFileAndReportsTheBadOne() throws Exception {
        Path dir = Files.createTempDirectory("talredex");
        Files.writeString(dir.resolve("good.go"), "package good\nfunc Twice(x) { x * 2 }\n");
        // The import of clojure/string is never used, so Check-all-used rejects the file and no
        // bad.clj is written.
        Files.writeString(dir.resolve("bad.go"), "package bad\nimport \"clojure/string\"\n");
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "talredex.main", "bad.go", "good.go").directory(dir.toFile()).redirectOutput(dir.resolve("out").toFile())
                .redirectError(dir.resolve("err").toFile()).start();
        // Exit status is 0 even though bad.go fails, since each file's error is caught and
        // printed.
        assertEquals(0, p.waitFor());
        assertEquals("bad.go: imported and never used: [string]\n", Files.readString(dir.resolve("err")));
        assertEquals("good.go -> good.clj\n", Files.readString(dir.resolve("out")));
        // The async require is there because Parse's two-argument form passes sync false.
        assertEquals("(ns good\n  (:require [clojure.core.async :as async]))\n(defn Twice [x] (* x 2))\n", Files.readString(dir.resolve("good.clj")));
        assertFalse(new File(dir.toFile(), "bad.clj").exists());
    }
}
