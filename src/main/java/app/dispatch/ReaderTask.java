/*
 * Packs several deferred computations into one Function0 whose invoke switches on kind and casts
 * first and second to that kind's argument types. Kind 0 runs a script on a ContainerHolder's web
 * view and returns Unit; every other kind returns a computed value: an error message, a
 * serialization descriptor, the result of an Http2Connection helper, a PageHolder, a regex match,
 * or a Boolean for camera stream use-case support.
 */
package app.dispatch;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

import org.readium.r2.navigator.R2BasicWebView;

import camera.CameraSession;
import camera.StreamUseCaseSupport;

import cameraconfig.ConfigOption;
import cameraconfig.StreamSpec;

import codec.DescriptorFactory;


import compat.CharacteristicsCompat;
import content.Source;
import app.reader.DelegateAdapter;
import descriptors.Descriptor;
import serialization.DescriptorKind;
import format.DigitSpanParser;
import kotlin.jvm.functions.Function0;
import handlers.PageCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import model.Document;
import pages.PageArguments;
import rendering.PageHolder;
import rendering.PageRenderer;
import serialization.EnumCodec;
import serialization.EnumDescriptor;
import serialization.GeneratedDescriptor;
import serializers.ClassSerializer;
import serializers.DescriptorBuilderAction;
import kotlin.text.Regex;

/**
 * The two Object fields hold per-kind arguments: kind 0 takes a holder
 * and a script string, 1 a counter and a parser, 2 a serializer and a name, 3 a codec and a name.
 */
public final class ReaderTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        ContainerHolder holder;
        switch (this.kind) {
            case 0: {
                holder = (ContainerHolder) this.first;
                R2BasicWebView webView = holder.webView;
                // Kind 0 runs the script with no result callback; with no web view attached it
                // throws IllegalArgumentException instead of dropping the script.
                if (webView != null) {
                    webView.runJavaScript((String) this.second, null);
                    break;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 1: {
                // For example, element 3 yields "Only found 3 digits in a row, but need to parse "
                // followed by the parser's describe() text.
                return "Only found " + ((Ref.IntRef) this.first).element + " digits in a row, but need to parse " + ((DigitSpanParser) this.second).describe();
            }
            case 2: {
                DescriptorKind descriptorKind = DescriptorKind.INSTANCE;
                // The descriptor is named by second and built with an empty type-parameter array,
                // its content supplied by a DescriptorBuilderAction over the serializer.
                DescriptorBuilderAction builder = new DescriptorBuilderAction((ClassSerializer) this.first, 1);
                Descriptor[] typeParameters = new Descriptor[0];
                return DescriptorFactory.build((String) this.second, descriptorKind, typeParameters, builder);
            }
            case 3: {
                EnumCodec codec = (EnumCodec) this.first;
                GeneratedDescriptor descriptor = codec.descriptor;
                // A stored descriptor is returned as is; otherwise a new one gets one element per
                // constant, named by name() in array order. For example, constants A and B with
                // name "Mode" give EnumDescriptor("Mode", 2) with elements "A" then "B".
                if (descriptor == null) {
                    Enum[] values = codec.values;
                    int count = values.length;
                    descriptor = new EnumDescriptor((String) this.second, count);
                    for (Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            }
            case 4: {
                Http2Stream stream = (Http2Stream) this.second;
                return Http2Connection.ReaderRunnable.k((Http2Connection) this.first, stream);
            }
            case 5: {
                Ref.ObjectRef state = (Ref.ObjectRef) this.second;
                return Http2Connection.ReaderRunnable.f((Http2Connection) this.first, state);
            }
            case 6: {
                PageArguments arguments = (PageArguments) this.first;
                PageRenderer renderer = (PageRenderer) arguments.renderer;
                DelegateAdapter adapter = (DelegateAdapter) this.second;
                // The PageHolder takes document, source and position from the arguments, the
                // arguments' renderer, and a PageCallback that links the arguments to the adapter.
                PageCallback callback = new PageCallback(arguments, adapter, 28);
                Source source = arguments.source;
                int position = arguments.position;
                Document document = arguments.document;
                return new PageHolder(document, source, position, renderer, callback);
            }
            case 7: {
                Regex regex = (Regex) this.first;
                CharSequence input = (CharSequence) this.second;
                Intrinsics.checkNotNullParameter(input, "input");
                Matcher matcher = regex.toPattern().matcher(input);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // find starts at index 0 and returns the first match, or null when the input has
                // none.
                return regex.find(input, 0);
            }
            default: {
                // True only when the camera advertises every requested stream use case.
                boolean supported = true;
                CameraSession session = (CameraSession) this.first;
                ConfigOption option = StreamUseCaseSupport.STREAM_USE_CASE_OPTION;
                CharacteristicsCompat characteristics = session.characteristics;
                Intrinsics.checkNotNullParameter(characteristics, "characteristicsCompat");
                List specs = (List) this.second;
                // Below API 33, or when the characteristic is null or empty, the result is false.
                // Otherwise the use cases go into a set; with available use cases a and b, specs
                // asking for a and b give true, while one asking for c ends the loop at that spec
                // and gives false; an empty spec list gives true.
                if (Build.VERSION.SDK_INT >= 33) {
                    long[] useCases = (long[]) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    if (useCases != null && useCases.length != 0) {
                        HashSet<Long> availableUseCases = new HashSet<>();
                        for (long useCase : useCases) {
                            availableUseCases.add(useCase);
                        }
                        Iterator iterator = specs.iterator();
                        // The loop returns true once the iterator runs out, and leaves to the
                        // false result at the first spec whose use case is missing.
                        do {
                            if (!iterator.hasNext()) {
                                return supported;
                            }
                        } while (availableUseCases.contains(((StreamSpec) iterator.next()).streamUseCase.value()));
                    }
                }
                supported = false;
                return supported;
            }
        }
        return Unit.INSTANCE;
    }

    public ReaderTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ReaderTask(String name, ClassSerializer serializer) {
        this.kind = 2;
        this.second = name;
        this.first = serializer;
    }
}
