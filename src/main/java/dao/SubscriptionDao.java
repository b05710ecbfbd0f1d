package dao;

import androidx.room.Dao;

/**
 * DAO of the subscriptions table; nothing in the app queries it yet.
 */
@Dao
public interface SubscriptionDao {
}
