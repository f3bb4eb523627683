/*
 * Captures type arguments. captureArguments zips a ParameterizedType's projections with its
 * parameters, sends each pair through captureProjection, and rebuilds the type with the original
 * parameters, the captured projections and true. Any other TypeLike is only wrapped in
 * PlainTypeWrapper with 0.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Iterator;

import capturing.CapturedType;
import capturing.PlainTypeWrapper;
import capturing.ProjectionConstructor;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import computations.ProjectionComputation;
import descriptors.TypeParameter;
import storage.Storages;
import kotlin.Pair;
import types.LazyKotlinType;
import types.ParameterizedType;
import types.TypeDescriptors;
import types.TypeLike;
import types.TypeProjection;
import types.TypeWrapper;
import types.Variance;

public abstract class TypeSubstitutionUtils {
    public static TypeProjection captureProjection(TypeProjection projection, TypeParameter typeParameter) {
        // With no parameter, or an invariant projection, the projection comes back unchanged.
        if (typeParameter == null || projection.variance() == Variance.INVARIANT) {
            return projection;
        }
        // When the projection's variance equals the parameter's declared variance, no captured
        // type is made; only the projected type is wrapped.
        if (typeParameter.getVariance() == projection.variance()) {
            if (projection.isRecursive()) {
                // A recursive projection gets a lazily computed type under NO_LOCKS, so its type
                // is not read at this point.
                LazyKotlinType lazyType = new LazyKotlinType(Storages.NO_LOCKS, new ProjectionComputation(projection, 4));
                return new TypeWrapper(lazyType);
            } else {
                return new TypeWrapper(projection.getType());
            }
        }
        // Otherwise the variances differ, and the projection becomes a CapturedType built with
        // false and TypeDescriptors.DEFAULT.
        ProjectionConstructor projectionConstructor = new ProjectionConstructor(projection);
        CapturedType capturedType = new CapturedType(projection, projectionConstructor, false, TypeDescriptors.DEFAULT);
        return new TypeWrapper(capturedType);
    }

    public static TypeLike captureArguments(TypeLike typeLike) {
        if (typeLike instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) typeLike;
            TypeProjection[] projections = parameterizedType.projections;
            TypeParameter[] parameters = parameterizedType.parameters;
            // zip stops at the shorter array, so extra projections or parameters are dropped. For
            // example, 3 projections and 2 parameters give 2 pairs.
            java.util.List typeArgumentList = ArraysKt.zip(projections, parameters);
            // Presized to the pair count, because the zipped result is a collection with a known
            // size.
            ArrayList capturedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeArgumentList, 10));
            Iterator iterator = typeArgumentList.iterator();
            while (iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                capturedList.add(captureProjection((TypeProjection) pair.getFirst(), (TypeParameter) pair.getSecond()));
            }
            TypeProjection[] capturedProjections = (TypeProjection[]) capturedList.toArray(new TypeProjection[0]);
            return new ParameterizedType(parameters, capturedProjections, true);
        }
        return new PlainTypeWrapper(typeLike, 0);
    }
}
