// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), written from this
// project's callers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * Asks the platform, through the activity's result registry, for the permissions not yet granted
 * and reports each name's real outcome.
 */
public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * On subscription emits a granted {@link Permission} for each name already granted, then asks
     * the platform for the others (if any) and emits theirs, in the order given, when it answers.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                final List<String> asking = new ArrayList<>();
                for (String name : permissions) {
                    if (isGranted(name)) {
                        emitter.onNext(new Permission(name, true, false));
                    } else {
                        asking.add(name);
                    }
                }
                if (asking.isEmpty()) {
                    emitter.onComplete();
                    return;
                }
                final String key = "rxpermissions#" + NEXT_KEY.getAndIncrement();
                final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
                launcher.add(activity.getActivityResultRegistry().register(key,
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> answers) {
                                for (String name : asking) {
                                    // No answer for a name (the request was dismissed): its current grant.
                                    Boolean answer = answers.get(name);
                                    boolean granted = answer != null ? answer : isGranted(name);
                                    boolean rationale = !granted
                                            && ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
                                    emitter.onNext(new Permission(name, granted, rationale));
                                }
                                emitter.onComplete();
                            }
                        }));
                // Completion or disposal ends the request's registration.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        launcher.get(0).unregister();
                    }
                });
                launcher.get(0).launch(asking.toArray(new String[0]));
            }
        });
    }

    private boolean isGranted(String name) {
        return ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
    }
}
