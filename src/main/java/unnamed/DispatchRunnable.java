/*
 * Runnable that carries three captured values and an opcode byte fixed at construction. run picks
 * one body by opcode and passes the values, cast to that body's types, in order. Most cases
 * forward to a static helper in a camera, webkit, Firebase or Flutter class. Opcode 1 schedules a
 * transport event instead: it looks up the backend by the target's name, decorates the event and
 * hands a task to the scheduler's executor. Failures there are logged rather than thrown.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.RemoteMessage;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {
	public final Object first;
	public final Object second;
	public final Object third;
	public final byte opcode;

	/**
	 * Opcode 1 constructor. The callback is not stored, so third holds the event, and run reads
	 * the backend name from the target.
	 */
	public DispatchRunnable(TransportEventScheduler scheduler, TransportTarget transportTarget, ScheduleCallback callback, TransportEvent event) {
		opcode = 1;
		first = scheduler;
		second = transportTarget;
		third = event;
	}

	@Override
	public final void run() {
		switch (opcode) {
			case 0:
				CameraPresenceProvider.j((ArrayList) first, (Observer) second, (String) third);
				return;
			case 1:
				{
					TransportEventScheduler eventScheduler = (TransportEventScheduler) first;
					TransportTarget transportTarget = (TransportTarget) second;
					String backendName = transportTarget.backendName;
					TransportEvent event = (TransportEvent) third;
					// getClass acts as a null check on the scheduler before any lookup.
					eventScheduler.getClass();
					Logger logger = TransportEventScheduler.LOGGER;
					try {
						TransportBackend backend = eventScheduler.backendRegistry.get(backendName);
						// An unregistered backend name only logs a warning; the event is dropped
						// and nothing is submitted.
						if (backend == null) {
							String message = "Transport backend '" + backendName + "' is not registered";
							logger.warning(message);
						} else {
							// The backend is cast to DecoratingBackend, so a backend of another
							// type throws ClassCastException, which the catch below handles.
							TransportEvent decoratedEvent = ((DecoratingBackend) backend).decorate(event);
							// The task receives the decorated event rather than the original, with
							// task opcode 0.
							ScheduleEventTask scheduleTask = new ScheduleEventTask(eventScheduler, transportTarget, decoratedEvent, (byte) 0);
							((EventExecutorImpl) eventScheduler.executor).submit(scheduleTask);
						}
					} catch (Exception e) {
						// Any Exception from lookup, decoration or submission is logged with its
						// message, and run returns normally.
						logger.warning("Error scheduling event " + e.getMessage());
					}
					return;
				}
			case 2:
				DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) first, (Runnable) second, (Runnable) third);
				return;
			case 3:
				DualSurfaceProcessor.a((DualSurfaceProcessor) first, (Runnable) second, (Runnable) third);
				return;
			case 4:
				EnhancedIntentService.a((EnhancedIntentService) first, (Intent) second, (TaskCompletionSource) third);
				return;
			case 5:
				FlutterFirebaseCorePlugin.f((FirebaseApp) first, (TaskCompletionSource) second, (FlutterFirebaseCorePlugin) third);
				return;
			case 6:
				FlutterFirebaseMessagingPlugin.p((FlutterFirebaseMessagingPlugin) first, (Map) second, (TaskCompletionSource) third);
				return;
			case 7:
				FlutterFirebaseMessagingReceiver.a((RemoteMessage) first, (Context) second, (BroadcastReceiver.PendingResult) third);
				return;
			case 8:
				ImageCapture.d((ImageCapture) first, (Executor) second, (ImageCapture.OnImageCapturedCallback) third);
				return;
			case 9:
				InternalImageProcessor.b((InternalImageProcessor) first, (ImageProcessor.Request) second,
						(CallbackToFutureAdapter.Completer) third);
				return;
			case 10:
				MappingRedirectableLiveData.a((LiveData) first, (MappingRedirectableLiveData) second, (LiveData) third);
				return;
			case 11:
				SurfaceProcessorNode.a((SurfaceProcessorNode) first, (SurfaceEdge) second, (Map.Entry) third);
				return;
			case 12:
				WebViewClientProxyApi.WebViewClientImpl.e((WebViewClientProxyApi.WebViewClientImpl) first, (WebView) second,
						(WebResourceRequest) third);
				return;
			case 13:
				WebViewClientProxyApi.WebViewClientImpl.s((WebViewClientProxyApi.WebViewClientImpl) first, (WebView) second,
						(ClientCertRequest) third);
				return;
			// Reached by opcode 14 and by any value outside 0 to 13.
			default:
				WebViewCompat.b((WebViewStartUpConfig) first, (WebViewCompat.WebViewStartUpCallback) second, (Context) third);
				return;
		}
	}

	/**
	 * The order of first, second and third must match the argument order of the helper the opcode
	 * selects.
	 */
	public DispatchRunnable(Object first, Object second, Object third, byte opcode) {
		this.opcode = opcode;
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
