/*
 * UI-effect type with one member-less singleton variant, reachable only through INSTANCE because
 * its constructor is private.
 */
package app.player6;

public interface PlayerCommands extends UiEffect {

    final class DefaultPlayerCommands implements PlayerCommands {

        public static final DefaultPlayerCommands INSTANCE = new DefaultPlayerCommands();

        private DefaultPlayerCommands() {
        }
    }
}
