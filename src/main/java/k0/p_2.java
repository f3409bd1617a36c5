/*
 * Lists the item indices to keep: indices of entries that resolve outside the interval range, then
 * every index of that range in ascending order.
 */
package k0;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class p_2 {
  public static final List a(
      t_2 itemProvider,
      d0_2 entries,
      l_2 intervals) {
    if (!intervals.d() && entries.isEmpty()) {
      return CollectionsKt.emptyList();
    }

    List indicesNotInInterval = new ArrayList<>();
    f20.g_2 interval;
    if (intervals.d()) {
      // The range spans the smallest start to the largest end, capped at the last item; with c()
      // 3, b() 10 and 8 items it is 3 to 7.
      interval = new f20.i_2(intervals.c(), Math.min(intervals.b(), itemProvider.a() - 1));
    } else {
      interval = f20.i_2.f.a();
    }

    int size = entries.size();
    for (int i = 0; i < size; i++) {
      d0_2.a_2 entry = (d0_2.a_2) entries.get(i);
      int actualIndex = u_2.a(itemProvider, entry.getKey(), entry.getIndex());
      int first = interval.i();
      // An entry is added only if its index, resolved by u_2.a from key and stored index, lies
      // outside the range yet within 0 to count-1, so in-range ones are not duplicated; with range
      // 3 to 7, an entry at 1 gives [1, 3, 4, 5, 6, 7].
      if ((actualIndex > interval.j() || first > actualIndex) && actualIndex >= 0 && actualIndex < itemProvider.a()) {
        indicesNotInInterval.add(Integer.valueOf(actualIndex));
      }
    }

    int index = interval.i();
    int last = interval.j();
    if (index <= last) {
      while (true) {
        indicesNotInInterval.add(Integer.valueOf(index));
        if (index == last) {
          return indicesNotInInterval;
        }
        index++;
      }
    }

    return indicesNotInInterval;
  }
}
