// Stand-in for the com.taldevia schedule library: written from its callers in this project.
package com.taldevia.schedule.iterators;

import java.util.Calendar;
import java.util.Date;

import org.tiling.scheduling.ScheduleIterator;

/**
 * Gives each next day's time at hh:mm:ss, the first being today's if still ahead.
 */
public class DailyIterator implements ScheduleIterator {

    /** The next time */
    private final Calendar calendar = Calendar.getInstance();

    /**
     * Constructor.
     * @param anHour - the hour of day
     * @param aMinute - the minute
     * @param aSecond - the second
     */
    public DailyIterator(final int anHour, final int aMinute, final int aSecond) {
        final Date aNow = calendar.getTime();
        calendar.set(Calendar.HOUR_OF_DAY, anHour);
        calendar.set(Calendar.MINUTE, aMinute);
        calendar.set(Calendar.SECOND, aSecond);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTime().after(aNow)) {
            calendar.add(Calendar.DATE, -1);
        }
    }

    @Override
    public Date next() {
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }
}
