package com.ralrazo.view;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps which SwipeRevealLayout of a list is open by a key of the row's item, so a recycled layout
 * shows its new item's state. Only one row is open at a time: opening one closes the open one. The
 * open key can be carried through a Bundle.
 */
public class ViewBinderHelper {

    private static final String BUNDLE_KEY = "ViewBinderHelper_openKey";

    /** The open row's key, null when all are closed. */
    private String openKey;
    /** The layout that shows each key now. */
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();

    /**
     * Binds the layout to the row with this key: it opens if the key is the open one (else
     * closes), can be dragged, and reports its changes here.
     */
    public void bind(SwipeRevealLayout layout, final String key) {
        // a recycled layout no longer shows the key it had
        layouts.values().remove(layout);
        layouts.put(key, layout);
        layout.setOnStateChangeListener(null);
        if (key.equals(openKey)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setLockDrag(false);
        layout.setOnStateChangeListener(new SwipeRevealLayout.OnStateChangeListener() {
            @Override
            public void onStateChange(SwipeRevealLayout view, boolean opened) {
                if (opened) {
                    SwipeRevealLayout previous = key.equals(openKey) ? null : layouts.get(openKey);
                    openKey = key;
                    if (previous != null) {
                        previous.close(true);
                    }
                } else if (key.equals(openKey)) {
                    openKey = null;
                }
            }
        });
    }

    public void saveStates(Bundle outState) {
        outState.putString(BUNDLE_KEY, openKey);
    }

    public void restoreStates(Bundle inState) {
        openKey = inState.getString(BUNDLE_KEY);
    }
}
