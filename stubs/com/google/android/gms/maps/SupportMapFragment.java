// Stand-in for the Google Maps Android SDK, written for this project: no map is drawn, it only
// keeps state and calls the app's listeners so the app's map code can run under Robolectric.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Its view is a plain coloured FrameLayout standing for the map; a click on it is passed to the
 * map-click listener. getMapAsync hands out this fragment's single GoogleMap later, on the main
 * thread, once the fragment has a view.
 */
public class SupportMapFragment extends Fragment {

    private static final int MAP_BACKGROUND = 0xFFE8E4DC;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(MAP_BACKGROUND);
        view.setOnClickListener(v -> {
            if (map != null) {
                map.performMapClick();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverLater();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // No main-thread check is made here, unlike the SDK, which throws when getMapAsync is
        // called off the main thread.
        pending.add(callback);
        deliverLater();
    }

    private void deliverLater() {
        if (getView() != null && !pending.isEmpty()) {
            handler.post(this::deliver);
        }
    }

    private void deliver() {
        // If the view went away before this ran, the callbacks wait for the next onViewCreated.
        if (getView() == null || pending.isEmpty()) {
            return;
        }
        if (map == null) {
            map = new GoogleMap();
        }
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }
}
