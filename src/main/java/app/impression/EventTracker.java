/*
 * Records ImpressionItem values through track; flush is a separate step.
 */
package app.impression;

import app.impression2.ImpressionItem;

public interface EventTracker {
   void flush();

   void track(ImpressionItem item);
}
