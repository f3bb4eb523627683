/*
 * Packs many single-argument callbacks into one UnaryFunction. The constructor fixes a target
 * object and a kind, and every invoke switches on kind to cast the target and the argument to the
 * types that case expects. Some cases register values or forward the argument to a callback and
 * return Unit.INSTANCE. Others build and return a new object from the target and a ServiceContext.
 * Any Throwable raised inside a case, checked or not, leaves invoke through sneakyThrow.
 */
package app.util;

import app.accessibility.AccessibilityConfig;
import app.accessibility.AccessibilityStore;
import app.accessibility.PublicationParser;
import app.assets.AssetLoader;
import app.camera.CameraHandle;
import app.camera.RotationConfig;
import app.codec.CameraOrientationUtil;
import app.codec.ManifestFilterFactory;
import app.codec2.ValueConverter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractCollection;
import kotlin.Unit;
import app.core.ValueBox;
import app.descriptor.SerialDescriptorScope;
import app.events.DefaultEventHandler;
import app.events.EventHandler;
import app.factory.ServiceFactory;
import app.fallback.FallbackFactory;
import app.gateway.GatewayHolder;
import app.gateway.GatewayStatus;
import app.gateway.RotationConfigBuilder;
import app.gateway.SessionState;
import app.instance.ServiceInstance;
import app.items.ListItem;
import app.assets.AssetLoader.Listener;
import org.readium.r2.shared.util.mediatype.MediaType;
import app.paths.PathResolver;
import app.publication.OpenResult;
import app.publication.ResolverChain;
import app.publication.ServiceContext;
import app.reader.webview.WebViewMessage;
import app.reading.PositionListFactory;
import app.reading.PositionResolver;
import app.reading.PositionsProvider;
import app.registry.Registration;
import app.registry.RegistrationList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.serializer.SerialDescriptorBuilder;
import app.services.ServiceRegistry;
import app.session.ResultCallback;
import app.session.SessionOwner;
import app.text.IndexMapper;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Size;

import kotlin.jvm.functions.Function0;
import functional.UnaryFunction;

import io.stream.StreamEntry;
import io.stream.StreamResultHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.internal.cache.DiskLruCache;

import org.json.JSONObject;

// One function object whose behaviour is selected by kind.
public final class DispatchLambda implements UnaryFunction {
    /**
     * Selects the switch case in invoke. Kinds 0 through 20 have their own branches, and any other
     * value falls to the index-mapping default.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind, because each case casts it without checking; a
     * mismatch raises ClassCastException from invoke.
     */
    public final Object target;

    public DispatchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument type is also fixed by kind: an Integer for 14, 15 and the default, and a
     * ServiceContext for 3, 4, 5, 13 and 19.
     */
    @Override // functional.UnaryFunction
    public final Object invoke(Object argument) {
        try {
            switch (this.kind) {
                case 0:
                    MediatorSource mediatorSource = (MediatorSource) this.target;
                    // Dereferences holder, so a null holder throws before setValue runs.
                    mediatorSource.holder.getClass();
                    mediatorSource.setValue(argument);
                    return Unit.INSTANCE;
                case 1:
                    // Each registration receives the same argument, paired with its own target, in
                    // list order.
                    Iterator it = ((RegistrationList) this.target).registrations.iterator();
                    while (it.hasNext()) {
                        Registration registration = (Registration) it.next();
                        registration.handler.putServiceValue(argument, registration.target);
                    }
                    return Unit.INSTANCE;
                case 2:
                    OpenResult openResult = (OpenResult) argument;
                    Intrinsics.checkNotNullParameter(openResult, "$this$OpenResult");
                    ServiceRegistry registry = openResult.registry;
                    Intrinsics.checkNotNullParameter(registry, "<this>");
                    // Registers the target under the EventHandler class key in the registry of the
                    // opened result.
                    registry.putServiceValue(Reflection.getOrCreateKotlinClass(EventHandler.class), (DefaultEventHandler) this.target);
                    return Unit.INSTANCE;
                case 3:
                    // The context is only null-checked; the provider is built from the target
                    // Context alone.
                    Intrinsics.checkNotNullParameter((ServiceContext) argument, "<unused var>");
                    return new PositionsProvider((Context) this.target);
                case 4:
                    ServiceContext serviceContext = (ServiceContext) argument;
                    Intrinsics.checkNotNullParameter(serviceContext, "it");
                    return new PositionListFactory(serviceContext.resolverChain.entries, (MediaType) this.target);
                case 5:
                    ServiceContext resolverContext = (ServiceContext) argument;
                    Intrinsics.checkNotNullParameter(resolverContext, "it");
                    return new PositionResolver(resolverContext.resolverChain, (FallbackFactory) this.target);
                case 6:
                    ((UnaryFunction) this.target).invoke(new WebViewMessage(((ValueBox) argument).value));
                    return Unit.INSTANCE;
                case 7:
                    SerialDescriptorScope serialDescriptorScope = (SerialDescriptorScope) argument;
                    Intrinsics.checkNotNullParameter(serialDescriptorScope, "$this$buildSerialDescriptor");
                    ((SerialDescriptorBuilder) this.target).getClass();
                    return Unit.INSTANCE;
                case 8:
                    // Comparing by identity keeps a collection that contains itself from printing
                    // itself again, which would otherwise recurse without end.
                    return argument == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(argument);
                case 9:
                    StreamEntry streamEntry = (StreamEntry) argument;
                    Intrinsics.checkNotNullParameter(streamEntry, "it");
                    return ((StreamResultHandler) this.target).onPathResult(streamEntry, "listRecursively");
                case 10:
                    Intrinsics.checkNotNullParameter((JSONObject) argument, "it");
                    // A null parse result is turned into an exception, so callers receive either a
                    // parsed value or a thrown error.
                    publication.ResolverChain parseManifest = PublicationParser.parseManifest((JSONObject) this.target);
                    if (parseManifest != null) {
                        return parseManifest;
                    }
                    throw new Exception("Manifest.fromJSON returned null");
                case 11:
                    // The argument carries no data; the case returns whatever the holder's value
                    // is at call time.
                    Void unused = (Void) argument;
                    return ((GatewayHolder) this.target).value;
                case 12:
                    String uriString = (String) argument;
                    Intrinsics.checkNotNullParameter(uriString, "it");
                    Uri uri = Uri.parse(uriString);
                    // A non-blank package query parameter selects an asset under a per-package
                    // folder; otherwise the URI path is resolved as it is.
                    String packageName = uri.getQueryParameter("package");
                    AssetLoader assetLoader = (AssetLoader) this.target;
                    String assetPath = "";
                    if (packageName == null || StringsKt.isBlank(packageName)) {
                        Listener listener = assetLoader.listener;
                        String path = uri.getPath();
                        if (path == null) {
                            // A URI with no path resolves the empty string rather than failing.
                            path = "";
                        }
                        assetPath = ((PathResolver) listener.delegate).resolve(path);
                    } else {
                        Listener listener2 = assetLoader.listener;
                        String path2 = uri.getPath();
                        if (path2 == null) {
                            path2 = "";
                        }
                        PathResolver pathResolver = (PathResolver) listener2.delegate;
                        pathResolver.getClass();
                        String separator = File.separator;
                        // The path is built by joining "packages", the package name and the URI
                        // path with File.separator, then passed to the resolver.
                        assetPath = pathResolver.resolve("packages" + separator + packageName + separator + path2);
                    }
                    // If the asset cannot be opened, openFd throws IOException, which reaches the
                    // caller unchanged through sneakyThrow.
                    AssetFileDescriptor descriptor = assetLoader.context.getAssets().openFd(assetPath);
                    Intrinsics.checkNotNullExpressionValue(descriptor, "openFd(...)");
                    return descriptor;
                case 13:
                    ServiceContext storeContext = (ServiceContext) argument;
                    Intrinsics.checkNotNullParameter(storeContext, "context");
                    ResolverChain resolverChain = storeContext.resolverChain;
                    // The filter is derived from the chain's source, while the entries and
                    // settings are passed straight to the store.
                    return new AccessibilityStore(resolverChain.entries, ManifestFilterFactory.create(resolverChain.source), storeContext.settings, (AccessibilityConfig) this.target);
                case 14:
                    int rotation = (Integer) argument;
                    SessionState sessionState = ((SessionOwner) this.target).session;
                    if (sessionState != null) {
                        // -1 is the default returned when no target rotation is set, so a session
                        // without one always goes on to rebuild.
                        int currentRotation = ((RotationConfig) sessionState.currentConfig).getTargetRotation(-1);
                        // When the requested rotation equals the current one, nothing is rebuilt
                        // and no change is announced.
                        if (currentRotation == -1 || currentRotation != rotation) {
                            // Edits start from a builder over the base config, and the old
                            // rotation is read from a build of it before any option changes.
                            RotationConfigBuilder rotationBuilder = (RotationConfigBuilder) sessionState.builderFor(sessionState.baseConfig);
                            RotationConfig oldConfig = (RotationConfig) rotationBuilder.build();
                            int oldRotation = oldConfig.getTargetRotation(-1);
                            // The rotation option is written only when it differs from the base
                            // config's value; the default builder kind also records it as the
                            // requested rotation.
                            if (oldRotation == -1 || oldRotation != rotation) {
                                Integer boxedRotation = rotation;
                                switch (rotationBuilder.kind) {
                                    case 0:
                                        rotationBuilder.options.put(RotationConfig.TARGET_ROTATION, boxedRotation);
                                        break;
                                    case 1:
                                        rotationBuilder.options.put(RotationConfig.TARGET_ROTATION, boxedRotation);
                                        break;
                                    default:
                                        rotationBuilder.options.put(RotationConfig.TARGET_ROTATION, boxedRotation);
                                        rotationBuilder.options.put(RotationConfig.REQUESTED_ROTATION, rotation);
                                        break;
                                }
                            }
                            // A change of 90 or 270 degrees swaps the target size's width and height.
                            if (oldRotation != -1 && rotation != -1 && oldRotation != rotation) {
                                int oldDegrees = CameraOrientationUtil.getDegreesFromSurfaceRotation(oldRotation);
                                // For example, degrees 0 and 270 give 270 % 180 = 90, so a
                                // 1920x1080 target size becomes 1080x1920. Degrees 90 and 270 give
                                // 180 % 180 = 0, and the size is kept.
                                if (Math.abs(CameraOrientationUtil.getDegreesFromSurfaceRotation(rotation) - oldDegrees) % 180 == 90) {
                                    // When no target size is stored, only the rotation changes.
                                    Size size = (Size) oldConfig.retrieveOption(RotationConfig.TARGET_SIZE, null);
                                    if (size != null) {
                                        Size swapped = new Size(size.getHeight(), size.getWidth());
                                        switch (rotationBuilder.kind) {
                                            case 0:
                                                rotationBuilder.options.put(RotationConfig.TARGET_SIZE, swapped);
                                                break;
                                            case 1:
                                                rotationBuilder.options.put(RotationConfig.TARGET_SIZE, swapped);
                                                break;
                                            default:
                                                rotationBuilder.options.put(RotationConfig.TARGET_SIZE, swapped);
                                                break;
                                        }
                                    }
                                }
                            }
                            // The rebuilt config replaces the base config even when only the
                            // rotation changed.
                            sessionState.baseConfig = rotationBuilder.build();
                            CameraHandle camera = sessionState.getCamera();
                            // Without a camera there is nothing to merge, so the current config is
                            // the base itself. With a camera, its info is merged with the extra
                            // and override configs.
                            if (camera == null) {
                                sessionState.currentConfig = sessionState.baseConfig;
                            } else {
                                sessionState.currentConfig = sessionState.mergeConfigs(camera.getInfo(), sessionState.extraConfig, sessionState.overrideConfig);
                            }
                            // Listeners are notified once per effective change, after both configs
                            // are updated.
                            sessionState.notifyConfigChanged();
                        }
                    }
                    return Unit.INSTANCE;
                case 15:
                    Integer integer = (Integer) argument;
                    // A null result throws here instead of reaching the callback.
                    Intrinsics.checkNotNull(integer);
                    ((ResultCallback) this.target).deliver(integer);
                    return Unit.INSTANCE;
                case 16:
                    // The status value is widened to a Double before delivery.
                    Double value = (double) ((GatewayStatus) argument).getValue();
                    ((ResultCallback) this.target).deliver(value);
                    return Unit.INSTANCE;
                case 17:
                    Iterable iterable = (List) argument;
                    Intrinsics.checkNotNull(iterable);
                    // The list's size is used as the initial capacity; 10 is only the fallback for
                    // iterables without a known size.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ListItem item : (Iterable<ListItem>) iterable) {
                        // A null element throws here, and then no list is delivered at all.
                        Intrinsics.checkNotNull(item);
                        arrayList.add(ValueConverter.convert(item));
                    }
                    ((ResultCallback) this.target).deliver(arrayList);
                    return Unit.INSTANCE;
                case 18:
                    return DiskLruCache.a((DiskLruCache) this.target, (IOException) argument);
                case 19:
                    ServiceContext instanceContext = (ServiceContext) argument;
                    Intrinsics.checkNotNullParameter(instanceContext, "serviceContext");
                    return new ServiceInstance((ServiceFactory) this.target, instanceContext);
                case 20:
                    Intrinsics.checkNotNullParameter(argument, "it");
                    // The argument is only null-checked and then ignored; the result comes from
                    // calling the stored function with no arguments.
                    return ((Function0) this.target).invoke();
                default:
                    // Any kind outside 0 to 20 lands here, so an unrecognised kind is treated as
                    // an index lookup and needs an Integer argument.
                    int index = (Integer) argument;
                    return ((IndexMapper) this.target).map(index);
            }
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets checked exceptions, such as the IOException from
            // openFd, leave invoke without being wrapped, so callers see the original exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
