/*
 * Marker interface whose nested singletons carry no state. Each private constructor leaves
 * INSTANCE as the only object of its class, so values can be compared by identity.
 */
package app.graphql.schema;

public interface GraphQlType {

    /**
     * Has no members, so only its class and identity with INSTANCE set it apart.
     */
    public static final class AnyType implements GraphQlType {
        public static final AnyType INSTANCE = new AnyType();

        private AnyType() {
        }
    }

    public static final class UnknownType implements GraphQlType {
        public static final UnknownType INSTANCE = new UnknownType();

        private UnknownType() {
        }
    }

    /** Load the first page of the feed again. */
    public static final class Refresh implements GraphQlType {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }
    }

    /** Load the next page of the feed. */
    public static final class LoadMore implements GraphQlType {
        public static final LoadMore INSTANCE = new LoadMore();

        private LoadMore() {
        }
    }
}
