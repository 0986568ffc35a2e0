// Stand-in for the unserved dev.lightdream lambda library: timers on daemon threads.
package dev.lightdream.lambda;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScheduleUtils {

    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, runnable -> {
        Thread thread = new Thread(runnable, "ScheduleUtils");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Runs the task at once and then every period milliseconds.
     */
    public static void runTaskTimerAsync(Runnable task, long period) {
        executor.scheduleAtFixedRate(task, 0, period, TimeUnit.MILLISECONDS);
    }

}
