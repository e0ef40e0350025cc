/*
 * Builds its view and then waits for the map. onMapReady centres the camera from the arguments,
 * creates the marker layers and two WMS animations, and starts an AnimationController that uses
 * this fragment as both its data source and its listener. The controller's callbacks drive the
 * play button, seek bar and time labels, while the map's callbacks are routed to the layers.
 * Lifecycle calls are passed on to the MapView, and onDestroyView stops the controller and tears
 * down the layers.
 */
package com.bradanor.mobilemet.modules.map;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradanor.mobilemet.R;
import com.bradanor.velocityweather.Map.Animation.Animation;
import com.bradanor.velocityweather.Map.Animation.AnimationController;
import com.bradanor.velocityweather.Map.Animation.AnimationControllerDataSource;
import com.bradanor.velocityweather.Map.Animation.AnimationControllerListener;
import com.bradanor.velocityweather.Map.Animation.GroundOverlayDelegate;
import com.bradanor.velocityweather.Map.Animation.WMSAnimation;
import com.bradanor.velocityweather.Map.Animation.WMSProductDataSource;
import com.bradanor.velocityweather.Map.Layer;
import com.bradanor.velocityweather.Map.LayerOptions;
import com.bradanor.velocityweather.Map.Layers.Buoys.BuoysLayer;
import com.bradanor.velocityweather.Map.Layers.Ships.ShipsLayer;
import com.bradanor.velocityweather.Map.Layers.StormVectors.StormVectorsLayer;
import com.bradanor.velocityweather.Utilities.MapHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's map tab: a map centred on the asked place with the buoys, ships and storm
 * vectors layers, and the radar animation (past radar, then nowcast), playing from the start, with
 * play/pause, a seek bar and its start/now/end times; a moved map stops it and preloads the new
 * area's frames. The map's marker clicks, info windows and camera stops go to the
 * layer that owns the marker.
 */
public class RadarMapFragment extends Fragment implements OnMapReadyCallback, AnimationControllerDataSource,
		AnimationControllerListener, GoogleMap.InfoWindowAdapter, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener
{
	public static final String ARG_LATITUDE = "latitude";
	public static final String ARG_LONGITUDE = "longitude";
	public static final float ZOOM = 6;
	/** Seconds between radar frames. */
	public static final float TIMESTEP = 600;
	/** An hour of radar, then an hour of nowcast. */
	public static final int INSTANCES = 6;
	private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");

	/**
	 * Set in onCreateView; map and controller stay null until onMapReady, which is why the click
	 * and lifecycle handlers check them.
	 */
	public MapView mapView;
	public GoogleMap map;
	public AnimationController controller;
	/**
	 * Filled in onMapReady with one entry per product, radar first and nowcast second.
	 */
	public final List<Animation> animations = new ArrayList<>();
	/**
	 * The marker owner lookup walks this list in order, so an earlier layer wins if two layers
	 * claim the same marker.
	 */
	public final List<Layer> layers = new ArrayList<>();
	private Button playButton;
	private SeekBar seekBar;
	private TextView timeText;
	private TextView startText;
	private TextView nowText;
	private TextView endText;

	/**
	 * The tab centred on center; without one the map keeps its own start view.
	 */
	public static RadarMapFragment newInstance(@Nullable Location center)
	{
		RadarMapFragment fragment = new RadarMapFragment();
		Bundle args = new Bundle();
		// Without a center the bundle stays empty, and onMapReady sees no latitude key and leaves
		// the camera alone.
		if (center != null)
		{
			args.putDouble(ARG_LATITUDE, center.getLatitude());
			args.putDouble(ARG_LONGITUDE, center.getLongitude());
		}
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_radar_map, container, false);
		mapView = view.findViewById(R.id.radar_map_view);
		playButton = view.findViewById(R.id.radar_map_play);
		seekBar = view.findViewById(R.id.radar_map_seek);
		timeText = view.findViewById(R.id.radar_map_time);
		startText = view.findViewById(R.id.radar_map_start);
		nowText = view.findViewById(R.id.radar_map_now);
		endText = view.findViewById(R.id.radar_map_end);
		// The MapView needs its own onCreate before getMapAsync, plus the matching resume, pause
		// and destroy calls further down.
		mapView.onCreate(savedInstanceState);
		mapView.getMapAsync(this);
		playButton.setOnClickListener(v -> {
			// Taps before the map is ready do nothing.
			if (controller == null)
			{
				return;
			}
			// The pause label is set only in onAnimationStart, so after a start the text changes
			// only when the controller calls back.
			if (controller.getAnimationState() == AnimationController.PLAYING)
			{
				controller.pauseAnimation();
				playButton.setText(R.string.radar_play);
			}
			else
			{
				controller.startAnimation();
			}
		});
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser)
			{
				// Only user drags move the animation; the progress set in
				// onAnimationProgressChanged reports fromUser false and is ignored here, which
				// avoids a feedback loop.
				if (fromUser && controller != null)
				{
					controller.setAnimationProgress(progress);
					playButton.setText(R.string.radar_play);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar bar)
			{
			}

			@Override
			public void onStopTrackingTouch(SeekBar bar)
			{
			}
		});
		return view;
	}

	@Override
	public void onMapReady(GoogleMap googleMap)
	{
		map = googleMap;
		// requireArguments succeeds because newInstance always sets a bundle, even an empty one.
		Bundle args = requireArguments();
		if (args.containsKey(ARG_LATITUDE))
		{
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(args.getDouble(ARG_LATITUDE), args.getDouble(ARG_LONGITUDE)), ZOOM));
		}
		map.setInfoWindowAdapter(this);
		map.setOnMarkerClickListener(this);
		map.setOnCameraIdleListener(this);

		// The layers need both a context and the map, so they can only be created here, once the
		// map exists.
		LayerOptions options = new LayerOptions(requireContext(), map, true);
		layers.add(new BuoysLayer());
		layers.add(new ShipsLayer());
		layers.add(new StormVectorsLayer());
		for (Layer layer : layers)
		{
			layer.onCreate(options);
		}

		for (String product : new String[] {"north-american-radar", "north-american-nowcast"})
		{
			GroundOverlayDelegate delegate = new GroundOverlayDelegate(map, mapView);
			// Each product gets its own overlay delegate and a rect built from the region and view
			// size visible at this moment.
			MapHelper.WMSMapRect rect = new MapHelper.WMSMapRect(map.getProjection().getVisibleRegion().latLngBounds, mapView.getWidth(), mapView.getHeight());
			// The same data source fills both of WMSAnimation's data-source parameters.
			WMSProductDataSource dataSource = new WMSProductDataSource(product, "Mask1-Mercator", INSTANCES);
			animations.add(new WMSAnimation(TIMESTEP, rect, delegate, dataSource, dataSource));
		}
		// Created only after both animations are in the list that it reads through getAnimations.
		controller = new AnimationController(this, this);
		controller.startAnimation();
	}

	/**
	 * The same animations each time, their frames asked for the area the map shows now.
	 */
	@Override
	public List<Animation> getAnimations(AnimationController animationController)
	{
		for (Animation animation : animations)
		{
			WMSAnimation wmsAnimation = (WMSAnimation) animation;
			// Each delegate prepares for the rect that its animation stored when it was created.
			wmsAnimation.delegate.prepareAnimation(wmsAnimation.mapRect);
		}
		return animations;
	}

	@Override
	public void onAnimationStart(AnimationController animationController)
	{
		for (Animation animation : animations)
		{
			animation.startAnimation();
		}
		// Set after every animation has started, so the label matches the running state.
		playButton.setText(R.string.radar_pause);
	}

	@Override
	public void onAnimationStop(AnimationController animationController)
	{
		playButton.setText(R.string.radar_play);
		// A stop resets the seek bar to the start and clears the time label.
		seekBar.setProgress(0);
		timeText.setText(null);
	}

	@Override
	public void onAnimationPrepare(AnimationController animationController)
	{
		// A single ellipsis character shows while frames are being prepared.
		timeText.setText("\u2026");
	}

	@Override
	public void onAnimationProgressChanged(AnimationController animationController, ZonedDateTime date, int progress)
	{
		seekBar.setProgress(progress);
		timeText.setText(format(date));
		// Every progress tick rewrites the start, now and end labels, so they follow the
		// controller's current range.
		startText.setText(getString(R.string.radar_start, format(animationController.getStartDate())));
		nowText.setText(getString(R.string.radar_now, format(animationController.getNowDate())));
		endText.setText(getString(R.string.radar_end, format(animationController.getEndDate())));
	}

	private static String format(ZonedDateTime date)
	{
		// A null date gives an empty label; otherwise the instant is shown in the device zone, so
		// 12:30 UTC on a device in UTC+2 reads "14:30".
		return date == null ? "" : TIME_FORMAT.format(date.withZoneSameInstant(ZoneId.systemDefault()));
	}

	/**
	 * Returns the first layer that claims the marker, or null for a marker no layer owns.
	 */
	private Layer owner(Marker marker)
	{
		for (Layer layer : layers)
		{
			if (layer.hasMarker(marker))
			{
				return layer;
			}
		}
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker)
	{
		// Returning null makes the map draw its default frame and fill it with getInfoContents.
		return null;
	}

	@Override
	public View getInfoContents(Marker marker)
	{
		Layer layer = owner(marker);
		// A marker without an owner gets null, so the map uses its default contents.
		return layer != null ? layer.getInfoContents(requireContext(), marker) : null;
	}

	@Override
	public boolean onMarkerClick(Marker marker)
	{
		Layer layer = owner(marker);
		// Returning false for an unowned marker lets the map apply its default click behaviour.
		return layer != null && layer.onMarkerClick(marker);
	}

	@Override
	public void onCameraIdle()
	{
		// The layers refresh first, and then the animation is sent back to preparing.
		for (Layer layer : layers)
		{
			layer.onCameraIdle();
		}
		// Frames of the old area no longer fit: stop and load the new area's.
		if (controller != null)
		{
			controller.prepareAnimation();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onPause()
	{
		// The MapView is paused before the fragment's own pause; the animation is paused, not
		// stopped.
		mapView.onPause();
		if (controller != null)
		{
			controller.pauseAnimation();
		}
		super.onPause();
	}

	@Override
	public void onDestroyView()
	{
		if (controller != null)
		{
			controller.stopAnimation();
		}
		// Destroying and clearing the layers means a later onMapReady on a recreated view adds
		// fresh layers instead of doubling the old ones.
		for (Layer layer : layers)
		{
			layer.onDestroy();
		}
		layers.clear();
		mapView.onDestroy();
		super.onDestroyView();
	}
}
