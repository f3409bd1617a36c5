/*
 * Collects an analytics event's name, typed event data, free-form custom data, top-level custom
 * properties and content items, then sends them as one POST request through Branch. The setters
 * fill private JSON objects and a map and return the builder for chaining, and nothing is sent
 * until track is called. track wraps the builder in the inner TrackEventTask, whose constructor
 * reads all of that state at that moment and builds the payload. Whether the event counts as
 * standard is fixed in the constructor from the name, and that choice picks the request path.
 */
package analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.Defines;
import io.branch.referral.ServerRequest;
import io.branch.referral.ServerResponse;

public class AnalyticsEventBuilder {
   /**
    * Holds BranchUniversalObject instances: the task casts each element when serializing, so any
    * other type added through addContentItemList fails at send time.
    */
   private final List contentItems;
   private final JSONObject customData = new JSONObject();
   /**
    * Entries here go to the top level of the payload, not into a nested object.
    */
   private final HashMap customProperties;
   private final JSONObject eventData = new JSONObject();
   private final String name;
   private final boolean standard;

   public AnalyticsEventBuilder(StandardEvent event) {
      this(event.getName());
   }

   public AnalyticsEventBuilder(String name) {
      this.customProperties = new HashMap();
      this.name = name;
      // Linear scan with an exact name match. A name equal to the third value's name stops at
      // index 2 with isStandard true, while an unknown name runs past the end with isStandard
      // false; a null name throws NullPointerException at equals.
      StandardEvent[] events = StandardEvent.values();
      int count = events.length;
      boolean found = false;
      int index = 0;

      boolean isStandard;
      while(true) {
         // Sets the default result before the bounds check, so leaving at the end of the array
         // yields false.
         isStandard = found;
         if (index >= count) {
            break;
         }
         StandardEvent event = events[index];
         if (name.equals(event.getName())) {
            isStandard = true;
            break;
         }

         ++index;
      }

      this.standard = isStandard;
      this.contentItems = new ArrayList();
   }

   // a key that is already present is removed instead of overwritten
   private AnalyticsEventBuilder putCustomProperty(String key, Object value) {
      // Repeated calls toggle: the first setCustomerEventAlias("x") stores x, a second call with
      // any value removes the key, and a third call stores it again.
      if (!this.customProperties.containsKey(key)) {
         this.customProperties.put(key, value);
      } else {
         this.customProperties.remove(key);
      }

      return this;
   }

   /**
    * A null value deletes the key, which clears a field set earlier; a JSONException is printed
    * and the builder is returned unchanged.
    */
   private AnalyticsEventBuilder putEventData(String key, Object value) {
      if (value != null) {
         try {
            this.eventData.put(key, value);
         } catch (JSONException e) {
            e.printStackTrace();
         }
      } else {
         this.eventData.remove(key);
      }

      return this;
   }

   public AnalyticsEventBuilder addContentItemList(List items) {
      this.contentItems.addAll(items);
      return this;
   }

   public AnalyticsEventBuilder addContentItems(BranchUniversalObject... items) {
      Collections.addAll(this.contentItems, items);
      return this;
   }

   /**
    * Values stay strings, and org.json drops the key when the value is null rather than storing
    * null.
    */
   public AnalyticsEventBuilder putCustomData(String key, String value) {
      try {
         this.customData.put(key, value);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return this;
   }

   /**
    * Returns false and sends nothing when Branch.getInstance() returns null. Otherwise the task goes
    * to handleNewRequest and true is returned, whatever later happens to the request.
    */
   public boolean track(Context context) {
      Defines.RequestPath requestPath;
      if (this.standard) {
         requestPath = Defines.RequestPath.TrackStandardEvent;
      } else {
         requestPath = Defines.RequestPath.TrackCustomEvent;
      }

      boolean handled = false;
      if (Branch.getInstance() != null) {
         Branch.getInstance().handleNewRequest(new AnalyticsEventBuilder.TrackEventTask(context, requestPath));
         handled = true;
      }

      return handled;
   }

   public AnalyticsEventBuilder setAffiliation(String affiliation) {
      return this.putEventData(Defines.Jsonkey.Affiliation.getKey(), affiliation);
   }

   public AnalyticsEventBuilder setCoupon(String coupon) {
      return this.putEventData(Defines.Jsonkey.Coupon.getKey(), coupon);
   }

   /**
    * currency.toString() runs before the put, so a null currency throws NullPointerException
    * instead of clearing the field the way a null string does.
    */
   public AnalyticsEventBuilder setCurrency(ServiceComponent currency) {
      return this.putEventData(Defines.Jsonkey.Currency.getKey(), currency.toString());
   }

   public AnalyticsEventBuilder setCustomerEventAlias(String alias) {
      return this.putCustomProperty(Defines.Jsonkey.CustomerEventAlias.getKey(), alias);
   }

   public AnalyticsEventBuilder setDescription(String description) {
      return this.putEventData(Defines.Jsonkey.Description.getKey(), description);
   }

   /**
    * The primitive is boxed, so it is never null and this setter never removes the key.
    */
   public AnalyticsEventBuilder setRevenue(double revenue) {
      return this.putEventData(Defines.Jsonkey.Revenue.getKey(), revenue);
   }

   public AnalyticsEventBuilder setSearchQuery(String query) {
      return this.putEventData(Defines.Jsonkey.SearchQuery.getKey(), query);
   }

   public AnalyticsEventBuilder setShipping(double shipping) {
      return this.putEventData(Defines.Jsonkey.Shipping.getKey(), shipping);
   }

   public AnalyticsEventBuilder setTax(double tax) {
      return this.putEventData(Defines.Jsonkey.Tax.getKey(), tax);
   }

   public AnalyticsEventBuilder setTransactionId(String transactionId) {
      return this.putEventData(Defines.Jsonkey.TransactionID.getKey(), transactionId);
   }

   /**
    * Built inside track, so the payload reflects the builder's state at that call; the overrides
    * request a retried V2 POST with no callbacks and no error handling of its own.
    */
   private class TrackEventTask extends ServerRequest {
      TrackEventTask(Context context, Defines.RequestPath requestPath) {
         super(context, requestPath);
         // Keys are added in this order: name, custom data, event data, custom properties, content
         // items; JSONObject.put replaces, so a custom property with the same key as an earlier
         // entry overwrites it.
         JSONObject payload = new JSONObject();

         try {
            payload.put(Defines.Jsonkey.Name.getKey(), AnalyticsEventBuilder.this.name);
            // Empty blocks are left out, so an event with only a name posts just that key.
            if (AnalyticsEventBuilder.this.customData.length() > 0) {
               payload.put(Defines.Jsonkey.CustomData.getKey(), AnalyticsEventBuilder.this.customData);
            }

            if (AnalyticsEventBuilder.this.eventData.length() > 0) {
               payload.put(Defines.Jsonkey.EventData.getKey(), AnalyticsEventBuilder.this.eventData);
            }

            if (AnalyticsEventBuilder.this.customProperties.size() > 0) {
               Iterator entries = AnalyticsEventBuilder.this.customProperties.entrySet().iterator();

               while(entries.hasNext()) {
                  Map.Entry entry = (Map.Entry)entries.next();
                  payload.put((String)entry.getKey(), entry.getValue());
               }
            }

            if (AnalyticsEventBuilder.this.contentItems.size() > 0) {
               JSONArray items = new JSONArray();
               // The array is attached before it is filled; the payload holds this same JSONArray,
               // so the items added below still appear.
               payload.put(Defines.Jsonkey.ContentItems.getKey(), items);
               Iterator iterator = AnalyticsEventBuilder.this.contentItems.iterator();

               while(iterator.hasNext()) {
                  items.put(((BranchUniversalObject)iterator.next()).convertToJson());
               }
            }

            // Dispatches to the override below, so partner parameters are merged right after the
            // base class stores the payload.
            this.setPost(payload);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         // A JSONException stops assembly at the failing put, but updateEnvironment still runs with whatever was
         // added before it.
         this.updateEnvironment(context, payload);
      }

      @Override
      protected void setPost(JSONObject payload) throws JSONException {
         super.setPost(payload);
         // Runs after super.setPost so the partner parameters are added to the payload the base
         // class now holds.
         prefHelper_.loadPartnerParams(payload);
      }

      @Override
      public boolean shouldRetryOnFail() {
         return true;
      }

      @Override
      protected boolean shouldUpdateLimitFacebookTracking() {
         return true;
      }

      @Override
      public void clearCallbacks() {
      }

      @Override
      public ServerRequest.BRANCH_API_VERSION getBranchRemoteAPIVersion() {
         return ServerRequest.BRANCH_API_VERSION.V2;
      }

      @Override
      public boolean handleErrors(Context context) {
         // Together with the empty failure and success handlers, the builder never learns the
         // outcome; track's return value is its only signal.
         return false;
      }

      @Override
      public void handleFailure(int code, String message) {
      }

      @Override
      public boolean isGetRequest() {
         return false;
      }

      @Override
      public void onRequestSucceeded(ServerResponse response, Branch session) {
      }
   }
}
