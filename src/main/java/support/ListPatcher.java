/*
 * Reorders a list of ListUpdates.Op blocks in place so that type-8 blocks move behind blocks of
 * other types. apply finds the last type-8 block with a non-8 block right after it and swaps the
 * two, rewriting the positions and counts of both so the combined effect stays the same. It
 * repeats until no type-8 block comes before a block of another type. A swap may split a block in
 * two, drop a block that became empty, or drop a move whose start equals its end. New blocks come
 * only from the Callback, and dropped blocks are handed back to it.
 */
package support;

import java.util.List;

class ListPatcher {

    /**
     * Supplies blocks of a given type, start and count, and takes back blocks this class drops
     * from the list.
     */
    interface Callback {
        ListUpdates.Op obtainBlock(int type, int start, int count, Object userData);

        void recycleBlock(ListUpdates.Op block);

    }

    final Callback callback;

    ListPatcher(Callback callback) {
        this.callback = callback;
    }

    void apply(List<ListUpdates.Op> blocks) {
        // The list is scanned again after every swap, because a swap can add or remove blocks and
        // shift their indices.
        for (int pos = findTrailingMarker(blocks); pos != -1; pos = findTrailingMarker(blocks)) {
            applyAt(blocks, pos, pos + 1);
        }
    }

    private void applyAt(List<ListUpdates.Op> blocks, int indexA, int indexB) {
        ListUpdates.Op a = blocks.get(indexA);
        ListUpdates.Op b = blocks.get(indexB);
        // Chooses the rewrite by the type of the following block; any other type leaves the list
        // as it is.
        switch (b.cmd) {
            case 1:
                swapBlocks(blocks, indexA, a, indexB, b);
                break;
            case 2:
                moveA(blocks, indexA, a, indexB, b);
                break;
            case 4:
                moveB(blocks, indexA, a, indexB, b);
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * Swaps a block of type 8 (blockA, moving from positionStart to itemCount)
     * with a following block of type 2 (blockB).
     */
    void moveA(List<ListUpdates.Op> blocks, int indexA, ListUpdates.Op blockA, int indexB,
               ListUpdates.Op blockB) {
        boolean update = false;
        boolean swapped = false;

        // A forward move and a type-2 block covering exactly the moved span cancel out; example: a
        // move from 2 to 5 and a type-2 block at 2 with count 3.
        if (blockA.positionStart < blockA.itemCount) {
            // MOVE_DOWN
            if (blockB.positionStart == blockA.positionStart
                    && blockB.itemCount == (blockA.itemCount - blockA.positionStart)) {
                // we can swap
                swapped = true;
            }
        } else {
            // MOVE_UP
            update = true;
            // Backward case; example: a move from 5 to 2 cancels a type-2 block at 3 with count 3.
            if (blockB.positionStart == (blockA.itemCount + 1)
                    && blockB.itemCount == (blockA.positionStart - blockA.itemCount)) {
                // we can swap
                swapped = true;
            }
        }

        // If the move's end lies before blockB, blockB's start drops by one; if it lies inside
        // blockB, blockB loses one item and blockA becomes a one-item type-2 block at the move's
        // start. Example: move 2 to 5, blockB at 4 with count 3 gives blockB count 2.
        if (blockA.itemCount < blockB.positionStart) {
            // A is entirely before
            blockB.positionStart--;
        } else if (blockA.itemCount < blockB.positionStart + blockB.itemCount) {
            // they overlap
            blockB.itemCount--;
            blockA.cmd = 2;
            blockA.itemCount = 1;
            if (blockB.itemCount == 0) {
                blocks.remove(indexB);
                callback.recycleBlock(blockB);
            }
            return;
        }

        ListUpdates.Op extraB = null;
        // A start inside blockB splits it; example: blockB at 3 with count 4 and a start of 5 give
        // extraB at 6 with count 2, and blockB keeps count 2.
        if (blockA.positionStart <= blockB.positionStart) {
            blockB.positionStart++;
        } else if (blockA.positionStart < (blockB.positionStart + blockB.itemCount)) {
            extraB = callback.obtainBlock(2, blockA.positionStart + 1,
                    blockB.positionStart + blockB.itemCount - blockA.positionStart, null);
            blockB.itemCount = blockA.positionStart - blockB.positionStart;
        }
        // On a cancel, blockB takes blockA's slot and blockA is handed back.
        if (swapped) {
            blocks.set(indexA, blockB);
            blocks.remove(indexB);
            callback.recycleBlock(blockA);
            return;
        }
        // For a backward move, only positions strictly after a type-2 block's start are pulled
        // back; a forward move uses >=.
        if (update) {
            if (extraB != null) {
                if (blockA.positionStart > extraB.positionStart) {
                    blockA.positionStart -= extraB.itemCount;
                }
                if (blockA.itemCount > extraB.positionStart) {
                    blockA.itemCount -= extraB.itemCount;
                }
            }
            if (blockA.positionStart > blockB.positionStart) {
                blockA.positionStart -= blockB.itemCount;
            }
            if (blockA.itemCount > blockB.positionStart) {
                blockA.itemCount -= blockB.itemCount;
            }
        } else {
            if (extraB != null) {
                if (blockA.positionStart >= extraB.positionStart) {
                    blockA.positionStart -= extraB.itemCount;
                }
                if (blockA.itemCount >= extraB.positionStart) {
                    blockA.itemCount -= extraB.itemCount;
                }
            }
            if (blockA.positionStart >= blockB.positionStart) {
                blockA.positionStart -= blockB.itemCount;
            }
            if (blockA.itemCount >= blockB.positionStart) {
                blockA.itemCount -= blockB.itemCount;
            }
        }
        // blockB takes the earlier slot and extraB is inserted ahead of it; blockA is kept only
        // while its start differs from its end.
        blocks.set(indexA, blockB);
        if (blockA.positionStart != blockA.itemCount) {
            blocks.set(indexB, blockA);
        } else {
            blocks.remove(indexB);
        }
        if (extraB != null) {
            blocks.add(indexA, extraB);
        }
    }

    /**
     * Swaps a block of type 8 (A) with a following block of type 1 (B).
     */
    private void swapBlocks(List<ListUpdates.Op> blocks, int indexA, ListUpdates.Op A,
                            int indexB, ListUpdates.Op B) {
        // extraA is blockB's net shift: -1 if the move ends before blockB, +1 if it starts before
        // it. Example: a move from 1 to 6 with blockB at 3 gives +1.
        int extraA = 0;
        if (A.itemCount < B.positionStart) {
            extraA--;
        }

        if (A.positionStart < B.positionStart) {
            extraA++;
        }
        if (B.positionStart <= A.positionStart) {
            A.positionStart += B.itemCount;
        }
        if (B.positionStart <= A.itemCount) {
            A.itemCount += B.itemCount;
        }
        B.positionStart += extraA;

        blocks.set(indexA, B);
        blocks.set(indexB, A);
    }

    /**
     * Swaps a block of type 8 (blockA) with a following block of type 4 (blockB),
     * splitting blockB where the move breaks it apart.
     */
    void moveB(List<ListUpdates.Op> blocks, int indexA, ListUpdates.Op blockA, int indexB,
               ListUpdates.Op blockB) {
        ListUpdates.Op first = null; // Left over update when blockA breaks blockB in two
        ListUpdates.Op second = null; // Left over update when blockB breaks blockA in two
        // An end inside blockB moves one of its items into first, a one-item type-4 block at the
        // move's start that carries blockB's payload.
        if (blockA.itemCount < blockB.positionStart) {
            // Handle this on A
            blockB.positionStart--;
        } else if (blockA.itemCount < blockB.positionStart + blockB.itemCount) {
            // they overlap
            blockB.itemCount--;
            first = callback.obtainBlock(4, blockA.positionStart, 1,
                    blockB.payload);
        }
        // Example: blockB at 2 with count 5 and a start of 4 give second at 5 with count 3, and
        // blockB keeps count 2.
        if (blockA.positionStart <= blockB.positionStart) {
            // Handle this on A
            blockB.positionStart++;
        } else if (blockA.positionStart < blockB.positionStart + blockB.itemCount) {
            int end = blockB.positionStart + blockB.itemCount - blockA.positionStart;
            second = callback.obtainBlock(4, blockA.positionStart + 1, end,
                    blockB.payload);
            blockB.itemCount -= end;
        }
        // The pieces split off are inserted at indexA, so second ends up ahead of first.
        blocks.set(indexB, blockA);
        if (blockB.itemCount > 0) {
            blocks.set(indexA, blockB);
        } else {
            blocks.remove(indexA);
            callback.recycleBlock(blockB);
        }
        if (first != null) {
            blocks.add(indexA, first);
        }
        if (second != null) {
            blocks.add(indexA, second);
        }
    }

    /**
     * Returns the index of the last block of type 8 that is followed by a block of
     * another type, or -1 if there is none.
     */
    private int findTrailingMarker(List<ListUpdates.Op> blocks) {
        // markerFound turns true at the first non-8 block seen from the end, so the type-8 block
        // returned always has a block of another type right after it.
        boolean markerFound = false;
        for (int i = blocks.size() - 1; i >= 0; --i) {
            ListUpdates.Op block = blocks.get(i);
            if (block.cmd == 8) {
                if (markerFound) {
                    return i;
                }
            } else {
                markerFound = true;
            }
        }
        return -1;
    }
}
