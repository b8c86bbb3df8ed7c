/*
 * Packs many unrelated roles into one class: consent-source bookkeeping, measurement event and log
 * routing, listener registration, ads start-up, network and profile-installer reporting, crash
 * breadcrumbs, latch signalling, swipe dismissal, native-ad media, runtime assembly and audio
 * attributes. The kind field records which role an instance was built for, and delegate holds the
 * object that role works on. Instance methods cast delegate to the type their role needs, so an
 * instance must only receive the calls of the role its constructor set up. The static helpers
 * initializeAds, getTransportNames and toEventJson need no instance.
 */
package app.delegate;

import measurement.ConsentKey;
import measurement.ConsentSource;
import measurement.DispatchTask;
import measurement.EventLogger;
import measurement.EventService;
import measurement.LogChannel;
import measurement.LogComponent;
import measurement.LogEventTask;
import measurement.Logger;
import measurement.MeasurementContext;

import adsclient.ClientSingletons;
import adsclient.InitializationState;
import adsclient.SdkAdapterStatus;
import adsclient.WrappedMediaContent;

import crashlytics.BreadcrumbReceiver;
import crashlytics.BreadcrumbTask;
import crashlytics.CrashCore;

import adsutil.AdExecutors;
import adsutil.AdLog;

import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessListener;

import runtime.AssembledRuntime;
import runtime.ClockSource;

import adrequest.AdRequestClient;

import profile.InstallResultCallback;

import loader.AssetFetcherSource;
import loader.AssetLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.SizedCache;

import accessibility.ViewCommand;

import ads.AdMediaContent;
import ads.InitRequest;

import config.RuntimeConfig;

import adinit.StatusProvider;

import analytics.AnalyticsReceiverRegistrar;

import breadcrumbs.BreadcrumbHandler;

import di.InstanceSource;

import bundles.ValueBundle;

import inject.ValueProvider;

import cache.BoundedPool;

import callbacks.LoadCallback;

import adview.AdViewHost;

import measurementapi.EventListener;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.net.NetworkCapabilities;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.data.i_2;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.I9;
import com.google.android.gms.internal.ads.IC;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Qg;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose delegate whose behaviour depends on {@code kind} and the
 * wrapped {@code delegate} object.
 */
public class ConfigurableDelegate implements EventLogger, StatusProvider, AnalyticsReceiverRegistrar, BreadcrumbHandler, kh, SuccessListener, FailureListener, CompletionListener, InstanceSource, IC, ViewCommand, InstallResultCallback, LoaderFactory, AssetFetcherSource {
    /**
     * Volatile so a value written by one thread is seen by others without locking; nothing in this
     * class assigns it.
     */
    public static volatile ConfigurableDelegate INSTANCE;

    /**
     * Role code fixed at construction; among the methods here only toString reads it, and only
     * kind 3 changes its output.
     */
    public final int kind;
    /**
     * Mutable because registerReceiver replaces it after construction; its runtime type must match
     * the role given by kind.
     */
    public Object delegate;

    /**
     * Leaves delegate null; the boolean only picks this overload, as used for the breadcrumb role,
     * which fills delegate later via registerReceiver.
     */
    public ConfigurableDelegate(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Builds a default delegate for a few kinds; any kind not listed, such as 0, gets an empty
     * HashSet.
     */
    public ConfigurableDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:  // audio attributes builder
                this.delegate = new AudioAttributes.Builder();
                break;
            case 15:
                // Pool built with 20, the only argument this constructor passes to it.
                this.delegate = new BoundedPool(20);
                break;
            case 3:   // consent source map
                this.delegate = new EnumMap<ConsentKey, ConsentSource>(ConsentKey.class);
                break;
            // Count of one, so the first onComplete, onSuccess or onFailure releases every waiter.
            case 16:  // countdown latch
                this.delegate = new CountDownLatch(1);
                break;
            case 26:
                // Cache built with 500L and 3, the only arguments this constructor passes to it.
                this.delegate = new SizedCache(500L, 3);
                break;
            default:
                this.delegate = new HashSet<>();
                break;
        }
    }

    /**
     * Takes the delegate as given, with no null check or type check against kind.
     */
    public ConfigurableDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // ---------------- Consent source map ----------------

    public ConfigurableDelegate(EnumMap<ConsentKey, ConsentSource> copyFrom) {
        // Copies the entries into a fresh EnumMap, so later puts on this instance leave copyFrom
        // unchanged.
        this.kind = 3;
        this.delegate = new EnumMap<ConsentKey, ConsentSource>(ConsentKey.class);
        ((EnumMap<ConsentKey, ConsentSource>) this.delegate).putAll(copyFrom);
    }

    /**
     * Translates a numeric code into a consent source and stores it, replacing any earlier value
     * for the key.
     */
    public void setConsentFromCode(ConsentKey key, int code) {
        // Any code not matched below, for example 5, stores UNSET.
        ConsentSource status = ConsentSource.UNSET;
        // Both -20 and 0 map to API; for example, code 30 stores INITIALIZATION under the key.
        if (code == -30) status = ConsentSource.TCF;
        else if (code == -20) status = ConsentSource.API;
        else if (code == -10) status = ConsentSource.MANIFEST;
        else if (code == 0) status = ConsentSource.API;
        else if (code == 30) status = ConsentSource.INITIALIZATION;
        ((EnumMap<ConsentKey, ConsentSource>) delegate).put(key, status);
    }

    /**
     * Stores the status as given, with no code translation.
     */
    public void putConsentStatus(ConsentKey key, ConsentSource status) {
        ((EnumMap<ConsentKey, ConsentSource>) delegate).put(key, status);
    }

    @Override
    public String toString() {
        // Only the consent role, kind 3, has a custom encoding; every other kind falls back to
        // Object's default text.
        switch (kind) {
            case 3: {
                // Output is the character 1 followed by one code per ConsentKey in enum order, so
                // its length is fixed by the number of keys.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentKey k : ConsentKey.values()) {
                    ConsentSource s = ((EnumMap<ConsentKey, ConsentSource>) delegate).get(k);
                    // Keys absent from the map encode as UNSET; for example, if only the first key
                    // holds API, the result is 1, then API's code, then UNSET's code for each
                    // other key.
                    if (s == null) s = ConsentSource.UNSET;
                    sb.append(s.code);
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    // ---------------- Event service ----------------

    public ConfigurableDelegate(EventService service) {
        this.kind = 6;
        Objects.requireNonNull(service);
        this.delegate = service;
    }

    @Override
    public void logEvent(String appId, Bundle params, String eventName) {
        // Expects the EventService passed to the kind 6 constructor.
        EventService service = (EventService) this.delegate;
        // An empty or null appId cannot be posted; the event is reported only if a context exists,
        // otherwise it is dropped silently.
        if (TextUtils.isEmpty(appId)) {
            MeasurementContext context = service.measurementContext;
            if (context != null) {
                Logger logger = context.logger;
                // Ensures the logger is set up before its error channel is used.
                MeasurementContext.ensureInitialized(logger);
                logger.error.logOne(eventName, "AppId not known when logging event");
            }
        } else {
            // Logging runs later on the service's scheduler, so this method returns before the
            // event is recorded.
            service.getScheduler().post(new LogEventTask(this, appId, eventName, params));
        }
    }

    // ---------------- Log component ----------------

    public ConfigurableDelegate(LogComponent component) {
        // Null check happens here so that logWithLevel can assume a component.
        this.kind = 4;
        Objects.requireNonNull(component);
        this.delegate = component;
    }

    /**
     * Picks a channel of the owner's logger from level and the two flags, then writes message with
     * up to three arguments.
     */
    public void logWithLevel(int level, String message, List args, boolean isService, boolean isExternal) {
        LogComponent component = (LogComponent) delegate;
        // The component's owner must be a MeasurementContext, or the cast fails.
        Logger logger = ((MeasurementContext) component.owner).logger;
        MeasurementContext.ensureInitialized(logger);
        LogChannel channel;
        // Levels 2 and 5 pick a service, internal or plain channel.
        switch (level - 1) {
            case 0:
                channel = logger.debug;
                break;
            case 1:
                if (isService) {
                    channel = logger.serviceError;
                } else if (!isExternal) {
                    channel = logger.internalError;
                } else {
                    channel = logger.error;
                }
                break;
            case 3:
                channel = logger.verbose;
                break;
            case 4:
                if (isService) {
                    channel = logger.serviceWarn;
                } else if (!isExternal) {
                    channel = logger.internalWarn;
                } else {
                    channel = logger.warn;
                }
                break;
            default:
                channel = logger.info;
                break;
        }
        // Argument count chooses the channel overload; an empty list or more than three arguments
        // logs the message alone and drops the arguments.
        int count = args.size();
        if (count == 1) {
            channel.logOne(args.get(0), message);
        } else if (count == 2) {
            channel.logTwo(args.get(0), args.get(1), message);
        } else if (count != 3) {
            channel.log(message);
        } else {
            // With three arguments the message comes first, unlike the one and two argument calls,
            // where it comes last.
            channel.logThree(message, args.get(0), args.get(1), args.get(2));
        }
    }

    // ---------------- Measurement event listener ----------------

    public void addEventListener(EventListener listener) {
        // The delegate's list c holds pairs of registered listener and its wrapper.
        o0_2 sdk = (o0_2) this.delegate;
        ArrayList pairs = sdk.c;
        l0_2 wrapper;
        // The duplicate check and the add share one lock, so two threads cannot register the same
        // listener twice.
        synchronized (pairs) {
            for (int i = 0; i < pairs.size(); i++) {
                // Duplicates are found with equals on the pair's first element; a repeat only logs
                // a warning and returns.
                if (listener.equals(((Pair) pairs.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new l0_2(listener);
            pairs.add(new Pair<>(listener, wrapper));
        }
        // When f is null, or the direct call throws, the wrapper goes to sdk.b inside a b0_2
        // instead.
        if (sdk.f != null) {
            try {
                // Success on the calling thread skips the fallback below.
                sdk.f.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                // Each listed exception only logs and moves on to the fallback; other exception
                // types propagate to the caller.
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.b(new b0_2(sdk, wrapper));
    }

    // ---------------- Mobile ads ----------------

    public ConfigurableDelegate(PendingTask task) {
        // Null check at construction guards the PendingTask role.
        this.kind = 17;
        Objects.requireNonNull(task);
        this.delegate = task;
    }

    /**
     * I9.a(context) runs first on every path; the two flags then choose between the background
     * executor and a direct call.
     */
    public static void initializeAds(Context context, InitRequest request, LoadCallback callback) {
        I9.a(context);
        if (((Boolean) ha.j.r()).booleanValue() && ((Boolean) ClientSingletons.instance.flags.getValue(I9.tc)).booleanValue()) {
            // On the executor path this method returns before initialization finishes; the
            // callback is passed along with tag 16.
            AdExecutors.background.execute(new DispatchTask(context, request, callback, 16));
        } else {
            // Otherwise initialization starts on the calling thread, using request.target.
            new Xd(context, request.target, 0).p(callback);
        }
    }

    /**
     * Yields a new map with exactly one entry, keyed by the MobileAds class name with a fresh
     * status.
     */
    @Override
    public Map getAdapterStatusMap() {
        HashMap<String, SdkAdapterStatus> statuses = new HashMap<>();
        // Only checks that delegate is non-null; the state itself is not read.
        Objects.requireNonNull((InitializationState) this.delegate);
        statuses.put("com.google.android.gms.ads.MobileAds", new SdkAdapterStatus());
        return statuses;
    }

    // ---------------- Network transports ----------------

    /** Lists the transports of a network that has internet capability, or "none". */
    public static ArrayList getTransportNames(NetworkCapabilities capabilities) {
        // A null capabilities object, or one lacking internet capability, yields a list holding
        // only none.
        ArrayList<String> names = new ArrayList<>();
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            // Each matching transport adds one name, in fixed order; for example, Wi-Fi plus VPN
            // yields wifi then vpn.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                names.add("wifi");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                names.add("ethernet");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                names.add("vpn");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                names.add("mobile");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                names.add("bluetooth");
            }
            // An internet-capable network with none of the listed transports yields other.
            if (names.isEmpty() && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                names.add("other");
            }
            if (names.isEmpty()) {
                names.add("none");
            }
            return names;
        }
        names.add("none");
        return names;
    }

    // ---------------- Profile installer ----------------

    @Override
    public void onInstallResult(int code, Serializable error) {
        // An unrecognised code leaves the logged text empty, but it is still stored on the
        // receiver below.
        String str = "";
        switch (code) {
            case ProfileInstaller.RESULT_INSTALL_SUCCESS: str = "RESULT_INSTALL_SUCCESS"; break;
            case ProfileInstaller.RESULT_ALREADY_INSTALLED: str = "RESULT_ALREADY_INSTALLED"; break;
            case ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION: str = "RESULT_UNSUPPORTED_ART_VERSION"; break;
            case ProfileInstaller.RESULT_NOT_WRITABLE: str = "RESULT_NOT_WRITABLE"; break;
            case ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED: str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
            case ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND: str = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
            case ProfileInstaller.RESULT_IO_EXCEPTION: str = "RESULT_IO_EXCEPTION"; break;
            case ProfileInstaller.RESULT_PARSE_EXCEPTION: str = "RESULT_PARSE_EXCEPTION"; break;
            case ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS: str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
            case ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS: str = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
        }
        // Only I/O, parse and missing-profile results log as errors with the cause; all other
        // codes log at debug.
        if (code != ProfileInstaller.RESULT_IO_EXCEPTION && code != ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND
                && code != ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.d("ProfileInstaller", str);
        } else {
            // The error argument must be a Throwable or null, or this cast fails.
            Log.e("ProfileInstaller", str, (Throwable) error);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    /**
     * Diagnostic only; no result code is recorded here.
     */
    @Override
    public void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    // ---------------- Crashlytics breadcrumbs ----------------

    @Override
    public void registerReceiver(BreadcrumbReceiver receiver) {
        // Replaces any earlier receiver, so only the last registration gets breadcrumbs.
        this.delegate = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /** Serializes an analytics event as {"name": ..., "parameters": {...}}. */
    public static String toEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        // Every bundle key becomes one parameter, with its value passed to JSONObject.put as it
        // is.
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        // Output looks like {"name":"purchase","parameters":{"value":3}} for name purchase and one
        // value entry.
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void onEvent(String name, Bundle params) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) this.delegate;
        // Events arriving before registerReceiver, or after it was given null, are ignored.
        if (receiver != null) {
            try {
                // The $A$: prefix comes before the JSON text of the event.
                String breadcrumb = "$A$:" + toEventJson(params, name);
                CrashCore core = receiver.core;
                // Timestamp is milliseconds since the core's start time, not wall-clock time.
                long timestamp = System.currentTimeMillis() - core.startTime;
                // Writing happens on the common worker, so this call does not block the event
                // source.
                core.workers.common.submit(new BreadcrumbTask(core, timestamp, breadcrumb, 1));
            } catch (JSONException e) {
                // A serialisation failure drops the event after a warning; no exception reaches
                // the caller.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    // ---------------- Countdown latch ----------------

    @Override
    public void onComplete() {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * onComplete, onSuccess and onFailure all count down the same latch, so a waiter resumes on
     * whichever comes first; later calls find the count at zero and change nothing.
     */
    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.delegate).countDown();
    }

    // ---------------- Ad view host ----------------

    @Override
    public void notifyEvent(String first, int code, String second, boolean flag) {
        // Fields first, code, second and flag are ignored; only the host's listener, when present,
        // receives s0.
        Qg callback = ((AdViewHost) this.delegate).listener;
        if (callback != null) {
            callback.s0();
        }
    }

    @Override
    public ListenableFuture loadBannerAd() {
        // Builds a BANNER request from the client's own config with an empty Bundle and nulls
        // elsewhere, and returns the pending result's future.
        AdRequestClient client = (AdRequestClient) this.delegate;
        return client.buildAdRequest(client.config, null, "BANNER", null, null, 0, null, new Bundle(), null).pending.future();
    }

    // ---------------- Asset loading ----------------

    @Override
    public d_2 createAssetFetcher(AssetManager assetManager, String path) {
        // Each call makes a new fetcher from the asset manager and path, with tag 1.
        return new i_2(assetManager, path, 1);
    }

    @Override
    public Loader createLoader(LoaderRegistry registry) {
        // The registry is unused; the loader gets the delegate's AssetManager and this instance as
        // its fetcher source.
        return new AssetLoader((AssetManager) this.delegate, this, 0);
    }

    // ---------------- Swipe dismiss ----------------

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
        // Nothing moves unless behavior.r(view) returns true, in which case this method returns
        // false otherwise.
        if (behavior.r(view)) {
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int dir = behavior.d;
            // Field d and layout direction pick the side: d 0 on a right-to-left view or d 1 on a
            // left-to-right view slide left, anything else slides right.
            if ((dir == 0 && isRtl) || (dir == 1 && !isRtl)) {
                dir = -1;
            } else {
                dir = 1;
            }
            // Moves the view one full width off its place; for example, a 300-pixel view with d 0
            // in left-to-right layout shifts by +300.
            view.offsetLeftAndRight(dir * view.getWidth());
            // Hidden after the shift, and true reports the view as dismissed.
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    // ---------------- Native ad media content ----------------

    public void setMediaContent(AdMediaContent content) {
        Qa viewDelegate = ((NativeAdView) this.delegate).C;
        // With no delegate C attached, the call does nothing.
        if (viewDelegate == null) {
            return;
        }
        try {
            // Only wrapped content or null reach the delegate; null clears the media.
            if (content instanceof WrappedMediaContent) {
                viewDelegate.e4(((WrappedMediaContent) content).inner);
            } else if (content == null) {
                viewDelegate.e4(null);
            } else {
                // Any other content type is not applied; only a hint is logged.
                AdLog.log("Use MediaContent provided by NativeAd.getMediaContent");
            }
        } catch (RemoteException e) {
            // A remote failure is logged and swallowed.
            AdLog.logException("Unable to call setMediaContent on delegate", e);
        }
    }

    // ---------------- Runtime assembly ----------------

    @Override
    public Object buildConfig() {
        // Slots are read by fixed position: first through fourth hold providers, fifth and sixth
        // clocks, seventh the config.
        ValueBundle bundle = (ValueBundle) this.delegate;
        ValueProvider provider0 = (ValueProvider) bundle.first;
        ClockSource clock0 = (ClockSource) bundle.fifth;
        ClockSource clock1 = (ClockSource) bundle.sixth;
        ValueProvider provider1 = (ValueProvider) bundle.second;
        ValueProvider provider2 = (ValueProvider) bundle.third;
        ValueProvider provider3 = (ValueProvider) bundle.fourth;
        RuntimeConfig config = (RuntimeConfig) bundle.seventh;
        // The clocks come after all four providers in the argument order, unlike their slot order
        // in the bundle.
        return new AssembledRuntime(provider0, provider1, provider2, provider3, clock0, clock1, config);
    }

    // ---------------- Audio attributes ----------------

    public ConfigurableDelegate setUsage(int usage) {
        // USAGE_ASSISTANT is replaced with navigation guidance; every other usage value passes
        // through unchanged.
        int mapped = AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE;
        if (usage != AudioAttributes.USAGE_ASSISTANT) mapped = usage;
        ((AudioAttributes.Builder) this.delegate).setUsage(mapped);
        return this;
    }

    /**
     * Each call builds from the builder's current state, so later setters affect only later
     * builds.
     */
    public AudioAttributesImpl build() {
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) this.delegate).build());
    }

    /**
     * Same mapping as setUsage and returns this for chaining.
     */
    public ConfigurableDelegate setAudioUsage(int usage) {
        return this.setUsage(usage);
    }
}
