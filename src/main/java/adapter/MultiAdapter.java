/*
 * Bundles one small handler per kind behind many parser, task and view callback interfaces, so a
 * single object can be passed wherever any of them is expected. The int kind, fixed in the
 * constructor, picks the branch inside apply, deserialize, onApplyWindowInsets and both then
 * methods, and kinds a method does not list take its default branch. The JSON side reads three
 * object shapes: arch, libraryName and buildId; name, importance and frames; and baseAddress,
 * size, uuid and name. The frames list is read through a kind-3 instance. The other methods encode
 * a frame to bytes, clear view padding while consuming window insets, or forward their argument to
 * a static helper.
 */
package adapter;

import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import b7.e_2;

import b9.QueryResultSink;

import ba.g_2;

import c9.BuildIdInfo;
import c9.j2_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.vungle.ads.internal.util.i_2;
import com.vungle.ads.internal.util.j_2;

import app.startup.SoundActivity;

import id.BaseBindingDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;
import java.util.List;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.ui.menu.ComponentFactory;

import x9.p_2;

/**
 * Combines several adapter and listener implementations; {@code kind} selects
 * which behaviour each method performs.
 */
public final class MultiAdapter implements JsonDeserializer, e_2, Continuation,
		SuccessContinuation, INativeTokenGeneratorListener, IInvocationCallbackInvoker, i_2, OnApplyWindowInsetsListener {
	/**
	 * Five of the eight interface methods switch on this value; the other three ignore it.
	 */
	public final int kind;

	public MultiAdapter(int kind) {
		this.kind = kind;
	}

	/**
	 * Turns its argument into bytes: kind 5 encodes the text from c_2.a.p as UTF-8, and every
	 * other kind writes the frame through the p_2.a encoder into a fresh in-memory stream.
	 */
	@Override
	public Object apply(Object obj) {
		switch (kind) {
			case 5:
				j2_2 frameType = (j2_2) obj;
				return c_2.a.p(frameType).getBytes(Charset.forName("UTF-8"));
			default:
				y9.e_2 frame = (y9.e_2) obj;
				// A null frame fails here with NullPointerException before any encoding starts.
				frame.getClass();
				QueryResultSink encoder = p_2.a;
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				try {
					encoder.g(frame, stream);
				} catch (IOException e) {
					// writing to an in-memory stream; failures are ignored
				}
				// If g throws partway, the bytes written before the failure are still returned,
				// possibly as an empty array.
				return stream.toByteArray();
		}
	}

	/**
	 * Reads one JSON object whose expected keys depend on kind. Unknown keys are skipped with
	 * skipValue, so extra fields do not break parsing.
	 */
	@Override
	public Object deserialize(JsonReader reader) throws IOException {
		switch (kind) {
			case 0:
				reader.beginObject();
				String deviceId = null;
				String architecture = null;
				String libraryName = null;
				while (reader.hasNext()) {
					String name = reader.nextName();
					name.getClass();
					switch (name) {
						case "libraryName":
							libraryName = reader.nextString();
							if (libraryName == null) {
								throw new NullPointerException("Null libraryName");
							}
							break;
						case "arch":
							architecture = reader.nextString();
							if (architecture == null) {
								throw new NullPointerException("Null arch");
							}
							break;
						case "buildId":
							// The buildId value is kept in deviceId and passed as the third
							// BuildIdInfo argument.
							deviceId = reader.nextString();
							if (deviceId == null) {
								throw new NullPointerException("Null buildId");
							}
							break;
						default:
							reader.skipValue();
							break;
					}
				}
				reader.endObject();
				// Collects every missing key so that one exception names them all; with only arch
				// present, the message is "Missing required properties: libraryName buildId".
				String str = "";
				if (architecture == null) {
					str = " arch";
				}
				if (libraryName == null) {
					str = str.concat(" libraryName");
				}
				if (deviceId == null) {
					str = str.concat(" buildId");
				}
				if (!str.isEmpty()) {
					throw new IllegalStateException("Missing required properties:".concat(str));
				}
				return new BuildIdInfo(architecture, libraryName, deviceId);
			case 1:
				// Builder fields b, c and d receive name, importance and frames, and e() produces
				// the result from whatever was set.
				QueryResultSink builder = new QueryResultSink(0);
				reader.beginObject();
				while (reader.hasNext()) {
					String name2 = reader.nextName();
					name2.getClass();
					switch (name2) {
						case "name":
							String name3 = reader.nextString();
							if (name3 == null) {
								throw new NullPointerException("Null name");
							}
							builder.b = name3;
							break;
						case "importance":
							builder.c = reader.nextInt();
							break;
						case "frames":
							// Frames are read by c_2.d with a kind-3 adapter, whose deserialize
							// calls c_2.a(reader).
							List d = c_2.d(reader, new MultiAdapter(3));
							if (d == null) {
								throw new NullPointerException("Null frames");
							}
							builder.d = d;
							break;
						default:
							reader.skipValue();
							break;
					}
				}
				reader.endObject();
				return builder.e();
			case 2:
				// Keys map onto builder2 as follows: baseAddress to callback, size to context,
				// uuid to current and name to queue. buildMemoryRegion then assembles them.
				ComponentFactory builder2 = new ComponentFactory(10);
				reader.beginObject();
				while (reader.hasNext()) {
					String name4 = reader.nextName();
					name4.getClass();
					switch (name4) {
						case "baseAddress":
							builder2.callback = reader.nextLong();
							break;
						case "size":
							builder2.context = reader.nextLong();
							break;
						case "uuid":
							// The uuid arrives Base64-encoded, and its decoded bytes become a
							// String through j2_2.a.
							byte[] frames = Base64.decode(reader.nextString(), 2);
							builder2.current = new String(frames, j2_2.a);
							break;
						case "name":
							String name5 = reader.nextString();
							if (name5 == null) {
								throw new NullPointerException("Null name");
							}
							builder2.queue = name5;
							break;
						default:
							reader.skipValue();
							break;
					}
				}
				reader.endObject();
				return builder2.buildMemoryRegion();
			// Kind 3 and every unlisted kind give the same result.
			case 3:
				return c_2.a(reader);
			default:
				return c_2.a(reader);
		}
	}

	@Override
	public void invokeCallback(Invocation invocation) {
		SharedInstances.a(invocation);
	}

	/**
	 * Both branches zero the view's padding and return CONSUMED, so the insets are not passed on
	 * to child views. The branches differ only in which DEFAULT_FLAG they read.
	 */
	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		switch (kind) {
			case 15:
				int i = SoundActivity.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(view, "view");
				// The system-bar insets are only checked for null and then discarded, so the
				// padding is zero whatever the bars measure.
				Intrinsics.checkNotNullExpressionValue(insets.getInsets(WindowInsetsCompat.Type.systemBars()), "getInsets(...)");
				view.setPadding(0, 0, 0, 0);
				return WindowInsetsCompat.CONSUMED;
			default:
				int i2 = BaseBindingDialog.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullExpressionValue(insets.getInsets(WindowInsetsCompat.Type.systemBars()), "getInsets(...)");
				view.setPadding(0, 0, 0, 0);
				return WindowInsetsCompat.CONSUMED;
		}
	}

	/**
	 * The token goes straight to InMemoryTokenStorage.a for every kind.
	 */
	@Override
	public void onReady(String token) {
		InMemoryTokenStorage.a(token);
	}


	/**
	 * Ignores the task's outcome: kind 6 yields 403 and every other kind yields -1.
	 */
	@Override
	public Object then(Task task) {
		switch (kind) {
			case 6:
				Object obj = x9.i_2.c;
				return 403;
			default:
				Object obj2 = x9.i_2.c;
				return -1;
		}
	}

	/**
	 * Both branches return an already-completed Task with a null result. An argument of the wrong
	 * type fails at the cast with ClassCastException.
	 */
	@Override
	public Task then(Object obj) {
		switch (kind) {
			case 9:
				ba.e_2 settingsCache$SettingsData = (ba.e_2) obj;
				return Tasks.forResult(null);
			default:
				g_2 sessionDetails = (g_2) obj;
				return Tasks.forResult(null);
		}
	}

	@Override
	public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
		return j_2.a(inputStream);
	}
}
