/*
 * Packs many unrelated behaviours into one class, chosen by the kind field, with state and target
 * holding whatever objects that kind needs. It covers Flutter channel plumbing: registering
 * platform channels, decoding incoming binary messages, dispatching them to handlers and encoding
 * replies. It also covers JSON parsing of system UI settings, text-input editing-state maps,
 * camera use-case attach bookkeeping and stream-spec resolution, qualified-name lookup over string
 * and name tables, emoji span application, surface-processor future callbacks and a small binary
 * serializer. Each constructor fixes kind and fills state and target. The methods then cast those
 * fields to the types they expect, so a method only works on an instance built by the matching
 * constructor.
 */
package app.platform.channel;

import futures.FutureListener;
import app.util.LogHelper;

import B.F_2;
import B.K0_2;
import B.V_2;
import B.t_2;
import B.y_2;

import app.gateway.BasicChannel;

import B6.C_2;

import channels.Brightness;
import channels.SystemUiMode;
import channels.SystemUiOverlay;
import C5.r_2;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import H.D_2;
import H.E0_2;
import H.F0_2;
import H.I0_2;
import H.L0_2;
import H.O0_2;
import H.P0_2;
import H.S0_2;
import H.V0_2;
import H.W0_2;
import H.Y0_2;
import H.y0_2;
import H.z_2;

import H0.A_2;
import H0.q_2;
import H0.x_2;

import I6.s_2;

import L6.K_2;
import L6.L_2;
import L6.M_2;
import L6.N_2;

import P.l_2;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.support.v4.media.session.u_2;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.widget.EditText;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.core.util.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;

import n.h1_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r4.o_2;

import u.H_2;

import v1.G_2;

import w3.v_2;

import app.codec.CaptureFlagsFormatter;
import app.codec.ProtoFieldImpl;
import com.google.firebase.encoders.proto.Protobuf;
import app.codec.p5_2;

import kotlinx.coroutines.flow.Flow;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

public final class ChannelHandler implements C_2, MethodChannel.MethodCallHandler, BinaryMessenger.BinaryMessageHandler, BasicMessageChannel.Reply, Flow, q_2, d7.g_2, NameResolver, FutureListener {
    public static F5.a_2 instance;
    // selects which of the merged behaviours this instance performs
    public final int kind;
    /**
     * Holds a per-kind object. Examples: a LinkedHashMap of use-case name to S0_2 for kind 18, a
     * DataOutputStream over target's buffer for the serializer, or the BasicChannel when this
     * object is the message dispatcher.
     */
    public Object state;
    /**
     * The second per-kind object. Examples: the camera id string, the registered BasicChannel, the
     * string table, the reply callback or a cached result map.
     */
    public Object target;

    /**
     * Leaves state null. setSessionConfig creates its map lazily and buildState treats null as
     * empty, so both work on an instance built this way.
     */
    public ChannelHandler(Object target, int kind) {
        this.kind = kind;
        this.state = null;
        this.target = target;
    }

    /**
     * Uses kind 23 and keeps only target and the first map, stored as state.
     */
    public ChannelHandler(o_2 target, HashMap state, HashMap extra) {
        this.kind = 23;
        this.target = target;
        this.state = state;
    }

    /**
     * Ordinal 0 maps to TOP_OVERLAYS and ordinal 1 to BOTTOM_OVERLAYS. Other ordinals add nothing.
     * An unknown name throws from SystemUiOverlay.fromValue, and an empty array gives an empty list.
     */
    public static ArrayList parseOverlays(ChannelHandler handler, JSONArray overlays) throws NoSuchFieldException, JSONException {
        // getClass() here only forces a NullPointerException when handler is null.
        handler.getClass();
        ArrayList list = new ArrayList();
        // Builds the list in the array's order, and a name repeated in the array adds its overlay
        // twice.
        for (int index = 0; index < overlays.length(); index++) {
            SystemUiOverlay overlay = SystemUiOverlay.fromValue(overlays.getString(index));
            int ordinal = overlay.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    list.add(SystemUiOverlay.BOTTOM_OVERLAYS);
                }
            } else {
                list.add(SystemUiOverlay.TOP_OVERLAYS);
            }
        }
        return list;
    }

    /**
     * Maps the ordinal of the parsed name to a constant: 0 gives LEAN_BACK, 1 gives IMMERSIVE and
     * 2 gives IMMERSIVE_STICKY, and any other gives EDGE_TO_EDGE. An unknown name throws
     * NoSuchFieldException from fromValue before any mapping.
     */
    public static SystemUiMode parseSystemUiMode(ChannelHandler handler, String mode) throws NoSuchFieldException {
        handler.getClass();
        int ordinal = SystemUiMode.fromValue(mode).ordinal();
        if (ordinal == 0) {
            return SystemUiMode.LEAN_BACK;
        }
        if (ordinal == 1) {
            return SystemUiMode.IMMERSIVE;
        }
        if (ordinal != 2) {
            return ordinal != 3 ? SystemUiMode.EDGE_TO_EDGE : SystemUiMode.EDGE_TO_EDGE;
        }
        return SystemUiMode.IMMERSIVE_STICKY;
    }

    /**
     * Reads each key only when it is present and not JSON null, so missing keys reach h1_2 as null
     * rather than throwing. A present key of the wrong JSON type still throws JSONException from
     * the typed getter.
     */
    public static h1_2 parseSystemUiOverlayStyle(ChannelHandler handler, JSONObject style) throws NoSuchFieldException, JSONException {
        handler.getClass();
        Integer statusBarColor = !style.isNull("statusBarColor") ? Integer.valueOf(style.getInt("statusBarColor")) : null;
        Brightness statusBarBrightness = !style.isNull("statusBarIconBrightness") ? Brightness.fromValue(style.getString("statusBarIconBrightness")) : null;
        Boolean statusBarContrast = !style.isNull("systemStatusBarContrastEnforced") ? Boolean.valueOf(style.getBoolean("systemStatusBarContrastEnforced")) : null;
        Integer navigationBarColor = !style.isNull("systemNavigationBarColor") ? Integer.valueOf(style.getInt("systemNavigationBarColor")) : null;
        Brightness navigationBarBrightness = !style.isNull("systemNavigationBarIconBrightness") ? Brightness.fromValue(style.getString("systemNavigationBarIconBrightness")) : null;
        Integer navigationBarDividerColor = !style.isNull("systemNavigationBarDividerColor") ? Integer.valueOf(style.getInt("systemNavigationBarDividerColor")) : null;
        return new h1_2(statusBarColor, statusBarBrightness, statusBarContrast, navigationBarColor, navigationBarBrightness, navigationBarDividerColor, !style.isNull("systemNavigationBarContrastEnforced") ? Boolean.valueOf(style.getBoolean("systemNavigationBarContrastEnforced")) : null, 1);
    }

    /**
     * Produces the text-input state map with the text under "text". The two t_2.v calls receive
     * the selection pair and the composing pair together with their key names.
     */
    public static HashMap buildEditingStateMap(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap map = new HashMap();
        map.put("text", text);
        t_2.v(selectionBase, map, "selectionBase", selectionExtent, "selectionExtent");
        t_2.v(composingBase, map, "composingBase", composingExtent, "composingExtent");
        return map;
    }

    /**
     * Returns false for a name never added to the map, and otherwise returns the entry's e flag.
     * That is the same flag getAttachedUseCases and getAllAttachState filter on.
     */
    public boolean isEnabled(String useCaseName) {
        S0_2 attachInfo;
        if (!((LinkedHashMap) this.state).containsKey(useCaseName)) {
            return false;
        }
        attachInfo = (S0_2) ((LinkedHashMap) this.state).get(useCaseName);
        return attachInfo.e;
    }

    /**
     * Rebuilds a name from the qualified-name table by following each record's parent index c
     * until -1. Each record's text comes from the string table at index d. addFirst puts the root
     * first. Example: record 2 is class "Inner" with parent 1, record 1 is class "Outer" with
     * parent 0, and record 0 is package "com" with parent -1. This gives packages [com], classes
     * [Outer, Inner] and local false.
     */
    public Triple resolveQualifiedName(int index) {
        LinkedList packageParts = new LinkedList();
        LinkedList classParts = new LinkedList();
        boolean local = false;
        L_2 record;
        // walk up the chain of parent names until the root (-1) is reached
        for (; index != -1; index = record.c) {
            record = (L_2) ((M_2) this.state).b.get(index);
            String name = (String) ((N_2) this.target).b.get(record.d);
            K_2 nameKind = record.e;
            Intrinsics.checkNotNull(nameKind);
            switch (nameKind) {
                case CLASS:
                    classParts.addFirst(name);
                    break;
                case PACKAGE:
                    packageParts.addFirst(name);
                    break;
                // A LOCAL part is still added to the class parts, and it also marks the whole name
                // as local.
                case LOCAL:
                    classParts.addFirst(name);
                    local = true;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return new Triple(packageParts, classParts, local);
    }

    /**
     * Does nothing for a name not already in the map. For a known name it swaps in fresh configs
     * but copies the e and f flags from the old entry, so attach and active status survive a
     * config update. Putting an existing key keeps its insertion position.
     */
    public void updateUseCase(String useCaseName, F0_2 sessionConfig, V0_2 useCaseConfig, H.m_2 streamSpec, List captureTypes) {
        if (!((LinkedHashMap) this.state).containsKey(useCaseName)) {
            return;
        }
        S0_2 attachInfo = new S0_2(sessionConfig, useCaseConfig, streamSpec, captureTypes);
        S0_2 previous = (S0_2) ((LinkedHashMap) this.state).get(useCaseName);
        attachInfo.e = previous.e;
        attachInfo.f = previous.f;
        ((LinkedHashMap) this.state).put(useCaseName, attachInfo);
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Wraps the collector with the state function and collects from the upstream flow.
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends, and any other
        // result becomes Unit.
        Object result = ((Flow) this.target).collect(new F8.b_2(collector, (kotlin.jvm.functions.Function1) this.state, 0), continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Appends suffix directly to the name's string form, with no separator, before wrapping it.
     */
    public y_2 getSyntheticName(kotlin.reflect.jvm.internal.impl.name.Name name, String suffix) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new y_2(this, new J6.q_2(name.asString().concat(suffix)));
    }

    /**
     * Creates the map on first use. Each call replaces the value stored under the Protobuf.class
     * key, so only the latest property is kept.
     */
    public void setSessionConfig(ProtoFieldImpl property) {
        if (((HashMap) this.state) == null) {
            this.state = new HashMap();
        }
        ((HashMap) this.state).put(Protobuf.class, property);
    }

    @Override
    public Object getResult() {
        // Returns the spannable built by handleEmoji, or null if no emoji has been spanned yet.
        return (A_2) this.target;
    }

    @Override
    public String getString(int index) {
        // Throws when the string table holds null at that index instead of returning null.
        String value = (String) ((N_2) this.target).b.get(index);
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        return value;
    }

    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, x_2 emoji) {
        // When bit 4 of emoji.c is set, returns true without adding a span.
        if ((emoji.c & 4) > 0) {
            return true;
        }
        // Creates the spannable once, on the first emoji. Text that is already Spannable is
        // wrapped directly, and other text is copied into a SpannableString. Later emojis add
        // spans to the same object.
        if (((A_2) this.target) == null) {
            this.target = new A_2(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((v_2) this.state).getClass();
        H0.y_2 span = new H0.y_2(emoji);
        ((A_2) this.target).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public boolean isLocalClassName(int index) {
        // True when any record on the parent chain is LOCAL, because resolveQualifiedName sets the
        // flag for any such part.
        return ((Boolean) resolveQualifiedName(index).getThird()).booleanValue();
    }

    @Override
    public d7.f_2 e(kotlin.reflect.jvm.internal.impl.name.ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        J6.f_2 components = (J6.f_2) this.state;
        components.c().c.getClass();
        x6.b_2 found = p5_2.a((G_2) this.target, classId, N6.f_2.g);
        if (found == null) {
            return null;
        }
        y6.d_2.a(found.a).equals(classId);
        return components.g(found);
    }

    @Override
    public void reply(Object reply) {
        // Kind 9 drops the acknowledged configuration generation from the session's queue once the
        // reply arrives. The other kind is the reply object that onMessage creates for kind 12.
        // Its state is that dispatcher, whose state is the BasicChannel, so the reply is encoded
        // with that channel's codec and passed to the stored BinaryReply.
        switch (this.kind) {
            case 9:
                u_2 session = (u_2) this.state;
                r_2 generation = (r_2) this.target;
                ((ConcurrentLinkedQueue) session.b).remove(generation);
                if (!((ConcurrentLinkedQueue) session.b).isEmpty()) {
                    Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + generation.a);
                }
                return;
            default:
                ByteBuffer buffer = ((MessageCodec) ((BasicChannel) ((ChannelHandler) this.state).state).codec).encodeMessage(reply);
                ((BinaryMessenger.BinaryReply) this.target).reply(buffer);
                return;
        }
    }

    /**
     * Joins class parts with '.' and package parts with '/', with no truncation (limit -1).
     * Example: packages [com, example] and classes [Outer, Inner] give "com/example/Outer.Inner".
     * With no package parts only "Outer.Inner" is returned.
     */
    @Override
    public String getQualifiedClassName(int index) {
        Triple resolvedName = resolveQualifiedName(index);
        List packageParts = (List) resolvedName.getFirst();
        String className = CollectionsKt.joinToString((List) resolvedName.getSecond(), ".", "", "", -1, "...", null);
        if (packageParts.isEmpty()) {
            return className;
        }
        return CollectionsKt.joinToString(packageParts, "/", "", "", -1, "...", null) + "/" + className;
    }

    @Override
    public void onMessage(ByteBuffer buffer, BinaryMessenger.BinaryReply reply) {
        BasicChannel channel;
        switch (this.kind) {
            case 12:
                channel = (BasicChannel) this.state;
                try {
                    ((BasicMessageChannel.MessageHandler) this.target).onMessage(((MessageCodec) channel.codec).decodeMessage(buffer), new ChannelHandler(this, reply, 11));
                } catch (RuntimeException e) {
                    Log.e("BasicMessageChannel#" + ((String) channel.name), "Failed to handle message", e);
                    // A null reply after a handler failure still answers the sender, so it is not
                    // left waiting.
                    reply.reply(null);
                }
                return;
            default:
                channel = (BasicChannel) this.state;
                // Decoding happens outside the try, so a malformed call propagates its exception
                // instead of producing an error envelope.
                io.flutter.plugin.common.MethodCall call = ((MethodCodec) channel.codec).decodeMethodCall(buffer);
                try {
                    ((MethodChannel.MethodCallHandler) this.target).onMethodCall(call, new C5.p_2(this, reply, 1));
                } catch (RuntimeException e) {
                    Log.e("MethodChannel#" + ((String) channel.name), "Failed to handle method call", e);
                    // A handler failure is turned into an error envelope that carries the
                    // exception message and its full stack trace text.
                    reply.reply(((MethodCodec) channel.codec).encodeErrorEnvelopeWithStacktrace(e.getMessage(), Log.getStackTraceString(e)));
                }
                return;
        }
    }

    /**
     * Accepts state as null, a Map or a JSONObject. A missing key gives null in each case, since
     * JSONObject.opt returns null for absent names, and any other state type throws
     * ClassCastException.
     */
    public Object getValue(String key) {
        Object values = this.state;
        if (values == null) {
            return null;
        }
        if (values instanceof Map) {
            return ((Map) values).get(key);
        }
        if (!(values instanceof JSONObject)) {
            throw new ClassCastException();
        }
        JSONObject json = (JSONObject) values;
        return json.opt(key);
    }

    public FieldDescriptor buildState() {
        // Copies the map before wrapping it as unmodifiable, so later setSessionConfig calls do
        // not change a descriptor already built. A null map gives the shared empty map.
        return new FieldDescriptor((String) this.target, ((HashMap) this.state) == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap((HashMap) this.state)));
    }

    /**
     * Works out stream specs for every use case. Already attached use cases keep their current
     * spec, and their surfaces are described so the support table can fit new use cases around
     * them. New use cases get specs from supportInfo.j, which may also return changed specs for
     * existing surfaces. The result pairs the combined map with the frame-rate value from that
     * assignment.
     */
    public L.i createSessionConfig(int cameraMode, D_2 cameraInfoInternal, ArrayList newUseCases, ArrayList attachedUseCases,
            z_2 cameraConfig, Range targetFrameRate, boolean isStrict) {
        Intrinsics.checkNotNullParameter(cameraInfoInternal, "cameraInfoInternal");
        Intrinsics.checkNotNullParameter(cameraConfig, "cameraConfig");
        Intrinsics.checkNotNullParameter(targetFrameRate, "targetFrameRate");
        ArrayList attachedSurfaces = new ArrayList();
        String cameraId = cameraInfoInternal.d();
        Intrinsics.checkNotNullExpressionValue(cameraId, "getCameraId(...)");
        Map specsByUseCase = new LinkedHashMap();
        Map useCasesBySurface = new LinkedHashMap();
        // Every attached use case must already carry a stream spec and a resolution, and a missing
        // one throws IllegalArgumentException. An empty attached list skips this loop, along with
        // its support-table check.
        for (K0_2 useCase : (ArrayList<K0_2>) attachedUseCases) {
            H.m_2 streamSpec = useCase.h;
            if (streamSpec == null) {
                throw new IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.");
            }
            // The support table in state is required. Without it the method throws
            // IllegalStateException.
            H_2 supportTable = (H_2) this.state;
            if (supportTable == null) {
                throw new IllegalStateException("Required value was null.");
            }
            int format = useCase.g.y();
            H.m_2 currentSpec = useCase.h;
            Size resolution;
            if (currentSpec != null) {
                resolution = currentSpec.a;
            } else {
                resolution = null;
            }
            if (resolution == null) {
                throw new IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.");
            }
            I0_2 configKey = useCase.g.k();
            u.k0 supportInfo = (u.k0) supportTable.b.get(cameraId);
            boolean hasSupportInfo = supportInfo != null;
            // checkArgument throws IllegalArgumentException when the camera id has no entry in the
            // supported-combination table.
            Preconditions.checkArgument(hasSupportInfo, "No such camera id in supported combination list: ".concat(cameraId));
            H.n_2 sizeDefinition = supportInfo.l(format);
            L0_2 tableType = L0_2.CAPTURE_SESSION_TABLES;
            I0_2 defaultKey = O0_2.e;
            // Derives the surface config from the use case's image format and current resolution,
            // that format's size definition for this camera, the camera mode and the
            // capture-session table type.
            O0_2 surfaceConfig = x3.V0_2.b(format, resolution, sizeDefinition, cameraMode, tableType, configKey);
            int surfaceFormat = useCase.g.y();
            H.m_2 attachedSpec = useCase.h;
            Size surfaceSize;
            if (attachedSpec != null) {
                surfaceSize = attachedSpec.a;
            } else {
                surfaceSize = null;
            }
            Intrinsics.checkNotNull(surfaceSize);
            // Reads the session type, frame-rate range and boolean option from the use case
            // config, falling back to 0, H.m_2.h and false when they are not set.
            ArrayList captureTypes = T.d_2.H(useCase);
            y0_2 config = useCase.g;
            Integer defaultSessionType = 0;
            int sessionType = (Integer) config.g(V0_2.W, defaultSessionType);
            y0_2 rangeConfig = useCase.g;
            Range defaultRange = H.m_2.h;
            Range frameRate = (Range) rangeConfig.g(V0_2.a0, defaultRange);
            if (frameRate == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            y0_2 flagConfig = useCase.g;
            Boolean defaultFlag = Boolean.FALSE;
            Boolean flag = (Boolean) flagConfig.g(V0_2.b0, defaultFlag);
            Objects.requireNonNull(flag);
            boolean flagValue = flag;
            F_2 dynamicRange = streamSpec.c;
            t.a_2 implementationOptions = streamSpec.f;
            H.f_2 surface = new H.f_2(surfaceConfig, surfaceFormat, surfaceSize, dynamicRange, captureTypes, implementationOptions, sessionType, frameRate, flagValue);
            attachedSurfaces.add(surface);
            // Records surface to use case so that specs returned for existing surfaces can be
            // mapped back later. Use case to spec keeps the current specs as the baseline.
            useCasesBySurface.put(surface, useCase);
            specsByUseCase.put(useCase, streamSpec);
        }
        Pair pair = new Pair(specsByUseCase, useCasesBySurface);
        Object second = pair.second;
        Intrinsics.checkNotNullExpressionValue(second, "second");
        Map surfaceToUseCase = (Map) second;
        W0_2 defaultResolver = Y0_2.a;
        // Computes a pair of configs for each new use case from the camera config's Y0_2 resolver,
        // or Y0_2.a when none is set, together with target and the target frame rate.
        HashMap configsByUseCase = L.f_2.v(newUseCases, (Y0_2) cameraConfig.g(H.x_2.q, defaultResolver), (u.K_2) this.target, targetFrameRate);
        String newCameraId = cameraInfoInternal.d();
        Intrinsics.checkNotNullExpressionValue(newCameraId, "getCameraId(...)");
        Map suggestedSpecs = new LinkedHashMap();
        int maxFrameRate;
        if (!newUseCases.isEmpty()) {
            LinkedHashMap useCasesByConfig = new LinkedHashMap();
            LinkedHashMap sizesByConfig = new LinkedHashMap();
            Rect sensorRect = null;
            try {
                sensorRect = cameraInfoInternal.l();
            } catch (NullPointerException e) {
                // sensor rect is optional here
            }
            // A sensor rect that cannot be read leaves sensorSize null, and the u_2 resolver is
            // then built without it.
            Size sensorSize = sensorRect != null ? I.j.f(sensorRect) : null;
            u_2 sizeResolver = new u_2(cameraInfoInternal, sensorSize);
            boolean stabilizationOn = false;
            for (K0_2 useCase : (ArrayList<K0_2>) newUseCases) {
                Object entryValue = configsByUseCase.get(useCase);
                if (entryValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                L.e_2 configPair = (L.e_2) entryValue;
                // Merges each new use case's config pair against the camera info. The merged
                // config becomes the key for both its use case and its candidate sizes.
                V0_2 mergedConfig = useCase.n(cameraInfoInternal, configPair.a, configPair.b);
                Intrinsics.checkNotNullExpressionValue(mergedConfig, "mergeConfigs(...)");
                useCasesByConfig.put(mergedConfig, useCase);
                sizesByConfig.put(mergedConfig, sizeResolver.I(mergedConfig));
                // If any merged config returns 2 from A(), the flag is passed to the combination
                // search.
                if (mergedConfig.A() == 2) {
                    stabilizationOn = true;
                }
            }
            H_2 supportTable = (H_2) this.state;
            if (supportTable == null) {
                throw new IllegalStateException("Required value was null.");
            }
            Set surfaceSet = surfaceToUseCase.keySet();
            ArrayList surfaces = new ArrayList(surfaceSet);
            // Stops at the first new use case for which L.f_2.z returns true, and is false when
            // none does.
            Iterator iterator = newUseCases.iterator();
            boolean hasVideoCapture;
            while (true) {
                if (!iterator.hasNext()) {
                    hasVideoCapture = false;
                    break;
                }
                if (L.f_2.z((K0_2) iterator.next())) {
                    hasVideoCapture = true;
                    break;
                }
            }
            Preconditions.checkArgument(!sizesByConfig.isEmpty(), "No new use cases to be bound.");
            u.k0 supportInfo = (u.k0) supportTable.b.get(newCameraId);
            boolean hasSupportInfo = supportInfo != null;
            Preconditions.checkArgument(hasSupportInfo, "No such camera id in supported combination list: ".concat(newCameraId));
            P0_2 assignment = supportInfo.j(cameraMode, surfaces, sizesByConfig, stabilizationOn, hasVideoCapture, isStrict);
            // Every merged config must get a spec from the assignment, otherwise
            // IllegalArgumentException is thrown.
            for (Map.Entry entry : (Set<Map.Entry>) useCasesByConfig.entrySet()) {
                Object useCase = entry.getValue();
                Object key = entry.getKey();
                Object spec = assignment.a.get(key);
                if (spec == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                suggestedSpecs.put(useCase, spec);
            }
            // Only specs for surfaces of already attached use cases are taken from assignment.b.
            // Other keys are ignored.
            for (Map.Entry entry : (Set<Map.Entry>) assignment.b.entrySet()) {
                if (surfaceToUseCase.containsKey(entry.getKey())) {
                    Object useCase = surfaceToUseCase.get(entry.getKey());
                    if (useCase == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    suggestedSpecs.put(useCase, entry.getValue());
                }
            }
            maxFrameRate = assignment.c;
        } else {
            // With no new use cases nothing is searched, and Integer.MAX_VALUE stands in for the
            // frame-rate result.
            maxFrameRate = Integer.MAX_VALUE;
        }
        Object first = pair.first;
        Intrinsics.checkNotNullExpressionValue(first, "first");
        // MapsKt.plus lets right-hand entries win, so a spec recomputed for an attached use case
        // replaces its current one.
        Map allSpecs = kotlin.collections.MapsKt.plus((Map) first, suggestedSpecs);
        return new L.i(allSpecs, maxFrameRate);
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 28: {
                l_2 output = (l_2) result;
                output.getClass();
                P.c_2 node = (P.c_2) ((u_2) this.state).b;
                if (node.e.get()) {
                    output.close();
                } else {
                    B.c_2 task = new B.c_2(node, output, 12);
                    Objects.requireNonNull(output);
                    node.b(task, new A.d_2(output, 14));
                }
                return;
            }
            default: {
                l_2 output = (l_2) result;
                output.getClass();
                Q.e_2 node = (Q.e_2) ((H.j) this.state).b;
                if (node.g.get()) {
                    output.close();
                } else {
                    B.c_2 task = new B.c_2(node, output, 16);
                    Objects.requireNonNull(output);
                    node.b(task, new A.d_2(output, 14));
                }
                return;
            }
        }
    }

    /**
     * Writes a and b as one byte per char, each followed by a zero byte, then c and d as
     * big-endian 8-byte longs, then the raw bytes of e. Example: a="ab" starts the output 0x61
     * 0x62 0x00. The buffer is reset on every call and shared across calls, so calls must not
     * overlap. toByteArray returns a new array each time.
     */
    public byte[] serialize(G1.a_2 message) {
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.target;
        byteArrayOutputStream.reset();
        DataOutputStream dataOutputStream = (DataOutputStream) this.state;
        try {
            dataOutputStream.writeBytes(message.a);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeBytes(message.b);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(message.c);
            dataOutputStream.writeLong(message.d);
            dataOutputStream.write(message.e);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Wraps any IOException as an unchecked RuntimeException so the method signature stays
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the builder on a fresh function record, then derives a JVM descriptor: name, parameter
     * types joined with no separator, and return type. A return type longer than one character is
     * written as L...;, so "java/lang/String" becomes "Ljava/lang/String;" while "V" stays "V".
     * The key is the owner's internal name, a dot and that descriptor. A second call with the same
     * signature replaces the earlier entry.
     */
    public void addMethodDescriptor(String methodName, String signatureInfo, kotlin.jvm.functions.Function1 builder) {
        Map descriptors = (LinkedHashMap) ((app.plugin.MultiChannelHandler) this.state).target;
        I6.p_2 function = new I6.p_2(this, methodName, signatureInfo);
        builder.invoke(function);
        ArrayList parameters = function.c;
        ArrayList parameterTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        for (kotlin.Pair parameter : (ArrayList<kotlin.Pair>) parameters) {
            parameterTypes.add((String) parameter.getFirst());
        }
        String returnType = (String) function.d.getFirst();
        String functionName = function.a;
        Intrinsics.checkNotNullParameter(returnType, "ret");
        String jvmDescriptor = new StringBuilder().append(functionName).append('(').append(CollectionsKt.joinToString(parameterTypes, "", "", "", -1, "...", J6.r_2.a))
                .append(')').append(returnType.length() > 1 ? "L" + returnType + ";" : returnType).toString();
        String internalName = (String) this.target;
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        String signature = internalName + "." + jvmDescriptor;
        s_2 returnQualifiers = (s_2) function.d.getSecond();
        ArrayList parameterQualifiers = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        for (kotlin.Pair parameter : (ArrayList<kotlin.Pair>) parameters) {
            parameterQualifiers.add((s_2) parameter.getSecond());
        }
        descriptors.put(signature, new I6.n_2(returnQualifiers, parameterQualifiers, function.b));
    }

    /**
     * Adds config a of each entry whose f and e flags are both set, in insertion order, and logs
     * the matching names with the camera id.
     */
    public E0_2 getActiveAttachState() {
        E0_2 validatingBuilder = new E0_2();
        ArrayList names = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.state).entrySet()) {
            S0_2 attachInfo = (S0_2) entry.getValue();
            if (attachInfo.f && attachInfo.e) {
                String name = (String) entry.getKey();
                validatingBuilder.a(attachInfo.a);
                names.add(name);
            }
        }
        LogHelper.logDebug("UseCaseAttachState", "Active and attached use case: " + names + " for camera: " + ((String) this.target));
        return validatingBuilder;
    }

    /**
     * Like getActiveAttachState but needs only the e flag, so it also includes entries whose f
     * flag is unset.
     */
    public E0_2 getAllAttachState() {
        E0_2 validatingBuilder = new E0_2();
        ArrayList names = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.state).entrySet()) {
            S0_2 attachInfo = (S0_2) entry.getValue();
            if (attachInfo.e) {
                validatingBuilder.a(attachInfo.a);
                names.add((String) entry.getKey());
            }
        }
        LogHelper.logDebug("UseCaseAttachState", "All use case: " + names + " for camera: " + ((String) this.target));
        return validatingBuilder;
    }

    /**
     * Returns a read-only view over a new list of the a values of entries with e set, in insertion
     * order.
     */
    public Collection getAttachedUseCases() {
        ArrayList list = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.state).entrySet()) {
            if (((S0_2) entry.getValue()).e) {
                list.add(((S0_2) entry.getValue()).a);
            }
        }
        return Collections.unmodifiableCollection(list);
    }

    /**
     * Same filter and order as getAttachedUseCases, but collects the b configs.
     */
    public Collection getAttachedConfigs() {
        ArrayList list = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.state).entrySet()) {
            if (((S0_2) entry.getValue()).e) {
                list.add(((S0_2) entry.getValue()).b);
            }
        }
        return Collections.unmodifiableCollection(list);
    }

    @Override
    public void onMethodCall(io.flutter.plugin.common.MethodCall call, MethodChannel.Result result) {
        V_2 keyboardSource = (V_2) this.state;
        if (((s4.d_2) keyboardSource.b) == null) {
            result.success((Map) this.target);
            return;
        }
        String method = call.method;
        method.getClass();
        if (method.equals("getKeyboardState")) {
            try {
                this.target = Collections.unmodifiableMap(((s5.G_2) ((s5.H_2[]) ((s4.d_2) keyboardSource.b).a)[0]).b);
            } catch (IllegalStateException e) {
                result.error("error", e.getMessage(), null);
                return;
            }
            result.success((Map) this.target);
            return;
        }
        result.notImplemented();
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 28:
                int outputTarget = ((P.k_2) this.target).f;
                if (outputTarget == 2 && (throwable instanceof CancellationException)) {
                    LogHelper.logDebug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    return;
                } else {
                    LogHelper.logWarnThrowable("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + CaptureFlagsFormatter.describeCaptureFlags(outputTarget), throwable);
                    return;
                }
            default:
                int dualOutputTarget = ((P.k_2) this.target).f;
                if (dualOutputTarget == 2 && (throwable instanceof CancellationException)) {
                    LogHelper.logDebug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    return;
                } else {
                    LogHelper.logWarnThrowable("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + CaptureFlagsFormatter.describeCaptureFlags(dualOutputTarget), throwable);
                    return;
                }
        }
    }

    /**
     * Takes state before target. The overload below takes them in the other order, and its boolean
     * only selects that overload.
     */
    public ChannelHandler(Object state, Object target, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    public ChannelHandler(Object target, Object state, int kind, boolean swapped) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    /**
     * Kind 27 resolves names: target is the string table and state the qualified-name table used
     * by resolveQualifiedName.
     */
    public ChannelHandler(N_2 strings, M_2 qualifiedNames) {
        this.kind = 27;
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(qualifiedNames, "qualifiedNames");
        this.target = strings;
        this.state = qualifiedNames;
    }

    /**
     * Kind 15 replaces the holder's b with a new V_2 that refers back to this object.
     */
    public ChannelHandler(F5.b_2 target, V_2 holder) {
        this.kind = 15;
        this.target = target;
        this.state = holder;
        holder.b = new V_2(this, 13);
    }

    /**
     * Kind 3 starts with an empty map, so keyboard-state calls can answer before any refresh.
     */
    public ChannelHandler(V_2 holder) {
        this.kind = 3;
        this.state = holder;
        this.target = new HashMap();
    }

    public ChannelHandler(org.readium.r2.shared.publication.Publication publication, org.readium.adapter.pdfium.navigator.PdfiumEngineProvider state) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(publication, "publication");
        this.target = publication;
        this.state = state;
    }

    public ChannelHandler(int kind) {
        this.kind = kind;
        // Kind 22 leaves both fields null. Kind 26 looks up two camera quirks through M.a_2.a.y.
        // Any other kind builds the buffer and stream pair that serialize reuses, starting at 512
        // bytes.
        switch (kind) {
            case 22:
                return;
            case 26:
                this.target = (ImageCaptureFailedForSpecificCombinationQuirk) M.a_2.a.y(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.state = (PreviewGreenTintQuirk) M.a_2.a.y(PreviewGreenTintQuirk.class);
                return;
            default:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.target = byteArrayOutputStream;
                this.state = new DataOutputStream(byteArrayOutputStream);
                return;
        }
    }

    /**
     * Kind 18 tracks use cases for one camera, keyed by name in a LinkedHashMap so every query
     * returns them in insertion order.
     */
    public ChannelHandler(String cameraId) {
        this.kind = 18;
        this.state = new LinkedHashMap();
        this.target = cameraId;
    }

    public ChannelHandler(io.flutter.plugin.common.BinaryMessenger messenger, int kind) {
        this.kind = kind;
        // Each kind registers a handler on a different platform channel and keeps the channel in
        // target. Kinds 5, 10 and the default use the JSON method codec, and kinds 6 and 7 use the
        // standard codec.
        switch (kind) {
            case 5: {
                app.plugin.MultiChannelHandler handler = new app.plugin.MultiChannelHandler(this, 9);
                BasicChannel channel = new BasicChannel(messenger, "flutter/platform", JSONMethodCodec.INSTANCE, null, 5);
                this.target = channel;
                channel.setMethodCallHandler(handler);
                return;
            }
            case 6: {
                app.stream.PluginHandler handler = new app.stream.PluginHandler(this, 7);
                BasicChannel channel = new BasicChannel(messenger, "flutter/platform_views_2", StandardMethodCodec.INSTANCE, null, 5);
                this.target = channel;
                channel.setMethodCallHandler(handler);
                return;
            }
            case 7: {
                V_2 handler = new V_2(this, 7);
                BasicChannel channel = new BasicChannel(messenger, "flutter/platform_views", StandardMethodCodec.INSTANCE, null, 5);
                this.target = channel;
                channel.setMethodCallHandler(handler);
                return;
            }
            case 10: {
                app.plugin.MultiChannelHandler handler = new app.plugin.MultiChannelHandler(this, 13);
                BasicChannel channel = new BasicChannel(messenger, "flutter/textinput", JSONMethodCodec.INSTANCE, null, 5);
                this.target = channel;
                channel.setMethodCallHandler(handler);
                return;
            }
            default: {
                app.stream.PluginHandler handler = new app.stream.PluginHandler(this, 5);
                BasicChannel channel = new BasicChannel(messenger, "flutter/localization", JSONMethodCodec.INSTANCE, null, 5);
                this.target = channel;
                channel.setMethodCallHandler(handler);
                return;
            }
        }
    }

    /**
     * Kind 8 keeps only the package manager. The "flutter/processtext" channel is registered but
     * not stored.
     */
    public ChannelHandler(io.flutter.plugin.common.BinaryMessenger messenger, PackageManager packageManager) {
        this.kind = 8;
        app.plugin.MultiChannelHandler handler = new app.plugin.MultiChannelHandler(this, 10);
        this.target = packageManager;
        new BasicChannel(messenger, "flutter/processtext", StandardMethodCodec.INSTANCE, null, 5).setMethodCallHandler(handler);
    }

    /**
     * Kind 1 keeps the states map as target. State is the value returned by the g7.l_2 call chain
     * over a B6.c_2 bound to this object.
     */
    public ChannelHandler(Map states) {
        this.kind = 1;
        this.target = states;
        this.state = new g7.l_2("Java nullability annotation states").c(new B6.c_2(this, 1));
    }

    /**
     * Kind 21 attaches a J0.i watcher to the edit text and installs a single editable factory
     * shared by every instance.
     */
    public ChannelHandler(EditText editText) {
        this.kind = 21;
        this.target = editText;
        J0.i watcher = new J0.i(editText);
        this.state = watcher;
        editText.addTextChangedListener(watcher);
        // lazily create the shared editable factory once
        if (J0.a_2.b == null) {
            Object lock;
            lock = J0.a_2.a;
            synchronized (lock) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from creating two factories.
                if (J0.a_2.b == null) {
                    J0.a_2 factory = new J0.a_2();
                    try {
                        // Loads the class without initializing it. If loading fails, c keeps its
                        // previous value and the factory is still published.
                        J0.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                J0.a_2.class.getClassLoader());
                    } catch (Throwable e) {
                        // the watcher class stays unset when it cannot be loaded
                    }
                    J0.a_2.b = factory;
                }
            }
        }
        editText.setEditableFactory(J0.a_2.b);
    }

    /**
     * Kind 20 keeps the owner as state and the class name as target. addMethodDescriptor writes
     * into the owner's target map under that name.
     */
    public ChannelHandler(app.plugin.MultiChannelHandler owner, String className) {
        this.kind = 20;
        Intrinsics.checkNotNullParameter(className, "className");
        this.state = owner;
        this.target = className;
    }
}
