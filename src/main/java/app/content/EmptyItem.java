/*
 * ModuleAction with no fields, used where no index is needed.
 */
package app.content;

public final class EmptyItem implements ModuleAction {
}
