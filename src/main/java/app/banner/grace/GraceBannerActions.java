package app.banner.grace;

/**
 * Actions available on the grace period banner.
 */
public interface GraceBannerActions {
    void onShown();

    void onDismiss();
}
