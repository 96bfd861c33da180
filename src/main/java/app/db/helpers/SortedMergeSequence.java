package app.db.helpers;

import d.d.a.b.d.l.o_2;

import java.util.Iterator;

import o.a.a.a.v0.l.v0;

@o.i(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0019\n\u0002\u0010(\n\0*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u000f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00020\u001eH\u0096\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u0004\u0018\u00018\0X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u000e\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0011\u0010\u000f\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0006R\u0016\u0010\u0011\u001a\u0004\u0018\u00018\08BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u000bR\u0016\u0010\u0013\u001a\u0004\u0018\u00018\08BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u000bR\u001a\u0010\u0015\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0006\"\u0004\b\u0017\u0010\bR\u001e\u0010\u0018\u001a\u0004\u0018\u00018\0X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u000e\u001a\u0004\b\u0019\u0010\u000b\"\u0004\b\u001a\u0010\rR\u0011\u0010\u001b\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u0006\u00a8\u0006\u001f", d2 = {"com/oracle/cloud/hcm/mobile/db/DBHelpersKt$sortedMerge$1",
        "Lkotlin/sequences/Sequence;", "Lcom/oracle/cloud/hcm/mobile/db/MergeStep;", "lIdx", "", "getLIdx", "()I",
        "setLIdx", "(I)V", "lOpt", "getLOpt", "()Ljava/lang/Object;", "setLOpt", "(Ljava/lang/Object;)V",
        "Ljava/lang/Object;", "lTot", "getLTot", "nextLeft", "getNextLeft", "nextRight", "getNextRight", "rIdx",
        "getRIdx", "setRIdx", "rOpt", "getROpt", "setROpt", "rTot", "getRTot", "iterator", "", "app_release"}, mv = {1,
        1, 13})
public final class SortedMergeSequence implements o.f0.h<Either> {
    public final o.f0.h $this_sortedMerge;
    public final o.f0.h otherSequence;
    public final o.c0.b.l $leftSelector$inlined;
    public final o.c0.b.l $rightSelector$inlined;
    public final int leftSize;
    public final int rightSize;
    public int leftIndex;
    public int rightIndex;
    public Object leftOption;
    public Object rightOption;

    public SortedMergeSequence(o.f0.h leftSequence, o.f0.h rightSequence, o.c0.b.l leftSelector, o.c0.b.l rightSelector) {
        $this_sortedMerge = leftSequence;
        otherSequence = rightSequence;
        $leftSelector$inlined = leftSelector;
        $rightSelector$inlined = rightSelector;
        leftSize = v0.b(leftSequence);
        rightSize = v0.b(rightSequence);
        leftIndex = -1;
        rightIndex = -1;
        leftOption = nextLeft();
        rightOption = nextRight();
    }

    public final Object getLeftOption() {
        return leftOption;
    }

    // Advances the left index and returns the element there, or null past the end
    public final Object nextLeft() {
        leftIndex++;
        int index = leftIndex;
        return index < leftSize ? v0.a($this_sortedMerge, index) : null;
    }

    // Advances the right index and returns the element there, or null past the end
    public final Object nextRight() {
        this.rightIndex++;
        int rightIndex = this.rightIndex;
        return rightIndex < rightSize ? v0.a(otherSequence, rightIndex) : null;
    }

    public final Object getRightOption() {
        return rightOption;
    }

    @Override
    public Iterator<Either> iterator() {
        return new SortedMergeIterator();
    }

    public final class SortedMergeIterator implements Iterator, o.c0.c.b0.a {
        @Override
        public boolean hasNext() {
            SortedMergeSequence sequence = SortedMergeSequence.this;
            return sequence.leftIndex < sequence.leftSize || sequence.rightIndex < sequence.rightSize;
        }

        @Override
        public Object next() {
            Object lOpt = getLeftOption();
            Object rOpt = getRightOption();
            Either step;
            if (lOpt != null && rOpt != null) {
                Comparable leftKey = (Comparable) $leftSelector$inlined.a(getLeftOption());
                int comp = o_2.a(leftKey, (Comparable) $rightSelector$inlined.a(getRightOption()));
                if (comp != 0) {
                    if (comp < 0) {
                        leftOption = nextLeft();
                        step = new Left<>(lOpt);
                    } else {
                        rightOption = nextRight();
                        step = new Right<>(rOpt);
                    }
                } else {
                    leftOption = nextLeft();
                    rightOption = nextRight();
                    step = new LeftRightPair<>(lOpt, rOpt);
                }
            } else if (rOpt != null) {
                rightOption = nextRight();
                step = new Right<>(rOpt);
            } else if (lOpt != null) {
                leftOption = nextLeft();
                step = new Left<>(lOpt);
            } else {
                step = new None(null);
            }
            return step;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
