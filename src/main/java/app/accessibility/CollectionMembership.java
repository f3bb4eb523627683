package app.accessibility;

import java.util.ArrayList;
import java.util.List;

/**
 * Value holder for collection and series membership. Both fields are dereferenced in equals and
 * hashCode, so neither may be null.
 */
public final class CollectionMembership {
    public final ArrayList belongsToCollections;
    public final List belongsToSeries;

    public CollectionMembership(ArrayList arrayList, List list) {
        this.belongsToCollections = arrayList;
        this.belongsToSeries = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionMembership)) {
            return false;
        }
        CollectionMembership collectionMembership = (CollectionMembership) obj;
        return this.belongsToCollections.equals(collectionMembership.belongsToCollections) && this.belongsToSeries.equals(collectionMembership.belongsToSeries);
    }

    @Override
    public final int hashCode() {
        // The collections hash times 31 plus the series hash, matching the fields compared in
        // equals.
        return this.belongsToSeries.hashCode() + (this.belongsToCollections.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Result(belongsToCollections=" + this.belongsToCollections + ", belongsToSeries=" + this.belongsToSeries + ")";
    }
}
