/*
 * No-op implementation of WorkListener. Every event callback ignores its arguments, createWorker
 * wraps the shared empty node under the spec's index, and runTracked runs the callable directly on
 * the caller's thread. The class is not final, so a subclass can override only the events it
 * needs.
 */
package app.work;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import r3.Request;
import r3.WorkInfoRecord;
import r3.WorkStopReason;

import w3.WorkSpec;
import w3.WorkerResult;

import z3.Constraint;
import z3.EmptyNode;
import z3.IndexedNode;
import z3.NodeIndex;
import z3.WorkState;

public class DefaultWorkListener
implements WorkListener {
    @Override
    public WorkerResult createWorker(WorkSpec workSpec) {
        // The index from workSpec.params is the only input that varies; the node is always
        // EmptyNode.INSTANCE and both flags are false.
        EmptyNode emptyNode = EmptyNode.INSTANCE;
        NodeIndex index = workSpec.params.index;
        IndexedNode indexedNode = new IndexedNode(emptyNode, index);
        return new WorkerResult(indexedNode, false, false);
    }

    @Override
    public <T> T runTracked(Callable<T> callable) {
        try {
            return callable.call();
        }
        catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Override
    public void onWorkStart(WorkSpec workSpec) {
    }

    @Override
    public void onWorkStop(WorkInfoRecord workInfoRecord, WorkStopReason workStopReason) {
    }

    @Override
    public void onRetry(WorkInfoRecord workInfoRecord, WorkState workState, long value) {
    }

    @Override
    public void onCancel(WorkSpec workSpec) {
    }

    @Override
    public void onDelay(long delay) {
    }

    @Override
    public void onStateChange(WorkInfoRecord workInfoRecord, WorkState workState) {
    }

    @Override
    public void onConstraintsUpdate(WorkSpec workSpec, Set<Constraint> first, Set<Constraint> second) {
    }

    @Override
    public void onRescheduled(WorkSpec workSpec, WorkState workState) {
    }

    @Override
    public void onScheduled(WorkInfoRecord workInfoRecord, WorkStopReason workStopReason, long value) {
    }

    @Override
    public void onWorkFinished(WorkInfoRecord workInfoRecord, WorkStopReason workStopReason) {
    }

    @Override
    public void onWorkRemoved(WorkSpec workSpec) {
    }

    @Override
    public void onPrerequisites(WorkSpec workSpec, Set<Constraint> constraints) {
    }

    /**
     * Not part of WorkListener; Collections.emptyList returns an immutable list, so callers cannot
     * add to it.
     */
    public List<Request> getRequests() {
        return Collections.emptyList();
    }
}
