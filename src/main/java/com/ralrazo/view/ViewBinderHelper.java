package com.ralrazo.view;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the open/closed state of the SwipeRevealLayouts of a list by a key of the row's item, so
 * a recycled layout shows its new item's state. Only one row is open at a time: opening one closes
 * the others. The states can be carried through a Bundle.
 */
public class ViewBinderHelper {

    private static final String BUNDLE_KEY = "ViewBinderHelper_states";

    /** Open (true) or closed, by key. */
    private final Map<String, Boolean> states = new HashMap<>();
    /** The layout that shows each key now. */
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();

    /**
     * Binds the layout to the row with this key: it takes the key's state (closed when unknown),
     * can be dragged, and reports its changes here.
     */
    public void bind(SwipeRevealLayout layout, final String key) {
        // a recycled layout no longer shows the key it had
        Iterator<Map.Entry<String, SwipeRevealLayout>> it = layouts.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == layout) {
                it.remove();
            }
        }
        layouts.put(key, layout);
        layout.setOnStateChangeListener(null);
        Boolean open = states.get(key);
        if (open != null && open) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setLockDrag(false);
        layout.setOnStateChangeListener(new SwipeRevealLayout.OnStateChangeListener() {
            @Override
            public void onStateChange(SwipeRevealLayout view, boolean opened) {
                states.put(key, opened);
                if (opened) {
                    closeOthers(key);
                }
            }
        });
    }

    private void closeOthers(String openKey) {
        for (Map.Entry<String, Boolean> entry : states.entrySet()) {
            if (!entry.getKey().equals(openKey) && entry.getValue()) {
                entry.setValue(false);
                SwipeRevealLayout other = layouts.get(entry.getKey());
                if (other != null) {
                    other.close(true);
                }
            }
        }
    }

    public void saveStates(Bundle outState) {
        if (outState == null) {
            return;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Boolean> entry : states.entrySet()) {
            bundle.putBoolean(entry.getKey(), entry.getValue());
        }
        outState.putBundle(BUNDLE_KEY, bundle);
    }

    public void restoreStates(Bundle inState) {
        if (inState == null || inState.getBundle(BUNDLE_KEY) == null) {
            return;
        }
        Bundle bundle = inState.getBundle(BUNDLE_KEY);
        states.clear();
        for (String key : bundle.keySet()) {
            states.put(key, bundle.getBoolean(key));
        }
    }
}
