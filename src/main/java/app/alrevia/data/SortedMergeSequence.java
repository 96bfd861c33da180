/*
 * The constructor records a bound for each side and preloads the first element of each through
 * nextLeft and nextRight. These advance a cursor index and yield null once it reaches the bound.
 * The cursor state lives on the sequence, so every iterator shares one single pass. Keys come from
 * the two key functions and are compared as Comparable.
 */
package app.alrevia.data;

import d.d.a.b.d.l.o_2;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import o.a.a.a.v0.l.v0;
import o.c0.b.l;

// Walks two key-sorted sequences side by side, emitting Left, Right or Common steps
public final class SortedMergeSequence implements Sequence<MergeStep> {
    public final Sequence $left;
    public final Sequence $right;
    public final l $leftKey;
    public final l $rightKey;
    public final int ltot;
    public final int rtot;
    /**
     * The indexes start at -1 so that the constructor's first nextLeft and nextRight move them to
     * index 0.
     */
    public int lidx;
    public int ridx;
    /**
     * The current unconsumed element of each side, or null once that side is exhausted.
     */
    public Object lOpt;
    public Object ropt;

    public SortedMergeSequence(Sequence left, Sequence right, l leftKey, l rightKey) {
        this.$left = left;
        this.$right = right;
        this.$leftKey = leftKey;
        this.$rightKey = rightKey;
        this.ltot = v0.b(left);
        this.rtot = v0.b(right);
        this.lidx = -1;
        this.ridx = -1;
        this.lOpt = nextLeft();
        this.ropt = nextRight();
    }

    public final Object getLOpt() {
        return this.lOpt;
    }

    public final Object nextLeft() {
        this.lidx++;
        int index = this.lidx;
        // Past the bound the result is null, and the index keeps growing on later calls.
        if (index < this.ltot) {
            return v0.a(this.$left, index);
        }
        return null;
    }

    public final Object nextRight() {
        this.ridx++;
        int index = this.ridx;
        if (index < this.rtot) {
            return v0.a(this.$right, index);
        }
        return null;
    }

    public final Object getROpt() {
        return this.ropt;
    }

    @Override
    public Iterator<MergeStep> iterator() {
        final class MergeIterator implements Iterator<MergeStep> {
            @Override
            public boolean hasNext() {
                SortedMergeSequence sequence = SortedMergeSequence.this;
                // An index stays below its bound until its last element has been handed out. This
                // is therefore false only once both sides are consumed; an empty side starts at 0
                // against a bound of 0.
                return sequence.lidx < sequence.ltot || sequence.ridx < sequence.rtot;
            }

            @Override
            public MergeStep next() {
                Object left = SortedMergeSequence.this.getLOpt();
                Object right = SortedMergeSequence.this.getROpt();
                MergeStep step;
                // With left keys 1,3 and right keys 3,4 in ascending order, this gives Left(1),
                // then Common(3,3), then Right(4) from the branch below.
                if (left != null && right != null) {
                    SortedMergeSequence sequence = SortedMergeSequence.this;
                    Comparable leftKey = (Comparable) sequence.$leftKey.a(sequence.getLOpt());
                    int comparison = o_2.a(leftKey, (Comparable) sequence.$rightKey.a(sequence.getROpt()));
                    // A result of 0 advances both sides into one Common. A positive result takes the
                    // right element; a negative one takes the left.
                    if (comparison != 0) {
                        if (comparison < 0) {
                            sequence.lOpt = sequence.nextLeft();
                            step = new Left<>(left);
                        } else {
                            sequence.ropt = sequence.nextRight();
                            step = new Right<>(right);
                        }
                    } else {
                        sequence.lOpt = sequence.nextLeft();
                        sequence.ropt = sequence.nextRight();
                        step = new Common<>(left, right);
                    }
                } else if (right != null) {
                    SortedMergeSequence sequence = SortedMergeSequence.this;
                    sequence.ropt = sequence.nextRight();
                    step = new Right<>(right);
                } else if (left != null) {
                    SortedMergeSequence sequence = SortedMergeSequence.this;
                    sequence.lOpt = sequence.nextLeft();
                    step = new Left<>(left);
                } else {
                    // Reached when both sides are exhausted, e.g. when next follows a false
                    // hasNext; it returns None instead of throwing.
                    step = new None(null);
                }
                return step;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MergeIterator();
    }
}
