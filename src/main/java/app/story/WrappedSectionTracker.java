/*
 * Tracking callbacks keyed by WrappedSectionType: start, end and duration for one section, and
 * change or skip from one section to another.
 */
package app.story;

public interface WrappedSectionTracker {
    void trackSectionChange(WrappedSectionType from, WrappedSectionType to);
    void trackSectionDuration(WrappedSectionType wrappedSectionType, long duration);

    void trackSectionEnd(WrappedSectionType wrappedSectionType);

    void trackSectionSkip(WrappedSectionType from, WrappedSectionType to);

    void trackSectionStart(WrappedSectionType wrappedSectionType);
}
