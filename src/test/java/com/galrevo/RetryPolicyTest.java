package com.galrevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

/** Every request's retry policy gives up on a timeout, so its error listener is reached. */
public class RetryPolicyTest {

    @Test
    public void everyPolicyRethrowsTheTimeout() throws Exception {
        // The compiled classes sit in a directory on disk here, which Files.walk below needs; a
        // jar location would not walk.
        Path classes = Paths.get(MainActivity.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes.resolve("com/galrevo"))) {
            // \w does not match '$', so only top-level classes whose names end in RetryPolicy,
            // with optional trailing digits, are checked.
            files = walk.filter(p -> p.getFileName().toString().matches("\\w*RetryPolicy\\d*\\.class")).collect(Collectors.toList());
        }
        int policies = 0;
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
            // Every parameter of the first declared constructor gets null, so a constructor with a
            // primitive parameter fails the test.
            Constructor<?> make = Class.forName(name).getDeclaredConstructors()[0];
            make.setAccessible(true);
            RetryPolicy policy = (RetryPolicy) make.newInstance(new Object[make.getParameterCount()]);
            try {
                policy.retry(new TimeoutError());
                fail(name + " retries a timed-out request again");
            } catch (VolleyError expected) {
                policies++;
            }
        }
        // Every class found has to rethrow; none may be skipped.
        assertEquals(files.size(), policies);
        // A lower bound, so a wrong path or pattern that finds nothing cannot pass.
        assertTrue(policies >= 35);
    }
}
