/*
 * Builds the package-specific C2D_MESSAGE permission name from BuildConfig.APPLICATION_ID.
 */
package com.ralsarix.multipurposeapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=BuildConfig.APPLICATION_ID+".permission.C2D_MESSAGE";
    }
}
