/*
 * Background thread that counts elapsed time in SLEEP-sized steps and calls its Event when the set
 * duration is reached. After firing it pauses itself, so nothing further is counted until restart
 * resets elapsed and unpauses. setup must precede start.
 */
package com.ads.core;

public class MyTimer extends Thread {
    public static final int DEFAULT = 0;
    public static final long SLEEP = 100;

    private volatile long elapsed;
    private long duration;
    private Event event;
    private volatile boolean stopped;
    private volatile boolean paused;
    private volatile boolean started;

    public void setup(long duration, Event event) {
        this.elapsed = 0;
        this.duration = duration;
        this.event = event;
        this.paused = false;
    }

    @Override
    public void run() {
        try {
            while (!stopped) {
                while (paused) Thread.sleep(SLEEP);
                started = true;
                while (elapsed < duration && !stopped) {
                    while (paused) Thread.sleep(SLEEP);
                    // Elapsed advances in whole 100 ms steps, so a 250 ms duration fires after
                    // 300.
                    Thread.sleep(SLEEP);
                    elapsed += SLEEP;
                }
                // Pausing before the callback lets the callback's side decide when counting
                // resumes.
                paused = true;
                event.eventPerformed();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public boolean isRunning() {
        return !paused && !stopped;
    }

    public long getElapsed() {
        return this.elapsed;
    }

    public void stopTimer() {
        this.stopped = true;
    }

    public boolean isStarted() {
        return started;
    }

    public void pauseTimer() {
        this.paused = true;
    }

    public void resumeTimer() {
        this.paused = false;
    }

    public void restart() {
        this.stopped = false;
        this.elapsed = 0;
        this.paused = false;
    }
}
