// Stand-in for the org.tiling.scheduling library: written from its callers in this project.
package org.tiling.scheduling;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs tasks, on a timer thread, at the times their iterator gives.
 */
public class Scheduler {

    /** The timer */
    private final Timer timer = new Timer();

    /**
     * Runs the task at each time the iterator gives.
     * @param aTask - the task
     * @param anIterator - the times
     */
    public void schedule(final SchedulerTask aTask, final ScheduleIterator anIterator) {
        final Date aTime = anIterator.next();
        if (aTime != null) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        aTask.run();
                    } finally {
                        schedule(aTask, anIterator);
                    }
                }
            }, aTime);
        }
    }
}
