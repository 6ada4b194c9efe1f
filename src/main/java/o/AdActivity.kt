/*
 * Abstract node tied to a NodeOwner; disposing removes it from that owner.
 */
package o

public abstract class AdActivity : CustomEventAdapter.zza(), NodeHandle, FlexboxLayout.LayoutParams {
    /**
     * Must be assigned before dispose or toString, or access throws.
     */
    lateinit var job: NodeOwner

    override fun dispose() {
        job.removeNode(this)
    }

    override fun CardSelected(): ChildNodeList? = null

    override fun aP_(): Boolean = true

    override fun toString(): String = DebugStrings.classSimpleName(this) + '@' + DebugStrings.hexAddress(this) + "[job@" + DebugStrings.hexAddress(job) + ']'
}
