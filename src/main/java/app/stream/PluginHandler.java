/*
 * Wraps one object, the delegate, and lets a constructor-chosen kind decide which role the
 * instance plays: image reader wrapper, rope stack balancer, Messenger sender, audio attributes
 * builder, swipe dismiss command, one-tap login listener, header visitor, or method channel
 * handler. No method checks kind before use. Each method casts the delegate to the type it needs,
 * so a method called on an instance built for another role fails with ClassCastException.
 * Constructors either store the given object or build the delegate themselves, in some kinds by
 * opening a Flutter channel on the messenger. Kind is read only by toString and onMethodCall.
 */
package app.stream;

import futures.FutureListener;
import app.util.LogHelper;

import B.Y_2;
import B.t_2;
import app.gateway.BasicChannel;
import B.z0_2;

import C5.l_2;
import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import H.Q0_2;
import H.i0_2;
import H.y0_2;

import I7.s_2;
import I7.w_2;

import R6.E_2;

import app.readium.OneTapAuthPlugin;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import h7.H_2;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.r_2;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.Observable;
import androidx.media3.extractor.text.Subtitle;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import s6.O_2;

import kotlin.text.StringsKt;

import u0.T_2;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.codec.n8_2;

public class PluginHandler implements y0_2, FutureListener, MethodChannel.MethodCallHandler, ImageReaderProxy, AccessibilityViewCommand, Observable.Observer, K7.a_2, J3.a_2, O_2, J6.n_2, TokenResultListener, Subtitle {
    // Selects which role this instance plays and how the delegate is interpreted.
    public final int kind;
    /**
     * Its type depends on the constructor and kind: a channel, builder, Stack, reader, Messenger,
     * plugin, another PluginHandler or null. Every cast below assumes the matching type.
     */
    public Object delegate;

    /**
     * Stores both values unchanged. The caller is responsible for pairing the delegate with the
     * methods it will call.
     */
    public PluginHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Channels opened here live as long as the messenger keeps them. Only the constructor
     * registers their handlers.
     */
    public PluginHandler(io.flutter.plugin.common.BinaryMessenger binaryMessenger, int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 9 attaches a handler but keeps no reference to the channel, so delegate stays
            // null.
            case 9:
                B.V_2 adapter = new B.V_2(this, 9);
                new BasicChannel(binaryMessenger, "flutter/sensitivecontent", StandardMethodCodec.INSTANCE, null, 5).setMethodCallHandler(adapter);
                break;
            // Kind 10 keeps the system channel as delegate and registers no handler, so the
            // channel is only used from outside this constructor.
            case 10:
                this.delegate = new BasicChannel(binaryMessenger, "flutter/system", JSONMessageCodec.INSTANCE, null, 4);
                break;
            // Every kind other than 9 and 10 gets the navigation channel, with a fresh handler
            // attached after the channel is stored.
            default:
                n9.f_2 handler = new n9.f_2(1);
                BasicChannel channel = new BasicChannel(binaryMessenger, "flutter/navigation", JSONMethodCodec.INSTANCE, null, 5);
                this.delegate = channel;
                channel.setMethodCallHandler(handler);
                break;
        }
    }

    /**
     * Only the first UUID is kept; flags, bytes and the UUID array are not read.
     */
    public PluginHandler(UUID uuid, int flags, byte[] bytes, UUID[] uuids) {
        this.kind = 22;
        this.delegate = uuid;
    }

    /**
     * A null fragment throws from the Kotlin null check before any field is set. Kind 19 is the
     * one toString handles.
     */
    public PluginHandler(F6.t_2 packageFragment) {
        this.kind = 19;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
        this.delegate = packageFragment;
    }

    /**
     * Any kind other than 3, 12, 25 and 27 nests a kind-3 PluginHandler. Because 3 has its own
     * case, the nesting stops after one level.
     */
    public PluginHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.delegate = new C3.j();
                break;
            case 12:
                // Kind 12 leaves delegate null, so every method that casts it would throw
                // NullPointerException.
                break;
            case 27:
                this.delegate = new AudioAttributes.Builder();
                break;
            case 25:
                this.delegate = new Stack();
                break;
            // This nested instance is the shape that resumeRecording relies on: this.delegate is a
            // PluginHandler whose own delegate is a C3.j.
            default:
                this.delegate = new PluginHandler(3);
        }

    }

    /**
     * A null image gives null. Otherwise the wrapper keeps the image's own width and height and
     * the value of image.getImageInfo().c().
     */
    public static z0_2 wrapImage(ImageProxy image) {
        return image == null
                ? null
                : new z0_2(
                        image,
                        new Size(image.getWidth(), image.getHeight()),
                        new L.c_2(new T.h_2(
                                null, Q0_2.b, image.getImageInfo().c())));
    }

    /**
     * Fills a K6.f_2 held as delegate, one named entry at a time. A value of the wrong type for
     * its key is dropped silently, and unknown keys are ignored.
     */
    @Override
    public void B(kotlin.reflect.jvm.internal.impl.name.Name key, Object value) {
        String param = key.asString();
        K6.f_2 header = (K6.f_2) delegate;
        if ("k".equals(param)) {
            if (value instanceof Integer) {
                Integer intValue = (Integer) value;
                // Looks up the integer in the table from K6.b_2.a(). An id with no entry sets
                // UNKNOWN rather than null.
                K6.b_2 headerKind = (K6.b_2) K6.b_2.a().get(intValue);
                header.g = headerKind != null ? headerKind : K6.b_2.UNKNOWN;
            }
        } else if ("mv".equals(param)) {
            if (value instanceof int[]) {
                header.a = (int[]) value;
            }
        } else if ("xs".equals(param)) {
            String extraString;
            if (value instanceof String) {
                extraString = (String) value;
                // An empty "xs" string leaves any earlier value in header.b in place.
                if (!extraString.isEmpty()) {
                    header.b = extraString;
                }
            }
        } else if ("xi".equals(param)) {
            if (value instanceof Integer) {
                Integer extraInt = (Integer) value;
                header.c = extraInt;
            }
        } else if ("pn".equals(param)) {
            // The "pn" value is accepted but not stored.
        }
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((ImageReaderProxy) this.delegate).clearOnImageAvailableListener();
    }

    /**
     * Acts as a subtitle with a single event at time 0. A non-negative time gets the whole cue
     * list held as delegate, and a negative time gets an empty list.
     */
    @Override
    public List getCues(long index) {
        List calldata = index >= 0L ? (List) this.delegate : Collections.EMPTY_LIST;
        return calldata;
    }

    /**
     * Errors are only logged. They are neither rethrown nor passed to the consumer that onNewData
     * feeds.
     */
    @Override
    public void onError(Throwable t) {
        LogHelper.logErrorThrowable("ObserverToConsumerAdapter", "Unexpected error in Observable", t);
    }

    @Override
    public int getImageFormat() {
        return ((ImageReaderProxy) this.delegate).getImageFormat();
    }

    /**
     * Two casts deep: the delegate must be a PluginHandler whose delegate is a C3.j, as the
     * default branch of the int constructor builds. j is called with null.
     */
    public void resumeRecording() {
        ((C3.j) ((PluginHandler) this.delegate).delegate).j(null);
    }

    /**
     * Goes through wrapImage, so a null from the underlying reader stays null and a real image is
     * wrapped with its size.
     */
    @Override
    public ImageProxy acquireNextImage() {
        return PluginHandler.wrapImage(((ImageReaderProxy) this.delegate).acquireNextImage());
    }

    /**
     * Returns null for every class literal, so no nested visitor is ever handed out.
     */
    @Override
    public J6.n_2 J(kotlin.reflect.jvm.internal.impl.name.ClassId typeUrl, kotlin.reflect.jvm.internal.impl.name.Name name) {
        return null;
    }

    /**
     * The value is turned into a position by adding offsets.b, looked up together with key,
     * and mapped back by subtracting it. Example: offsets.b = 2 and name at index 3 gives position
     * 5; a mapped 5 returns pattern entry 3. No mapping gives null.
     */
    @Override
    public Object K(Object key, Object newValue) {
        String name = (String) newValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "newValue");
        I7.n_2 patterns = (I7.n_2) delegate;
        s_2 lookup = patterns.a.a;
        List<String> pattern = patterns.b;
        w_2 offsets = patterns.a;
        // A name absent from the list gives indexOf -1, so the position sent to the lookup is
        // offsets.b - 1.
        int pos = pattern.indexOf(name) + offsets.b;
        Integer mapped = (Integer) lookup.K(key, pos);
        return mapped != null ? (String) pattern.get(mapped.intValue() - offsets.b) : null;
    }

    /**
     * Hands every observed value to the delegate Consumer unchanged.
     */
    @Override
    public void onNewData(Object object) {
        ((androidx.core.util.Consumer) this.delegate).accept(object);
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    /**
     * Builds from whatever the delegate builder holds at this moment, so setUsage2 must be called
     * before this to take effect.
     */
    public AudioAttributesImpl buildAudioAttributes() {
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) this.delegate).build());
    }

    // Balances the rope of byte strings on the stack by merging smaller neighbours.
    public void pushByteString(R6.e_2 byteString) {
        // When m() is true the string is placed as one unit. Otherwise it must be an E_2, and its
        // halves c then d are pushed recursively, which keeps left-to-right order.
        if (byteString.m()) {
            int length = byteString.size();
            // E_2.h must be sorted for binarySearch. A miss returns -(insertion point) - 1, which
            // the next lines turn into the index of the last entry below length. Example: a result
            // of -4 means insertion point 3, and depthBin becomes -(-3) - 1 = 2.
            int depthBin = Arrays.binarySearch(E_2.h, length);
            if (depthBin < 0) {
                int insertionPoint = depthBin + 1;
                depthBin = -insertionPoint - 1;
            }

            // Reads the entry after depthBin, so depthBin must not be the last index of E_2.h.
            int binEnd = E_2.h[depthBin + 1];
            Stack prefixesStack;
            // If the stack top is already at least binEnd, or the stack is empty, the string is
            // pushed without merging.
            if (!((Stack) this.delegate).isEmpty() && ((R6.e_2) ((Stack) this.delegate).peek()).size() < binEnd) {
                prefixesStack = (Stack) this.delegate;
                int binStart = E_2.h[depthBin];
                R6.e_2 merged = (R6.e_2) prefixesStack.pop();

                // Entries deeper in the stack lie to the left, so each popped piece becomes the
                // left child. This keeps the byte order of the whole rope.
                while (!prefixesStack.isEmpty() && ((R6.e_2) prefixesStack.peek()).size() < binStart) {
                    R6.e_2 left = (R6.e_2) prefixesStack.pop();
                    merged = new E_2(left, merged);
                }

                // The new string joins as the right child, after everything merged from the stack.
                E_2 newTree = new E_2(merged, byteString);

                // Keeps folding the stack top into the tree while that top is smaller than the bin
                // end for the tree's size, newTree.b. It stops at the first top that is large
                // enough.
                while (!prefixesStack.isEmpty()) {
                    int treeDepthBin = Arrays.binarySearch(E_2.h, newTree.b);
                    if (treeDepthBin < 0) {
                        int treeInsertionPoint = treeDepthBin + 1;
                        treeDepthBin = -treeInsertionPoint - 1;
                    }

                    int nextBin = treeDepthBin + 1;
                    int treeBinEnd = E_2.h[nextBin];
                    if (((R6.e_2) prefixesStack.peek()).size() >= treeBinEnd) {
                        break;
                    }

                    R6.e_2 left = (R6.e_2) prefixesStack.pop();
                    newTree = new E_2(left, newTree);
                }

                prefixesStack.push(newTree);
            } else {
                // No merge is needed, so the stack simply grows by one entry.
                prefixesStack = (Stack) this.delegate;
                prefixesStack.push(byteString);
            }
        } else {
            E_2 rope;
            if (byteString instanceof E_2) {
                rope = (E_2) byteString;
                pushByteString(rope.c);
                pushByteString(rope.d);
            } else {
                String className = String.valueOf(byteString.getClass());
                // Any subclass that is neither a unit by m() nor an E_2 is rejected, and its class
                // name goes into the message.
                throw new IllegalArgumentException(t_2.q(new StringBuilder(className.length() + 49), "Has a new type of ByteString been created? Found ", className));
            }
        }

    }

    /**
     * Packs the id, both option bundles and the list into one Bundle, sent as what 3. A null list
     * leaves the list key out of the Bundle entirely.
     */
    public void sendMediaItemList(String parentId, List list, Bundle bundle, Bundle bundle2) throws RemoteException {
        Bundle data = new Bundle();

        data.putString("data_media_item_id", parentId);
        data.putBundle("data_options", bundle);
        data.putBundle("data_notify_children_changed_options", bundle2);
        // putParcelableArrayList accepts only an ArrayList, so any other List is copied into one
        // first, while an ArrayList is passed as is.
        if (list != null) {
            ArrayList parcelableList;
            if (list instanceof ArrayList) {
                parcelableList = (ArrayList) list;
            } else {
                parcelableList = new ArrayList(list);
            }
            data.putParcelableArrayList("data_media_item_list", parcelableList);
        }

        // Goes through sendMessage, so a RemoteException from the Messenger propagates to the
        // caller.
        this.sendMessage(3, data);
    }

    /**
     * Scales the attacher's matrix about the focus point, but only within its upper bound.
     */
    public void applyZoom(float scale, float focusX, float focusY) {
        R2.o_2 attacher = (R2.o_2) this.delegate;
        float currentScale = attacher.d();
        // Zoom-in is allowed only while the current scale is below attacher.e, and zoom-out (scale
        // below 1) always goes through. Example: with e = 3 and current scale 3, a scale of 1.2 is
        // ignored while 0.8 is applied. a() runs only after an applied change.
        if (currentScale < attacher.e || scale < 1.0f) {
            attacher.o.postScale(scale, scale, focusX, focusY);
            attacher.a();
        }
    }

    /**
     * Every message carries arg1 = 2 alongside the caller's what and data. The delegate must be a
     * Messenger.
     */
    public void sendMessage(int msg, Bundle data) throws RemoteException {
        Message message = Message.obtain();
        message.what = msg;
        message.arg1 = 2;
        message.setData(data);
        ((Messenger) this.delegate).send(message);
    }


    /**
     * 设置用途，用途 16 会被映射为 12
     * @param usage AudioAttributesCompat.USAGE_xxx
     * @return Builder 本身（用于链式调用）
     */
    public PluginHandler setUsage2(int usage) {
        if (usage == 16) {
            usage = 12;
        }
        ((AudioAttributes.Builder) this.delegate).setUsage(usage);
        return this;
    }

    /**
     * Same effect as setUsage2, including the remapping, and it returns the same instance for
     * chaining.
     */
    public PluginHandler usage(int usage) {
        return setUsage2(usage);
    }

    /**
     * Like acquireNextImage, null passes through and any image is rewrapped by wrapImage.
     */
    @Override
    public ImageProxy acquireLatestImage() {
        return PluginHandler.wrapImage(((ImageReaderProxy) this.delegate).acquireLatestImage());
    }

    /**
     * This and the following getters forward straight to the wrapped reader with no change.
     */
    @Override
    public void close() {
        ((ImageReaderProxy) this.delegate).close();
    }

    @Override
    public int getHeight() {
        return ((ImageReaderProxy) this.delegate).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderProxy) this.delegate).getSurface();
    }

    @Override
    public int getWidth() {
        return ((ImageReaderProxy) this.delegate).getWidth();
    }

    @Override
    public void h() {
    }

    /**
     * Pairs with getEventTimeCount returning 1. Any time before 0 points to event 0, and any later
     * time reports that no event follows (-1).
     */
    @Override
    public int getNextEventTimeIndex(long offset) {
        if (offset < 0L) {
            return 0;
        } else {
            return -1;
        }
    }

    // Slides a dismissed view out of sight in the swipe direction, honouring RTL layout.
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
        // When r(view) is false the view is not moved or faded, and the command reports false.
        boolean dismissable = behavior.r(view);
        boolean rtl = false;
        if (dismissable) {
            WeakHashMap viewState = T_2.a;
            if (view.getLayoutDirection() == 1) {
                rtl = true;
            }
            // Direction 0 under RTL or direction 1 under LTR moves the view one width left; every
            // other case moves it one width right. Alpha 0 then hides it, and the dismiss listener
            // hears of it.
            int direction = behavior.d;
            view.offsetLeftAndRight(direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            if (behavior.listener != null) {
                behavior.listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * The result is only cast to Void, and nothing else happens on success.
     */
    @Override
    public void onSuccess(Object result) {
        Void ignored = (Void) result;
    }

    /**
     * Ends a pending one-tap login with a reason derived from the SDK's failure JSON.
     */
    @Override
    public void onTokenFailed(String s) {
        OneTapAuthPlugin plugin = (OneTapAuthPlugin) this.delegate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        Log.e("OneTapAuthPlugin", "login onTokenFailed: ".concat(s));
        try {
            TokenRet ret = TokenRet.fromJson(s);
            Log.e("OneTapAuthPlugin", "login onTokenFailed parsed: code=" + ret.getCode() + " msg=" + ret.getMsg());
            // Code "700000" maps to USER_CANCELLED, "600031" to NETWORK, and any other code to
            // UNKNOWN. The SDK message is passed along.
            plugin.abortLogin("700000".equals(ret.getCode()) ? "USER_CANCELLED"
                    : "600031".equals(ret.getCode()) ? "NETWORK" : "UNKNOWN", ret.getMsg());
        } catch (Exception e) {
            Log.e("OneTapAuthPlugin", "login onTokenFailed parse error", e);
            // If the JSON cannot be parsed, the raw string becomes the message with reason
            // UNKNOWN.
            plugin.abortLogin("UNKNOWN", s);
        }
    }

    /**
     * Called several times during one login. Only code 600000 with a token settles the result, and
     * other codes return or fall through without replying.
     */
    @Override
    public void onTokenSuccess(String s) {
        OneTapAuthPlugin plugin = (OneTapAuthPlugin) this.delegate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        Log.e("OneTapAuthPlugin", "login onTokenSuccess");
        try {
            TokenRet ret = TokenRet.fromJson(s);
            // Page-shown notices return early so the pending result stays open for the later token
            // callback.
            if ("600001".equals(ret.getCode())) {
                Log.e("OneTapAuthPlugin", "login: auth page shown (CODE_START_AUTHPAGE_SUCCESS)");
                return;
            }
            if ("600000".equals(ret.getCode())) {
                String token = ret.getToken();
                // A null or whitespace-only token aborts rather than reporting success.
                if (token == null || StringsKt.isBlank(token)) {
                    plugin.abortLogin("UNKNOWN", "empty token");
                    return;
                }
                // These getters are not present in every SDK version, so they are looked up reflectively.
                String carrier;
                try {
                    Object found = ret.getClass().getMethod("getCarrierName").invoke(ret);
                    if (found instanceof String) {
                        carrier = (String) found;
                    } else {
                        carrier = null;
                    }
                } catch (Exception e) {
                    carrier = null;
                }
                String vendor;
                try {
                    Object found = ret.getClass().getMethod("getVendorName").invoke(ret);
                    if (found instanceof String) {
                        vendor = (String) found;
                    } else {
                        vendor = null;
                    }
                } catch (Exception e) {
                    vendor = null;
                }
                // carrier and vendor may be null in the map when the reflective lookups fail or
                // return a non-String.
                var pending = plugin.loginResult;
                if (pending != null) {
                    pending.success(kotlin.collections.MapsKt.mapOf(new kotlin.Pair("accessToken", token), new kotlin.Pair("carrier", carrier),
                            new kotlin.Pair("vendor", vendor)));
                }
                // Clearing the pending result right after replying means a later callback on this
                // plugin finds nothing to resolve.
                plugin.loginResult = null;
                // After success, the login page is closed and the listener is detached. Each step
                // is skipped when authHelper is null.
                PhoneNumberAuthHelper helper = plugin.authHelper;
                if (helper != null) {
                    helper.quitLoginPage();
                }
                PhoneNumberAuthHelper listenerHelper = plugin.authHelper;
                if (listenerHelper != null) {
                    listenerHelper.setAuthListener(null);
                }
            }
        } catch (Exception e) {
            // Any exception in the block, whether from parsing or from the reply and cleanup
            // calls, ends the login with UNKNOWN and the exception message.
            Log.e("OneTapAuthPlugin", "login success parse", e);
            plugin.abortLogin("UNKNOWN", e.getMessage());
        }
    }

    /**
     * The reader receives a ClickHandler built from this wrapper and the listener, not the
     * listener itself.
     */
    @Override
    public void setOnImageAvailableListener(i0_2 listener, Executor executor) {
        ClickHandler handler = new ClickHandler(this, listener, 4);
        ((ImageReaderProxy) this.delegate).setOnImageAvailableListener(handler, executor);
    }

    /**
     * Only the names "d1" and "d2" yield a nested visitor, carrying 0 or 1 respectively. Every
     * other name returns null.
     */
    @Override
    public J6.o_2 q(kotlin.reflect.jvm.internal.impl.name.Name key) {
        String name = key.asString();
        if ("d1".equals(name)) {
            return new K6.d_2(this, 0);
        }
        return "d2".equals(name) ? new K6.d_2(this, 1) : null;
    }

    @Override
    public void r(kotlin.reflect.jvm.internal.impl.name.Name key, kotlin.reflect.jvm.internal.impl.name.ClassId typeUrl, kotlin.reflect.jvm.internal.impl.name.Name name) {
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderProxy) this.delegate).getMaxImages();
    }

    /**
     * Only kind 19 has a custom form: the fragment followed by the key set of the map obtained
     * through n8_2.a. Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 19: {
                F6.t_2 fragment = (F6.t_2) this.delegate;
                return fragment + ": " + ((Map) n8_2.a(fragment.j_2, F6.t_2.s[0])).keySet();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void u(kotlin.reflect.jvm.internal.impl.name.Name key, V6.f_2 value) {
    }

    /**
     * Only index 0 is valid, matching getEventTimeCount. It is checked through X0.a_2.c, and the
     * time returned is always 0.
     */
    @Override
    public long getEventTime(int index) {
        X0.a_2.c(index == 0);
        return 0L;
    }

    /**
     * Returns the delegate as a Config. StreamSharingConfig.getCameraConfig builds such an
     * instance around an OptionsBundle.
     */
    @Override
    public Config w() {
        return (Config) this.delegate;
    }

    // Kind 5 serves localization, kind 7 platform views, any other kind the scribe channel.
    @Override
    public void onMethodCall(MethodCall handler, MethodChannel.Result resultDelegate) {
        switch (this.kind) {
            // Kind 4 casts the delegate only through getClass and returns without replying to the
            // call.
            case 4: {
                ((n9.e_2) this.delegate).getClass();
                return;
            }
            case 5: {
                app.platform.channel.ChannelHandler channel = (app.platform.channel.ChannelHandler) this.delegate;
                // When channel.state is null, no branch of this kind replies.
                if ((B.V_2) channel.state != null) {
                    String method = handler.method;
                    if (!method.equals("Localization.getStringResource")) {
                        resultDelegate.notImplemented();
                    } else {
                        JSONObject arguments = (JSONObject) handler.arguments;
                        try {
                            String key = arguments.getString("key");
                            // "locale" is optional and becomes null when absent, while a missing
                            // "key" throws JSONException, which becomes an error reply.
                            String locale = arguments.has("locale") ? arguments.getString("locale") : null;
                            resultDelegate.success(((B.V_2) channel.state).H(key, locale));
                        } catch (JSONException e) {
                            resultDelegate.error("error", e.getMessage(), null);
                        }
                    }
                }
                return;
            }
            // Each platform view command replies with success(null) or an error carrying the stack
            // trace of an IllegalStateException. Unknown methods get notImplemented.
            case 7: {
                app.platform.channel.ChannelHandler channel = (app.platform.channel.ChannelHandler) this.delegate;
                if ((io.flutter.plugin.platform.p_2) channel.state != null) {
                    String method = handler.method;
                    Object arguments = handler.arguments;
                    switch (method) {
                        case "create": {
                            Map map = (Map) arguments;
                            ByteBuffer params;
                            // Creation params are optional. When present they are decoded with the
                            // standard message codec before reaching the factory.
                            if (map.containsKey("params")) {
                                params = ByteBuffer.wrap((byte[]) map.get("params"));
                            } else {
                                params = null;
                            }
                            try {
                                int id = (Integer) map.get("id");
                                String viewType = (String) map.get("viewType");
                                int direction = (Integer) map.get("direction");
                                r_2 registry = (r_2) ((io.flutter.plugin.platform.p_2) channel.state).b;
                                io.flutter.plugin.platform.PlatformViewFactory factory = (io.flutter.plugin.platform.PlatformViewFactory) ((HashMap) registry.a.b)
                                        .get(viewType);
                                // The factory must be registered under viewType in registry.a.b
                                // beforehand, otherwise creation fails with an error reply.
                                if (factory == null) {
                                    throw new IllegalStateException("Trying to create a platform view of unregistered type: "
                                            + viewType);
                                }
                                Object creationParams = params != null ? StandardMessageCodec.INSTANCE.decodeMessage(params) : null;
                                io.flutter.plugin.platform.PlatformView platformView = factory.create(registry.c, id, creationParams);
                                View view = platformView.getView();
                                if (view == null) {
                                    throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
                                }
                                // The layout direction is applied before the view is recorded in
                                // registry.i under its id, and success is sent only after both.
                                view.setLayoutDirection(direction);
                                registry.i.put(id, platformView);
                                resultDelegate.success(null);
                            } catch (IllegalStateException e) {
                                resultDelegate.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "clearFocus": {
                            // clearFocus takes the bare integer id as its argument, not a map.
                            int id = (Integer) arguments;
                            try {
                                ((io.flutter.plugin.platform.p_2) channel.state).v(id);
                                resultDelegate.success(null);
                            } catch (IllegalStateException e) {
                                resultDelegate.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "touch": {
                            List list = (List) arguments;
                            // Arguments are a positional list of 16 entries. Entries 9 and 10
                            // arrive as Double and are narrowed to float, and entry 15 is read as
                            // a long.
                            l_2 touch = new l_2((Integer) list.get(0), (Number) list.get(1), (Number) list.get(2),
                                    (Integer) list.get(3), (Integer) list.get(4), list.get(5), list.get(6),
                                    (Integer) list.get(7), (Integer) list.get(8),
                                    (float) ((Double) list.get(9)).doubleValue(),
                                    (float) ((Double) list.get(10)).doubleValue(), (Integer) list.get(11),
                                    (Integer) list.get(12), (Integer) list.get(13), (Integer) list.get(14),
                                    ((Number) list.get(15)).longValue());
                            try {
                                ((io.flutter.plugin.platform.p_2) channel.state).D(touch);
                                resultDelegate.success(null);
                            } catch (IllegalStateException e) {
                                resultDelegate.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "setDirection": {
                            Map map = (Map) arguments;
                            int id = (Integer) map.get("id");
                            int direction = (Integer) map.get("direction");
                            try {
                                ((io.flutter.plugin.platform.p_2) channel.state).i(id, direction);
                                resultDelegate.success(null);
                            } catch (IllegalStateException e) {
                                resultDelegate.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "isSurfaceControlEnabled": {
                            // With no FlutterJNI attached the answer is false rather than an
                            // error.
                            FlutterJNI jni = ((r_2) ((io.flutter.plugin.platform.p_2) channel.state).b).e;
                            resultDelegate.success(jni != null ? jni.IsSurfaceControlEnabled() : false);
                            break;
                        }
                        case "dispose": {
                            int id = (Integer) ((Map) arguments).get("id");
                            try {
                                ((io.flutter.plugin.platform.p_2) channel.state).I(id);
                                resultDelegate.success(null);
                            } catch (IllegalStateException e) {
                                resultDelegate.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        default:
                            resultDelegate.notImplemented();
                            break;
                    }
                }
                return;
            }
            // The scribe channel needs channel.target to be set. Each method checks the API level
            // before touching InputMethodManager.
            default: {
                app.plugin.MultiChannelHandler channel = (app.plugin.MultiChannelHandler) this.delegate;
                if ((H_2) channel.target != null) {
                    String method = handler.method;
                    switch (method) {
                        case "Scribe.isFeatureAvailable":
                            try {
                                H_2 scribe = (H_2) channel.target;
                                // Reports false instead of an error below API 34, unlike
                                // Scribe.isStylusHandwritingAvailable, which replies with an error
                                // there.
                                boolean available = true;
                                if (Build.VERSION.SDK_INT >= 34) {
                                    if (!((InputMethodManager) scribe.b).isStylusHandwritingAvailable()) {
                                        available = false;
                                    }
                                } else {
                                    available = false;
                                }
                                resultDelegate.success(available);
                            } catch (IllegalStateException e) {
                                resultDelegate.error("error", e.getMessage(), null);
                            }
                            break;
                        case "Scribe.startStylusHandwriting":
                            // Handwriting starts on the View held in scribe.c, and the reply is
                            // success(null).
                            if (Build.VERSION.SDK_INT < 33) {
                                resultDelegate.error("error", "Requires API level 33 or higher.", null);
                                break;
                            }
                            try {
                                H_2 scribe = (H_2) channel.target;
                                ((InputMethodManager) scribe.b).startStylusHandwriting((View) scribe.c);
                                resultDelegate.success(null);
                            } catch (IllegalStateException e) {
                                resultDelegate.error("error", e.getMessage(), null);
                            }
                            break;
                        case "Scribe.isStylusHandwritingAvailable":
                            if (Build.VERSION.SDK_INT < 34) {
                                resultDelegate.error("error", "Requires API level 34 or higher.", null);
                                break;
                            }
                            try {
                                resultDelegate.success(((InputMethodManager) ((H_2) channel.target).b).isStylusHandwritingAvailable());
                            } catch (IllegalStateException e) {
                                resultDelegate.error("error", e.getMessage(), null);
                            }
                            break;
                        default:
                            resultDelegate.notImplemented();
                            break;
                    }
                }
                return;
            }
        }
    }

    /**
     * Any failure of the watched future closes the Y_2 held as delegate. Success is ignored in
     * onSuccess.
     */
    @Override
    public void onFailure(Throwable t) {
        ((Y_2) this.delegate).close();
    }
}
