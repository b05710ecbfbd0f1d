/*
 * Implements SubscriptionDao with no behaviour; it ignores the database it receives and declares
 * no type converters.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class SubscriptionDao_Impl implements SubscriptionDao {
  public SubscriptionDao_Impl(RoomDatabase __db) {
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
