package com.valrero.vision.subscription.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.SubscriptionDao;

public abstract class AppDatabase extends RoomDatabase {

	public abstract SubscriptionDao getSubscriptionDao();

	/**
	 * Builds and holds the single {@link AppDatabase} instance.
	 */
	public static final class Companion {

		public Companion() {
		}

		/**
		 * Returns the shared {@link AppDatabase} object, building it on first use.
		 *
		 * @param context Activity or application context
		 *
		 * @return {@link AppDatabase} object
		 */
		public final AppDatabase getInstance(Context context) {

			// Read the volatile field once into a local so the unlocked fast path sees a fully
			// built instance and does one volatile read.
			AppDatabase dbInstance = instance;

			if (dbInstance == null) {
				synchronized(this) {
					// Re-read under the lock: another thread may have built the database while
					// this one waited.
					dbInstance = instance;
					if (dbInstance == null) {
						// The application context is passed so the shared database never keeps an
						// activity alive.
						dbInstance = AppDatabase.Companion.buildDatabase(
							context.getApplicationContext()
						);
						instance = dbInstance;
					}
				}
			}

			return dbInstance;
		}

		public final AppDatabase buildDatabase(Context appContext) {
			return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
				.fallbackToDestructiveMigration()
				.build();
		}
	}

	/**
	 * Volatile so the double-checked lock in getInstance publishes the built database safely
	 * across threads.
	 */
	public static volatile AppDatabase instance = null;

	public static final String DATABASE_NAME = "subscriptions-db";
	public static final AppDatabase.Companion Companion = new AppDatabase.Companion();
}
