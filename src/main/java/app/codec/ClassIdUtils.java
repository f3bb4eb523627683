package app.codec;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds;

public abstract class ClassIdUtils {
    /**
     * Places the given name directly in the kotlin package.
     */
    public static final ClassId baseId(String name) {
        FqName packageName = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        Name topLevelName = Name.identifier(name);
        return new ClassId(packageName, topLevelName);
    }

    /**
     * The id lives in StandardClassIds.BASE_COLLECTIONS_PACKAGE. The argument becomes the
     * top-level class name.
     */
    public static final ClassId collectionsId(String name) {
        FqName packageName = StandardClassIds.INSTANCE.getBASE_COLLECTIONS_PACKAGE();
        Name topLevelName = Name.identifier(name);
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
    public static final ClassId primitiveArrayId(Name name) {
        ClassId classId = StandardClassIds.INSTANCE.getArray();
        FqName packageName = classId.getPackageFqName();
        Name topLevelName = Name.identifier(name.asString().concat(classId.getShortClassName().asString()));
        return new ClassId(packageName, topLevelName);
    }

    /**
     * The id lives in StandardClassIds.BASE_REFLECT_PACKAGE.
     */
    public static final ClassId reflectId(String name) {
        FqName packageName = StandardClassIds.INSTANCE.getBASE_REFLECT_PACKAGE();
        Name topLevelName = Name.identifier(name);
        return new ClassId(packageName, topLevelName);
    }

    /**
     * The package of the argument is dropped and the result sits in the kotlin package. For
     * example, short name "Int" gives "UInt".
     */
    public static final ClassId unsignedId(ClassId classId) {
        FqName packageName = StandardClassIds.INSTANCE.getBASE_KOTLIN_PACKAGE();
        Name topLevelName = Name.identifier("U".concat(classId.getShortClassName().asString()));
        return new ClassId(packageName, topLevelName);
    }
}
