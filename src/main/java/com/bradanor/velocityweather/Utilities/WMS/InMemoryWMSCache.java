/*
 * Keeps encoded frames in a concurrent map keyed by product, config, time and the rect's key. A
 * frame is found again only for the same instance, box and pixel size, and flush drops all of
 * them.
 */
package com.bradanor.velocityweather.Utilities.WMS;

import com.bradanor.velocityweather.Core.Models.ProductInstance;
import com.bradanor.velocityweather.Utilities.MapHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Encoded WMS frames by product instance and map rect; written by the frame tasks, read on the
 * main thread.
 */
public class InMemoryWMSCache {
	private final Map<String, byte[]> frames = new ConcurrentHashMap<>();

	private static String key(ProductInstance instance, MapHelper.WMSMapRect rect) {
		return instance.product + "/" + instance.config + "/" + instance.time + "/" + rect.getKey();
	}

	public byte[] get(ProductInstance instance, MapHelper.WMSMapRect rect) {
		// A null instance returns null without building a key.
		return instance == null ? null : frames.get(key(instance, rect));
	}

	public void put(ProductInstance instance, MapHelper.WMSMapRect rect, byte[] frame) {
		frames.put(key(instance, rect), frame);
	}

	public void flush() {
		frames.clear();
	}
}
