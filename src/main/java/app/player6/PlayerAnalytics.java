/*
 * A UI-effect type family: an abstract base for further subtypes, plus four singleton variants
 * (default, sleep, audiobook and podcast). Each variant is reachable only through its INSTANCE
 * field because its constructor is private. None declares members, so a variant is told apart by
 * its class alone.
 */
package app.player6;

public interface PlayerAnalytics extends UiEffect {

    abstract class BaseAnalytics implements PlayerAnalytics {

    }

    final class DefaultAnalytics implements PlayerAnalytics {

        public static final DefaultAnalytics INSTANCE = new DefaultAnalytics();

        private DefaultAnalytics() {

        }
    }

    final class SleepAnalytics implements PlayerAnalytics {

        public static final SleepAnalytics INSTANCE = new SleepAnalytics();

        private SleepAnalytics() {

        }
    }
    final class AudiobookAnalytics implements PlayerAnalytics {

        public static final AudiobookAnalytics INSTANCE = new AudiobookAnalytics();

        private AudiobookAnalytics() {

        }
    }

    final class PodcastAnalytics implements PlayerAnalytics {

        public static final PodcastAnalytics INSTANCE = new PodcastAnalytics();

        private PodcastAnalytics() {

        }
    }
}
