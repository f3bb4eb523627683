package app.codec2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import descriptors.ClassDescriptor;
import descriptors.TypeParameterDescriptor;
import types.ConstructorSubstitution;
import types.SimpleType;

public abstract class TypeSubstitutions {
    /**
     * Pairs the type parameters of from with those of to by position. Each source type constructor
     * is replaced by the default type of the target parameter in the same place.
     */
    public static final ConstructorSubstitution createTypeSubstitution(ClassDescriptor from, ClassDescriptor to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();
        Collection fromParameters = from.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(fromParameters, "getDeclaredTypeParameters(...)");
        // Presized from the parameter collection, falling back to 10 when no size is available.
        ArrayList sourceConstructors = new ArrayList(CollectionsKt.collectionSizeOrDefault(fromParameters, 10));
        Iterator fromIterator = fromParameters.iterator();
        while (fromIterator.hasNext()) {
            // Keeps declaration order, since pairing with the target list is positional.
            sourceConstructors.add(((TypeParameterDescriptor) fromIterator.next()).getTypeConstructor());
        }
        Collection toParameters = to.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(toParameters, "getDeclaredTypeParameters(...)");
        ArrayList targetProjections = new ArrayList(CollectionsKt.collectionSizeOrDefault(toParameters, 10));
        Iterator toIterator = toParameters.iterator();
        while (toIterator.hasNext()) {
            SimpleType defaultType = ((TypeParameterDescriptor) toIterator.next()).getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
            // Each target parameter is wrapped as a projection of its default type before pairing.
            targetProjections.add(ReadiumJsBridge.asTypeProjection(defaultType));
        }
        // Maps each source type constructor to the matching target type parameter
        Map map = MapsKt.toMap(CollectionsKt.zip(sourceConstructors, targetProjections));
        return new ConstructorSubstitution(map, 1);
    }
}
