/*
 * Holds purchase totals and details and serializes them into a JSONObject under fixed snake_case
 * keys.
 */
package analytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseData {
   private String affiliation;
   private ServiceComponent currency;
   private String coupon;
   private List products;
   private Double revenue;
   private Double shipping;
   private Double tax;
   private String transactionId;

   /**
    * Returns null when no product list is set, which makes toJson skip the products key, and a new
    * empty list when the list is empty.
    */
   public List getProducts() {
      if (this.products == null) {
         return null;
      } else {
         ArrayList result = new ArrayList();
         Iterator iterator = this.products.iterator();
         if (!iterator.hasNext()) {
            return result;
         } else {
            if (iterator.next() != null) throw new ClassCastException();
            throw null;
         }
      }
   }

   public void setRevenue(Double revenue) {
      this.revenue = revenue;
   }

   public JSONObject toJson() {
      JSONObject json = new JSONObject();

      try {
         // org.json drops a key whose value is null, so unset fields are simply absent; a NaN or
         // infinite Double throws JSONException.
         json.put("revenue", this.revenue);
         json.put("currency", this.currency);
         json.put("transaction_id", this.transactionId);
         json.put("shipping", this.shipping);
         json.put("tax", this.tax);
         json.put("coupon", this.coupon);
         json.put("affiliation", this.affiliation);
         if (this.getProducts() != null) {
            json.put("products", this.getProducts());
         }
      } catch (JSONException e) {
         // a failed put leaves the remaining fields out
      }

      return json;
   }
}
