/*
 * Exercises SPUtils' typed get and put, remove, and list storage under Robolectric. Each get
 * returns the stored value in the type of the default passed, or the default itself when the key
 * is unset or removed.
 */
package cn.belrotec.score.utils.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SPUtils over the app's own context (BaseApplication, as the callers reach it). */
@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Test
    public void unsetKeysGiveTheCallersDefaultInItsType() {
        assertEquals("", SPUtils.get("spText", ""));
        assertEquals(1, SPUtils.get("spInt", 1));
        assertEquals(false, SPUtils.get("spFlag", false));
        assertEquals(2.5f, SPUtils.get("spFloat", 2.5f));
        assertEquals(-1L, SPUtils.get("spLong", -1L));
    }

    @Test
    public void putValuesComeBackInTheirTypeUntilRemoved() {
        SPUtils.put("spText", "abc");
        // 0 differs from the default 1 used when reading it back, so a stored zero shows as stored
        // and not as missing.
        SPUtils.put("spInt", 0);
        SPUtils.put("spFlag", true);
        SPUtils.put("spLong", 1700000000000L);
        assertEquals("abc", SPUtils.get("spText", ""));
        assertEquals(0, SPUtils.get("spInt", 1));
        assertEquals(true, SPUtils.get("spFlag", false));
        assertEquals(1700000000000L, SPUtils.get("spLong", 0L));
        SPUtils.remove("spText");
        // After remove, the key reads as unset again and gives the caller's default.
        assertEquals("", SPUtils.get("spText", ""));
    }

    @Test
    public void listsRoundTripAndStartEmpty() {
        // An unset list key gives an empty list rather than null, since isEmpty is called on the
        // result directly.
        assertTrue(SPUtils.getDataList("spList").isEmpty());
        SPUtils.setDataList("spList", Arrays.asList("皇马", "巴萨"));
        assertEquals(Arrays.asList("皇马", "巴萨"), SPUtils.getDataList("spList"));
    }
}
