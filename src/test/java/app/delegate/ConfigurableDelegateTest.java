/*
 * Robolectric tests that build ConfigurableDelegate around many kinds of object and check only
 * observable effects: stored values, results, thread names and log lines. Log checks read
 * ShadowLog through lines and compare exact lists, so they assume each test starts with an empty
 * log. Work posted to the main looper runs only once a test idles that looper's shadow, and work
 * on other threads is awaited with bounded waits. One test changes two static flag values and
 * resets both to false at its end.
 */
package app.delegate;

import static android.net.NetworkCapabilities.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adrequest.AdRequestClient;
import ads.*;
import adsclient.*;
import adview.AdViewHost;
import android.content.*;
import android.content.pm.ApplicationInfo;
import android.media.AudioAttributes;
import android.net.NetworkCapabilities;
import android.os.*;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import androidx.profileinstaller.ProfileInstallReceiver;
import bundles.ValueBundle;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.*;
import com.google.android.material.behavior.SwipeDismissBehavior;
import config.RuntimeConfig;
import crashlytics.*;
import inject.ValueProvider;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;
import loader.LoaderRegistry;
import measurement.*;
import measurementapi.EventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import runtime.*;

@RunWith(RobolectricTestRunner.class)
public class ConfigurableDelegateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** "priority message" of each line logged under tag. */
    private static List<String> lines(String tag) {
        List<String> lines = new ArrayList<>();
        // item.type is the numeric priority, so an ERROR line with message "m" reads "6 m" and a
        // DEBUG one "3 m".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.add(item.type + " " + item.msg);
        return lines;
    }

    /**
     * The consent string is "1" followed by one source code per ConsentKey in enum order: with
     * only ANALYTICS_STORAGE set from code 30, AD_STORAGE gives '-' and analytics 'i', so "1-i".
     */
    @Test
    public void consentRecordMapsCodesAndWritesOnePerKey() {
        ConfigurableDelegate record = new ConfigurableDelegate(3);
        record.setConsentFromCode(ConsentKey.ANALYTICS_STORAGE, 30);
        ConfigurableDelegate copy = new ConfigurableDelegate((EnumMap<ConsentKey, ConsentSource>) record.delegate);
        copy.putConsentStatus(ConsentKey.AD_STORAGE, ConsentSource.TCF);
        // The record still reads "1-i" after the copy set AD_STORAGE to TCF, so the copy does not
        // write into the record's map.
        assertEquals("1-i", record.toString());
        assertEquals("1ti", copy.toString());
        // Expected mapping: -30 TCF, -20 API, -10 MANIFEST, 0 API, 30 INITIALIZATION and 10 UNSET,
        // so two different codes both give API.
        int[] codes = {-30, -20, -10, 0, 30, 10};
        ConsentSource[] sources = {ConsentSource.TCF, ConsentSource.API, ConsentSource.MANIFEST, ConsentSource.API,
                ConsentSource.INITIALIZATION, ConsentSource.UNSET};
        for (int i = 0; i < codes.length; i++) {
            record.setConsentFromCode(ConsentKey.AD_STORAGE, codes[i]);
            assertEquals(sources[i], ((Map) record.delegate).get(ConsentKey.AD_STORAGE));
        }
    }

    /**
     * logEvent only schedules the store on the main looper, so the list stays empty until the
     * shadow looper runs pending tasks; the stored Event orders its fields app id, name, params,
     * unlike logEvent's app id, params, name.
     */
    @Test
    public void loggedEventIsStoredOnTheScheduler() {
        EventService service = new EventService(null);
        Bundle params = new Bundle();
        new ConfigurableDelegate(service).logEvent("app", params, "open");
        assertTrue(service.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new EventService.Event("app", "open", params)), service.events);
    }

    /**
     * Null and empty app ids are both dropped. Only the service with a MeasurementContext logs,
     * one ERROR line under "FA" per dropped event, hence two identical lines. A context with a
     * null logger makes logEvent throw IllegalStateException during the call itself, before any
     * looper idling.
     */
    @Test
    public void eventWithoutAppIdIsDroppedAndLoggedOnlyWithAContext() {
        EventService silent = new EventService(null);
        EventService logged = new EventService(new MeasurementContext(new Logger()));
        for (String appId : new String[] {null, ""}) {
            new ConfigurableDelegate(silent).logEvent(appId, new Bundle(), "silent");
            new ConfigurableDelegate(logged).logEvent(appId, new Bundle(), "logged");
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(silent.events.isEmpty() && logged.events.isEmpty());
        String line = Log.ERROR + " AppId not known when logging event: logged";
        assertEquals(List.of(line, line), lines("FA"));
        EventService uninitialized = new EventService(new MeasurementContext(null));
        assertThrows(IllegalStateException.class, () -> new ConfigurableDelegate(uninitialized).logEvent("", null, "e"));
    }

    /**
     * logWithLevel picks a channel from the level and two flags, and an overload from the argument
     * count; a null logger throws IllegalStateException.
     */
    @Test
    public void logWithLevelPicksChannelAndOverload() {
        ConfigurableDelegate log = new ConfigurableDelegate(new LogComponent(new MeasurementContext(new Logger())));
        List<Object> none = List.of();
        // Rows are {level, service flag, third flag}. Levels map 1 to DEBUG (3), 2 to ERROR (6), 3
        // to INFO (4), 4 to VERBOSE (2), 5 to WARN (5). At levels 2 and 5 the service flag wins;
        // otherwise a false third flag picks the internal channel and a true one the plain
        // channel, e.g. {2, 0, 0} gives "6 [internal] m".
        int[][] calls = {{1, 0, 0}, {2, 1, 1}, {2, 0, 0}, {2, 0, 1}, {3, 0, 0}, {4, 0, 0}, {5, 1, 0}, {5, 0, 0}, {5, 0, 1}};
        for (int[] c : calls) log.logWithLevel(c[0], "m", none, c[1] == 1, c[2] == 1);
        // One to three arguments follow ": " joined by ", "; four arguments log the bare message,
        // as the final "3 m" expects.
        for (int n = 1; n <= 4; n++) log.logWithLevel(1, "m", List.of("a", "b", "c", "d").subList(0, n), false, false);
        assertEquals(List.of("3 m", "6 [service] m", "6 [internal] m", "6 m", "4 m", "2 m", "5 [service] m",
                "5 [internal] m", "5 m", "3 m: a", "3 m: a, b", "3 m: a, b, c", "3 m"), lines("FA"));
        ConfigurableDelegate uninitialized = new ConfigurableDelegate(new LogComponent(new MeasurementContext(null)));
        assertThrows(IllegalStateException.class, () -> uninitialized.logWithLevel(1, "m", none, false, false));
    }

    /**
     * Hands a countdown to sdk.b and fails unless it runs within five seconds; the registration
     * tests call it before checking what the service received.
     */
    private static void drain(o0_2 sdk) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        sdk.b(done::countDown);
        assertTrue(done.await(5, SECONDS));
    }

    /**
     * Each listener is registered once: a duplicate only logs a WARN line. Without a service, the
     * listener appears in f's list after drain; a service that refuses main-looper calls still
     * ends up holding the same wrapper that c stores.
     */
    @Test
    public void listenerRegistersOnceDirectlyOrOnTheWorker() throws Exception {
        o0_2.Service service = new o0_2.Service();
        o0_2 direct = new o0_2(service);
        EventListener listener = new EventListener() {};
        ConfigurableDelegate delegate = new ConfigurableDelegate(direct, 0);
        delegate.addEventListener(listener);
        delegate.addEventListener(listener);
        assertEquals(1, direct.c.size());
        assertSame(listener, service.listeners.get(0).listener);
        assertEquals(List.of(Log.WARN + " OnEventListener already registered."), lines("FA"));

        o0_2 unconnected = new o0_2(null);
        new ConfigurableDelegate(unconnected, 0).addEventListener(listener);
        drain(unconnected);
        assertSame(listener, unconnected.f.listeners.get(0).listener);

        o0_2.Service refusesCaller = new o0_2.Service() {
            @Override
            public synchronized void registerOnMeasurementEventListener(l0_2 wrapper) throws RemoteException {
                // Throws only on the main looper, so registration succeeds only when made from
                // another thread.
                if (Looper.myLooper() == Looper.getMainLooper()) throw new RemoteException();
                super.registerOnMeasurementEventListener(wrapper);
            }
        };
        o0_2 failing = new o0_2(refusesCaller);
        new ConfigurableDelegate(failing, 0).addEventListener(listener);
        drain(failing);
        // Entries of c are Pairs whose second is the wrapper the service was handed.
        assertSame(((Pair) failing.c.get(0)).second, refusesCaller.listeners.get(0));
        // The duplicate warning from the first case plus one more line from the refusing case.
        assertEquals(2, lines("FA").size());
    }

    /**
     * initializeAds delivers the request's target to the callback on an "ads-background" thread
     * only when both flags are true; bit 0 of flags sets ha.j and bit 1 sets I9.tc, so cases 0 to
     * 2 expect the caller's thread.
     */
    @Test
    public void initializeAdsRunsInBackgroundOnlyWithBothFlags() throws Exception {
        String caller = Thread.currentThread().getName();
        for (int flags = 0; flags < 4; flags++) {
            ha.j.value = (flags & 1) != 0;
            I9.tc.value = (flags & 2) != 0;
            CompletableFuture<String> heard = new CompletableFuture<>();
            ConfigurableDelegate.initializeAds(context, new InitRequest("unit"),
                    result -> heard.complete(result + " on " + Thread.currentThread().getName()));
            assertEquals("unit on " + (flags == 3 ? "ads-background" : caller), heard.get(5, SECONDS));
        }
        // The last case left both flags true; resetting restores false for code that runs after
        // this test.
        ha.j.value = I9.tc.value = false;
    }

    /**
     * Exactly one entry, keyed by the MobileAds class name, with an SdkAdapterStatus value; a null
     * state makes the call throw NullPointerException.
     */
    @Test
    public void adapterStatusMapHasOneEntry() {
        Map statuses = new ConfigurableDelegate(new InitializationState(), 0).getAdapterStatusMap();
        assertEquals(1, statuses.size());
        assertTrue(statuses.get("com.google.android.gms.ads.MobileAds") instanceof SdkAdapterStatus);
        assertThrows(NullPointerException.class, () -> new ConfigurableDelegate(null, 0).getAdapterStatusMap());
    }

    /**
     * notifyEvent does nothing while the host's listener is null and calls it once set, so only
     * the second call counts.
     */
    @Test
    public void adViewHostNotifiesItsListener() {
        AdViewHost host = new AdViewHost();
        ConfigurableDelegate delegate = new ConfigurableDelegate(host, 0);
        delegate.notifyEvent("a", 1, "b", true);
        int[] heard = {0};
        host.listener = () -> heard[0]++;
        delegate.notifyEvent("a", 1, "b", true);
        assertEquals(1, heard[0]);
    }

    /**
     * AdRequestClient completes each request's future with the request itself at build time, so
     * get returns at once, with format "BANNER" and empty extras.
     */
    @Test
    public void bannerRequestCompletesItsFuture() throws Exception {
        ConfigurableDelegate delegate = new ConfigurableDelegate(new AdRequestClient(new Object()), 0);
        AdRequestClient.AdRequest request = (AdRequestClient.AdRequest) delegate.loadBannerAd().get(1, SECONDS);
        assertEquals("BANNER", request.format);
        assertTrue(request.extras.isEmpty());
    }

    /**
     * Content set before view.C exists is not kept. After that, a WrappedMediaContent passes its
     * inner object on, any other AdMediaContent leaves the content unchanged and logs one INFO
     * line under "Ads", and null clears it.
     */
    @Test
    public void mediaContentReachesTheViewDelegate() {
        NativeAdView view = new NativeAdView(context);
        ConfigurableDelegate delegate = new ConfigurableDelegate(view, 0);
        delegate.setMediaContent(new WrappedMediaContent("ignored"));
        view.C = new Qa();
        delegate.setMediaContent(new WrappedMediaContent("video"));
        assertEquals("video", view.C.content);
        delegate.setMediaContent(new AdMediaContent() {});
        assertEquals("video", view.C.content);
        assertEquals(List.of(Log.INFO + " Use MediaContent provided by NativeAd.getMediaContent"), lines("Ads"));
        delegate.setMediaContent(null);
        assertNull(view.C.content);
    }

    private static NetworkCapabilities network(boolean internet, int... transports) {
        NetworkCapabilities.Builder builder = new NetworkCapabilities.Builder();
        if (internet) builder.addCapability(NET_CAPABILITY_INTERNET);
        for (int transport : transports) builder.addTransportType(transport);
        return builder.build();
    }

    /**
     * No network, or one without internet, gives "none"; internet with no transport gives "other".
     * Names follow a fixed order, not the order added: wifi before vpn, and wifi, ethernet,
     * mobile, bluetooth, where WIFI_AWARE counts as wifi and cellular as mobile.
     */
    @Test
    public void transportNamesOfInternetNetworks() {
        assertEquals(List.of("none"), ConfigurableDelegate.getTransportNames(null));
        assertEquals(List.of("none"), ConfigurableDelegate.getTransportNames(network(false, TRANSPORT_WIFI)));
        assertEquals(List.of("other"), ConfigurableDelegate.getTransportNames(network(true)));
        assertEquals(List.of("wifi", "vpn"), ConfigurableDelegate.getTransportNames(
                network(true, TRANSPORT_VPN, TRANSPORT_WIFI)));
        assertEquals(List.of("wifi", "ethernet", "mobile", "bluetooth"), ConfigurableDelegate.getTransportNames(
                network(true, TRANSPORT_WIFI_AWARE, TRANSPORT_ETHERNET,
                        TRANSPORT_CELLULAR, TRANSPORT_BLUETOOTH)));
    }

    /**
     * Each call sets the receiver's result code, so the last code, 8, remains. Code 1 and the
     * diagnostic log DEBUG lines under "ProfileInstaller"; code 9 logs an empty DEBUG message
     * without its String error; codes 6 to 8 log ERROR lines carrying the IOException as
     * throwable.
     */
    @Test
    public void installResultReachesTheReceiver() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // setResultCode throws IllegalStateException unless the receiver has a pending result.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        ConfigurableDelegate delegate = new ConfigurableDelegate(receiver, 0);
        delegate.onInstallResult(1, null);
        assertEquals(1, receiver.getResultCode());
        delegate.onInstallResult(9, "not logged");
        assertEquals(9, receiver.getResultCode());
        delegate.onDiagnosticCompressed();
        IOException error = new IOException();
        for (int code = 6; code <= 8; code++) delegate.onInstallResult(code, error);
        assertEquals(8, receiver.getResultCode());
        assertEquals(List.of("3 RESULT_INSTALL_SUCCESS", "3 ", "3 DIAGNOSTIC_PROFILE_IS_COMPRESSED",
                "6 RESULT_BASELINE_PROFILE_NOT_FOUND", "6 RESULT_IO_EXCEPTION", "6 RESULT_PARSE_EXCEPTION"),
                lines("ProfileInstaller"));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ProfileInstaller")) {
            assertSame(item.type == Log.ERROR ? error : null, item.throwable);
        }
    }

    /**
     * Events before a receiver is registered are dropped. After it, each event is written to the
     * core's log as "$A$:" plus JSON of its name and parameters, timestamped in milliseconds since
     * startTime. Params holding NaN cannot be serialized: that event is skipped and a WARN line
     * logged under "FirebaseCrashlytics".
     */
    @Test
    public void breadcrumbReachesTheCoreLog() throws Exception {
        CrashCore core = new CrashCore(System.currentTimeMillis() - 3000);
        ConfigurableDelegate handler = new ConfigurableDelegate(0, true);
        Bundle params = new Bundle();
        params.putString("item", "cart");
        handler.onEvent("before", params);
        handler.registerReceiver(new BreadcrumbReceiver(core));
        handler.onEvent("purchase", params);
        params.putDouble("ratio", Double.NaN);
        handler.onEvent("refused", params);
        // The common worker is a single-thread executor, so waiting on an empty task submitted now
        // waits for every task queued before it.
        core.workers.common.submit(() -> {}).get();
        assertEquals(1, core.log.size());
        assertEquals("$A$:{\"name\":\"purchase\",\"parameters\":{\"item\":\"cart\"}}", core.log.get(0).message());
        long elapsed = core.log.get(0).timestamp();
        // startTime lies 3000 ms before the event, so elapsed is at least 3000; the 8000 bound
        // allows five seconds of delay.
        assertTrue(elapsed >= 3000 && elapsed < 8000);
        assertTrue(lines("FirebaseCrashlytics").contains(Log.WARN + " Unable to serialize Firebase Analytics event to breadcrumb."));
    }

    /**
     * Constructor 16 gives a delegate holding a CountDownLatch; any one of onComplete, onSuccess
     * or onFailure must bring its count to zero.
     */
    @Test
    public void eachListenerCallReleasesTheLatch() {
        List<Consumer<ConfigurableDelegate>> calls = List.of(
                ConfigurableDelegate::onComplete, d -> d.onSuccess("done"), d -> d.onFailure(new Exception()));
        for (Consumer<ConfigurableDelegate> call : calls) {
            ConfigurableDelegate latch = new ConfigurableDelegate(16);
            call.accept(latch);
            assertEquals(0, ((CountDownLatch) latch.delegate).getCount());
        }
    }

    /**
     * Bytes 1 to 3 of every PNG file spell "PNG" in its signature, so the check shows real asset
     * bytes came through the loader.
     */
    @Test
    public void loaderOpensAssets() throws IOException {
        byte[] bytes;
        try (InputStream in = new ConfigurableDelegate(context.getAssets(), 0).createLoader(new LoaderRegistry()).open("images/android-logo-mask.png")) {
            bytes = in.readAllBytes();
        }
        assertEquals("PNG", new String(bytes, 1, 3));
    }

    @Test
    public void dismissSlidesByDirectionAndLayout() {
        // Without RTL support in the application info, the RTL layout direction would resolve to
        // LTR.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        // Rows are {behavior.d, layout direction, expected left}: with d 0 a 300-wide view slides
        // right by its width under LTR and left under RTL, with d 1 the reverse; each dismissal
        // also drops alpha to 0.
        int[][] cases = {{0, View.LAYOUT_DIRECTION_LTR, 300}, {1, View.LAYOUT_DIRECTION_LTR, -300},
                {0, View.LAYOUT_DIRECTION_RTL, -300}, {1, View.LAYOUT_DIRECTION_RTL, 300}};
        for (int[] c : cases) {
            View view = new View(context);
            view.setLayoutDirection(c[1]);
            view.layout(0, 0, 300, 10);
            SwipeDismissBehavior behavior = new SwipeDismissBehavior();
            behavior.d = c[0];
            assertTrue(new ConfigurableDelegate(behavior, 0).dismissView(view));
            assertEquals(c[2], view.getLeft());
            assertEquals(0f, view.getAlpha(), 0f);
        }
        View kept = new View(context);
        kept.layout(0, 0, 300, 10);
        // When r returns false, dismissView returns false and the view keeps left 0 and alpha 1.
        SwipeDismissBehavior refuses = new SwipeDismissBehavior() {
            @Override
            public boolean r(View view) {
                return false;
            }
        };
        assertFalse(new ConfigurableDelegate(refuses, 0).dismissView(kept));
        assertEquals(0, kept.getLeft());
        assertEquals(1f, kept.getAlpha(), 0f);
    }

    /**
     * buildConfig returns an AssembledRuntime whose fields take the bundle's seven slots in order;
     * comparing the arrays checks each object landed in its place.
     */
    @Test
    public void runtimeTakesEachSlot() {
        ValueBundle bundle = new ValueBundle();
        bundle.first = new ValueProvider() {};
        bundle.second = new ValueProvider() {};
        bundle.third = new ValueProvider() {};
        bundle.fourth = new ValueProvider() {};
        bundle.fifth = new ClockSource() {};
        bundle.sixth = new ClockSource() {};
        bundle.seventh = new RuntimeConfig();
        AssembledRuntime runtime = (AssembledRuntime) new ConfigurableDelegate(bundle, 0).buildConfig();
        assertArrayEquals(new Object[] {bundle.first, bundle.second, bundle.third, bundle.fourth, bundle.fifth, bundle.sixth, bundle.seventh},
                new Object[] {runtime.provider0, runtime.provider1, runtime.provider2, runtime.provider3, runtime.clock0, runtime.clock1, runtime.config});
    }

    @Test
    public void usageSixteenIsBuiltAsTwelve() {
        // Constructor 10 gives a builder reused for both builds: usage 16 comes out as 12, while
        // USAGE_ALARM passes through unchanged.
        ConfigurableDelegate builder = new ConfigurableDelegate(10);
        assertEquals(12, builder.setUsage(16).build().getAudioAttributes().getUsage());
        assertEquals(AudioAttributes.USAGE_ALARM, builder.setAudioUsage(AudioAttributes.USAGE_ALARM).build().getAudioAttributes().getUsage());
    }
}
