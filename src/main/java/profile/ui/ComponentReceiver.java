/*
 * Component contract whose method HiltBaseFragment.inject calls with the fragment.
 */
package profile.ui;

public interface ComponentReceiver {
   void injectProfileOnboarding(ProfileOnboardingFragment fragment);
}
