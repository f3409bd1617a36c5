package reactnative;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.reactnativemmkv.MmkvModule;

import java.util.Collections;
import java.util.List;

/**
 * d returns an empty list, and f returns a single MmkvModule bound to the given React context.
 */
public class MmkvPackage implements ReactPackage {
   @Override
   public List d(ReactApplicationContext reactContext) {
      return Collections.emptyList();
   }

   @Override
   public List f(ReactApplicationContext reactContext) {
      return Collections.singletonList(new MmkvModule(reactContext));
   }
}
