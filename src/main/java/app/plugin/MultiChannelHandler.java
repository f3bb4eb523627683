/*
 * Bundles many unrelated adapters behind one class, where the int kind chosen by the constructor
 * decides what the untyped target holds and which behaviour runs. The adapters fall into a few
 * groups: method-channel dispatch for text input, system chrome, clipboard, text processing, spell
 * check, cursor and APK install calls; barcode field accessors over a MetadataRecord;
 * Matroska/EBML element handlers that fill an MkvState; a recursive camera feature-group resolver;
 * image-plane accessors; and future-completer and auth-callback glue. Each method casts target to
 * the type it expects, so a method called on a handler built for another kind throws
 * ClassCastException. The EBML methods share state through MkvState: parseEbmlElement opens
 * containers and creates the current track, and parseEbmlUnsigned and parseBlock then fill it in.
 */
package app.plugin;

import app.gateway.UseCase;
import app.gateway.VideoUseCase;
import app.gateway.ImageUseCase;
import app.gateway.WebViewInstanceHolder;
import app.gateway.Resolver;
import app.gateway.AuthCallbackAdapter;
import app.gateway.FeatureQuery;
import app.gateway.BasicChannel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugin.common.MethodChannel;
import channels.ClientConfigParser;
import channels.EditingStateParser;
import channels.InputActionType;
import channels.SoundEffect;
import channels.HapticType;
import channels.DeviceOrientation;
import channels.SystemUiMode;
import channels.ClipboardFormat;

import usecase.UseCaseType;
import usecase.FeatureGroup;

import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.BinaryMessenger;
import messaging.KeyEventCodec;
import messaging.ScribeCodec;

import camerainfo.MediaItem;
import camerainfo.InternalCameraState;
import camerainfo.CameraComponent;

import visitors.AnnotationArrayArgumentVisitor;
import visitors.AnnotationArgumentVisitor;

import checks.UseCaseChecks;
import checks.FeatureException;

import app.reader.webview.PendingReply;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import parser.EbmlParseException;
import parser.ChannelLayouts;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.mobile.auth.gatewayauth.PreLoginResultListener;

import io.flutter.plugin.editing.SpellCheckPlugin;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.editing.l_2;
import io.flutter.plugin.platform.p_2;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import holders.CameraSpec;

import net.soltetor.app.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import io.flutter.plugin.common.MethodCall;

import extractor.CodecConfig;
import extractor.SeekMap;
import extractor.ExtractorInput;
import extractor.EncryptionInfo;

import kotlin.jvm.internal.TypeIntrinsics;
import vision.AttributeSpec;
import vision.ProfileInfo;
import vision.ProgramInfo;
import vision.TrackMetadata;
import vision.StreamSpec;
import vision.NameEntry;
import vision.RangeInfo;
import vision.ContributorInfo;
import vision.GenreEntry;
import vision.SizeInfo;
import vision.UrlInfo;
import vision.ZoomInfo;
import vision.FeatureValidator;
import vision.MetadataRecord;
import vision.SurfaceType;
import vision.SurfaceHandle;
import vision.NativeSurfaceImpl;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import androidx.core.util.Preconditions;

import app.stream.PluginHandler;
import app.platform.channel.ChannelHandler;
import values.Value;
import capture.CaptureRequest;
import camera.CaptureMode;
import platform.PlatformHost;
import features.Conflict;
import features.FeatureResult;
import features.Resolved;
import features.Unresolved;
import kotlin.NoWhenBranchMatchedException;
import processtext.TextProcessor;
import config.Config;
import payload.Payload;
import app.util.LogHelper;
import buffers.ByteBuf;
import futures.ChainFuture;
import futures.ListFuture;
import frames.FrameHandler;
import indexing.Indexer;
import reading.PlaybackTracker;
import app.reading.IndexedCloseable;
import app.reading.ReadingProgress;
import app.reading.PositionSource;
import content.ContentProvider;
import mkv.MkvState;
import mkv.TrackEntry;
import mkv.VarintReader;
import barcode.Crop;
import barcode.Artist;
import barcode.Chapter;
import barcode.Group;
import barcode.Format;
import barcode.Range;
import highlights.Highlight;
import androidx.camera.core.ImageProxy;
import capability.Capability;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import textinput.Listener;
import events.Event;
import util.Assertions;
import util.ParsableBytes;
import descriptions.TaskDescriptionFactory;
import functional.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import io.flutter.embedding.engine.dart.DartExecutor;
import fragments.BackHandlerFragment;
import kotlin.text.StringsKt;

public final class MultiChannelHandler implements WebViewInstanceHolder, OnSuccessListener, MethodCallHandler, CallbackToFutureAdapter.Resolver, AnnotationArgumentVisitor, BarcodeSource, ImageProxy.PlaneProxy, PreLoginResultListener {

    /**
     * Selects behaviour in equals, hashCode, toString, attachCompleter and onMethodCall. Each
     * constructor sets it, and the int-only constructor stores whatever value it is given.
     */
    public final int kind;
    /**
     * Holds a different type per kind, for example a Map, a list of CameraComponent, a
     * MetadataRecord, an MkvState, a ChannelHandler or a Resolver. Methods cast it without
     * checking first.
     */
    public Object target;
    /**
     * Generic constructor for kinds whose target is built elsewhere. For onSuccess, the target is
     * itself a MultiChannelHandler whose own target is a TaskCompletionSource.
     */
    public MultiChannelHandler(Object o, int index) {
        kind = index;
        target = o;
    }

    /**
     * Returns a Conflict naming the use cases the request's mode needs when the list lacks them,
     * or null when the mode is satisfied. The first scan sets hasImage when any VideoUseCase is
     * present. The second sets hasVideo when any ImageUseCase, or any use case that
     * UseCaseChecks.isVideoCapture accepts, is present. Example: a list holding only an
     * ImageUseCase with mode IMAGE_FORMAT leaves hasImage at 0, so it yields a Conflict named
     * after IMAGE_CAPTURE. With mode DYNAMIC_RANGE, hasVideo is 1, so it returns null.
     */
    public static Conflict findConflictingFeature(CaptureRequest request, List list) {
        int hasVideo = 0;
        int hasImage;
        // The labelled blocks let the scan skip the reset to 0. Finding a VideoUseCase sets the
        // flag to 1 and breaks out of l1. Running out of elements breaks out of l2 and falls
        // through to the assignment of 0. An empty list also reaches that 0.
        l1: {
            l2:
            {
                if (list == null || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break l2;
                        }
                    } while (!((UseCase) iterator.next() instanceof VideoUseCase));
                    hasImage = 1;
                    break l1;
                }
            }
            hasImage = 0;
        }
        // The scan stops at the first matching use case, because one match is enough to set the
        // flag.
        if (list == null || !list.isEmpty()) {
            for (UseCase useCase : (List<UseCase>) list) {
                if (!(useCase instanceof ImageUseCase) && !UseCaseChecks.isVideoCapture(useCase)) {
                    continue;
                }
                hasVideo = 1;
                break;
            }
        }
        CaptureMode mode = request.getMode();
        String conflictName;
        // Any CaptureMode outside these four throws NoWhenBranchMatchedException, so a new mode
        // needs a case here before it can be resolved.
        switch (mode) {
            case IMAGE_FORMAT:
                conflictName = UseCaseType.IMAGE_CAPTURE.toString();
                if (hasImage == 0) {
                    break;
                }
                conflictName = null;
                break;
            case DYNAMIC_RANGE:
            case FPS_RANGE:
            case VIDEO_STABILIZATION:
                // All three range or stabilization modes share one requirement and one combined
                // conflict name, built by joining the two use case names with " or ".
                conflictName = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
                if (hasVideo == 0) {
                    break;
                }
                conflictName = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A null conflictName marks a satisfied requirement, so only an unmet one produces a
        // Conflict.
        if (conflictName != null) {
            return new Conflict(conflictName, request);
        }
        return null;
    }

    /**
     * Routes every "TextInput.*" call to the Listener held in the ChannelHandler state, and to the
     * TextInputPlugin behind it. When that state is null, nothing is sent to result. Handled
     * methods reply success(null). JSON parse failures reply error("error", message); the break
     * then leaves the switch and the method returns. Unknown method names get notImplemented.
     */
    private final void handleTextInputCall(MethodCall call, MethodChannel.Result result) {
        // Doubles as the loop counter for the 16 transform values of setEditableSizeAndTransform.
        int index = 0;
        ChannelHandler channel = (ChannelHandler) this.target;
        if ((Listener) channel.state != null) {
            String method = call.method;
            method.getClass();
            Object arguments = call.arguments;
            switch (method) {
                // The arguments must be a JSONObject with an int platformViewId; a missing id
                // throws and becomes an error reply. usesVirtualDisplay defaults to false when
                // absent.
                case "TextInput.setPlatformViewClient":
                    try {
                        JSONObject object = (JSONObject) arguments;
                        int platformViewId = object.getInt("platformViewId");
                        boolean usesVirtualDisplay = object.optBoolean("usesVirtualDisplay", false);
                        ((Listener) channel.state).setPlatformViewClient(platformViewId, usesVirtualDisplay);
                        result.success(null);
                        return;
                    } catch (JSONException e) {
                        result.error("error", e.getMessage(), null);
                        break;
                    }
                // EditingStateParser turns the JSON object into the editing state handed to the
                // listener. Its JSONException produces the error reply.
                case "TextInput.setEditingState":
                    try {
                        JSONObject object = (JSONObject) arguments;
                        ((Listener) channel.state).setEditingState(EditingStateParser.fromJson(object));
                        result.success(null);
                        return;
                    } catch (JSONException e) {
                        result.error("error", e.getMessage(), null);
                        break;
                    }
                case "TextInput.setClient":
                    try {
                        // The arguments must be a two-element JSONArray holding the client id
                        // first and the client configuration object second. A NoSuchFieldException
                        // from ClientConfigParser is reported the same way as bad JSON.
                        JSONArray array = (JSONArray) arguments;
                        int clientId = array.getInt(0);
                        JSONObject jsonObject = array.getJSONObject(1);
                        ((Listener) channel.state).setClient(clientId, ClientConfigParser.fromJson(jsonObject));
                        result.success(null);
                        return;
                    } catch (JSONException | NoSuchFieldException e) {
                        result.error("error", e.getMessage(), null);
                        break;
                    }
                case "TextInput.hide":
                    {
                        TextInputPlugin inputPlugin = (TextInputPlugin) ((Listener) channel.state).plugin;
                        // For a physical-display platform view, only inputPlugin.d() runs. Every
                        // other input target also hides the soft keyboard through the view's
                        // application window token.
                        if ((l_2) inputPlugin.e.value == l_2.PHYSICAL_DISPLAY_PLATFORM_VIEW) {
                            inputPlugin.d();
                        } else {
                            inputPlugin.d();
                            IBinder applicationWindowToken = inputPlugin.a.getApplicationWindowToken();
                            inputPlugin.b.hideSoftInputFromWindow(applicationWindowToken, 0);
                        }
                        result.success(null);
                        return;
                    }
                case "TextInput.show":
                    {
                        TextInputPlugin inputPlugin = (TextInputPlugin) ((Listener) channel.state).plugin;
                        View view = inputPlugin.a;
                        ClientConfigParser clientConfig = inputPlugin.f;
                        InputMethodManager inputMethodManager = inputPlugin.b;
                        // A client whose input type is NONE gets the keyboard hidden even on a
                        // show request. Any other client, including a null client config, has its
                        // view focused and the soft input shown.
                        if (clientConfig != null && (InputActionType) clientConfig.inputType.type == InputActionType.NONE) {
                            inputPlugin.d();
                            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                        } else {
                            view.requestFocus();
                            inputMethodManager.showSoftInput(view, 0);
                        }
                        result.success(null);
                        return;
                    }
                case "TextInput.sendAppPrivateCommand":
                    try {
                        JSONObject object = (JSONObject) arguments;
                        // Both keys are read with getString, so a missing "data" key fails as JSON
                        // even though an empty value is accepted. A non-empty data string is
                        // wrapped in a Bundle under "data", and an empty one sends a null bundle.
                        String action = object.getString("action");
                        String data = object.getString("data");
                        Bundle bundle;
                        if (data != null && !data.isEmpty()) {
                            bundle = new Bundle();
                            bundle.putString("data", data);
                        } else {
                            bundle = null;
                        }
                        TextInputPlugin inputPlugin = (TextInputPlugin) ((Listener) channel.state).plugin;
                        inputPlugin.b.sendAppPrivateCommand(inputPlugin.a, action, bundle);
                        result.success(null);
                        return;
                    } catch (JSONException e) {
                        result.error("error", e.getMessage(), null);
                        break;
                    }
                case "TextInput.setEditableSizeAndTransform":
                    try {
                        JSONObject object = (JSONObject) arguments;
                        double width = object.getDouble("width");
                        double height = object.getDouble("height");
                        JSONArray jsonArray = object.getJSONArray("transform");
                        // Exactly 16 values are copied from "transform". A shorter array throws
                        // JSONException and produces an error reply, and entries past the
                        // sixteenth are not read.
                        double[] transform = new double[16];
                        for (; index < 16; index++) {
                            transform[index] = jsonArray.getDouble(index);
                        }
                        ((Listener) channel.state).setEditableSizeAndTransform(width, height, transform);
                        result.success(null);
                        return;
                    } catch (JSONException e) {
                        result.error("error", e.getMessage(), null);
                        break;
                    }
                case "TextInput.finishAutofillContext":
                    {
                        Listener listener = (Listener) channel.state;
                        // The arguments unbox directly to boolean. true commits the autofill
                        // session and false cancels it. Below API 26, or when the plugin holds no
                        // AutofillManager, only the success reply is sent.
                        boolean commit = (Boolean) arguments;
                        if (Build.VERSION.SDK_INT >= 26) {
                            AutofillManager autofillManager = ((TextInputPlugin) listener.plugin).c;
                            if (autofillManager != null) {
                                if (commit) {
                                    autofillManager.commit();
                                } else {
                                    autofillManager.cancel();
                                }
                            }
                        } else {
                            listener.getClass();
                        }
                        result.success(null);
                        return;
                    }
                case "TextInput.clearClient":
                    {
                        TextInputPlugin inputPlugin = (TextInputPlugin) ((Listener) channel.state).plugin;
                        // While the input target is a virtual-display platform view, the client is
                        // kept and only success is sent. Otherwise the client config f is cleared,
                        // the target is replaced with a NO_TARGET holder, m is cleared, and input
                        // is restarted.
                        l_2 currentType = (l_2) inputPlugin.e.value;
                        l_2 virtualType = l_2.VIRTUAL_DISPLAY_PLATFORM_VIEW;
                        if (currentType != virtualType) {
                            inputPlugin.h.e(inputPlugin);
                            inputPlugin.d();
                            inputPlugin.f = null;
                            inputPlugin.e(null);
                            l_2 noTarget;
                            inputPlugin.e = new ByteBuf(noTarget =
                                    l_2.NO_TARGET, 0);
                            if (noTarget == virtualType) {
                                inputPlugin.p = false;
                            }
                            inputPlugin.m = null;
                            WeakHashMap tags = null;
                            View view = inputPlugin.a;
                            // restartInput is called only when root insets are available and
                            // report type 8 as not visible.
                            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                            if (insets != null && !insets.isVisible(8)) {
                                inputPlugin.b.restartInput(view);
                            }
                        }
                        result.success(null);
                        return;
                    }
                case "TextInput.requestAutofill":
                    {
                        Listener listener = (Listener) channel.state;
                        int sdkInt = Build.VERSION.SDK_INT;
                        TextInputPlugin inputPlugin = (TextInputPlugin) listener.plugin;
                        // Needs API 26 and both the AutofillManager c and g present. The hash of
                        // the client's autofill uniqueIdentifier serves as the virtual view id.
                        if (sdkInt >= 26) {
                            if (inputPlugin.c != null && inputPlugin.g != null) {
                                String hint = (String) inputPlugin.f.autofill.uniqueIdentifier;
                                int[] location = new int[2];
                                View view = inputPlugin.a;
                                view.getLocationOnScreen(location);
                                // The stored rect m is relative to the view, so it is shifted by
                                // the view's on-screen position. Example: m = (10,20,110,60) with
                                // the view at (0,300) becomes (10,320,110,360).
                                Rect rect = new Rect(inputPlugin.m);
                                rect.offset(location[0], location[1]);
                                inputPlugin.c.notifyViewEntered(view, hint.hashCode(), rect);
                            }
                        } else {
                            inputPlugin.getClass();
                        }
                        result.success(null);
                        return;
                    }
                default:
                    result.notImplemented();
                    return;
            }
        }
    }

    /**
     * The handler's target must be an ArrayList of CameraComponent. The method joins their simple
     * class names in list order with " | ". Example: components of classes Alpha and Beta give
     * "Alpha | Beta", and an empty list gives "".
     */
    public static String joinSimpleNames(MultiChannelHandler handler) {
        ArrayList list = new ArrayList();
        for (CameraComponent component : (ArrayList<CameraComponent>) handler.target) {
            list.add(component.getClass().getSimpleName());
        }
        StringBuilder builder = new StringBuilder();
        Iterator iterator = list.iterator();
        // The separator is appended only when another name follows, so the result has no trailing
        // " | ".
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                builder.append((CharSequence) " | ");
            }
        }
        return builder.toString();
    }

 /**
  * Barcode accessor over the MetadataRecord target. It returns null when the record has no SMS
  * part; otherwise it passes message and phone number into a Crop tagged 0.
  */
 @Override
    public Crop getSms()
    {
        SizeInfo info = ((MetadataRecord)target).sms;
        if (info != null)
        {
            return new Crop(0, false, info.message, info.phoneNumber);
        }
        return null;
    }

 /**
  * Annotation visitor callbacks that ignore their input, so only array arguments, handled by
  * visitArray, have any effect.
  */
 @Override
    public void visit(Name request, Object value)
    {
    }

 /**
  * Copies the record's Wi-Fi ssid, password and encryption type into a Payload, or returns null
  * when the record has none.
  */
 @Override
    public Payload getWifi()
    {
        ZoomInfo info = ((MetadataRecord)target).wifi;
        if (info != null)
        {
            return new Payload(info.ssid, info.password, info.encryptionType);
        }
        return null;
    }

    /**
     * Searches candidate features depth-first. At each index it first tries including
     * candidates[index], then excluding it, and returns the first Resolved leaf. Earlier
     * candidates therefore win over later ones. Example with candidates [A,B]: it tries {A,B},
     * then {A}, then {B}, then {}, each joined with the query's required features. In the worst
     * case it visits 2^n leaves.
     */
    public FeatureResult resolveFeatureGroup(FeatureQuery query, ArrayList candidates, int index, List selected)
    {
        if (index >= candidates.size())
        {
            // Union merges the chosen candidates with the query's mandatory features, so a
            // candidate that is also mandatory appears only once.
            Set features = CollectionsKt.union(selected, (Set)query.features);
            LogHelper.logDebug("DefaultFeatureGroupResolver", (new StringBuilder()).append("getFeatureListResolvedByPriority: features = ").append(features).append(", useCases = ").append((List)query.useCases).toString());
            FeatureGroup group = new FeatureGroup(features);
            MediaItem cameraInfo = (MediaItem)target;
            Iterator iterator = features.iterator();
            // Every feature must pass isSupported before the group validation runs. The first
            // unsupported feature ends this leaf with Unresolved.
            do
            {
                if (!iterator.hasNext())
                {
                    // FeatureValidator can reject the combination as a whole, even when each
                    // feature passes alone. Its IllegalArgumentException or FeatureException is
                    // logged and turned into Unresolved.
                    try
                    {
                        FeatureValidator.validate(cameraInfo, query, group);
                    }
                    catch (IllegalArgumentException | FeatureException e)
                    {
                        LogHelper.logDebugThrowable("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                        return Unresolved.INSTANCE;
                    }
                    return new Resolved(new FeatureGroup(features));
                }
                CaptureRequest feature = (CaptureRequest)iterator.next();
                if (!feature.isSupported(query, cameraInfo))
                {
                    LogHelper.logDebug("CameraInfoInternal", (new StringBuilder()).append(feature).append(" is not supported.").toString());
                    return Unresolved.INSTANCE;
                }
            }
            while (true);
        } else
        {
            int next = index + 1;
            // CollectionsKt.plus builds a new list, so selected is left unchanged for the exclude
            // branch tried next.
            FeatureResult resolved = resolveFeatureGroup(query, candidates, next, CollectionsKt.plus(selected, candidates.get(index)));
            if (resolved instanceof Resolved)
            {
                return resolved;
            } else
            {
                return resolveFeatureGroup(query, candidates, next, selected);
            }
        }
    }

    /**
     * Maps the record's contact block into a CameraSpec, or returns null when there is none. A
     * null name, phone, email or address array yields no name spec or an empty list. Null entries
     * inside those arrays are skipped. The trailing ints 7 and 6 are passed through unchanged.
     */
    @Override
    public CameraSpec getContactInfo()
    {
        TrackMetadata contact = ((MetadataRecord)target).contactInfo;
        if (contact != null)
        {
            ContributorInfo personName = contact.name;
            CameraSpec nameSpec = null;
            if (personName != null)
            {
                // The CameraSpec constructor receives the name parts in the order formattedName,
                // pronunciation, prefix, first, middle, last, suffix, which differs from the order
                // they are read here.
                String last = personName.last, suffix = personName.suffix, formattedName = personName.formattedName, pronunciation = personName.pronunciation, prefix = personName.prefix, first = personName.first, middle = personName.middle;
                nameSpec = new CameraSpec(formattedName, pronunciation, prefix, first, middle, last, suffix, 7);
            }
            ArrayList phoneList = new ArrayList();
            // Declared ahead of time and used as the counter of the address loop further down.
            int addressIndex=0;
            GenreEntry[] phones = contact.phones;
            if (phones != null)
            {
                for (int i = 0; i < phones.length; i++)
                {
                    GenreEntry phone = phones[i];
                    if (phone != null)
                    {
                        String number = phone.number;
                        int type = phone.type;
                        phoneList.add(new Artist(number, type));
                    }
                }
            }
            ArrayList emailList = new ArrayList();
            NameEntry[] emails = contact.emails;
            if (emails != null)
            {
                for (int emailIndex = 0; emailIndex < emails.length; emailIndex++)
                {
                    NameEntry email = emails[emailIndex];
                    if (email != null)
                    {
                        String subject = email.subject, body = email.body;
                        int type =  email.type;
                        String address = email.address;
                        emailList.add(new Chapter(address, type, subject, body));
                    }
                }
            }
            String[] urls = contact.urls;
            // Arrays.asList gives a fixed-size list backed by the urls array, while the null case
            // gives a new empty ArrayList. Callers therefore cannot rely on being able to add to
            // this list.
            List urlList = urls != null ? Arrays.asList(urls) : new ArrayList();
            ArrayList addressList = new ArrayList();
            AttributeSpec[] addresses = contact.addresses;
            if (addresses != null)
            {
                for (; addressIndex < addresses.length; addressIndex++)
                {
                    AttributeSpec address = addresses[addressIndex];
                    if (address != null)
                    {
                        int type = address.type;
                        String lines[] = address.addressLines;
                        addressList.add(new Group(type, lines));
                    }
                }
            }
            String organization = contact.organization, title = contact.title;
            return new CameraSpec(nameSpec, organization, title, phoneList, emailList, urlList, addressList, 6);
        } else
        {
            return null;
        }
    }

/**
 * The target must be a MainActivity. A missing file throws IllegalStateException before any intent
 * is built. The onMethodCall default branch catches this and every other exception and reports
 * INSTALL_FAILED with the message.
 */
public void installApk(String path) {
        File file = new File(path);
        if (!file.exists()) {
            throw new IllegalStateException("APK not found: " + path);
        }

        Context ctx = (MainActivity) target;

        // The authority is the package name plus ".fileprovider". FileProvider.getUriForFile
        // throws IllegalArgumentException unless a provider with that authority exists and covers
        // the file's directory.
        Uri uri = FileProvider.getUriForFile(
              ctx,
                ctx.getPackageName() + ".fileprovider",
                file
        );

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read-grant flag lets the activity that handles the content URI read the APK, which
        // it could not otherwise open.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        ctx.startActivity(intent);
    }

    /**
     * Handles unsigned-integer element values by id, writing into the MkvState target. Track-level
     * ids call assertInTrackEntry before touching currentTrack. Header ids accept only the values
     * the extractor handles and throw EbmlParseException for any other. Unknown ids are ignored.
     * The (int) casts keep only the low 32 bits of larger values.
     */
    public void parseEbmlUnsigned(int id, long value)
            throws EbmlParseException
    {
        MkvState state = (MkvState)target;
        state.getClass();
        switch(id)
        {
        // Only ContentEncodingOrder 0 is accepted; any other value throws EbmlParseException.
        case 20529:
            if (value != 0L)
            {
                throw EbmlParseException.create(null, "ContentEncodingOrder " + value + " not supported");
            }
            return;

        case 20530:
            if (value != 1L)
            {
                throw EbmlParseException.create(null, "ContentEncodingScope " + value + " not supported");
            }
            return;

        case 131:
            state.assertInTrackEntry(id);
            state.currentTrack.type = (int)value;
            return;

        case 136:
            state.assertInTrackEntry(id);
            state.currentTrack.flagDefault = value == 1L;
            return;

        case 155:
            // Ids 155, 179 and 231 hold timecodes, which pass through state.scaleTimecodeToUs
            // before being stored.
            state.blockDurationUs = state.scaleTimecodeToUs(value);
            return;

        case 159:
            state.assertInTrackEntry(id);
            state.currentTrack.channelCount = (int)value;
            return;

        case 176:
            state.assertInTrackEntry(id);
            state.currentTrack.width = (int)value;
            return;

        case 179:
            state.assertInCues(id);
            // Appends to cueTimesUs, which parseEbmlElement replaces with a fresh list when id
            // 475249515 starts. That element must therefore be opened before cue times arrive.
            state.cueTimesUs.add(state.scaleTimecodeToUs(value));
            return;

        case 186:
            state.assertInTrackEntry(id);
            state.currentTrack.height = (int)value;
            return;

        case 215:
            state.assertInTrackEntry(id);
            state.currentTrack.number = (int)value;
            return;

        case 231:
            state.clusterTimecodeUs = state.scaleTimecodeToUs(value);
            return;

        case 238:
            state.blockAdditionalId = (int)value;
            return;

        case 241:
            // Only the first cluster position of each cue point is recorded. The flag is cleared
            // again when parseEbmlElement sees id 187.
            if (!state.seenClusterPositionForCurrentCuePoint)
            {
                state.assertInCues(id);
                state.cueClusterPositions.add(value);
                state.seenClusterPositionForCurrentCuePoint = true;
            }
            return;

        case 251:
            state.blockHasReferenceBlock = true;
            return;

        case 16871:
            state.assertInTrackEntry(id);
            state.currentTrack.blockAddIdType = (int)value;
            return;

        case 16980:
            if (value != 3L)
            {
                throw EbmlParseException.create(null, "ContentCompAlgo " + value + " not supported");
            }
            return;

        case 17029:
            // DocTypeReadVersion 1 and 2 are both accepted, unlike the single-value checks around
            // it.
            if (value < 1L || value > 2L)
            {
                throw EbmlParseException.create(null, "DocTypeReadVersion " + value + " not supported");
            }
            return;

        case 17143:
            if (value != 1L)
            {
                throw EbmlParseException.create(null, "EBMLReadVersion " + value + " not supported");
            }
            return;

        case 18401:
            if (value != 5L)
            {
                throw EbmlParseException.create(null, "ContentEncAlgo " + value + " not supported");
            }
            return;

        case 18408:
            if (value != 1L)
            {
                throw EbmlParseException.create(null, "AESSettingsCipherMode " + value + " not supported");
            }
            return;

        case 21420:
            // The stored value is relative to the segment's content start, so it is made absolute.
            // Example: value 4096 with segmentContentPosition 59 gives 4155.
            state.seekEntryPosition = value + state.segmentContentPosition;
            return;

        case 21432:
            state.assertInTrackEntry(id);
            // Source values are remapped: 0 stays 0, 1 becomes 2, 3 becomes 1 and 15 becomes 3.
            // Any other value keeps the -1 set when the track entry was created.
            switch ((int)value)
            {
            case 0:
                state.currentTrack.stereoMode = 0;
                return;

            case 1:
                state.currentTrack.stereoMode = 2;
                return;

            case 3:
                state.currentTrack.stereoMode = 1;
                return;

            case 15:
                state.currentTrack.stereoMode = 3;
                return;

            default:
                return;
            }

        case 21680:
            state.assertInTrackEntry(id);
            state.currentTrack.displayWidth = (int)value;
            return;

        case 21682:
            state.assertInTrackEntry(id);
            state.currentTrack.displayUnit = (int)value;
            return;

        case 21690:
            state.assertInTrackEntry(id);
            state.currentTrack.displayHeight = (int)value;
            return;

        case 21930:
            state.assertInTrackEntry(id);
            state.currentTrack.flagForced = value == 1L;
            return;

        case 21938:
            state.assertInTrackEntry(id);
            TrackEntry track = state.currentTrack;
            // A bits-per-channel value also marks the track as having colour info, just as ids
            // 21947 and 21968 do.
            track.hasColorInfo = true;
            track.bitsPerChannel = (int)value;
            return;

        case 21945:
            state.assertInTrackEntry(id);
            // Range values 1 and 2 are swapped to 2 and 1. Others leave colorRange at its initial
            // -1.
            switch ((int)value)
            {
            case 1:
                state.currentTrack.colorRange = 2;
                return;

            case 2:
                state.currentTrack.colorRange = 1;
                return;

            default:
                return;
            }

        case 21946:
            state.assertInTrackEntry(id);
            // ChannelLayouts returns -1 for values it cannot map, and that leaves the previous
            // colorTransfer untouched.
            int transfer = ChannelLayouts.colorTransferFromIso((int)value);
            if (transfer != -1)
            {
                state.currentTrack.colorTransfer = transfer;
            }
            return;

        case 21947:
            state.assertInTrackEntry(id);
            state.currentTrack.hasColorInfo = true;
            // Like the transfer case, an unmapped colour space keeps the old value, but
            // hasColorInfo is set either way.
            int space = ChannelLayouts.colorSpaceFromIso((int)value);
            if (space != -1)
            {
                state.currentTrack.colorSpace = space;
            }
            return;

        case 21948:
            state.assertInTrackEntry(id);
            state.currentTrack.maxContentLuminance = (int)value;
            return;

        case 21949:
            state.assertInTrackEntry(id);
            state.currentTrack.maxFrameAverageLuminance = (int)value;
            return;

        case 21998:
            state.assertInTrackEntry(id);
            state.currentTrack.maxBlockAdditionId = (int)value;
            return;

        case 22186:
            state.assertInTrackEntry(id);
            state.currentTrack.codecDelayNs = value;
            return;

        case 22203:
            state.assertInTrackEntry(id);
            state.currentTrack.seekPreRollNs = value;
            return;

        case 25188:
            state.assertInTrackEntry(id);
            state.currentTrack.audioBitDepth = (int)value;
            return;

        case 30114:
            state.blockGroupDiscardPaddingNs = value;
            return;

        case 30321:
            state.assertInTrackEntry(id);
            // Values 0 to 3 are copied as they are. Anything else leaves projectionType at the -1
            // given by the track-entry defaults.
            switch ((int)value)
            {
            case 0:
                state.currentTrack.projectionType = 0;
                return;

            case 1:
                state.currentTrack.projectionType = 1;
                return;

            case 2:
                state.currentTrack.projectionType = 2;
                return;

            case 3:
                state.currentTrack.projectionType = 3;
                return;

            default:
                return;
            }

        case 2352003:
            state.assertInTrackEntry(id);
            state.currentTrack.defaultSampleDurationNs = (int)value;
            return;

        case 2807729:
            // Stored unscaled, because it is the scale factor itself.
            state.timecodeScale = value;
            return;

        default:
            return;
        }
    }

@Override
    public AnnotationArgumentVisitor visitAnnotation(ClassId key, Name request)
    {
        return null;
    }

    /**
     * The target must be a Map keyed by qualified class name. A non-null provider replaces any
     * earlier entry for that name, and a null provider removes it. Classes without a qualified
     * name, such as anonymous or local classes, are rejected with IllegalArgumentException before
     * the map is touched.
     */
    public void putServiceValue(KClass serviceType, UnaryFunction provider) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        String name = serviceType.getQualifiedName();
        if (name == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Map old = ((Map)this.target);

        if (provider != null) {
            old.put(name, provider);
        } else {
            old.remove(name);
        }
    }

    /**
     * Called at the start of a master element with its content position and size, to reset or
     * create the state that the element's children fill. state.output must already be set, because
     * checkStateNotNull throws otherwise. Ids with no handling return at once.
     */
    public void parseEbmlElement(long contentPosition, long contentSize, int id)
            throws EbmlParseException
    {
        MkvState state = (MkvState)target;
        Assertions.checkStateNotNull(state.output);
        switch(id)
        {
        default:
            return;

        case 19899:
            // -1 marks both parts of the seek entry as not yet read, so a seek entry without an id
            // or position can be recognised later.
            state.seekEntryId = -1;
            state.seekEntryPosition = -1L;
            return;

        case 187:
            state.seenClusterPositionForCurrentCuePoint = false;
            return;

        case 475249515:
            // Each new cues element starts two empty lists with room for 4 values, dropping any
            // cues read earlier.
            state.cueTimesUs = new ByteBuf(4, false);
            state.cueClusterPositions = new ByteBuf(4, false);
            return;

        case 21968:
            state.assertInTrackEntry(id);
            state.currentTrack.hasColorInfo = true;
            return;

        case 20533:
            state.assertInTrackEntry(id);
            state.currentTrack.hasContentEncryption = true;
            return;

        // The seek map is sent at most once. When cue seeking is enabled and the cues position is
        // known, seekForCues is set and the map is held back. Otherwise a SeekMap built only from
        // durationUs is sent now and sentSeekMap is set.
        case 524531317:
            if (!state.sentSeekMap)
            {
                if (state.seekForCuesEnabled && state.cuesContentPosition != -1L)
                {
                    state.seekForCues = true;
                    return;
                }
                state.output.seekMap(new SeekMap(state.durationUs));
                state.sentSeekMap = true;
            }
            return;

        case 408125543:
            long segmentPosition = state.segmentContentPosition;
            // A second segment at a different content position throws. Seeing the same position
            // again, or the first segment while the position is still -1, is accepted.
            if (segmentPosition != -1L && segmentPosition != contentPosition)
            {
                throw EbmlParseException.create(null, "Multiple Segment elements not supported");
            }
            state.segmentContentPosition = contentPosition;
            state.segmentContentSize = contentSize;
            return;

        case 160:
            // A new block group starts with no reference block and zero discard padding, so values
            // from the previous group do not carry over.
            state.blockHasReferenceBlock = false;
            state.blockGroupDiscardPaddingNs = 0L;
            return;

        case 174:
            // Creates the track that later element ids write into. Throughout, -1 means not given.
            // Absent elements leave these defaults: 1000 and 200 for the luminance limits, one
            // channel, 8000 for the sample rate, "eng" for the language, and default flag true.
            // Any track still held in currentTrack is replaced.
            TrackEntry track = new TrackEntry();
            track.width = -1;
            track.height = -1;
            track.bitsPerChannel = -1;
            track.displayWidth = -1;
            track.displayHeight = -1;
            track.displayUnit = 0;
            track.projectionType = -1;
            track.projectionPoseYaw = 0.0F;
            track.projectionPosePitch = 0.0F;
            track.projectionPoseRoll = 0.0F;
            track.projectionData = null;
            track.stereoMode = -1;
            track.hasColorInfo = false;
            track.colorSpace = -1;
            track.colorTransfer = -1;
            track.colorRange = -1;
            track.maxContentLuminance = 1000;
            track.maxFrameAverageLuminance = 200;
            track.primaryRChromaticityX = -1F;
            track.primaryRChromaticityY = -1F;
            track.primaryGChromaticityX = -1F;
            track.primaryGChromaticityY = -1F;
            track.primaryBChromaticityX = -1F;
            track.primaryBChromaticityY = -1F;
            track.whitePointChromaticityX = -1F;
            track.whitePointChromaticityY = -1F;
            track.maxMasteringLuminance = -1F;
            track.minMasteringLuminance = -1F;
            track.channelCount = 1;
            track.audioBitDepth = -1;
            track.sampleRate = 8000;
            track.codecDelayNs = 0L;
            track.seekPreRollNs = 0L;
            track.flagDefault = true;
            track.language = "eng";
            state.currentTrack = track;
            track.isWebm = state.isWebm;
            return;
        }
    }

    @Override
    public Payload getType()
    {
        CameraSpec spec = new CameraSpec(12);
        // The surface type depends on Capability.isAvailable at call time, so each call can
        // produce a different type. The target SurfaceHandle is wrapped through a CodecConfig into
        // a native surface.
        spec.surfaceType = Capability.isAvailable() ? SurfaceType.TYPE_THICK : SurfaceType.TYPE_THIN;
        CodecConfig codecConfig = new CodecConfig();
        codecConfig.handle = (SurfaceHandle)target;
        spec.surface = new NativeSurfaceImpl(codecConfig);
        return new Payload(spec, 0);
    }

@Override
    public ByteBuffer getBuffer()
    {
        // These plane accessors need a handler whose target is an android.media.Image.Plane and
        // forward the call unchanged.
        return ((android.media.Image.Plane)target).getBuffer();
    }

    @Override
    public Artist getPhone()
    {
        // Copies number and type into an Artist, or returns null when the record has no phone.
        GenreEntry phone = ((MetadataRecord)target).phone;
        if (phone != null)
        {
            return new Artist(phone.number, phone.type);
        }
        return null;
    }

    @Override
    public Format getDriverLicense()
    {
        // Copies the fourteen licence fields in a fixed order into a Format, or returns null when
        // the record has no licence.
        StreamSpec license = ((MetadataRecord)target).driverLicense;
        if (license != null)
        {
            return new Format(
                license.documentType,
                license.firstName,
                license.middleName,
                license.lastName,
                license.gender,
                license.addressStreet,
                license.addressCity,
                license.addressState,
                license.addressZip,
                license.licenseNumber,
                license.issueDate,
                license.expiryDate,
        license.birthDate,
        license.issuingCountry
            );
        }
        return null;
    }

    @Override
    public int getRowStride()
    {
        return ((android.media.Image.Plane)target).getRowStride();
    }

    @Override
    public boolean equals(Object o)
    {
        // For kind 3 two handlers are equal when their Resolvers are, and the hash is the
        // Resolver's, which keeps equals and hashCode consistent. Other kinds use identity.
        switch(kind)
        {
        default:
            return super.equals(o);


        case 3:
            return o instanceof MultiChannelHandler && ((Resolver)target).equals(((MultiChannelHandler)o).target);

        }
    }

    @Override
    public int getFormat()
    {
        return ((MetadataRecord)target).format;
    }

    @Override
    public String getRawValue()
    {
        return ((MetadataRecord)target).rawValue;
    }

@Override
    public Crop getUrl()
    {
        UrlInfo url = ((MetadataRecord)target).url;
        if (url != null)
        {
            return new Crop(1, false, url.title, url.url);
        }
        return null;
    }

    @Override
    public void visitEnd()
    {
    }

    @Override
    public int hashCode()
    {
        switch(kind)
        {
        default:
            // Kinds other than 3 use identity hashing, matching the identity equals.
            return super.hashCode();

        case 3:
            return ((Resolver)target).hashCode();
        }
    }

    @Override
    public int getPixelStride()
    {
        return ((android.media.Image.Plane)target).getPixelStride();
    }

@Override
    public android.graphics.Rect getBoundingBox()
    {
        // Builds the smallest axis-aligned Rect that holds every corner point, and returns null
        // when there are none. Example: (3,5), (10,2) and (7,9) give Rect(3,2,10,9). An empty
        // array keeps the starting values, giving left Integer.MAX_VALUE and right
        // Integer.MIN_VALUE.
        android.graphics.Point points[] = ((MetadataRecord)target).cornerPoints;
        android.graphics.Rect rect = null;
        if (points != null)
        {
            int left = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            for (int index = 0; index < points.length; index++)
            {
                android.graphics.Point point = points[index];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }
            rect = new android.graphics.Rect(left, top, right, bottom);
        }
        return rect;
    }

@Override
    public byte[] getRawBytes()
    {
        return ((MetadataRecord)target).rawBytes;
    }

    @Override
    public String getDisplayValue()
    {
        return ((MetadataRecord)target).displayValue;
    }

    @Override
    public CameraSpec getCalendarEvent()
    {
        // Returns null without an event. A missing start or end becomes a null Value, and present
        // ones wrap their raw string with tag 2.
        ProgramInfo event = ((MetadataRecord)target).calendarEvent;
        Value endValue = null;
        if (event != null)
        {
            ProfileInfo start = event.start;
            Value startValue = null;
            if (start == null)
                startValue = null;
            else
            {
                String rawValue = start.rawValue;
                startValue = new Value(rawValue, 2);
            }
            ProfileInfo end = event.end;
            if (end != null)
            {
                String rawValue = end.rawValue;
                endValue = new Value(rawValue, 2);
            }
            String organizer = event.organizer, status = event.status, summary = event.summary, description = event.description, location = event.location;
            return new CameraSpec(summary, description, location, organizer, status, startValue, endValue, 5);
        } else
        {
            return null;
        }
    }

@Override
    public int getValueType()
    {
        return ((MetadataRecord)target).valueType;
    }

    /**
     * Reads binary element content for the MkvState target. Ids 161 and 163 carry block data and
     * run a three-step machine in state.blockState: 0 reads the track number, 1 reads the
     * timecode, flags and lacing sizes, and 2 writes samples. Because the step is stored in state,
     * a later call for the same block continues at the current step. Other ids copy raw bytes into
     * the current track or seek entry.
     */
    public void parseBlock(int id, int size, ExtractorInput input) throws IOException
    {
        MkvState state = (MkvState)target;
        SparseArray tracks = state.tracks;
        if (id == 161 || id == 163)
        {
            int blockState = state.blockState;
            ParsableBytes scratch = state.scratch;
            if (blockState == 0)
            {
                VarintReader reader = state.varintReader;
                // The track number is a varint of up to 8 bytes, and its length is kept for the
                // size arithmetic below. blockDurationUs is reset to Long.MIN_VALUE + 1 until a
                // duration element gives a value.
                state.blockTrackNumber = (int)reader.readUnsignedVarint(input, false, true, 8);
                state.blockTrackNumberLength = reader.lastLength;
                state.blockDurationUs = -9223372036854775807L;
                state.blockState = 1;
                scratch.reset(0);
            }
            TrackEntry track = (TrackEntry)tracks.get(state.blockTrackNumber);
            // Blocks for tracks that were never registered are skipped whole. Because the track
            // number has already been read, only size minus its length is skipped, and the state
            // returns to 0 for the next block.
            if (track == null)
            {
                input.skipFully(size - state.blockTrackNumberLength);
                state.blockState = 0;
                return;
            }
            track.output.getClass();
            if (state.blockState == 1)
            {
                // Three bytes follow the track number: two for the timecode and one for flags.
                // Bits 1 and 2 of the flags give the lacing. Example: flags 0x02 gives lacing 1,
                // 0x04 gives 2, and 0x06 gives 3.
                state.readScratch(input, 3);
                int lacing = (scratch.data[2] & 6) >> 1;
                if (lacing == 0)
                {
                    // Without lacing the block holds one sample, the whole payload. Example: size
                    // 1000 with a one-byte track number gives 1000 - 1 - 3 = 996.
                    state.blockSampleCount = 1;
                    int sample[] = state.blockSampleSizes;
                    if (sample == null) {
                        sample = new int[1];
                    }
                    else if (sample.length < 1) {
                        // The size array is reused across blocks and grows to at least double its
                        // length when too small, which keeps reallocations rare.
                        sample = new int[Math.max(sample.length * 2, 1)];
                    }
                    state.blockSampleSizes = sample;
                    sample[0] = size - state.blockTrackNumberLength - 3;
                } else
                {
                    state.readScratch(input, 4);
                    // The fourth byte stores the frame count minus one. Example: 0x03 means 4
                    // samples.
                    int sampleCount = (scratch.data[3] & 0xff) + 1;
                    state.blockSampleCount = sampleCount;
                    int sample[] = state.blockSampleSizes;
                    if (sample == null) {
                        sample = new int[sampleCount];
                    }
                    else if (sample.length < sampleCount) {
                        sample = new int[Math.max(sample.length * 2, sampleCount)];
                    }
                    state.blockSampleSizes = sample;
                    if (lacing == 2)
                    {
                        // Fixed-size lacing: every frame has the same size.
                        int total = size - state.blockTrackNumberLength - 4;
                        // Integer division drops any remainder. Example: size 1005 with a one-byte
                        // track number gives 1000, split into 4 samples of 250 bytes.
                        int count = state.blockSampleCount;
                        Arrays.fill(sample, 0, count, total / count);
                    } else if (lacing == 1) {
                        // Xiph lacing: sizes are sums of bytes, ended by a byte below 255.
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        int lastIndex;
                        while (true) {
                            lastIndex = state.blockSampleCount - 1;
                            if (sampleIndex >= lastIndex) {
                                break;
                            }
                            // Each size except the last adds up lace bytes until one is below 255,
                            // and every byte read moves headerSize forward. Example with 2
                            // samples: bytes 255 then 40 give 295 and headerSize 6.
                            state.blockSampleSizes[sampleIndex] = 0;
                            while (true) {
                                int nextHeaderSize = headerSize + 1;
                                state.readScratch(input, nextHeaderSize);
                                int laceByte = scratch.data[headerSize] & 0xff;
                                int sampleSize = state.blockSampleSizes[sampleIndex] += laceByte;
                                if (laceByte != 255) {
                                    totalSize += sampleSize;
                                    sampleIndex++;
                                    headerSize = nextHeaderSize;
                                    break;
                                }
                                headerSize = nextHeaderSize;
                            }
                        }
                        // The last sample takes whatever is left. Example: size 600 and a one-byte
                        // track number with headerSize 6 and total 295 give 600 - 1 - 6 - 295 =
                        // 298.
                        state.blockSampleSizes[lastIndex] = size - state.blockTrackNumberLength - headerSize - totalSize;
                    } else if (lacing == 3) {
                        // EBML lacing: first size as a varint, then signed varint differences.
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        int lastIndex;
                        while (true) {
                            lastIndex = state.blockSampleCount - 1;
                            if (sampleIndex >= lastIndex) {
                                break;
                            }
                            state.blockSampleSizes[sampleIndex] = 0;
                            int readPosition = headerSize + 1;
                            state.readScratch(input, readPosition);
                            // A zero first byte has no marker bit, so the varint length cannot be
                            // found and the block is rejected.
                            if (scratch.data[headerSize] == 0) {
                                throw EbmlParseException.create(null, "No valid varint length mask found");
                            }
                            int lengthBits = 0;
                            int endPosition;
                            long readValue;
                            while (true) {
                                if (lengthBits >= 8) {
                                    readValue = 0L;
                                    endPosition = readPosition;
                                    break;
                                }
                                // Counts leading zero bits until the marker bit, and the varint
                                // then spans lengthBits further bytes. Example: first byte 0x40
                                // gives lengthBits 1 and a two-byte varint.
                                int mask = 1 << 7 - lengthBits;
                                if ((scratch.data[headerSize] & mask) == 0) {
                                    lengthBits++;
                                    continue;
                                }
                                endPosition = readPosition + lengthBits;
                                state.readScratch(input, endPosition);
                                // The marker bit is cleared and the next bytes are appended
                                // big-endian. Example: 0x40 0x10 gives 16.
                                readValue = scratch.data[headerSize] & 0xff & ~mask;
                                for (; readPosition < endPosition; readPosition++) {
                                    readValue = readValue << 8 | scratch.data[readPosition] & 0xff;
                                }
                                if (sampleIndex > 0) {
                                    // After the first sample, each varint is a signed difference
                                    // stored with a bias of 2^(7*lengthBits+6) - 1. Example: the
                                    // one-byte 0xBE gives 62 - 63 = -1.
                                    readValue -= (1L << lengthBits * 7 + 6) - 1L;
                                }
                                break;
                            }
                            // The difference or size has to fit in an int before the cast, and a
                            // value outside that range throws.
                            if (readValue < -2147483648L || readValue > 2147483647L) {
                                throw EbmlParseException.create(null, "EBML lacing sample size out of range.");
                            }
                            int sampleSize = (int)readValue;
                            int[] sizes = state.blockSampleSizes;
                            if (sampleIndex != 0) {
                                // A difference is added to the previous sample size to give this
                                // sample's absolute size.
                                sampleSize += sizes[sampleIndex - 1];
                            }
                            sizes[sampleIndex] = sampleSize;
                            totalSize += sampleSize;
                            sampleIndex++;
                            headerSize = endPosition;
                        }
                        state.blockSampleSizes[lastIndex] = size - state.blockTrackNumberLength - headerSize - totalSize;
                    } else throw EbmlParseException.create(null, "Unexpected lacing value: " + lacing);
                }
                byte timecodeBytes[] = scratch.data;
                // The first timecode byte is sign-extended when shifted, so the timecode is a
                // signed 16-bit offset from the cluster. Example: 0xFF 0xFE gives -2, which is
                // scaled and added to clusterTimecodeUs.
                int high = timecodeBytes[0] << 8;
                int timecode = timecodeBytes[1] & 0xff | high;
                long clusterTimecodeUs = state.clusterTimecodeUs;
                state.blockTimeUs = state.scaleTimecodeToUs(timecode) + clusterTimecodeUs;
                // blockFlags becomes 1 for tracks of type 2, or for a 163 block whose flags byte
                // has bit 0x80 set. Every other case gives 0.
                state.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                state.blockState = 2;
                state.blockSampleIndex = 0;
            }
            // For a 163 block, each sample is written and then committed at once. The time of each
            // sample moves forward by defaultSampleDurationNs / 1000 per index. Example:
            // blockTimeUs 1,000,000 with a 20,000 ns default gives 1,000,040 for sample 2.
            if (id == 163)
            {
                while (true)
                {
                    int sampleIndex = state.blockSampleIndex;
                    if (sampleIndex >= state.blockSampleCount)
                    {
                        break;
                    }
                    int written = state.writeSampleData(input, track, state.blockSampleSizes[sampleIndex], false);
                    state.commitSampleToOutput(track, state.blockTimeUs + state.blockSampleIndex * track.defaultSampleDurationNs / 1000, state.blockFlags, written, 0);
                    state.blockSampleIndex++;
                }
                state.blockState = 0;
                return;
            }
            // For a 161 block, samples are written but not committed here. Each entry of the size
            // array is replaced by the count writeSampleData returns, and blockState stays at 2.
            while (true)
            {
                int sampleIndex = state.blockSampleIndex;
                if (sampleIndex >= state.blockSampleCount)
                {
                    return;
                }
                int[] sizes = state.blockSampleSizes;
                sizes[sampleIndex] = state.writeSampleData(input, track, sizes[sampleIndex], true);
                state.blockSampleIndex++;
            }
        }
        // The remaining ids form a chain of checks, and any id not listed throws "Unexpected id".
        if (id != 165)
        {
            if (id != 16877)
            {
                if (id != 16981)
                {
                    if (id != 18402)
                    {
                        if (id != 21419)
                        {
                            if (id != 25506)
                            {
                                if (id != 30322)
                                {
                                    throw EbmlParseException.create(null, "Unexpected id: " + id);
                                }
                                state.assertInTrackEntry(id);
                                // A new array of exactly size bytes is allocated and filled,
                                // replacing any earlier projection data on the track.
                                input.readFully(state.currentTrack.projectionData = new byte[size], 0, size, false);
                                return;
                            } else
                            {
                                state.assertInTrackEntry(id);
                                input.readFully(state.currentTrack.codecPrivate = new byte[size], 0, size, false);
                                return;
                            }
                        }
                        // The id bytes are right-aligned in a zeroed 4-byte buffer so
                        // readUnsignedInt yields their value. Example: size 2 with bytes 0x12 0x34
                        // gives 0x00001234.
                        ParsableBytes idBytes = state.seekEntryIdBytes;
                        Arrays.fill(idBytes.data, (byte)0);
                        input.readFully(idBytes.data, 4 - size, size, false);
                        idBytes.setPosition(0);
                        state.seekEntryId = (int)idBytes.readUnsignedInt();
                        return;
                    } else
                    {
                        // The key id is read before the track check, so the bytes are consumed
                        // even when that check fails.
                        byte keyId[] = new byte[size];
                        input.readFully(keyId, 0, size, false);
                        state.assertInTrackEntry(id);
                        state.currentTrack.cryptoData = new EncryptionInfo(1, 0, 0, keyId);
                        return;
                    }
                } else
                {
                    state.assertInTrackEntry(id);
                    input.readFully(state.currentTrack.sampleStrippedBytes = new byte[size], 0, size, false);
                    return;
                }
            } else
            {
                state.assertInTrackEntry(id);
                TrackEntry track = state.currentTrack;
                int addIdType = track.blockAddIdType;
                // 'dvvC' or 'dvcC' configuration records
                if (addIdType != 1685485123 && addIdType != 1685480259)
                {
                    input.skipFully(size);
                    return;
                } else
                {
                    input.readFully(track.dolbyVisionConfigBytes = new byte[size], 0, size, false);
                    return;
                }
            }
        }
        // Block-additional data is read only while samples are being written. With additional id 4
        // on a "V_VP9" track it is kept in supplementalData; any other combination skips it.
        if (state.blockState == 2)
        {
            TrackEntry track = (TrackEntry)tracks.get(state.blockTrackNumber);
            if (state.blockAdditionalId == 4 && "V_VP9".equals(track.codecId))
            {
                ParsableBytes supplemental = state.supplementalData;
                supplemental.reset(size);
                input.readFully(supplemental.data, 0, size, false);
                return;
            }
            input.skipFully(size);
            return;
        } else
        {
            return;
        }
    }


@Override
    public void onSuccess(Object result) {
        // The target is a MultiChannelHandler whose own target is the TaskCompletionSource.
        // setResult throws IllegalStateException if that task has already been completed.
        Void unused = (Void)result;
        ((TaskCompletionSource)((MultiChannelHandler)target).target).setResult(null);
    }

@Override
    public void onTokenFailed(String s, String s1)
    {
        // Both token callbacks reply to the same MethodChannel.Result target, sending a map whose
        // "ok" entry tells success from failure.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(s1, "s1");
        Log.w("OneTapAuthPlugin", "prefetch failed: " + s + ", " + s1);
        ((MethodChannel.Result)target).success(MapsKt.mapOf(new Pair("ok", false)));
    }

@Override
    public void onTokenSuccess(String s)
    {
        Intrinsics.checkNotNullParameter(s, "s");
        Log.i("OneTapAuthPlugin", "prefetch ok: " + s);
        ((MethodChannel.Result)target).success(MapsKt.mapOf(new Pair[] {new Pair("ok", true), new Pair("ttlMs", 300000)}));
    }

    @Override
    public android.graphics.Point[] getCornerPoints()
    {
        return ((MetadataRecord)target).cornerPoints;
    }

@Override
public AnnotationArrayArgumentVisitor visitArray(Name request) {
        // Only an array argument whose name is "b" gets a FrameHandler of kind 2; any other name
        // returns null.
        AnnotationArrayArgumentVisitor processor = null;
        if ("b".equals(request.asString())) {
            processor = new FrameHandler(this, 2);
        }

        return processor;
    }

@Override
    public void visitEnum(Name request, ClassId key, Name entryName)
    {
    }

@Override
public Object attachCompleter(Completer completer)
    {
        // Kind 20 attaches the completer to a ChainFuture target, and every other kind uses a
        // ListFuture target. Preconditions.checkState throws IllegalStateException on a second
        // attach. The returned string is only a label naming the future.
        switch (kind) {
        default:
        {
            ListFuture listFuture = (ListFuture)this.target;
            boolean valid = listFuture.completer == null;
            Preconditions.checkState(valid, "The result can only set once!");
            listFuture.completer = completer;
            return "ListFuture[" + this + "]";
        }
        case 20:
        {
            ChainFuture chain = (ChainFuture)this.target;
            Preconditions.checkState(chain.completer == null, "The result can only set once!");
            chain.completer = completer;
            return "FutureChain[" + chain + "]";
            }
        }
    }

    @Override
    public Chapter getEmail()
    {
        // Returns null without an email. Otherwise it copies address, type, subject and body into
        // a Chapter in that order.
        NameEntry email = ((MetadataRecord)target).email;
        if (email == null)
        {
            return null;
        } else
        {
        int type = email.type;
        String address = email.address, subject = email.subject, body = email.body;
            return new Chapter(address, type, subject, body);
        }
    }

    @Override
    public String toString()
    {
        // Kind 16 wraps the camera state in two layers. Example: a state that prints as OPEN gives
        // "[Result: <Value: OPEN>]".
        switch(kind)
        {
        default:
            return super.toString();

        case 3:
            return ((Resolver)target).toString();

        case 16:
            String valueText = (new StringBuilder("Value: ")).append((InternalCameraState)target).toString();
            return (new StringBuilder("[Result: <")).append(valueText).append(">]").toString();
        }
    }

@Override
    public void visitClassLiteral(Name request, Event event)
    {
    }

    /**
     * Matches subclasses too, unlike findByClass, which needs the exact class.
     */
    public boolean hasInstanceOf(Class class1)
    {
        for (CameraComponent component : (ArrayList<CameraComponent>)target)
        {
            if (class1.isAssignableFrom(component.getClass()))
                return true;
        }

        return false;
    }

    @Override
    public Range getGeoPoint()
    {
        // Copies latitude and longitude into a Range, or returns null when the record has no geo
        // point.
        RangeInfo point = ((MetadataRecord)target).geoPoint;
        if (point != null)
        {
            return new Range(point.lat, point.lng);
        }
        return null;
    }

    /**
     * Dispatches by kind: 8 for the cursor call, 9 for platform calls, 10 for text processing, 12
     * for spell check and 13 for text input. Every other kind takes the installApk path. Each
     * branch checks that its delegate is present before doing anything.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Starts as the orientation code for an orientation mask of exactly 8, the one case of the
        // mask switch that leaves it unchanged.
        int index = 8;
        boolean hasStrings = false;
        switch (kind) {
            case 8: {
                AuthCallbackAdapter adapter = (AuthCallbackAdapter) this.target;
                if ((AuthCallbackAdapter) adapter.delegate != null) {
                    String method = call.method;
                    try {
                        // The hash is compared first and equals then confirms it, so a different
                        // name with the same hash cannot match. The "kind" entry of the argument
                        // map names the cursor to activate.
                        if (method.hashCode() == -1307105544 && method.equals("activateSystemCursor")) {
                            String cursorKind = (String) ((HashMap) call.arguments).get("kind");
                            try {
                                ((AuthCallbackAdapter) adapter.delegate).activateCursor(cursorKind);
                            } catch (Exception e) {
                                result.error("error", "Error when setting cursors: " + e.getMessage(), null);
                                return;
                            }
                            result.success(Boolean.TRUE);
                        }
                    } catch (Exception e) {
                        result.error("error", "Unhandled error: " + e.getMessage(), null);
                    }
                }
                return;
            }
            case 9: {
                ChannelHandler channel = (ChannelHandler) this.target;
                if ((p_2) channel.state != null) {
                    String method = call.method;
                    Throwable jsonError;
                    {
                        int methodIndex;
                        try {
                            if (false) throw (JSONException) null;
                            // Method names are first mapped to small indexes, and the second
                            // switch does the work. An unknown name gets -1 and so ends in
                            // notImplemented.
                            switch (method) {
                                case "SystemNavigator.setFrameworkHandlesBack":
                                    methodIndex = 9;
                                    break;
                                case "Share.invoke":
                                    methodIndex = 14;
                                    break;
                                case "SystemNavigator.pop":
                                    methodIndex = 10;
                                    break;
                                case "Clipboard.setData":
                                    methodIndex = 12;
                                    break;
                                case "SystemChrome.setSystemUIChangeListener":
                                    methodIndex = 6;
                                    break;
                                case "SystemChrome.setApplicationSwitcherDescription":
                                    methodIndex = 3;
                                    break;
                                case "HapticFeedback.vibrate":
                                    methodIndex = 1;
                                    break;
                                case "SystemSound.play":
                                    methodIndex = 0;
                                    break;
                                case "SystemChrome.restoreSystemUIOverlays":
                                    methodIndex = 7;
                                    break;
                                case "Clipboard.hasStrings":
                                    methodIndex = 13;
                                    break;
                                case "SystemChrome.setEnabledSystemUIMode":
                                    methodIndex = 5;
                                    break;
                                case "SystemChrome.setSystemUIOverlayStyle":
                                    methodIndex = 8;
                                    break;
                                case "Clipboard.getData":
                                    methodIndex = 11;
                                    break;
                                case "SystemChrome.setEnabledSystemUIOverlays":
                                    methodIndex = 4;
                                    break;
                                case "SystemChrome.setPreferredOrientations":
                                    methodIndex = 2;
                                    break;
                                default:
                                    methodIndex = -1;
                                    break;
                            }
                        } catch (JSONException e) {
                            result.error("error", "JSON error: " + e.getMessage(), null);
                            return;
                        }
                        Object arguments = call.arguments;
                        switch (methodIndex) {
                            case 0:
                                try {
                                    if (false) throw (JSONException) null;
                                    try {
                                        // Only the CLICK effect plays a sound, through the decor
                                        // view. Other known effects succeed without doing
                                        // anything, and an unknown name fails with
                                        // NoSuchFieldException.
                                        SoundEffect effect = SoundEffect.fromValue((String) arguments);
                                        p_2 platform = (p_2) channel.state;
                                        SoundEffect click = SoundEffect.CLICK;
                                        PlatformHost host = (PlatformHost) platform.b;
                                        if (effect == click) {
                                            ((FragmentActivity) host.activity).getWindow().getDecorView().playSoundEffect(0);
                                        } else {
                                            host.getClass();
                                        }
                                        result.success(null);
                                        return;
                                    } catch (NoSuchFieldException e) {
                                        result.error("error", e.getMessage(), null);
                                        return;
                                    }
                                } catch (JSONException e) {
                                    jsonError = e;
                                    break;
                                }
                            case 1:
                                try {
                                    if (false) throw (JSONException) null;
                                    try {
                                        HapticType haptic = HapticType.fromValue((String) arguments);
                                        ((p_2) channel.state).l(haptic);
                                        result.success(null);
                                        return;
                                    } catch (NoSuchFieldException e) {
                                        result.error("error", e.getMessage(), null);
                                        return;
                                    }
                                } catch (JSONException e) {
                                    jsonError = e;
                                    break;
                                }
                            case 2:
                                try {
                                    JSONArray array = (JSONArray) arguments;
                                    // Orientation ordinals 0, 1, 2 and 3 set mask bits 1, 4, 2 and
                                    // 8, and first keeps the bit of the first entry. Single bits
                                    // give 1 (for 1), 0, 9 and 8. Masks 5, 10, 11 and 15 map to
                                    // 12, 11, 2 and 13. Other combinations follow first. Example:
                                    // ordinals [1,2] give mask 6 with first 4, which yields 9. An
                                    // empty array gives -1.
                                    int mask = 0;
                                    int first = 0;
                                    for (int i = 0; i < array.length(); i++) {
                                        int ordinal = DeviceOrientation.fromValue(array.getString(i)).ordinal();
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    if (ordinal == 3) {
                                                        mask |= 8;
                                                    }
                                                } else {
                                                    mask |= 2;
                                                }
                                            } else {
                                                mask |= 4;
                                            }
                                        } else {
                                            mask |= 1;
                                        }
                                        if (first == 0) {
                                            first = mask;
                                        }
                                    }
                                    if (mask != 0) {
                                        switch (mask) {
                                            case 2:
                                                index = 0;
                                                break;
                                            case 3:
                                            case 6:
                                            case 7:
                                            case 9:
                                            case 12:
                                            case 13:
                                            case 14:
                                                if (first != 2) {
                                                    if (first != 4) {
                                                        if (first != 8) {
                                                            index = 1;
                                                        }
                                                    } else {
                                                        index = 9;
                                                    }
                                                } else {
                                                    index = 0;
                                                }
                                                break;
                                            case 4:
                                                index = 9;
                                                break;
                                            case 5:
                                                index = 12;
                                                break;
                                            case 8:
                                                break;
                                            case 10:
                                                index = 11;
                                                break;
                                            case 11:
                                                index = 2;
                                                break;
                                            case 15:
                                                index = 13;
                                                break;
                                            default:
                                                index = 1;
                                                break;
                                        }
                                    } else {
                                        index = -1;
                                    }
                                    ((FragmentActivity) ((PlatformHost) ((p_2) channel.state).b).activity).setRequestedOrientation(index);
                                    result.success(null);
                                    return;
                                } catch (JSONException | NoSuchFieldException e) {
                                    try {
                                        if (false) throw (JSONException) null;
                                        result.error("error", e.getMessage(), null);
                                        return;
                                    } catch (JSONException jsonFailure) {
                                        jsonError = jsonFailure;
                                        break;
                                    }
                                }
                            case 3:
                                try {
                                    JSONObject object = (JSONObject) arguments;
                                    int primaryColor = object.getInt("primaryColor");
                                    // A non-zero colour is made fully opaque. Example: 0x336699
                                    // becomes 0xFF336699. Zero is passed through unchanged.
                                    if (primaryColor != 0) {
                                        primaryColor |= 0xff000000;
                                    }
                                    String label = object.getString("label");
                                    p_2 platform = (p_2) channel.state;
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    Activity activity = (FragmentActivity) ((PlatformHost) platform.b).activity;
                                    // Below API 28 the TaskDescription constructor is called with
                                    // the label, no icon and the colour; from 28 the factory
                                    // builds it from colour and label.
                                    if (sdkInt < 28) {
                                        activity.setTaskDescription(new ActivityManager.TaskDescription(label, null, primaryColor));
                                    } else {
                                        activity.setTaskDescription(TaskDescriptionFactory.create(primaryColor, label));
                                    }
                                    result.success(null);
                                    return;
                                } catch (JSONException e) {
                                    try {
                                        if (false) throw (JSONException) null;
                                        result.error("error", e.getMessage(), null);
                                        return;
                                    } catch (JSONException jsonFailure) {
                                        jsonError = jsonFailure;
                                        break;
                                    }
                                }
                            case 4:
                                try {
                                    // ChannelHandler turns the overlay names into a list before
                                    // handing it to the platform delegate. A name it cannot parse
                                    // ends in an error reply.
                                    ArrayList list = ChannelHandler.parseOverlays(channel, (JSONArray) arguments);
                                    ((p_2) channel.state).g(list);
                                    result.success(null);
                                    return;
                                } catch (JSONException | NoSuchFieldException e) {
                                    try {
                                        if (false) throw (JSONException) null;
                                        result.error("error", e.getMessage(), null);
                                        return;
                                    } catch (JSONException jsonFailure) {
                                        jsonError = jsonFailure;
                                        break;
                                    }
                                }
                            case 5:
                                try {
                                    if (false) throw (JSONException) null;
                                    SystemUiMode uiMode = ChannelHandler.parseSystemUiMode(channel, (String) arguments);
                                    ((p_2) channel.state).k(uiMode);
                                    result.success(null);
                                    return;
                                } catch (JSONException | NoSuchFieldException e) {
                                    try {
                                        if (false) throw (JSONException) null;
                                        result.error("error", e.getMessage(), null);
                                        return;
                                    } catch (JSONException jsonFailure) {
                                        jsonError = jsonFailure;
                                        break;
                                    }
                                }
                            case 6:
                                try {
                                    if (false) throw (JSONException) null;
                                    PlatformHost host = (PlatformHost) ((p_2) channel.state).b;
                                    // Registers a visibility-change listener on the activity's
                                    // decor view that holds both the host and that view.
                                    View decorView = ((FragmentActivity) host.activity).getWindow().getDecorView();
                                    decorView.setOnSystemUiVisibilityChangeListener(new io.flutter.plugin.platform.e_2(host, decorView));
                                    result.success(null);
                                    return;
                                } catch (JSONException e) {
                                    jsonError = e;
                                    break;
                                }
                            case 7:
                                try {
                                    if (false) throw (JSONException) null;
                                    ((PlatformHost) ((p_2) channel.state).b).restoreSystemUiOverlays();
                                    result.success(null);
                                    return;
                                } catch (JSONException e) {
                                    jsonError = e;
                                    break;
                                }
                            case 8:
                                try {
                                    n.h1_2 style = ChannelHandler.parseSystemUiOverlayStyle(channel, (JSONObject) arguments);
                                    ((PlatformHost) ((p_2) channel.state).b).setSystemChromeStyle(style);
                                    result.success(null);
                                    return;
                                } catch (JSONException | NoSuchFieldException e) {
                                    try {
                                        if (false) throw (JSONException) null;
                                        result.error("error", e.getMessage(), null);
                                        return;
                                    } catch (JSONException jsonFailure) {
                                        jsonError = jsonFailure;
                                        break;
                                    }
                                }
                            case 9:
                                try {
                                    if (false) throw (JSONException) null;
                                    boolean enabled = (Boolean) arguments;
                                    BackHandlerFragment fragment = (BackHandlerFragment) ((PlatformHost) ((p_2) channel.state).b).delegate;
                                    // The back callback is toggled only when a fragment exists and
                                    // its arguments set
                                    // "should_automatically_handle_on_back_pressed" to true.
                                    // Otherwise the call still succeeds with no effect.
                                    if (fragment != null && fragment.getArguments().getBoolean("should_automatically_handle_on_back_pressed", false)) {
                                        fragment.onBackPressedCallback.setEnabled(enabled);
                                    }
                                    result.success(null);
                                    return;
                                } catch (JSONException e) {
                                    jsonError = e;
                                    break;
                                }
                            case 10:
                                try {
                                    if (false) throw (JSONException) null;
                                    ((p_2) channel.state).d();
                                    result.success(null);
                                    return;
                                } catch (JSONException e) {
                                    jsonError = e;
                                    break;
                                }
                            case 11:
                                try {
                                    // A null format name is passed on as a null format, while an
                                    // unknown name gets an error that names it. Text that is found
                                    // comes back as {"text": ...}, and none gives a null result.
                                    String formatName = (String) arguments;
                                    ClipboardFormat format;
                                    if (formatName != null) {
                                        try {
                                            format = ClipboardFormat.fromValue(formatName);
                                        } catch (NoSuchFieldException e) {
                                            result.error("error", "No such clipboard content format: " + formatName, null);
                                            return;
                                        }
                                    } else {
                                        format = null;
                                    }
                                    CharSequence sequence = ((p_2) channel.state).c(format);
                                    if (sequence != null) {
                                        JSONObject object = new JSONObject();
                                        object.put("text", sequence);
                                        result.success(object);
                                        return;
                                    }
                                    result.success(null);
                                    return;
                                } catch (JSONException e) {
                                    jsonError = e;
                                    break;
                                }
                            case 12:
                                try {
                                    // "text" must be present, because getString throws otherwise.
                                    // The text is put on the clipboard as plain text under the
                                    // label "text label?".
                                    String string = ((JSONObject) arguments).getString("text");
                                    ((ClipboardManager) ((FragmentActivity) ((PlatformHost) ((p_2) channel.state).b).activity).getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text label?", string));
                                    result.success(null);
                                    return;
                                } catch (JSONException e) {
                                    jsonError = e;
                                    break;
                                }
                            case 13:
                                try {
                                    ClipboardManager systemService = (ClipboardManager) ((FragmentActivity) ((PlatformHost) ((p_2) channel.state).b).activity).getSystemService("clipboard");
                                    if (systemService.hasPrimaryClip()) {
                                        ClipDescription primaryClipDescription = systemService.getPrimaryClipDescription();
                                        if (primaryClipDescription != null) {
                                            hasStrings = primaryClipDescription.hasMimeType("text/*");
                                        }
                                    }
                                    JSONObject object = new JSONObject();
                                    object.put("value", hasStrings);
                                    result.success(object);
                                    return;
                                } catch (JSONException e) {
                                    jsonError = e;
                                    break;
                                }
                            case 14:
                                try {
                                    if (false) throw (JSONException) null;
                                    String sharedText = (String) arguments;
                                    PlatformHost host = (PlatformHost) ((p_2) channel.state).b;
                                    host.getClass();
                                    // Shares the string as text/plain through a system chooser
                                    // with no title.
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.SEND");
                                    intent.setType("text/plain");
                                    intent.putExtra("android.intent.extra.TEXT", sharedText);
                                    Intent chooser = Intent.createChooser(intent, null);
                                    ((FragmentActivity) host.activity).startActivity(chooser);
                                    result.success(null);
                                    return;
                                } catch (JSONException e) {
                                    jsonError = e;
                                    break;
                                }
                            default:
                                try {
                                    if (false) throw (JSONException) null;
                                    result.notImplemented();
                                    return;
                                } catch (JSONException e) {
                                    jsonError = e;
                                    break;
                                }
                        }
                    }
                    // Reached only after a break from one of the catch blocks above, which all
                    // store the exception in jsonError.
                    result.error("error", "JSON error: " + jsonError.getMessage(), null);
                }
                return;
            }
            case 10: {
                ChannelHandler channel = (ChannelHandler) this.target;
                if ((TextProcessor) channel.state != null) {
                    String method = call.method;
                    Object arguments = call.arguments;
                    method.getClass();
                    // Text processing expects a list of [action id, text, readOnly] and passes
                    // result on, so the processor sends the reply itself. The query returns the
                    // available actions directly, and an IllegalStateException from either call
                    // becomes an error reply.
                    if (!method.equals("ProcessText.processTextAction")) {
                        if (!method.equals("ProcessText.queryTextActions")) {
                            result.notImplemented();
                        } else {
                            try {
                                result.success(((TextProcessor) channel.state).queryTextActions());
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                        }
                    } else {
                        try {
                            ArrayList list = (ArrayList) arguments;
                            String actionId = (String) list.get(0);
                            String text = (String) list.get(1);
                            boolean readOnly = (Boolean) list.get(2);
                            ((TextProcessor) channel.state).processTextAction(actionId, text, readOnly, result);
                        } catch (IllegalStateException e) {
                            result.error("error", e.getMessage(), null);
                        }
                    }
                }
                return;
            }
            case 12: {
                AuthCallbackAdapter adapter = (AuthCallbackAdapter) this.target;
                if ((SpellCheckPlugin) adapter.delegate != null) {
                    String method = call.method;
                    Object arguments = call.arguments;
                    method.getClass();
                    // Spell check takes a list of [locale, text] and passes result to the
                    // delegate, which sends the reply. Any other method name gets notImplemented.
                    if (!method.equals("SpellCheck.initiateSpellCheck")) {
                        result.notImplemented();
                    } else {
                        try {
                            ArrayList list = (ArrayList) arguments;
                            String locale = (String) list.get(0);
                            String text = (String) list.get(1);
                            ((SpellCheckPlugin) adapter.delegate).a(locale, text, result);
                        } catch (IllegalStateException e) {
                            result.error("error", e.getMessage(), null);
                        }
                    }
                }
                return;
            }
            case 13:
                handleTextInputCall(call, result);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                // Only "installApk" is handled. A missing or blank "path" is rejected as INVALID
                // before any file check, and a successful launch replies true.
                if (Intrinsics.areEqual(call.method, "installApk")) {
                    String path = (String) call.argument("path");
                    if (path != null && !StringsKt.isBlank(path)) {
                        try {
                            installApk(path);
                            result.success(true);
                        } catch (Exception e) {
                            result.error("INSTALL_FAILED", e.getMessage(), null);
                        }
                    } else {
                        result.error("INVALID", "path required", null);
                    }
                } else {
                    result.notImplemented();
                }
        }
    }

    /**
     * Returns the first component whose runtime class equals clazz exactly, or null when there is
     * none.
     */
    public CameraComponent findByClass(Class clazz) {
        for (CameraComponent component : (ArrayList<CameraComponent>) target) {
            if (component.getClass() == clazz)
                return component;
        }
        return null;
    }

    /**
     * Collects every component that is clazz or a subclass of it into a new list, in the original
     * order.
     */
    public ArrayList filterByClass(Class clazz) {
        ArrayList list = new ArrayList();
        for (CameraComponent c : (ArrayList<CameraComponent>) target) {
            if (clazz.isAssignableFrom(c.getClass()))
                list.add(c);
        }
        return list;
    }

    public MultiChannelHandler(Set set)
    {
        // The target maps each entry's runtime class to its value, so a later entry of the same
        // class overwrites an earlier one.
        kind = 0;
        target = new HashMap();
        for (PluginEntry entry : (Set<PluginEntry>) set) {
            HashMap map = (HashMap) this.target;
            entry.getClass();
            map.put(entry.getClass(), entry.value);
        }
    }
 public MultiChannelHandler(MainActivity activity) {
  // The MainActivity target serves installApk, which uses it as the Context for FileProvider and
  // startActivity.
  kind = 28;
  Intrinsics.checkNotNullParameter(activity, "activity");
  this.target = activity; } public MultiChannelHandler(List list)
        {
            // The list is copied, so later changes to the caller's list do not reach the
            // component-list methods, which cast target to ArrayList.
            kind = 17;
            target = new ArrayList(list);
        }
    public MultiChannelHandler(BinaryMessenger messenger)
    {
        kind = 7;
        // Keeps a channel on "flutter/keyevent" using KeyEventCodec as the target.
        target = new BasicChannel(messenger, "flutter/keyevent", KeyEventCodec.INSTANCE, null, 4);
    }
 public MultiChannelHandler(Size size, Rect rect, int i)
        {
            // equals, hashCode and toString all delegate to this Resolver for kind 3.
            kind = 3;
            target = new Resolver(size, rect, i);
        }
    public MultiChannelHandler(EditText editText)
    {
        kind = 19;
        target = new ChannelHandler(editText);
    }
public MultiChannelHandler(DartExecutor binarymessenger)
    {
        // Registers a PluginHandler of kind 8 on a "flutter/scribe" channel. Neither is stored, so
        // target stays null for this kind.
        kind = 11;
        PluginHandler handler = new PluginHandler(this, 8);
        new BasicChannel(binarymessenger, "flutter/scribe", ScribeCodec.INSTANCE, null, 5).setMethodCallHandler(handler);
    }

    public MultiChannelHandler(int type) {
        kind = type;
        // Kind 18 gets an insertion-ordered LinkedHashMap and kind 4 a counter starting at 0. Any
        // other kind leaves target null.
        switch(kind)
        {
        default:
            return;

        case 18:
            target = new LinkedHashMap();
            return;

        case 4:
            target = new AtomicInteger(0);
            break;
        }
        return;
    }

    public MultiChannelHandler(UnaryFunction unaryFunction, PendingReply contentReply, Config glCubeLUTConfig,
                               PendingReply progressReply, UnaryFunction unaryFunction2, PendingReply highlightReply, int index)
    {
        kind = 15;
        // Each bit of index drops one argument: 1 the tracker, 2 content, 8 the closeable, 0x10
        // progress, 0x20 position and 0x40 highlight. Example: index 0x0A nulls content and the
        // closeable. No argument is tied to bit 4, and the Indexer entry is always null, so it is
        // always dropped.
        UnaryFunction tracker = (index & 1) != 0 ? null : unaryFunction;
        PendingReply content = (index & 2) != 0 ? null : contentReply;
        Config closeable = (index & 8) != 0 ? null : glCubeLUTConfig;
        PendingReply progress = (index & 0x10) != 0 ? null : progressReply;
        UnaryFunction position = (index & 0x20) != 0 ? null : unaryFunction2;
        PendingReply highlight = (index & 0x40) != 0 ? null : highlightReply;
        Pair[] pairs = new Pair[7];
        pairs[0] = new Pair(PlaybackTracker.class.getSimpleName(), tracker);
        pairs[1] = new Pair(ContentProvider.class.getSimpleName(), content);
        pairs[2] = new Pair(Indexer.class.getSimpleName(), null);
        pairs[3] = new Pair(IndexedCloseable.class.getSimpleName(), closeable);
        pairs[4] = new Pair(ReadingProgress.class.getSimpleName(), progress);
        pairs[5] = new Pair(PositionSource.class.getSimpleName(), position);
        pairs[6] = new Pair(Highlight.class.getSimpleName(), highlight);
        // Keys are simple class names, so the map pairs each reader role with its supplied value.
        Map map = MapsKt.mapOf(pairs);
        // Keep only the entries that were supplied.
        AbstractMap present = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((UnaryFunction) entry.getValue() != null) {
                present.put(entry.getKey(), entry.getValue());
            }
        }
        // The result is a new mutable copy that keeps the pair order of the LinkedHashMap it is
        // made from.
        target = TypeIntrinsics.asMutableMap(MapsKt.toMutableMap(present));
    }
}
