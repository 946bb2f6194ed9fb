/*
 * Robolectric tests for small library-facing classes: the SDK version's safe parcel round trip,
 * the field action listener's modes, the exit prompt, the JavaScript engine creator's asynchronous
 * load, audio device routing on the sink, and the native ad image transform. Each test builds its
 * objects directly and checks the fields they leave behind.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.os.Parcel;
import android.text.method.PasswordTransformationMethod;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ads.version.AdSdkVersion;

import com.google.android.gms.internal.ads.AudioSinkRouting;
import com.google.android.gms.internal.ads.ClientConfig;
import com.google.android.gms.internal.ads.DefaultAudioSink;
import com.google.android.gms.internal.ads.EngineCallbacks;
import com.google.android.gms.internal.ads.EngineFactory;
import com.google.android.gms.internal.ads.EngineSettings;
import com.google.android.gms.internal.ads.EventTracker;
import com.google.android.gms.internal.ads.JavascriptEngineLoader;
import com.google.android.gms.internal.ads.JsBridge;
import com.google.android.gms.internal.ads.NativeAdImage;
import com.google.android.gms.internal.ads.NativeAdImageTransform;
import com.google.android.gms.internal.ads.NativeJavascriptExecutor;
import com.google.android.gms.internal.ads.NativeJavascriptExecutorCreator;
import com.google.android.gms.internal.ads.Q7;
import com.google.android.gms.internal.ads.WebViewHolder;
import com.google.android.material.datepicker.k_2;

import fields.ClearTextAction;
import fields.DropdownAction;
import fields.PasswordToggleAction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import prompt.ExitPrompt;

/**
 * Robolectric supplies working Parcel, view, AudioTrack and Bitmap classes on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    @Test
    public void adSdkVersionRoundTripsThroughItsSafeParcel() {
        // The four-argument constructor derives the name from the numbers; the assertion pins that
        // derived string.
        AdSdkVersion version = new AdSdkVersion(7, 8, false, true);
        assertEquals("afma-sdk-a-v7.8.1", version.name);
        assertEquals("afma-sdk-a-v12451000.12451000.0", AdSdkVersion.defaultVersion().name);
        Parcel parcel = Parcel.obtain();
        version.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before reading the raw header.
        parcel.setDataPosition(0);
        assertEquals(0xFFFF0000 | 20293, parcel.readInt());
        // The second int is the payload length: the parcel's total size minus the eight bytes of
        // these two ints.
        assertEquals(parcel.dataSize() - 8, parcel.readInt());
        // Rewound again so createFromParcel starts at the object header.
        parcel.setDataPosition(0);
        AdSdkVersion read = AdSdkVersion.CREATOR.createFromParcel(parcel);
        assertEquals(version.name, read.name);
        assertEquals(7, read.major);
        assertEquals(8, read.minor);
        assertFalse(read.releaseFlag);
        assertTrue(read.testFlag);
        parcel.recycle();
    }

    @Test
    public void fieldActionsClearShowAndToggle() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Mode 1 with a k_2 target must throw IllegalStateException when clicked.
        assertThrows(IllegalStateException.class, () -> new FieldActionListener(1, new k_2()).onClick(null));

        EditText text = new EditText(activity);
        text.setText("abc");
        ClearTextAction clear = new ClearTextAction(text);
        // Set to true first so the assertion below shows the click turns it off.
        clear.iconVisible = true;
        new FieldActionListener(2, clear).onClick(null);
        assertEquals("", text.getText().toString());
        assertFalse(clear.iconVisible);
        // A clear action with no field must not throw on click.
        new FieldActionListener(2, new ClearTextAction(null)).onClick(null);

        AutoCompleteTextView dropdown = new AutoCompleteTextView(activity);
        dropdown.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        LinearLayout root = new LinearLayout(activity);
        root.addView(dropdown);
        // The dropdown is put in the activity's content so it is attached to a window; a popup
        // cannot show otherwise.
        activity.setContentView(root);
        new FieldActionListener(3, new DropdownAction(dropdown)).onClick(null);
        assertTrue(dropdown.isPopupShowing());

        EditText password = new EditText(activity);
        password.setText("secret");
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Caret at 3 so the test can check that toggling keeps the selection.
        password.setSelection(3);
        PasswordToggleAction toggle = new PasswordToggleAction(password);
        new FieldActionListener(4, toggle).onClick(null);
        // A null transformation method means the text is shown in plain.
        assertNull(password.getTransformationMethod());
        assertEquals(3, password.getSelectionEnd());
        assertTrue(toggle.textShown);
        // The same toggle clicked again must restore masking and clear textShown.
        new FieldActionListener(4, toggle).onClick(null);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(toggle.textShown);
    }

    @Test
    public void exitPromptFinishesItsActivity() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Mode 6 with an ExitPrompt target; the null dialog and index 0 still lead to finish.
        new DialogDismissListener(6, new ExitPrompt(activity)).onClick(null, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void engineLoaderRunsAndHandsItsEngineOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdSdkVersion version = AdSdkVersion.defaultVersion();
        // Runnable::run as the executor runs the loaded-engine callback on the thread that
        // finishes the load, so no extra thread is needed.
        NativeJavascriptExecutorCreator creator = new NativeJavascriptExecutorCreator(context, Runnable::run, new ClientConfig(), version, new EngineSettings(), new Q7(), new EngineCallbacks(), new WebViewHolder(), new EngineFactory(),
                new JsBridge(), new EventTracker());
        NativeJavascriptExecutor engine = (NativeJavascriptExecutor) creator.call();
        assertSame(context, engine.context);
        assertSame(version, engine.sdkVersion);
        // Waits up to five seconds for the background load; the chained future yields the engine
        // itself.
        assertSame(engine, engine.initialization.get(5, TimeUnit.SECONDS));
        // After loading, loadedEngine holds the loader, with the fields the creator copied into
        // it.
        JavascriptEngineLoader loader = (JavascriptEngineLoader) engine.loadedEngine;
        assertSame(context, loader.context);
        assertSame(engine.eventTracker, loader.eventTracker);
        // The flag value read in call() reaches the loader unchanged.
        assertEquals("native_javascript_engine", loader.engineFlag);
    }

    @Test
    public void audioSinkTakesAndClearsItsPreferredDevice() {
        List<AudioDeviceInfo> routed = new ArrayList<>();
        DefaultAudioSink sink = new DefaultAudioSink();
        // Collects every device the sink reports, including null.
        sink.routingListener = routed::add;
        sink.audioTrack = new AudioTrack.Builder().build(); // the device is reapplied to it (Robolectric keeps none)
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        AudioSinkRouting.setPreferredDevice(sink, speaker);
        // preferredDevice wraps the very device passed in.
        assertSame(speaker, sink.preferredDevice.device);
        AudioSinkRouting.setPreferredDevice(sink, null);
        assertNull(sink.preferredDevice);
        // Each call notifies the listener once; the second notification carries null.
        assertEquals(2, routed.size());
        assertNull(routed.get(1));
    }

    @Test
    public void imageTransformWrapsTheBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        // A 4 by 2 bitmap with scale 1.5; the transform must keep these values unchanged.
        NativeAdImage image = (NativeAdImage) new NativeAdImageTransform("https://example.com/i.png", 1.5, 4, 2).apply(bitmap);
        assertSame(bitmap, ((BitmapDrawable) image.drawable).getBitmap());
        assertEquals("example.com", image.uri.getHost());
        // Delta 0 demands an exact match.
        assertEquals(1.5, image.scale, 0);
        assertEquals(4, image.width);
        assertEquals(2, image.height);
    }
}
