/*
 * combine builds a MediatorLiveData fed by both sources.
 */
package com.bradanor.mobilemet.modules.home.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * Joins LiveData sources.
 */
public class LiveDataUtils {
	public interface Combine<A, B, R> {
		R combine(A a, B b);
	}

	/**
	 * A LiveData of combiner's result, renewed whenever either source changes.
	 */
	public static <A, B, R> LiveData<R> combine(LiveData<A> first, LiveData<B> second, Combine<A, B, R> combiner)
	{
		MediatorLiveData<R> result = new MediatorLiveData<>();
		// Each update reads the other source's current value, which can still be null. Example: if
		// first emits 3 before second has any value, combiner is called with (3, null). Sources
		// are observed only while the result has an active observer.
		result.addSource(first, a -> result.setValue(combiner.combine(a, second.getValue())));
		result.addSource(second, b -> result.setValue(combiner.combine(first.getValue(), b)));
		return result;
	}
}
