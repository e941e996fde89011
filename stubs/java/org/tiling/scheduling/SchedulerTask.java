// Stand-in for the org.tiling.scheduling library: written from its callers in this project.
package org.tiling.scheduling;

/**
 * A task run by the Scheduler.
 */
public abstract class SchedulerTask implements Runnable {

    /**
     * Does the task's work.
     */
    @Override
    public abstract void run();
}
