/*
 * Rebuilds a throwable's stack trace from a chain of FrameChain links. If the exception wraps a
 * cause of its own class, that cause may be used instead. clickToExpandPolicy.rootCause supplies a
 * replacement, whose trace becomes a boundary frame plus the frames gathered along callerFrame
 * links, with any leading frames kept above them. Whenever a check fails, the input exception is
 * returned unchanged.
 */
package o

import java.util.ArrayDeque

public object setClickToExpandRequested {

    @JvmStatic
    public fun recoverStackTrace(e: Throwable, delegate: FrameChain): Throwable {
        return recoverWith(e, delegate)
    }

    private fun recoverWith(e: Throwable, delegate: FrameChain): Throwable {
        var result = e
        val data = extractCause(e)
        val e0 = data.throwable
        val e0Frames = data.frames as Array<StackTraceElement>

        // A null from rootCause means there is no replacement, so the original exception is
        // returned as is.
        val resume = clickToExpandPolicy.rootCause(e0) ?: return result

        if (resume.message != e0.message) return result
        val frames = collectFrames(delegate)
        if (frames.isEmpty()) return result
        // e0 differs from e only when a same-class cause was unwrapped, and only then does
        // e0Frames hold the outer exception's frames.
        if (e0 !== e) prependFrames(e0Frames, frames)

        result = mergeFrames(e0, resume, frames)

        return result
    }

    private fun mergeFrames(e0: Throwable, resume: Throwable, frames: ArrayDeque<StackTraceElement>): Throwable {
        frames.addFirst(boundaryFrame("Coroutine boundary"))
        val e0Frames = e0.stackTrace as Array<StackTraceElement>
        // Example: if e0 has 5 frames and the o.setEnable frame is at index 2, the result is e0
        // frames 0 and 1 followed by every collected frame, boundary first. Without such a frame,
        // the collected frames alone form the trace.
        val suspendIndex = indexOfClass(e0Frames, enableClassName)
        if (suspendIndex == -1) {
            resume.stackTrace = frames.toTypedArray()
            return resume
        }

        val mergedFrames = arrayOfNulls<StackTraceElement>(suspendIndex + frames.size)

        for (index in 0 until suspendIndex) {
            mergedFrames[index] = e0Frames[index]
        }
        var index = suspendIndex
        for (frame in frames) {
            mergedFrames[index++] = frame
        }
        resume.stackTrace = mergedFrames
        return resume
    }

    private fun extractCause(e: Throwable): Pair<Throwable, Array<StackTraceElement>> {
        val cause = e.cause
        if (cause == null) return Pair(e, emptyArray())
        // A cause is unwrapped only when its class is exactly the same and the outer trace holds
        // at least one internal frame. Otherwise the exception itself is used with no extra
        // frames.
        if (cause.javaClass != e.javaClass) return Pair(e, emptyArray())
        val eFrames = e.stackTrace as Array<StackTraceElement>
        return if (eFrames.any { element ->
            element.isInternalFrame() }.not()) Pair(e, emptyArray())
        else Pair(cause, eFrames)
    }

    private fun prependFrames(e0Frames: Array<StackTraceElement>, frames: ArrayDeque<StackTraceElement>) {
        // With no internal frame the index is -1, so every frame is prepended. Walking from the
        // end while adding to the front keeps the frames in their original order.
        val sentinel = e0Frames.indexOfFirst { element -> element.isInternalFrame() }

        // Prepend the frames after the first internal frame, dropping a repeated last frame
        for (index in e0Frames.size - 1 downTo sentinel + 1) {
            val frame = e0Frames[index]
            if (frame.isSameFrame(frames.last)) frames.removeLast()
            frames.addFirst(frame)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    public fun <E: Throwable> E.unwrapCause(): E {
        val cause = this.cause
        if (cause == null || cause.javaClass != this.javaClass) return this
        val frames = this.stackTrace as Array<StackTraceElement>
        return if (frames.any { element ->
            element.isInternalFrame() }.not()) this
        else cause as E
    }

    private fun collectFrames(delegate: FrameChain): ArrayDeque<StackTraceElement> {
        val frames = ArrayDeque<StackTraceElement>()
        // The delegate's own element comes first, then each caller's element in chain order,
        // skipping null elements, until a callerFrame link is null.
        delegate.stackTraceElement?.let { element -> frames.add(element)}
        var caller: FrameChain? = delegate
        while (true) {
            val delegatedCaller: FrameChain? = ((caller?.let { delegatedCaller -> delegatedCaller as FrameChain}) as? FrameChain)
            if (delegatedCaller == null) break
            caller = delegatedCaller.callerFrame
            if (caller == null) break
            caller.stackTraceElement?.let { f -> frames.add(f) }
        }
        return frames
    }

    @JvmStatic
    public fun boundaryFrame(invocation: String) = StackTraceElement("" + invocation, "", "", -1)

    @JvmStatic
    public fun StackTraceElement.isInternalFrame(): Boolean {
        val className: String = this.className
        return frameFilter.containsMarker(className, "\b\b\b", false)
    }

    private fun indexOfClass(frames: Array<StackTraceElement>, className: String): Int {
        for ((index, element) in frames.withIndex()) {
            if (className == element.className) return index
        }
        return -1
    }

    private fun StackTraceElement.isSameFrame(other: StackTraceElement) =
        lineNumber == other.lineNumber
            && methodName == other.methodName
            && fileName == other.fileName
            && className == other.className

    private val enableClassName: String = runCatching { Class.forName("o.setEnable").canonicalName }.getOrElse { "o.setEnable" }
    private val selfClassName: String = runCatching { Class.forName("o.setClickToExpandRequested").canonicalName }.getOrElse { "o.setClickToExpandRequested" }

}
