package reactnative;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.reactnativemmkv.MmkvModule;

import java.util.Collections;
import java.util.List;

/**
 * createViewManagers returns an empty list, and createNativeModules returns a single MmkvModule
 * bound to the given React context.
 */
public class MmkvPackage implements ReactPackage {
   @Override
   public List createViewManagers(ReactApplicationContext reactContext) {
      return Collections.emptyList();
   }

   @Override
   public List createNativeModules(ReactApplicationContext reactContext) {
      return Collections.singletonList(new MmkvModule(reactContext));
   }
}
