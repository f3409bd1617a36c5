/*
 * Base for banner card items: the type is the item's own value, and by default there is no banner
 * id and the extra parameters are empty. PrimaryBanner is a single shared instance whose value is
 * a fixed string.
 */
package app.policy;

import app.impression2.BaseCardItem;
import app.graphql.schema.DetailsProvider;

public abstract class Banner extends BaseCardItem implements DetailsProvider {

    /** The banner's kind, as tracking reports it. */
    public Object getType() {
        return getValue();
    }

    public String getBannerId() {
        // Null by default; subclasses may override to supply an id.
        return null;
    }

    /** Extra tracking parameters of the banner. */
    public java.util.Map<String, Object> getParams() {
        return java.util.Collections.emptyMap();
    }

    public static final class PrimaryBanner extends Banner {
        /**
         * The constructor is private, so this is the only instance.
         */
        public static final PrimaryBanner INSTANCE = new PrimaryBanner();
        public static final int PRIORITY = 8;
        private static final Object VALUE = "primaryBanner";

        private PrimaryBanner() {
        }

        @Override
        public Object getValue() {
            return VALUE;
        }
    }
}
