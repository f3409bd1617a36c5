/*
 * A remaining-time value with a check for whether sleep is scheduled and a sleep-after-episode
 * switch.
 */
package app.settings2;

public interface SleepTimer {
    long getRemainingTime();

    boolean isSleepScheduled();

    void setRemainingTime(long value);

    void setSleepAfterEpisode(boolean value);
}
