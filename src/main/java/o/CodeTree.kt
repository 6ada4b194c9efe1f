/*
 * Builds a fixed tree of Code constants in a companion object: ROOT is the only node made
 * directly, and every other node comes from calling child on an earlier node, giving four branches
 * at most three levels deep.
 */
package o

// Constants forming a tree of codes; each node is derived from its parent.
public interface CodeTree {
    public companion object {
        @JvmField val ROOT: Code = Code("")
        /**
         * Initializers run top to bottom, so each parent must stay above the nodes built from it.
         */
        @JvmField val NODE_1: Code = ROOT.child("")
        @JvmField val NODE_1_1: Code = NODE_1.child("")
        @JvmField val NODE_1_2: Code = NODE_1.child("")
        @JvmField val NODE_2: Code = ROOT.child("")
        @JvmField val NODE_2_1: Code = NODE_2.child("")
        @JvmField val NODE_2_1_1: Code = NODE_2_1.child("")
        @JvmField val NODE_2_2: Code = NODE_2.child("")
        @JvmField val NODE_2_2_1: Code = NODE_2_2.child("")
        @JvmField val NODE_3: Code = ROOT.child("")
        @JvmField val NODE_3_1: Code = NODE_3.child("")
        @JvmField val NODE_3_1_1: Code = NODE_3_1.child("")
        @JvmField val NODE_3_1_2: Code = NODE_3_1.child("")
        @JvmField val NODE_3_1_3: Code = NODE_3_1.child("")
        @JvmField val NODE_3_1_4: Code = NODE_3_1.child("")
        @JvmField val NODE_3_1_5: Code = NODE_3_1.child("")
        @JvmField val NODE_3_1_6: Code = NODE_3_1.child("")
        @JvmField val NODE_3_2: Code = NODE_3.child("")
        @JvmField val NODE_3_2_1: Code = NODE_3_2.child("")
        @JvmField val NODE_3_2_2: Code = NODE_3_2.child("")
        @JvmField val NODE_3_2_3: Code = NODE_3_2.child("")
        @JvmField val NODE_3_2_4: Code = NODE_3_2.child("")
        @JvmField val NODE_3_2_5: Code = NODE_3_2.child("")
        @JvmField val NODE_4: Code = ROOT.child("")
    }
}
