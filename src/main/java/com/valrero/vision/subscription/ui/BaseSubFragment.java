package com.valrero.vision.subscription.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import manager.SubscriptionManager;

public class BaseSubFragment extends Fragment {

	// view cache
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	public SubscriptionManager subscriptionManager;

	// sets up the subscription manager for this fragment
	@Override
	public void G0(Bundle savedInstanceState) {
		super.G0(savedInstanceState);
		// A new manager is made on each G0 and replaces any earlier one.
		setSubscriptionManager(new SubscriptionManager(L1()));
	}

	// drops the cached views
	@Override
	public void N0() {
		super.N0();
		// Clearing here keeps the cache from holding views after they are destroyed.
		clearViewCache();
	}

	public void clearViewCache() {
		viewCache.clear();
	}

	public final void setSubscriptionManager(SubscriptionManager subscriptionManager) {
		this.subscriptionManager = subscriptionManager;
	}
}
