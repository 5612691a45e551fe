// Stand-in for RxPermissions' result type (com.tbruyelle.rxpermissions2.Permission), written from
// this project's callers.
package com.tbruyelle.rxpermissions2;

/**
 * The outcome for one permission name.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    /** For a refused permission: whether the platform would show a rationale on asking again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{" + name + ", granted=" + granted
                + ", rationale=" + shouldShowRequestPermissionRationale + "}";
    }
}
