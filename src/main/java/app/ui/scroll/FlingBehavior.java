/*
 * Fling contract: consumeFling works out how much of a delta from start passes limit, and
 * getAnimationSpec supplies the animation. The nested FlingBehaviorDefaults singleton, also
 * reachable as DEFAULTS, holds a non-bouncy spring with medium stiffness and a shared default
 * FlingBehavior built on that same spring.
 */
package app.ui.scroll;

public interface FlingBehavior {
    public static final FlingBehaviorDefaults DEFAULTS = FlingBehaviorDefaults.INSTANCE;

    float consumeFling(float delta, float start, float limit);

    androidx.compose.animation.core.AnimationSpec getAnimationSpec();

    final class FlingBehaviorDefaults {
        static final FlingBehaviorDefaults INSTANCE = new FlingBehaviorDefaults();
        /**
         * The null third argument leaves the spring without a visibility threshold.
         */
        private static final androidx.compose.animation.core.AnimationSpec animationSpec = androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, androidx.compose.animation.core.Spring.StiffnessMedium, null);
        /**
         * flingBehavior is declared after animationSpec, so when its field initializer reads
         * INSTANCE.getAnimationSpec() the spring is already assigned; declaring it above
         * animationSpec would store null.
         */
        private static final FlingBehavior flingBehavior = new FlingBehavior() {
            private final androidx.compose.animation.core.AnimationSpec animationSpec = FlingBehaviorDefaults.INSTANCE.getAnimationSpec();

            @Override
            public androidx.compose.animation.core.AnimationSpec getAnimationSpec() {
                return this.animationSpec;
            }

            // Nothing to consume when the moved range stays inside the limit; otherwise the smaller overshoot wins.
            @Override
            public float consumeFling(float delta, float start, float limit) {
                float end = start + delta;
                // For a negative delta, limit works as a lower bound: ending above it means
                // nothing is consumed.
                if (delta >= 0.0f && end <= limit || delta < 0.0f && end > limit) {
                    delta = 0.0f;
                } else {
                    float abs = Math.abs(delta);
                    float overshoot = end - limit;
                    // Example: start 90, delta 20, limit 100 gives end 110 and overshoot 10; since
                    // 20 is not below 10, the result is 10. With start 120, delta 5 and limit 100,
                    // the overshoot is 25, so the delta 5 is returned unchanged.
                    if (!(abs < Math.abs(overshoot))) {
                        delta = overshoot;
                    }
                }
                return delta;
            }
        };

        private FlingBehaviorDefaults() {
        }

        public final FlingBehavior getFlingBehavior() {
            return flingBehavior;
        }

        public final androidx.compose.animation.core.AnimationSpec getAnimationSpec() {
            return animationSpec;
        }
    }
}
