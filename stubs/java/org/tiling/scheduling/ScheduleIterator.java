// Stand-in for the org.tiling.scheduling library: written from its callers in this project.
package org.tiling.scheduling;

import java.util.Date;

/**
 * Gives the times a task runs at.
 */
public interface ScheduleIterator {

    /**
     * @return the next time, or null when there is none.
     */
    Date next();
}
