/*
 * Checks that a DailyIterator set to 0, 0, 0 gives the local midnights of tomorrow and then the
 * day after. It also checks that a Scheduler runs a task at the two dates its supplier gives, the
 * supplier returning null once both are used.
 */
package com.taldevia.loto.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldevia.schedule.iterators.DailyIterator;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.tiling.scheduling.Scheduler;
import org.tiling.scheduling.SchedulerTask;

/**
 * The daily schedule of the download.
 */
class ScheduleTest {

    @Test
    void theScheduleRunsAtEachNextMidnight() throws Exception {
        final DailyIterator aDaily = new DailyIterator(0, 0, 0);
        final LocalDate aToday = LocalDate.now();
        // Today's midnight has already passed, so the first next() gives tomorrow's, and each
        // further call moves one day on; the expected dates use the system zone to match local
        // midnight.
        assertEquals(Date.from(aToday.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()), aDaily.next());
        assertEquals(Date.from(aToday.plusDays(2).atStartOfDay(ZoneId.systemDefault()).toInstant()), aDaily.next());

        final long aNow = System.currentTimeMillis();
        final Iterator<Date> aTimes = List.of(new Date(aNow + 100), new Date(aNow + 200)).iterator();
        final CountDownLatch aRuns = new CountDownLatch(2);
        new Scheduler().schedule(new SchedulerTask() {
            public void run() {
                aRuns.countDown();
            }
        }, () -> aTimes.hasNext() ? aTimes.next() : null);
        // The latch reaches zero only after both runs; the 5-second bound makes a scheduler that
        // never fires fail instead of hanging.
        assertTrue(aRuns.await(5, TimeUnit.SECONDS));
        // Neither run may fire early, so by the time both are done the clock must be past the
        // later date, aNow + 200 ms.
        assertTrue(System.currentTimeMillis() >= aNow + 200);
    }
}
