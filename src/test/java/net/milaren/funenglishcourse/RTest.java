/*
 * Robolectric tests that use reflection to walk every nested class of R, checking that each
 * field's id resolves to a resource whose entry name and type name match the field and class, and
 * whose content is non-empty. A second test expects the id just after R.raw.corona_map_view to be
 * unknown.
 */
package net.milaren.funenglishcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getInt(null) reads a static field, so it throws for any instance or non-int
                // field.
                int id = field.getInt(null);
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                try (InputStream in = resources.openRawResource(id)) {
                    // read() returns -1 only at end of stream, so an empty resource fails,
                    // reported under its field name.
                    assertTrue(field.getName(), in.read() != -1);
                }
            }
        }
    }

    @Test(expected = Resources.NotFoundException.class)
    public void idPastTheLastRawIdIsNotFound() {
        // The test passes only if this lookup throws NotFoundException.
        resources.getResourceName(R.raw.corona_map_view + 1);
    }
}
