/*
 * Robolectric tests for TaskRunner, which takes a payload and an integer kind and acts on the
 * payload according to that kind. Each test builds a payload, runs it through the run helper and
 * then checks the changed state of the payload or of the stub libraries. The kinds used are 0, 2
 * to 13, and an entry-plus-Event form for sync triggers.
 */
package compat;

import static org.junit.Assert.*;

import android.content.Intent;
import android.media.MediaFormat;
import android.os.PowerManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import channels.PendingResult;
import channels.StreamSink;

import com.cloudwebrtc.webrtc.record.FrameCapturer;
import com.google.firebase.messaging.FirebaseMessaging;

import encoder.AudioEncoder;
import encoder.EncoderConfig;

import events.Event;

import executors.SerialExecutor;

import io.flutter.embedding.engine.loader.FlutterLoader;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import messaging.IntentRequest;
import messaging.PreferencesQueue;
import messaging.SyncTriggerHandler;

import muxer.Muxer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import queue.QueuedTask;

import results.ForwardingResult;

import scheduling.WakeLockController;

import services.FontPrefetchTask;
import services.SyncTrigger;

@RunWith(RobolectricTestRunner.class)
public final class TaskRunnerTest {

    /**
     * Records, in order, which test lambdas ran; JUnit makes a new instance for each test, so it
     * starts empty.
     */
    private final ArrayList<Object> calls = new ArrayList<>();

    @Test
    public void runsTheQueueAndMessagingJobs() {
        DeferredTaskList tasks = new DeferredTaskList();
        QueuedTask waiting = new QueuedTask(null);
        // The second task sets activeRequest to true, the result of add. The test expects the
        // runner to stop there, leaving waiting queued; waiting's null action would throw if it
        // ran.
        tasks.pendingTasks.addAll(List.of(new QueuedTask(() -> calls.add(1)),
            new QueuedTask(() -> tasks.activeRequest = calls.add(2)), waiting));
        assertEquals(List.of(waiting), run(tasks, 0).pendingTasks);
        assertEquals(List.of(1, 2), calls);
        FirebaseMessaging messaging = new FirebaseMessaging();
        // Both flag values share one messaging object; the count is 1 after both runs, so only the
        // enabled trigger syncs.
        for (boolean enabled : new boolean[] {true, false}) {
            // Here TaskRunner gets a map entry whose value is 0, together with an Event, instead
            // of a payload and a kind.
            new TaskRunner(Map.entry(new SyncTriggerHandler(new SyncTrigger(messaging, enabled)), 0), new Event()).run();
            assertEquals(1, messaging.syncs);
        }
        PreferencesQueue queue =
            new PreferencesQueue(RuntimeEnvironment.getApplication().getSharedPreferences("q", 0), "topics", ",");
        queue.queue.addAll(List.of("news", "sport"));
        // Each item is followed by the separator, so two items leave a trailing comma.
        assertEquals("news,sport,", run(queue, 4).preferences.getString("topics", null));
        assertTrue(run(new IntentRequest(new Intent()), 5).completion.complete);
    }

    @Test
    public void pausesAndStopsWithoutActivities() {
        // A new owner has both counters at zero, so the runner is expected to send ON_PAUSE, then
        // ON_STOP, and to set both sent flags.
        ProcessLifecycleOwner idle = run(new ProcessLifecycleOwner(), 3);
        ProcessLifecycleOwner resumed = new ProcessLifecycleOwner();
        // With one started and one resumed activity counted, the runner is expected to send
        // nothing.
        resumed.startedCounter = resumed.resumedCounter = 1;
        assertEquals(List.of(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), idle.registry.events);
        assertTrue(idle.pauseSent && idle.stopSent);
        assertEquals(List.of(), run(resumed, 3).registry.events);
    }

    @Test
    public void passesCallsOn() {
        // Kind 2 should call prefetchDefaultFontManager exactly once on the loader's FlutterJNI.
        assertEquals(1, run(new FontPrefetchTask(new FlutterLoader()), 2).loader.flutterJni.fontPrefetches);
        assertTrue(run(new FrameCapturer(), 6).done);
        // j_2 starts with flag true, so a false result shows that kind 10 cleared it.
        assertFalse(run(new io.flutter.plugin.platform.j_2(), 10).flag);
        // Kind 11 should read all three bytes, so none are left available.
        assertEquals(0, run(new ByteArrayInputStream(new byte[3]), 11).available());
        run((PendingResult) () -> calls.add(7), 7);
        run((StreamSink) () -> calls.add(8), 8);
        // The call passes through both ForwardingResult layers and reaches the lambda once, adding
        // 13.
        run(new ForwardingResult(new ForwardingResult(() -> calls.add(13))), 13);
        // Each callback ran exactly once, in the order it was submitted.
        assertEquals(List.of(7, 8, 13), calls);
    }

    @Test
    public void updatesTheWakeLockOneRunAtATime() {
        ArrayList<Runnable> held = new ArrayList<>();
        // The wrapped executor only stores tasks in held, so the test decides when each one runs.
        WakeLockController controller = new WakeLockController(new SerialExecutor(held::add),
            RuntimeEnvironment.getApplication().getSystemService(PowerManager.class).newWakeLock(1, "a:b"));
        controller.stayAwake = true;
        run(controller, 9);
        run(controller, 9);
        // The second run waits in SerialExecutor behind the first, so held gets only one task
        // until that task finishes.
        assertEquals(1, held.size());
        // The first task acquires the lock, and its finally hands the queued second task to held.
        held.remove(0).run();
        assertTrue(controller.wakeLock.isHeld());
        controller.stayAwake = false;
        // stayAwake was cleared before this run, so the lock is released.
        held.remove(0).run();
        assertFalse(controller.wakeLock.isHeld());
    }

    @Test
    public void startsTheEncoderOrReportsWhyNot() {
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        AudioEncoder started = new AudioEncoder(format, "c2.android.aac.encoder", new Muxer(), new EncoderConfig(7));
        AudioEncoder unstarted = new AudioEncoder(format, started.codecName, new Muxer(), started.config);
        // Only started has a running thread; unstarted never starts, and the test expects it to
        // end with an error and no track.
        started.start();
        run(started, 12);
        // 44100 samples per second × 2 channels × 2 bytes = 176400 bytes per second, and 176400 /
        // 1,000,000 microseconds = 0.1764.
        assertEquals(0.1764f, started.bytesPerMicrosecond, 1e-6f);
        assertNotNull(started.codec);
        // The muxer has exactly one track, the same one the encoder stored.
        assertEquals(List.of(started.track), started.muxer.tracks);
        assertEquals(7, started.track.type);
        assertEquals(List.of(), run(unstarted, 12).muxer.tracks);
        assertNotNull(unstarted.error);
    }

    /**
     * Returns the same payload so that asserts can read the state the runner changed.
     */
    private static <T> T run(T payload, int kind) {
        new TaskRunner(payload, kind).run();
        return payload;
    }
}
