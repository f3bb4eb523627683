package app.codec;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.names.ClassId;
import app.names.FqName;
import app.names.FqNameUnsafe;
import app.names.StandardNames;

public abstract class ClassIdUtils {
    /**
     * Places the given name directly in the root package.
     */
    public static final ClassId topLevelClassId(String topLevelName) {
        FqNameUnsafe packageName = StandardNames.ROOT;
        FqName topLevelName2 = FqName.identifier(topLevelName);
        return new ClassId(packageName, topLevelName2);
    }

    /**
     * The id lives in StandardNames.LOCAL_PACKAGE, not the root. The argument becomes the
     * top-level class name.
     */
    public static final ClassId packageClassId(String packageName) {
        FqNameUnsafe packageName2 = StandardNames.ROOT;
        FqNameUnsafe localPackage = StandardNames.LOCAL_PACKAGE;
        FqName topLevelName = FqName.identifier(packageName);
        return new ClassId(localPackage, topLevelName);
    }

    // Builds the inverted map (value to key) but does not return it.
    public static final void invertMap(LinkedHashMap invert) {
        Iterable entries = invert.entrySet();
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
     * The package comes from UNSIGNED_BASE. The name is the argument followed by that id's short
     * name, so "Foo" and "Bar" give "FooBar".
     */
    public static final ClassId nestedClassId(FqName name) {
        FqNameUnsafe localPackage = StandardNames.ROOT;
        ClassId classId = StandardNames.UNSIGNED_BASE;
        FqNameUnsafe packageName = classId.packageName;
        FqName topLevelName = FqName.identifier(name.asString().concat(classId.shortClassName().asString()));
        return new ClassId(packageName, topLevelName);
    }

    /**
     * The id lives in StandardNames.PACKAGE.
     */
    public static final ClassId localClassId(String simpleName) {
        FqNameUnsafe packageName = StandardNames.ROOT;
        FqNameUnsafe localPackage = StandardNames.PACKAGE;
        FqName topLevelName = FqName.identifier(simpleName);
        return new ClassId(localPackage, topLevelName);
    }

    /**
     * The package of the argument is dropped and the result sits in the root. For example, short
     * name "Int" gives "UInt".
     */
    public static final ClassId unsignedClassId(ClassId name) {
        FqNameUnsafe localPackage = StandardNames.ROOT;
        FqNameUnsafe packageName = StandardNames.ROOT;
        FqName topLevelName = FqName.identifier("U".concat(name.shortClassName().asString()));
        return new ClassId(packageName, topLevelName);
    }
}
