/*
 * A completion node that ties a child to its parent job. A child's cancellation is passed up
 * through handle().cancelFromChild. When this node is cancelled, it reports handle() to job
 * through parentCancelled.
 */
package unnamed;

public final class ParentedJob extends CompletionNode implements ChildLink {
    public final JobHandle job;

    public ParentedJob(JobHandle parent) {
        this.job = parent;
    }

    @Override // unnamed.ChildLink
    public final boolean childCancelled(Throwable th) {
        return handle().cancelFromChild(th);
    }

    @Override
    public final ParentLink getParent() {
        return handle();
    }

    @Override // unnamed.CompletionNode
    public final boolean handlesChildCancellation() {
        return true;
    }

    @Override // unnamed.CompletionNode
    public final void onCancellation(Throwable th) {
        this.job.parentCancelled(handle());
    }
}
