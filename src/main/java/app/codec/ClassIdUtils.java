package app.codec;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.names.ClassId;
import app.names.FqName;
import app.names.FqNameUnsafe;
import app.names.StandardClassIds;

public abstract class ClassIdUtils {
    /**
     * Places the given name directly in the kotlin package.
     */
    public static final ClassId baseId(String name) {
        FqNameUnsafe packageName = StandardClassIds.BASE_KOTLIN_PACKAGE;
        FqName topLevelName = FqName.identifier(name);
        return new ClassId(packageName, topLevelName);
    }

    /**
     * The id lives in StandardClassIds.BASE_COLLECTIONS_PACKAGE. The argument becomes the
     * top-level class name.
     */
    public static final ClassId collectionsId(String name) {
        FqNameUnsafe packageName = StandardClassIds.BASE_COLLECTIONS_PACKAGE;
        FqName topLevelName = FqName.identifier(name);
        return new ClassId(packageName, topLevelName);
    }

    // Builds the inverted map (value to key) but does not return it.
    public static final void inverseMap(LinkedHashMap map) {
        Iterable entries = map.entrySet();
        // Capacity is sized from the entry count and never goes below 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        LinkedHashMap destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object key = entry.getKey();
            // When two keys share a value, the key met last in iteration order wins.
            destination.put(entry.getValue(), key);
        }
    }

    /**
     * The package comes from StandardClassIds.Array. The name is the argument followed by that
     * id's short name, so "Int" gives "IntArray".
     */
    public static final ClassId primitiveArrayId(FqName name) {
        ClassId classId = StandardClassIds.Array;
        FqNameUnsafe packageName = classId.packageName;
        FqName topLevelName = FqName.identifier(name.asString().concat(classId.shortClassName().asString()));
        return new ClassId(packageName, topLevelName);
    }

    /**
     * The id lives in StandardClassIds.BASE_REFLECT_PACKAGE.
     */
    public static final ClassId reflectId(String name) {
        FqNameUnsafe packageName = StandardClassIds.BASE_REFLECT_PACKAGE;
        FqName topLevelName = FqName.identifier(name);
        return new ClassId(packageName, topLevelName);
    }

    /**
     * The package of the argument is dropped and the result sits in the kotlin package. For
     * example, short name "Int" gives "UInt".
     */
    public static final ClassId unsignedId(ClassId classId) {
        FqNameUnsafe packageName = StandardClassIds.BASE_KOTLIN_PACKAGE;
        FqName topLevelName = FqName.identifier("U".concat(classId.shortClassName().asString()));
        return new ClassId(packageName, topLevelName);
    }
}
