/*
 * Small helpers for reading the first locale of a LocaleList and for building a priority queue
 * ordered by a given comparator.
 */
package app.geo;

import android.os.LocaleList;

import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;

public abstract class LocaleCompat {

  public static Locale getPrimaryLocale(LocaleList localeList) {
    // Index 0 is the most preferred locale in the list.
    Locale locale = localeList.get(0);
    return locale;
  }

  public static PriorityQueue createPriorityQueue(Comparator comparator) {
    // The queue orders elements by the comparator and starts at the default capacity.
    return new PriorityQueue(comparator);
  }

}
