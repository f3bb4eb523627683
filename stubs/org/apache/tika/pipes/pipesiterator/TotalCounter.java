// Stand-in for Tika's TotalCounter: a pipes iterator's running total.
package org.apache.tika.pipes.pipesiterator;

public interface TotalCounter {
    void startTotalCount();
}
