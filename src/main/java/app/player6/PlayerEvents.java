/*
 * UI-effect type whose single no-op variant is a singleton exposed as INSTANCE.
 */
package app.player6;

public interface PlayerEvents extends UiEffect {

    final class NoOpPlayerEvents implements PlayerEvents {

        public static final NoOpPlayerEvents INSTANCE = new NoOpPlayerEvents();

        private NoOpPlayerEvents() {

        }
    }
}
