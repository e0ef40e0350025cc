/*
 * Keeps the items to cluster and, in cluster, sorts them into screen grid cells with the map's
 * current projection, then hands the cells to the renderer, which must be set first. clusteredZoom
 * holds the zoom of the last run, so onCameraIdle regroups only on a zoom change. addItems does
 * not regroup, so call cluster afterwards.
 */
package com.bradanor.velocityweather.Utilities.clustering;

import android.content.Context;
import android.graphics.Point;

import com.bradanor.velocityweather.Utilities.clustering.view.DefaultClusterRenderer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups items that fall into the same square of the screen (100 dp a side) at the map's zoom,
 * and has its renderer draw the groups; grouping again when the camera stops at another zoom.
 */
public class ClusterManager<T extends ClusterItem> {
	public static final int GRID_DP = 100;

	public final GoogleMap map;
	public final float gridSize;
	public final List<T> items = new ArrayList<>();
	public DefaultClusterRenderer<T> renderer;
	public float clusteredZoom = -1;

	public ClusterManager(Context context, GoogleMap map) {
		this.map = map;
		// Grid side in pixels: 100 dp at density 2 is 200 px.
		this.gridSize = GRID_DP * context.getResources().getDisplayMetrics().density;
	}

	public void setRenderer(DefaultClusterRenderer<T> renderer) {
		this.renderer = renderer;
	}

	public void addItems(Collection<T> newItems) {
		for (T item : newItems) {
			// Items without a position are dropped here, so cluster can project every stored item.
			if (item.getPosition() != null) {
				items.add(item);
			}
		}
	}

	public void clearItems() {
		items.clear();
		cluster();
	}

	public void onCameraIdle() {
		// Exact float comparison, so a pan at the same zoom keeps the old groups.
		if (map.getCameraPosition().zoom != clusteredZoom) {
			cluster();
		}
	}

	public void cluster() {
		clusteredZoom = map.getCameraPosition().zoom;
		Map<Long, GridCluster<T>> cells = new LinkedHashMap<>();
		Projection projection = map.getProjection();
		for (T item : items) {
			Point point = projection.toScreenLocation(item.getPosition());
			// Packs column and row into one key, with the column in the high 32 bits; e.g. point
			// (450, 130) with 200 px cells gives column 2, row 0.
			long cell = ((long) Math.floor(point.x / gridSize) << 32) ^ (long) Math.floor(point.y / gridSize);
			GridCluster<T> cluster = cells.get(cell);
			if (cluster == null) {
				cells.put(cell, cluster = new GridCluster<>());
			}
			cluster.items.add(item);
		}
		// The renderer gets a copy in first-seen cell order, as kept by the LinkedHashMap.
		renderer.onClustersChanged(new ArrayList<>(cells.values()));
	}

	/**
	 * The items of one grid square, placed at their mean position.
	 */
	static class GridCluster<T extends ClusterItem> implements Cluster<T> {
		final List<T> items = new ArrayList<>();

		@Override
		public LatLng getPosition() {
			double latitude = 0;
			double longitude = 0;
			for (T item : items) {
				latitude += item.getPosition().latitude;
				longitude += item.getPosition().longitude;
			}
			// A plain mean of latitudes and longitudes. The list is never empty here, since a cell
			// exists only once an item was added to it.
			return new LatLng(latitude / items.size(), longitude / items.size());
		}

		@Override
		public Collection<T> getItems() {
			return items;
		}

		@Override
		public int getSize() {
			return items.size();
		}
	}
}
