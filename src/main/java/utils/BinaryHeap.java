package utils;

import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * Binary min-heap: poll() returns the smallest element by the comparator
 */
public class BinaryHeap<T> extends PriorityQueue<T> {

    public BinaryHeap(Comparator<? super T> comparator) {
        super(comparator);
    }
}
