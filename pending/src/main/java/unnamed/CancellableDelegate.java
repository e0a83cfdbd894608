/*
 * A nested mutable snapshot that applies its changes into a parent snapshot. Creating it tells the
 * parent that a nested snapshot is active, and cancel or a successful tryComplete reverses that
 * once, guarded by released. tryComplete merges this snapshot's modified records into the parent,
 * then moves its id bookkeeping (invalid set, previous ids and pinned handles) up to the parent
 * under the shared snapshot lock.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class CancellableDelegate extends MutableSnapshot {
    /**
     * Set once the parent has been told this snapshot is finished, so nestedDeactivated runs at
     * most once across cancel and tryComplete.
     */
    public boolean released;
    public final MutableSnapshot delegate;

    public CancellableDelegate(long n, IdSet initialContext, Function1 take, Function1 release, MutableSnapshot delegate) {
        super(n, initialContext, take, release);
        this.delegate = delegate;
        delegate.nestedActivated();
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            super.cancel();
            if (!released) {
                released = true;
                delegate.nestedDeactivated();
            }
        }
    }

    @Override
    public final ApplyResult tryComplete() {
        MutableSnapshot delegate = this.delegate;
        // Completing into a parent that is already applied or cancelled returns an ApplyFailure
        // and changes nothing.
        if (!delegate.applied && !delegate.cancelled) {
            ObjectSet head = this.modified;
            long offset = this.snapshotId;
            // Merged states are computed before the lock is taken, and only when there are
            // modified records.
            HashMap current = head != null ? Snapshots.mergeStates(delegate.currentId(), this, this.delegate.getInvalid()) : null;
            Object lock = Snapshots.LOCK;
            synchronized (lock) {
                Snapshots.checkOpen(this);
                if (head != null && head.size != 0) {
                    ApplyResult result = innerApply(this.delegate.currentId(), head, current, this.delegate.getInvalid());
                    // A failed apply returns here, before the parent's ids and pins are touched
                    // and before applied is set.
                    if (!result.equals(ApplyResults.SUCCESS)) {
                        return result;
                    }
                    ObjectSet lastRemoved = this.delegate.getModified();
                    // If the parent already tracks modifications, this set is added to it;
                    // otherwise the parent takes this set and this snapshot drops its reference.
                    if (lastRemoved != null) {
                        lastRemoved.addAll(head);
                    } else {
                        this.delegate.setModified(head);
                        this.modified = null;
                    }
                } else {
                    // With nothing modified there is nothing to merge, so the snapshot is just
                    // closed.
                    closeLocked();
                }
                // The parent's id is advanced when it is below this snapshot's id.
                if (Intrinsics.compare(this.delegate.currentId(), offset) < 0) {
                    this.delegate.advance();
                }
                Snapshot threshold = this.delegate;
                // Removes this snapshot's id and all its previous ids from the parent's invalid
                // set, so they no longer count as invalid for the parent.
                threshold.setInvalid(threshold.getInvalid().clear(offset).andNot(this.previousIds));
                this.delegate.recordPrevious(offset);
                // Hand this snapshot's pin over to the parent
                MutableSnapshot other = this.delegate;
                int id = this.pinHandle;
                // pinHandle is reset to -1 before the hand-over, so this snapshot no longer holds
                // the pin. Example: parent pins [3] and pinHandle 5 give [3, 5].
                this.pinHandle = -1;
                if (id >= 0) {
                    int[] ids = other.previousPinned;
                    int length = ids.length;
                    int[] merged = Arrays.copyOf(ids, length + 1);
                    merged[length] = id;
                    other.previousPinned = merged;
                }
                MutableSnapshot idsParent = this.delegate;
                IdSet previousIds = this.previousIds;
                // Taking the same lock again here is allowed because Java monitors are reentrant.
                synchronized (lock) {
                    idsParent.previousIds = idsParent.previousIds.or(previousIds);
                }
                MutableSnapshot field = this.delegate;
                int[] ownIds = this.previousPinned;
                // Own pinned ids are appended after the parent's; a parent with none takes this
                // array as is. Example: parent [3, 5] and own [7, 8] give [3, 5, 7, 8].
                if (ownIds.length != 0) {
                    int[] ids2 = field.previousPinned;
                    if (ids2.length != 0) {
                        int idsLen3 = ids2.length;
                        int idsLen4 = ownIds.length;
                        int[] merged = Arrays.copyOf(ids2, idsLen3 + idsLen4);
                        System.arraycopy(ownIds, 0, merged, idsLen3, idsLen4);
                        ownIds = merged;
                    }
                    field.previousPinned = ownIds;
                }
            }
            applied = true;
            if (!released) {
                released = true;
                this.delegate.nestedDeactivated();
            }
            return ApplyResults.SUCCESS;
        }
        return new ApplyFailure(this);
    }
}
