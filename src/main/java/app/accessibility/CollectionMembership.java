/*
 * Pairs the belongsToCollections and belongsToSeries lists, with value equality, hashing and a
 * string form labelled Result.
 */
package app.accessibility;

import java.util.ArrayList;
import java.util.List;

public final class CollectionMembership {
    public final ArrayList belongsToCollections;
    public final List belongsToSeries;

    public CollectionMembership(ArrayList belongsToCollections, List belongsToSeries) {
        this.belongsToCollections = belongsToCollections;
        this.belongsToSeries = belongsToSeries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionMembership)) {
            return false;
        }
        CollectionMembership that = (CollectionMembership) other;
        // Both lists must be non-null, because equals and hashCode call methods on them directly.
        return this.belongsToCollections.equals(that.belongsToCollections) && this.belongsToSeries.equals(that.belongsToSeries);
    }

    @Override
    public final int hashCode() {
        // The hash is the collections hash times 31 plus the series hash. For example, hashes 2
        // and 3 give 65.
        return this.belongsToSeries.hashCode() + (this.belongsToCollections.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Result(belongsToCollections=" + this.belongsToCollections + ", belongsToSeries=" + this.belongsToSeries + ")";
    }
}
