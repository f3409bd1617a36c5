package injectors;

/**
 * Marker for the generated component that injects at this scope; it declares no members.
 */
public interface ViewInjector {
}
