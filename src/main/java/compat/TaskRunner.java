/*
 * Pairs a payload with an integer kind in one Runnable. run() casts the payload to the type that
 * kind expects and performs one small action on it, such as draining a deferred task list,
 * dispatching lifecycle pause and stop, saving a preference queue as one string, or starting an
 * audio codec. Callers must match each kind to its payload type, or run fails with
 * ClassCastException.
 */
package compat;

import actions.DeferredAction;

import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import channels.PendingResult;
import channels.StreamSink;

import com.cloudwebrtc.webrtc.record.FrameCapturer;
import com.google.firebase.messaging.FirebaseMessaging;

import encoder.AudioEncoder;
import encoder.EncoderCallback;

import events.Event;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

import messaging.IntentRequest;
import messaging.PreferencesQueue;
import messaging.SyncTriggerHandler;

import muxer.MuxerTrack;

import org.apache.tika.parser.external.ExternalParser;

import queue.QueuedTask;

import results.ForwardingResult;

import scheduling.WakeLockController;

import services.FontPrefetchTask;
import services.SyncTrigger;

// Runnable that performs one of several small actions on the payload, chosen by kind.
public final class TaskRunner implements Runnable {

    /**
     * Kinds 0 to 12 each have their own case, and any other value takes the default branch.
     */
    public final int kind;
    public final Object payload;

    /**
     * The payload comes first and the kind second.
     */
    public TaskRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DeferredTaskList tasks = (DeferredTaskList) this.payload;
                ArrayList pending = tasks.pendingTasks;
                // Runs actions from the head of the list and stops as soon as activeRequest is
                // non-null, so the rest stay queued.
                while (!pending.isEmpty() && tasks.activeRequest == null) {
                    ((QueuedTask) pending.get(0)).action.run();
                    // The task is removed only after its action runs, so a task whose action
                    // throws stays at the head.
                    pending.remove(0);
                }
                return;
            }
            // Only the entry's key, the handler holding the trigger, is read.
            case 1: {
                SyncTrigger task = ((SyncTriggerHandler) (
                    (Map.Entry) this.payload
                ).getKey()).trigger;
                if (task.isEnabled()) {
                    ((FirebaseMessaging) task.messaging).l();
                }
                return;
            }
            case 2: {
                ((FontPrefetchTask) this.payload).loader.flutterJni.prefetchDefaultFontManager();
                return;
            }
            case 3: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.payload;
                // With no resumed activities it sends ON_PAUSE and records it, which lets the stop
                // check below go ahead.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP is sent only when nothing is started and a pause was already recorded,
                // so pause always comes before stop.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 4: {
                PreferencesQueue prefsQueue = (PreferencesQueue) this.payload;
                // Holding the queue's lock stops other code that locks it from changing the queue
                // while it is joined.
                synchronized (prefsQueue.queue) {
                    SharedPreferences.Editor editor = prefsQueue.preferences.edit();
                    StringBuilder builder = new StringBuilder();
                    // Every item is followed by the separator, the last one included: a and b with
                    // a comma give "a,b,", and an empty queue gives "".
                    for (String item : prefsQueue.queue) {
                        builder.append(item);
                        builder.append(prefsQueue.separator);
                    }
                    // apply() updates the in-memory preferences at once and writes them to disk
                    // asynchronously.
                    editor.putString(prefsQueue.queueKey, builder.toString()).apply();
                    return;
                }
            }
            case 5: {
                IntentRequest staleCallback = (IntentRequest) this.payload;
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " +
                    staleCallback.intent.getAction() + " finishing."
                );
                // Completes the waiting request with null after logging, based on the log message
                // about a slow intent.
                staleCallback.completion.setResult(null);
                return;
            }
            case 6: {
                FrameCapturer.a((FrameCapturer) this.payload);
                return;
            }
            case 7: {
                ((PendingResult) this.payload).notImplemented();
                return;
            }
            case 8: {
                ((StreamSink) this.payload).endOfStream();
                return;
            }
            case 9: {
                WakeLockController wakeLock = (WakeLockController) this.payload;
                wakeLock.executor.execute(new DeferredAction(wakeLock, 17));
                return;
            }
            case 10: {
                ((io.flutter.plugin.platform.j_2) this.payload).c(false);
                return;
            }
            case 11: {
                ExternalParser.a((InputStream) this.payload);
                return;
            }
            case 12: {
                AudioEncoder encoder = (AudioEncoder) this.payload;
                MediaFormat format = encoder.format;
                // Computes bytes per microsecond for 16-bit PCM as 2 bytes × sample rate ×
                // channels × 1e-6; 44100 Hz stereo gives about 0.1764.
                encoder.bytesPerMicrosecond =
                    ((16 / 8.0f)
                        * format.getInteger("sample-rate")) *
                        format.getInteger("channel-count") *
                        0.000001f;

                // Declared outside the try so the catch can release a codec that was created
                // before a later step failed.
                MediaCodec codec = null;
                try {
                    codec = MediaCodec.createByCodecName(encoder.codecName);
                    // Codec callbacks arrive through a handler on the encoder's looper.
                    codec.setCallback(
                        new EncoderCallback(encoder),
                        new Handler(encoder.getLooper())
                    );
                    // Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE, with no output surface and no
                    // crypto.
                    codec.configure(format, null, null, 1);
                    codec.start();
                    MuxerTrack track =
                        encoder.muxer.addTrack(encoder.config.trackType);
                    // The encoder receives the codec and track only after start and addTrack both
                    // succeed.
                    encoder.codec = codec;
                    encoder.track = track;
                } catch (Exception error) {
                    // On any failure the codec, if created, is released and the error goes to the
                    // encoder instead of being thrown.
                    if (codec != null)
                        codec.release();
                    encoder.onError(error);
                }
                return;
            }
            // The payload's delegate must itself be a ForwardingResult, and it is the delegate
            // that reports not-implemented.
            default: {
                ((ForwardingResult)((ForwardingResult) this.payload).delegate)
                    .notImplemented();
                return;
            }
        }
    }

    // The event is not used; the entry's handler is run as kind 1.
    public TaskRunner(Map.Entry entry, Event event) {
        this.kind = 1;
        this.payload = entry;
    }
}
