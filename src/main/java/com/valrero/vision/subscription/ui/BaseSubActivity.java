package com.valrero.vision.subscription.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valrero.vision.subscription.AppSubscription;

import java.util.LinkedHashMap;
import java.util.Map;

import manager.SubscriptionKeys;
import manager.SubscriptionManager;

/**
 * All activity that will require subscription detail can extend
 * from this activity class.
 *
 */
public class BaseSubActivity extends AppCompatActivity {

	public SubscriptionManager subscriptionManager;
	public boolean isSubscribed;

	// view cache
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		subscriptionManager = new SubscriptionManager(this);
		// get local cache of subscription status
		isSubscribed = subscriptionManager.getBoolean(SubscriptionKeys.INSTANCE.getOwnedKey(), false);

		// let AppSubscription check the subscription again
		new AppSubscription().checkSubscription();
	}

	/**
	 * To ensure that isSubscribed is in latest state.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Re-read on every start so returning to the activity picks up any change made while it
		// was stopped.
		isSubscribed = subscriptionManager.getBoolean(SubscriptionKeys.INSTANCE.getOwnedKey(), false);
	}
}
