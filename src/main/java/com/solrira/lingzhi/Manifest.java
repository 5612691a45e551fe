/*
 * Holds the app's custom permission name as a string constant.
 */
package com.solrira.lingzhi;

public final class Manifest {
    public static final class permission {
        public static final String lingzhi = "getui.permission.GetuiService.com.solrira.lingzhi";
    }
}
