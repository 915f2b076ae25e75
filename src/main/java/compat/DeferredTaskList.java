/*
 * Public mutable holder: a raw task list, which the tests fill with QueuedTask items, and an
 * activeRequest slot.
 */
package compat;

import java.util.ArrayList;

public final class DeferredTaskList {

    public final ArrayList pendingTasks = new ArrayList();
    public Object activeRequest;
}
