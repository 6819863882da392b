/*
 * Checks the delivery rules of LiveDataBus using a hand-made lifecycle owner held at RESUMED, so
 * observers are active as soon as they register. Posted values reach observers only when the main
 * looper runs, which the tests drive with shadowOf(...).idle(). One test posts on a plain key from
 * both the test thread and a worker thread. The other combines a sticky post with plain and stick
 * observers on one key. Each test uses its own key, since the bus is a shared singleton.
 */
package cn.belrotec.score.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * LiveDataBus: postData delivers after the current message and plain observers see only later values; a sticky
 * post reaches an observer that comes later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveDataBusTest {

    /**
     * Moves the registry straight to RESUMED. LiveData delivers only to owners at STARTED or
     * later, so without this no value would arrive.
     */
    private static LifecycleOwner resumed() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }

    @Test
    public void plainObserversSeeOnlyLaterPostsFromAnyThread() throws Exception {
        LifecycleOwner owner = resumed();
        List<String> seen = new ArrayList<>();
        // "before" is posted and delivered while no observer exists, and the observer added
        // afterwards receives nothing, so plain observers get no replay.
        LiveDataBus.INSTANCE.with("plainKey", String.class).postData("before");
        shadowOf(Looper.getMainLooper()).idle();
        LiveDataBus.INSTANCE.with("plainKey", String.class).observe(owner, seen::add);
        assertEquals("[]", seen.toString());
        LiveDataBus.INSTANCE.with("plainKey", String.class).postData("after");
        // Posted: delivered after the current message, not at once.
        assertEquals("[]", seen.toString());
        shadowOf(Looper.getMainLooper()).idle();
        // A post from another thread is also queued to the main looper and arrives at the next
        // idle, which gives [after, worker] in post order.
        Thread worker = new Thread(() -> LiveDataBus.INSTANCE.with("plainKey", String.class).postData("worker"));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[after, worker]", seen.toString());
    }

    @Test
    public void stickyPostReachesTheObserverThatComesLaterOnce() {
        LifecycleOwner owner = resumed();
        List<String> stick = new ArrayList<>();
        List<String> plain = new ArrayList<>();
        // HomePublishHelpActivity posts, then ExpertPlanFragment comes up and observes (AndroidInterface likewise).
        LiveDataBus.INSTANCE.with("switchWritePlan", String.class).postStickData("simple");
        // The plain observer is added first and still gets nothing, while observeStick hands over
        // "simple" at once, without idling the looper.
        LiveDataBus.INSTANCE.with("switchWritePlan", String.class).observe(owner, plain::add);
        LiveDataBus.INSTANCE.with("switchWritePlan", String.class).observeStick(owner, stick::add);
        assertEquals("[simple]", stick.toString());
        assertEquals("[]", plain.toString());
        // A later plain post reaches the stick observer like any other value once the looper
        // idles.
        LiveDataBus.INSTANCE.with("switchWritePlan", String.class).postData("next");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[simple, next]", stick.toString());
        // A value posted plainly is not replayed to a stick observer that comes after it.
        List<String> late = new ArrayList<>();
        LiveDataBus.INSTANCE.with("switchWritePlan", String.class).observeStick(owner, late::add);
        assertEquals("[]", late.toString());
    }
}
