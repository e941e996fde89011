/*
 * Starts the backend with its admin credentials, runs one download pass right away, then schedules
 * the same download pass to repeat every day. A failure in either pass is printed and logged as
 * severe, but it stops neither startup nor later runs.
 */
package com.taldevia.loto.backend;

import com.taldevia.loto.backend.download.Downloader;
import com.taldevia.schedule.iterators.DailyIterator;
import com.taldevia.util.Util;

import java.util.logging.Logger;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;
import org.tiling.scheduling.Scheduler;
import org.tiling.scheduling.SchedulerTask;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * Represents the application entity.
 */
@EnableCaching
@EnableSwagger2
@SpringBootApplication
public class LotoBackendCustomApplication extends LotoBackendApplication {

    /** The logger */
    public static final Logger logger = Util.getLogger(LotoBackendCustomApplication.class.getName());

    /**
     * Initialize the application class.
     * @param args
     * @throws Exception
     */
    protected static void initialize(final String[] args) throws Exception {
        // Passes this subclass as the application class, so the parent's initialization is run for
        // LotoBackendCustomApplication with the admin login and password held in
        // LotoBackendApplication.
        LotoBackendApplication.initialize(args, LotoBackendCustomApplication.class);
    }
    
    /**
     * The main.
     * @param args
     * @throws Exception
     */
    public static void main(final String[] args) throws Exception {
        // The backend is initialized before the first download. The download pass then runs in the
        // calling thread, so main reaches the scheduling step only after that pass finishes or
        // fails.
        initialize(args);

        try {
            Downloader aDownloader = new Downloader();
            aDownloader.processDownload();
        } catch (Exception e) {
            e.printStackTrace();
            logger.severe(e.getMessage());
        }

        // Each scheduled run builds a fresh Downloader, so this code carries no state from one
        // day's pass to the next. The DailyIterator with hour, minute and second all zero fires
        // once a day at midnight.
        Scheduler downloadScheduler = new Scheduler();
        downloadScheduler.schedule(new SchedulerTask() {
            public void run() {
                try {
                    Downloader aDownloader = new Downloader();
                    aDownloader.processDownload();
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.severe(e.getMessage());
                }
            }
        }, new DailyIterator(0, 0, 0));
    }
}
