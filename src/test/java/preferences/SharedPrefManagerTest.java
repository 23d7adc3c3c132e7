/*
 * Saves a set of specs through one SharedPrefManager and reads them through a second built on the
 * same application. The check passes only if saveSpecs writes to the shared preferences rather
 * than keeping the values in the instance.
 */
package preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefManagerTest {

    @Test
    public void savedSpecsAreReadBack() {
        new SharedPrefManager(RuntimeEnvironment.getApplication())
                .saveSpecs("amd-ryzen-9-5950x", "nvidia-geforce-rtx-3090", "64gb", true);

        SharedPrefManager prefs = new SharedPrefManager(RuntimeEnvironment.getApplication());
        assertEquals("amd-ryzen-9-5950x", prefs.getString("cpu_slug"));
        assertEquals("nvidia-geforce-rtx-3090", prefs.getString("gpu_slug"));
        assertEquals("64gb", prefs.getString("ram_slug"));
        assertTrue(prefs.getBoolean("is_skipped"));
    }
}
