/*
 * Checks that DefaultWorkListener gives an empty worker, passes results and failures through
 * runTracked and has no requests. It also checks that SplashRunnable, run on an Installations
 * instance, generates an id once, saves it as UNREGISTERED in the store file and caches it. Each
 * run hands an InstallationsTask to the executor.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.installations.a_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.callbacks.SplashRunnable;
import app.work.DefaultWorkListener;
import g4.InstallationsTask;
import i4.InstallationsResult;
import i4.InstallationsStore;
import r3.Request;
import w3.QueryParams;
import w3.WorkSpec;
import w3.WorkerResult;
import z3.EmptyNode;
import z3.NodeIndex;

public class WorkTest extends AppTest {
    @Test
    public void defaultWorkListenerMakesAnEmptyWorkerRunsTrackedWorkAndHasNoRequests() {
        DefaultWorkListener listener = new DefaultWorkListener();
        // A worker for the config path indexed by key is expected to hold the empty node, with
        // complete and filtered both false.
        WorkerResult worker = listener.createWorker(new WorkSpec("Ads(103)", new QueryParams(NodeIndex.KEY)));
        assertSame(EmptyNode.INSTANCE, worker.node.node);
        assertSame(NodeIndex.KEY, worker.node.index);
        assertFalse(worker.complete || worker.filtered);

        // runTracked returns the callable's value, and a checked exception comes back wrapped in a
        // RuntimeException whose cause is that same exception.
        assertEquals("done", listener.runTracked(() -> "done"));
        IOException failure = new IOException("disk full");
        RuntimeException wrapped = assertThrows(RuntimeException.class, () -> listener.runTracked(() -> {
            throw failure;
        }));
        assertSame(failure, wrapped.getCause());

        assertTrue(listener.getRequests().isEmpty());
        // The request list is empty and cannot be added to.
        assertThrows(UnsupportedOperationException.class, () -> listener.getRequests().add(new Request()));
    }

    @Test
    public void installationIdIsGeneratedOnceSavedUnregisteredAndHandedOn() {
        com.google.firebase.a_2 app = new com.google.firebase.a_2(RuntimeEnvironment.getApplication());
        List<Runnable> tasks = new ArrayList<>();
        // Using tasks::add as the executor records queued work instead of running it, so the test
        // can inspect it.
        a_2 installations = new a_2(app, tasks::add);
        new SplashRunnable(installations).run();
        // Reads back the installation.json file that the run saved in the app's files directory.
        InstallationsResult saved = installations.c.read();
        assertNotNull(saved.id);
        assertEquals(InstallationsStore.Status.UNREGISTERED, saved.status);
        assertEquals(saved.id, installations.cachedEntry.id);
        assertTrue(tasks.get(0) instanceof InstallationsTask);

        // A second instance over the same app reads the saved entry, so it keeps the id instead of
        // making a new one. Its run still queues a task, which makes two in all.
        a_2 restarted = new a_2(app, tasks::add);
        new SplashRunnable(restarted).run();
        assertEquals(saved.id, restarted.cachedEntry.id);
        assertEquals(saved.id, restarted.c.read().id);
        assertEquals(2, tasks.size());
    }
}
