/*
 * Passes fragment lifecycle events up the chain of parent fragments, then over this manager's
 * callback entries. Each dispatch method first gives the same event to the dispatcher of the
 * host's parent fragment, with onlyRecursive set to true. That dispatcher recurses to its own
 * parent, so the chain is climbed to a host with no parent before any callback list is walked.
 * Lists are therefore visited from the outermost ancestor inward, ending with this one. The host
 * is fixed at construction and shared by every method, and the callback list is the only other
 * state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

final class FragmentLifecycleDispatcher {
    /**
     * Each iterator over this copy-on-write list walks a snapshot. Entries added or removed during
     * a dispatch are not seen by that pass, and iteration never throws
     * ConcurrentModificationException. The list is a raw type, so elements are cast to
     * LifecycleCallbackEntry when read.
     */
    private final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    /**
     * The host reference never changes, but host.parentFragment is read again on each dispatch, so
     * a parent assigned later is honoured.
     */
    private final FragmentHost host;

    public FragmentLifecycleDispatcher(FragmentHost host) {
        this.host = host;
    }

    /**
     * onlyRecursive is false for a direct call and true when the call arrives from a child's
     * dispatcher. The arguments bundle is forwarded unchanged to every ancestor.
     */
    final void dispatchOnFragmentPreAttached(Fragment fragment, Bundle arguments, boolean onlyRecursive) {
        Fragment parent = this.host.parentFragment;
        // A null parent marks the top of the chain and ends the recursion. Otherwise the parent's
        // handling finishes before this dispatcher's own loop starts.
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentPreAttached(fragment, arguments, true);
        }
        // The snapshot is taken here, after all ancestors have finished.
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * Uses the same parent-first order as pre-attach, but carries no bundle.
     */
    final void dispatchOnFragmentAttached(Fragment fragment, boolean onlyRecursive) {
        FragmentHost host = this.host;
        // Reading this value dereferences contextHolder, so the host must have a non-null
        // contextHolder whenever an attach event is dispatched.
        Context context = host.contextHolder.context;
        Fragment parent = host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentAttached(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * Same structure as pre-attach, with the bundle forwarded to each ancestor along with the
     * event.
     */
    final void dispatchOnFragmentPreCreated(Fragment fragment, Bundle arguments, boolean onlyRecursive) {
        Fragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentPreCreated(fragment, arguments, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * Each ancestor receives true, which marks it as reached through a descendant rather than
     * called directly.
     */
    final void dispatchOnFragmentCreated(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentCreated(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * Uses the same parent-first walk as the other events; only the method invoked on the parent's
     * dispatcher differs.
     */
    final void dispatchOnFragmentActivityCreated(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentActivityCreated(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * View-created events climb the parent chain before this dispatcher's callbacks are iterated.
     */
    final void dispatchOnFragmentViewCreated(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentViewCreated(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * Like attach, this reads the host's context before recursing.
     */
    final void dispatchOnFragmentStarted(Fragment fragment, boolean onlyRecursive) {
        FragmentHost host = this.host;
        // This read requires a non-null contextHolder on the host every time a start event is
        // dispatched.
        Context context = host.contextHolder.context;
        Fragment parent = host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentStarted(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * The resume event carries a bundle, which is passed unchanged through every ancestor's
     * dispatcher.
     */
    final void dispatchOnFragmentResumed(Fragment fragment, Bundle arguments, boolean onlyRecursive) {
        Fragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentResumed(fragment, arguments, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * Pause events have no bundle; ancestors are reached before the local list, as in every method
     * here.
     */
    final void dispatchOnFragmentPaused(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentPaused(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * The stop event carries a bundle, which is forwarded to ancestors exactly as received.
     */
    final void dispatchOnFragmentStopped(Fragment fragment, Bundle arguments, boolean onlyRecursive) {
        Fragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentStopped(fragment, arguments, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * Save-state events follow the same order, reaching the outermost parent first.
     */
    final void dispatchOnFragmentSaveInstanceState(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentSaveInstanceState(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * The view-destroyed event still runs ancestors first, the same order as on creation; teardown
     * does not reverse it.
     */
    final void dispatchOnFragmentViewDestroyed(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentViewDestroyed(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }

    /**
     * Destroy events take the same ancestor-first path as every other event in this dispatcher.
     */
    final void dispatchOnFragmentDestroyed(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchOnFragmentDestroyed(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallbackEntry lifecycleCallbackEntry = (LifecycleCallbackEntry) it.next();
            if (!onlyRecursive) {
                FragmentHostRef hostRef = lifecycleCallbackEntry.hostRef;
                throw null;
            }
            boolean flag = lifecycleCallbackEntry.flag; // unused
        }
    }
}
