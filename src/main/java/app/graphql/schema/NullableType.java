/*
 * Marker subtype of GraphQlType with no members of its own.
 */
package app.graphql.schema;

public interface NullableType extends GraphQlType {
}
