/*
 * Checks the filter state that CacheManager keeps, with MMKV set up over the Robolectric
 * application before each test. One test covers the default tab of each filter name and reads back
 * a tab that was set. The other shows that league lists are kept per filter name, and that a name
 * outside the known ones keeps nothing.
 */
package cn.belrotec.score.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The match filters remember their tab and their chosen leagues across starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheManagerTest {

    @Before
    public void setUp() {
        // Initialized before each test so that CacheManager calls find MMKV ready.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void filterTabDefaultsByFilterAndKeepsTheChoice() {
        // Defaults differ by filter: filtermatch starts on tab 1 and filterschedule on tab 0.
        // Setting 2 on filterschedule is then read back as 2.
        assertEquals(1, CacheManager.INSTANCE.getFilterTab("filtermatch"));
        assertEquals(0, CacheManager.INSTANCE.getFilterTab("filterschedule"));
        CacheManager.INSTANCE.setFilterTab("filterschedule", 2);
        assertEquals(2, CacheManager.INSTANCE.getFilterTab("filterschedule"));
    }

    @Test
    public void leagueSelectionIsKeptPerKnownFilterOnly() {
        CacheManager.INSTANCE.saveOtherFilterData("filterresult", new ArrayList<>(Arrays.asList("英超", "西甲")));
        assertEquals(Arrays.asList("英超", "西甲"), CacheManager.INSTANCE.getOtherFilterData("filterresult"));
        // Saving under filterresult leaves filterschedule at null, and an unknown name reads back
        // null even right after a save.
        assertNull(CacheManager.INSTANCE.getOtherFilterData("filterschedule"));
        CacheManager.INSTANCE.saveOtherFilterData("unknown", new ArrayList<>(Arrays.asList("意甲")));
        assertNull(CacheManager.INSTANCE.getOtherFilterData("unknown"));
    }
}
