/*
 * Inflates each layout named in the generated mapper's key table and checks that its binding has
 * no null view fields. The table is read by reflection and copied into a TreeMap, so layouts are
 * tried in name order and faults are listed in that order. Each layout is inflated in the app
 * theme, and a failure is recorded rather than ending the loop, so one run reports every broken
 * layout. walk then checks a binding's public final fields and descends into included bindings.
 */
package cn.belrotec.score.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the app's mapper knows inflates through DataBindingUtil, in the app theme, to its binding with every view field set. */
@RunWith(RobolectricTestRunner.class)
public class BindingWalkTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // sKeys is a private static map from layout name to layout id in the mapper's inner lookup
        // class; setAccessible opens it, and get(null) reads it because it is static.
        Field keys = Class.forName("cn.belrotec.score.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> layouts = new TreeMap<>((Map<String, Integer>) keys.get(null));
        // The count is pinned at 230, so adding or removing a bound layout fails here until the
        // number is updated.
        assertEquals(230, layouts.size());
        // Views that read theme attributes while inflating need the app theme on the context.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> faults = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            try {
                // A null parent with attachToParent false inflates the layout on its own; a null
                // result means the id produced no binding.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
                if (binding == null) {
                    faults.add(layout.getKey() + ": no binding");
                } else {
                    walk(binding, layout.getKey(), faults);
                }
            } catch (Throwable t) {
                // Errors thrown during inflation are often wrapped, so the chain is followed to
                // its deepest cause. The outer error and that cause are both recorded when they
                // differ.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                faults.add(layout.getKey() + ": " + t + (cause != t ? " / " + cause : ""));
            }
        }
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /**
     * Generated bindings can declare their view fields on a base class that a subclass extends, so
     * the loop climbs superclasses up to, but not including, ViewDataBinding.
     */
    private static void walk(ViewDataBinding binding, String path, List<String> faults) throws IllegalAccessException {
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Skips fields that are not public, not final, or static; the view and include
                // fields checked here are public final instance fields.
                if (!Modifier.isPublic(mod) || !Modifier.isFinal(mod) || Modifier.isStatic(mod)) {
                    continue;
                }
                Object value = field.get(binding);
                // A null View or binding field counts as a fault. A binding field that is set is
                // an include and is walked with its name appended to the path, so an include
                // inside an include reports as key.outer.inner.
                if (value == null && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    faults.add(path + "." + field.getName() + " is null");
                } else if (value instanceof ViewDataBinding) {
                    walk((ViewDataBinding) value, path + "." + field.getName(), faults);
                }
            }
        }
    }
}
