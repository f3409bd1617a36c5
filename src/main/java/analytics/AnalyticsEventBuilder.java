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

import s00.a0_2;
import s00.f0_2;
import s00.q0_2;
import s00.x_2;

/**
 * Collects a name, custom data, event data, custom properties and content items, then sends them
 * as one payload when track is called.
 */
public class AnalyticsEventBuilder {
   private final List contentItems;
   private final JSONObject customData = new JSONObject();
   private final HashMap customProperties;
   private final JSONObject eventData = new JSONObject();
   private final String name;
   private final boolean standard;

   public AnalyticsEventBuilder(StandardEvent event) {
      this(event.getName());
   }

   /**
    * A name counts as standard only if it equals a StandardEvent name exactly, with case
    * mattering. That choice later picks the standard or the custom request path. A null name
    * throws here.
    */
   public AnalyticsEventBuilder(String name) {
      this.customProperties = new HashMap();
      this.name = name;
      StandardEvent[] events = StandardEvent.values();
      int count = events.length;
      boolean found = false;
      int index = 0;

      boolean isStandard;
      while(true) {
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
      if (!this.customProperties.containsKey(key)) {
         this.customProperties.put(key, value);
      } else {
         this.customProperties.remove(key);
      }

      return this;
   }

   /**
    * A null value removes the key, so passing null clears an earlier value. A failed put is only
    * printed, and the builder is still returned.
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

   /**
    * Items are appended, never replaced, and duplicates are kept.
    */
   public AnalyticsEventBuilder addContentItemList(List items) {
      this.contentItems.addAll(items);
      return this;
   }

   public AnalyticsEventBuilder addContentItems(r00.a_2... items) {
      Collections.addAll(this.contentItems, items);
      return this;
   }

   public AnalyticsEventBuilder putCustomData(String key, String value) {
      try {
         this.customData.put(key, value);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return this;
   }

   /**
    * Returns false and sends nothing when s00.d_2.g0() returns null. Otherwise the task goes to r0
    * and true is returned, whatever later happens to the request.
    */
   public boolean track(Context context) {
      a0_2 requestPath;
      if (this.standard) {
         requestPath = a0_2.TrackStandardEvent;
      } else {
         requestPath = a0_2.TrackCustomEvent;
      }

      boolean handled = false;
      if (s00.d_2.g0() != null) {
         s00.d_2.g0().r0(new AnalyticsEventBuilder.TrackEventTask(context, requestPath));
         handled = true;
      }

      return handled;
   }

   public AnalyticsEventBuilder setAffiliation(String affiliation) {
      return this.putEventData(x_2.Affiliation.a(), affiliation);
   }

   public AnalyticsEventBuilder setCoupon(String coupon) {
      return this.putEventData(x_2.Coupon.a(), coupon);
   }

   /**
    * currency must not be null; only its toString text is stored.
    */
   public AnalyticsEventBuilder setCurrency(ServiceComponent currency) {
      return this.putEventData(x_2.Currency.a(), currency.toString());
   }

   public AnalyticsEventBuilder setCustomerEventAlias(String alias) {
      return this.putCustomProperty(x_2.CustomerEventAlias.a(), alias);
   }

   public AnalyticsEventBuilder setDescription(String description) {
      return this.putEventData(x_2.Description.a(), description);
   }

   /**
    * JSONObject rejects NaN and infinite doubles. That exception is caught and printed, so any
    * earlier revenue value is kept.
    */
   public AnalyticsEventBuilder setRevenue(double revenue) {
      return this.putEventData(x_2.Revenue.a(), revenue);
   }

   public AnalyticsEventBuilder setSearchQuery(String query) {
      return this.putEventData(x_2.SearchQuery.a(), query);
   }

   public AnalyticsEventBuilder setShipping(double shipping) {
      return this.putEventData(x_2.Shipping.a(), shipping);
   }

   public AnalyticsEventBuilder setTax(double tax) {
      return this.putEventData(x_2.Tax.a(), tax);
   }

   public AnalyticsEventBuilder setTransactionId(String transactionId) {
      return this.putEventData(x_2.TransactionID.a(), transactionId);
   }

   private class TrackEventTask extends f0_2 {
      TrackEventTask(Context context, a0_2 requestPath) {
         super(context, requestPath);
         JSONObject payload = new JSONObject();

         try {
            payload.put(x_2.Name.a(), AnalyticsEventBuilder.this.name);
            // Empty sections are left out of the payload rather than sent as empty objects.
            if (AnalyticsEventBuilder.this.customData.length() > 0) {
               payload.put(x_2.CustomData.a(), AnalyticsEventBuilder.this.customData);
            }

            if (AnalyticsEventBuilder.this.eventData.length() > 0) {
               payload.put(x_2.EventData.a(), AnalyticsEventBuilder.this.eventData);
            }

            // Custom properties are written at the top level after the sections, so a key equal to
            // the name key or a section key replaces that entry.
            if (AnalyticsEventBuilder.this.customProperties.size() > 0) {
               Iterator entries = AnalyticsEventBuilder.this.customProperties.entrySet().iterator();

               while(entries.hasNext()) {
                  Map.Entry entry = (Map.Entry)entries.next();
                  payload.put((String)entry.getKey(), entry.getValue());
               }
            }

            if (AnalyticsEventBuilder.this.contentItems.size() > 0) {
               JSONArray items = new JSONArray();
               payload.put(x_2.ContentItems.a(), items);
               Iterator iterator = AnalyticsEventBuilder.this.contentItems.iterator();

               while(iterator.hasNext()) {
                  items.put(((r00.a_2)iterator.next()).c());
               }
            }

            this.E(payload);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         // A JSONException stops assembly at the failing put, but L still runs with whatever was
         // added before it.
         this.L(context, payload);
      }

      @Override
      protected void E(JSONObject payload) throws JSONException {
         super.E(payload);
         c.e0(payload);
      }

      @Override
      public boolean F() {
         return true;
      }

      @Override
      protected boolean G() {
         return true;
      }

      @Override
      public void b() {
      }

      @Override
      public f0_2.a_2 g() {
         return f0_2.a_2.V2;
      }

      @Override
      public boolean o(Context context) {
         return false;
      }

      @Override
      public void p(int code, String message) {
      }

      @Override
      public boolean r() {
         return false;
      }

      @Override
      public void x(q0_2 response, s00.d_2 session) {
      }
   }
}
