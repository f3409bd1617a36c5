/*
 * Provides a singleton context element that reports a density of exactly 1.0, so values scaled by
 * it come out unchanged. fold, get, minusKey and plus all defer to DensityContextElement.Defaults.
 */
package app.playback4;

import coroutines2.Context;
import kotlin.jvm.functions.Function2;
import motion.DensityContextElement;

final class IdentityDensity implements DensityContextElement {
   public static final IdentityDensity INSTANCE = new IdentityDensity();

   private IdentityDensity() {
   }

   @Override
   public float getDensity() {
      return 1.0F;
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return DensityContextElement.Defaults.fold(this, initial, operation);
   }

   @Override
   public Context.Element get(Context.Key key) {
      return DensityContextElement.Defaults.get(this, key);
   }

   @Override
   public Context minusKey(Context.Key key) {
      return DensityContextElement.Defaults.minusKey(this, key);
   }

   @Override
   public Context plus(Context context) {
      return DensityContextElement.Defaults.plus(this, context);
   }
}
