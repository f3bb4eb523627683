package app.codec2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import checks.ArgumentChecks;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.MapUtils;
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
        ArgumentChecks.checkParameterNotNull(from, "from");
        ArgumentChecks.checkParameterNotNull(to, "to");
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();
        Collection fromParameters = from.getDeclaredTypeParameters();
        ArgumentChecks.checkValueNotNull(fromParameters, "getDeclaredTypeParameters(...)");
        // Presized from the parameter collection, falling back to 10 when no size is available.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(fromParameters, 10));
        Iterator it = fromParameters.iterator();
        while (it.hasNext()) {
            // Keeps declaration order, since pairing with the target list is positional.
            arrayList.add(((TypeParameterDescriptor) it.next()).getTypeConstructor());
        }
        Collection toParameters = to.getDeclaredTypeParameters();
        ArgumentChecks.checkValueNotNull(toParameters, "getDeclaredTypeParameters(...)");
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(toParameters, 10));
        Iterator it2 = toParameters.iterator();
        while (it2.hasNext()) {
            SimpleType defaultType = ((TypeParameterDescriptor) it2.next()).getDefaultType();
            ArgumentChecks.checkValueNotNull(defaultType, "getDefaultType(...)");
            // Each target parameter is wrapped as a projection of its default type before pairing.
            arrayList2.add(ReadiumJsBridge.asTypeProjection(defaultType));
        }
        // Maps each source type constructor to the matching target type parameter
        Map map = MapUtils.toMap(ArrayUtils.zip(arrayList, arrayList2));
        return new ConstructorSubstitution(map, 1);
    }
}
