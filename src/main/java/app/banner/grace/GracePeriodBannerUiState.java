/*
 * Banner state whose type and id are fixed strings and whose params map is always empty. Only
 * isEnabled varies, so equals, hashCode and toString depend on it alone, and two instances with
 * the same flag compare equal.
 */
package app.banner.grace;

import java.util.Map;

import kotlin.collections.MapsKt;

import app.policy.Banner;

/**
 * UI state of the grace period banner.
 */
public final class GracePeriodBannerUiState extends Banner {
    private final boolean isEnabled;
    private final Object type = "gracePeriodBanner";
    private final String bannerId = "grace-period-banner-id";
    
    public GracePeriodBannerUiState(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
    
    @Override
    public Object getType() {
        return type;
    }
    
    @Override
    public String getBannerId() {
        return bannerId;
    }
    
    @Override
    public Map getParams() {
        // This banner passes no parameters.
        return MapsKt.emptyMap();
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GracePeriodBannerUiState)) {
            return false;
        }
        
        GracePeriodBannerUiState other = (GracePeriodBannerUiState) o;
        // Type and id are the same constants in every instance, so the flag is the only field that
        // can differ.
        return isEnabled == other.isEnabled;
    }
    
    @Override
    public int hashCode() {
        return Boolean.hashCode(isEnabled);
    }
    
    @Override
    public String toString() {
        return "GracePeriodBannerUIState(isEnabled=" + isEnabled + ")";
    }
}
