package player;

/**
 * Marker that the view-scope component (BridgeComponent) implements; the player views' inject
 * methods are declared by their own injectors, so it declares no members.
 */
public interface PlayerLifecycle {
}
