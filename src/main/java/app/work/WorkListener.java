/*
 * Callback contract for work processing. createWorker builds a WorkerResult for a spec, runTracked
 * runs a callable and returns its value, and the remaining methods report events such as start,
 * stop, retry, cancel, delay, state change, constraint updates, scheduling and removal.
 */
package app.work;

import java.util.Set;
import java.util.concurrent.Callable;

import r3.WorkInfoRecord;
import r3.WorkStopReason;

import w3.WorkSpec;
import w3.WorkerResult;

import z3.Constraint;
import z3.WorkState;

public interface WorkListener {
    public WorkerResult createWorker(WorkSpec workSpec);

    /**
     * Generic in T, so the callable's own result type passes through to the caller unchanged.
     */
    public <T> T runTracked(Callable<T> callable);

    public void onCancel(WorkSpec workSpec);

    public void onConstraintsUpdate(WorkSpec workSpec, Set<Constraint> first, Set<Constraint> second);

    public void onDelay(long delay);

    public void onPrerequisites(WorkSpec workSpec, Set<Constraint> constraints);

    public void onRescheduled(WorkSpec workSpec, WorkState workState);

    public void onRetry(WorkInfoRecord record, WorkState workState, long value);

    public void onScheduled(WorkInfoRecord record, WorkStopReason reason, long value);

    public void onStateChange(WorkInfoRecord record, WorkState workState);

    public void onWorkFinished(WorkInfoRecord record, WorkStopReason reason);

    public void onWorkRemoved(WorkSpec workSpec);

    public void onWorkStart(WorkSpec workSpec);

    public void onWorkStop(WorkInfoRecord record, WorkStopReason reason);
}
