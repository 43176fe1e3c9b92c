/*
 * Runs AppDriver through JUnit with app.run set, so its test does work instead of returning at
 * once.
 */
package app.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** main() for `mvn exec:java`: runs AppDriver (a Robolectric test) through JUnit. */
public final class RunApp {
    public static void main(String[] args) {
        System.setProperty("app.run", "true");
        // A caller's own setting is kept; otherwise preinstrumented jars are turned off.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = new JUnitCore().run(AppDriver.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exits 0 on success, 1 on failure.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
