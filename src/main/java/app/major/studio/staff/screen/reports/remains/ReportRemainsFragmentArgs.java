/*
 * fromBundle reads the storage oids from a navigation bundle and throws when the array is absent
 * or null; getStoragesOids returns them.
 */
package app.major.studio.staff.screen.reports.remains;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the remains screen (reportRemainsFragment in the graph): the required "storagesOids".
 */
public class ReportRemainsFragmentArgs implements NavArgs {
  private final long[] storagesOids;

  private ReportRemainsFragmentArgs(long[] storagesOids) {
    this.storagesOids = storagesOids;
  }

  @NonNull
  public static ReportRemainsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The class loader is set before reading, so the bundle can unparcel the app's classes.
    bundle.setClassLoader(ReportRemainsFragmentArgs.class.getClassLoader());
    long[] storagesOids = bundle.getLongArray("storagesOids");
    if (storagesOids == null) {
      throw new IllegalArgumentException("Required argument \"storagesOids\" is missing or null.");
    }
    return new ReportRemainsFragmentArgs(storagesOids);
  }

  @NonNull
  public long[] getStoragesOids() {
    // Returns the stored array itself, so changes made to it are seen by every later caller.
    return storagesOids;
  }
}
