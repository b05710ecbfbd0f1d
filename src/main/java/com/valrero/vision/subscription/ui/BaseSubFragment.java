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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A new manager is made on each onCreate and replaces any earlier one.
		setSubscriptionManager(new SubscriptionManager(requireContext()));
	}

	// drops the cached views
	@Override
	public void onDestroyView() {
		super.onDestroyView();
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
