/*
 * Represents one node in a dependency graph of setImeOptions requests. It keeps its requests'
 * string ids and, in allIds, the ids of every ancestor reached through the parents lists followed
 * by its own. getListView wraps the node in a getContentInsetEndWithActions, hands it to
 * savedState.NotLoggedActivity().GradientDnsDTO and stores the result, or only logs the ids once
 * markDone has set marked. hasCycle walks the parent links depth first with collectIds. The shared
 * static counters and key fields feed decode, which getListView relies on.
 */
package o;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WorkContinuationNode extends SearchView {
    private static final String TAG;
    // Rolling counters that drive the opaque branches below.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * keyChars and sCOUNTRY are the values decode mixes with its arguments, and initKeys fills
     * them.
     */
    private static char[] keyChars;
    private static long sCOUNTRY;
    private final String name;
    /**
     * Nodes this one depends on. It may be null, which collectIds and hasCycle treat like an empty
     * list.
     */
    private final List<WorkContinuationNode> parents;
    private MenuPopupWindow$MenuDropDownListView listView;
    private final setHorizontalGravity gravity;
    /**
     * Set only by markDone. Once it is true, getListView logs instead of building a new listView.
     */
    private boolean marked;
    /**
     * Holds the parents' allIds in parent order followed by this node's ids, and duplicates are
     * kept because it is a list.
     */
    private final List<String> allIds;
    private final SearchView$SavedState savedState;
    /**
     * String ids of this node's own requests, in request order.
     */
    private final List<String> ids;
    private final List<? extends setImeOptions> requests;

    public SearchView$SavedState getSavedState() {
        // The counters are static, so every instance and method shares and advances them, and the
        // modulo keeps them within 0..127.
        int i = counterA + 57;
        counterB = i % 128;
        SearchView$SavedState searchView$SavedState = this.savedState;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = counterA + 9;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return searchView$SavedState;
    }

    public String getName() {
        int i = counterA + 25;
        counterB = i % 128;
        int i2 = i % 2;
        String str = this.name;
        int i3 = counterB + 87;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        return str;
    }

    public setHorizontalGravity getGravity() {
        int i = counterA + 25;
        counterB = i % 128;
        int i2 = i % 2;
        setHorizontalGravity sethorizontalgravity = this.gravity;
        int i3 = counterA + 35;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            return sethorizontalgravity;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return sethorizontalgravity;
    }

    public List<? extends setImeOptions> getRequests() {
        int i = counterB + 9;
        counterA = i % 128;
        int i2 = i % 2;
        List<? extends setImeOptions> list = this.requests;
        int i3 = counterB + 65;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            return list;
        }
        Object obj = null;
        obj.hashCode();
        return list;
    }

    public List<String> getIds() {
        try {
            int i = counterB + 107;
            counterA = i % 128;
            Object obj = null;
            if (i % 2 != 0) {
                List<String> list = this.ids;
                obj.hashCode();
                return list;
            }
            List<String> list2 = this.ids;
            int i2 = counterB + 43;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            return list2;
        } catch (Exception e) {
            throw e;
        }
    }

    public boolean isMarked() {
        int i = counterB + 65;
        counterA = i % 128;
        int i2 = i % 2;
        boolean z = this.marked;
        int i3 = counterA + 35;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * Nothing resets this flag. After it is set, getListView returns the stored listView, which
     * stays null if it was never built.
     */
    public void markDone() {
        int i = counterA + 11;
        counterB = i % 128;
        int i2 = i % 2;
        this.marked = true;
    }

    public List<WorkContinuationNode> getParents() {
        try {
            int i = counterB + 23;
            counterA = i % 128;
            int i2 = i % 2;
            List<WorkContinuationNode> list = this.parents;
            int i3 = counterB + 117;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            return list;
        } catch (Exception e) {
            throw e;
        }
    }

    public WorkContinuationNode(SearchView$SavedState searchView$SavedState, List<? extends setImeOptions> list) {
        // Root node with no name, KEEP gravity and no parents.
        this(searchView$SavedState, null, setHorizontalGravity.KEEP, list, null);
    }

    public WorkContinuationNode(SearchView$SavedState searchView$SavedState, String str, setHorizontalGravity sethorizontalgravity, List<? extends setImeOptions> list) {
        this(searchView$SavedState, str, sethorizontalgravity, list, null);
    }

    public WorkContinuationNode(SearchView$SavedState searchView$SavedState, String str, setHorizontalGravity sethorizontalgravity, List<? extends setImeOptions> list, List<WorkContinuationNode> list2) {
        // requests must not be null, since its size and elements are read, but parents may be
        // null.
        this.savedState = searchView$SavedState;
        this.name = str;
        this.gravity = sethorizontalgravity;
        this.requests = list;
        this.parents = list2;
        this.ids = new ArrayList<>(list.size());
        this.allIds = new ArrayList<>();
        int i = 0;
        if (list2 != null) {
            // Parents' allIds are added first, so parents with allIds [a] and [b] plus one request
            // with id c give allIds [a, b, c].
            for (WorkContinuationNode workContinuationNode : list2) {
                this.allIds.addAll(workContinuationNode.allIds);
            }
        }
        while (i < list.size()) {
            try {
                // getStringId is read once per request, and the value goes into both lists.
                String stringId = list.get(i).getStringId();
                this.ids.add(stringId);
                this.allIds.add(stringId);
                i++;
                int i2 = counterB + 17;
                counterA = i2 % 128;
                int i3 = i2 % 2;
            } catch (Exception e) {
                throw e;
            }
        }
        int i4 = counterA + 25;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    public MenuPopupWindow$MenuDropDownListView getListView() {
        int i = counterB;
        int i2 = i + 47;
        counterA = i2 % 128;
        boolean z = this.marked;
        if (i2 % 2 != 0) {
            int i3 = 13 / 0;
        }
        // The wrapper is built around this node and passed to GradientDnsDTO, and listView then
        // takes the wrapper's GradientCard1 result, replacing any earlier value.
        if (!z) {
            getContentInsetEndWithActions getcontentinsetendwithactions = new getContentInsetEndWithActions(this);
            this.savedState.NotLoggedActivity().GradientDnsDTO(getcontentinsetendwithactions);
            this.listView = getcontentinsetendwithactions.GradientCard1();
        } else {
            // The log lists the ids joined with a separator produced by decode, and listView is
            // left as it was.
            LinearLayoutCompat$LayoutParams.GradientDnsDTO().GradientCard0(TAG, String.format("Already enqueued work ids (%s)", TextUtils.join(decode((char) (ExpandableListView.getPackedPositionChild(0L) + 16684), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2, TextUtils.getOffsetBefore("", 0)).intern(), this.ids)));
        }
        MenuPopupWindow$MenuDropDownListView menuPopupWindow$MenuDropDownListView = this.listView;
        int i6 = counterB + 119;
        counterA = i6 % 128;
        if (i6 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return menuPopupWindow$MenuDropDownListView;
    }

    public boolean hasCycle() {
        // The walk starts with an empty set of ids on the current path.
        boolean hasCycle = hasCycle(this, new HashSet());
        int i = counterB + 21;
        counterA = i % 128;
        if (!(i % 2 == 0)) {
            int i2 = 50 / 0;
        }
        return hasCycle;
    }

    private static boolean hasCycle(WorkContinuationNode workContinuationNode, Set<String> set) {
        // set holds the ids of every node on the path from the start node down to this one.
        set.addAll(workContinuationNode.getIds());
        Set<String> collectIds = collectIds(workContinuationNode);
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            // A cycle is reported when a path id appears among the direct parents' ids. For
            // example, with start A {a} and parent P {p}, the set is {a, p} while visiting P, and
            // a parent of P holding id a returns true.
            if (collectIds.contains(it.next())) {
                int i = counterA + 23;
                counterB = i % 128;
                int i2 = i % 2;
                return true;
            }
        }
        List<WorkContinuationNode> parents = workContinuationNode.getParents();
        if (parents != null) {
            int i3 = counterA + 95;
            counterB = i3 % 128;
            int i8 = i3 % 2;
            if (!parents.isEmpty()) {
                int i4 = counterB + 77;
                counterA = i4 % 128;
                Iterator<WorkContinuationNode> it2 = parents.iterator();
                if (i4 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                while (it2.hasNext()) {
                    int i5 = counterA + 61;
                    counterB = i5 % 128;
                    // The same set is passed down, so each recursive call sees the ids of the
                    // whole path above it.
                    boolean z = hasCycle(it2.next(), set);
                    if (i5 % 2 == 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    if (z) {
                        return true;
                    }
                }
            }
        }
        // Removing this node's ids on the way back keeps one branch's ids from flagging a sibling
        // branch. An id shared with an ancestor on the path is dropped from the set as well.
        set.removeAll(workContinuationNode.getIds());
        int i7 = counterA + 33;
        counterB = i7 % 128;
        int i9 = i7 % 2;
        return false;
    }

    /**
     * Gathers only the direct parents' ids, not the grandparents'. Null or empty parents give an
     * empty set, and duplicate ids collapse in the HashSet.
     */
    public static Set<String> collectIds(WorkContinuationNode workContinuationNode) {
        HashSet<String> hashSet = new HashSet<>();
        List<WorkContinuationNode> parents = workContinuationNode.getParents();
        if (parents != null) {
            int i2 = counterB + 55;
            counterA = i2 % 128;
            boolean empty = parents.isEmpty();
            if (i2 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            if (!empty) {
                int i5 = counterA + 27;
                counterB = i5 % 128;
                Iterator<WorkContinuationNode> it = parents.iterator();
                if (i5 % 2 == 0) {
                    int i3 = 38 / 0;
                }
                while (it.hasNext()) {
                    hashSet.addAll(it.next().getIds());
                }
            }
        }
        int i6 = counterB + 87;
        counterA = i6 % 128;
        int i7 = i6 % 2;
        return hashSet;
    }

    // Decodes an obfuscated string from the key table.
    private static String decode(char c, int i, int i2) {
        int i3 = counterA + 33;
        counterB = i3 % 128;
        // Each output character is keyChars[i2 + index] XORed with index times sCOUNTRY and with
        // c, truncated to char, so keyChars needs at least i2 + i entries.
        char[] cArr = new char[i];
        int i4 = i3 % 2 == 0 ? 1 : 0;
        while (i4 < i) {
            int i5 = counterB + 33;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            cArr[i4] = (char) (((long) keyChars[i2 + i4]) ^ ((long) i4) * sCOUNTRY ^ c);
            i4++;
        }
        String str = new String(cArr);
        int i7 = counterB + 83;
        counterA = i7 % 128;
        int i8 = i7 % 2;
        return str;
    }

    /**
     * Fills the decode key fields, and the static block runs it before anything else in the class.
     */
    static void initKeys() {
        keyChars = new char[]{'\u4107', '\u45b3'};
        sCOUNTRY = 8855185819152417976L;
    }

    static {
        initKeys();
        // TAG comes from a fixed class label passed through LinearLayoutCompat$LayoutParams.Data
        // and serves as the log tag in getListView.
        TAG = LinearLayoutCompat$LayoutParams.Data("WorkContinuationImpl");
        int i3 = counterA + 87;
        counterB = i3 % 128;
        int i4 = i3 % 2;
    }
}
