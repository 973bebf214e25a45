/*
 * Holds the state of one movement form across configuration changes: the option lists for movement
 * types and source and target storages, the user's current choices and the action mode, which
 * starts as create. getDate() gives callers a non-null date string, and clearData() returns the
 * form to its initial create state.
 */
package app.major.studio.staff.screen.animals.movements;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.response.MovementStorageFrom;
import app.major.studio.api.response.MovementStorageTo;
import app.major.studio.api.response.MovementType;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MovementsViewModel extends ViewModel {

  /**
   * The pattern renders day, month and four-digit year separated by dots, then 24-hour time with
   * seconds.
   */
  public static final SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
  /**
   * Reset to create mode by clearData() as well.
   */
  public Integer movementActionType = MovementActionType.ACTION_CREATE;

  public List<MovementType> moveTypes;
  public List<MovementStorageFrom> storagesFrom;
  public List<MovementStorageTo> storagesTo;
  public @Nullable String date;
  public @Nullable MovementType moveType;
  public @Nullable Integer moveId;
  public @Nullable String claimOidSet;
  public @Nullable Long storageFromOid;
  public @Nullable Long storageToOid;
  public @Nullable MovementStorageFrom storageFrom;
  public @Nullable Long scannedStorageToOid;
  public @Nullable MovementStorageTo storageTo;
  public boolean isAllowNegative;
  public @Nullable Long createReasonOid;
  public @Nullable Integer moveCount;

  @NonNull
  public String getDate() {
    // An unset date is returned as an empty string, so callers never receive null.
    return date == null ? "" : date;
  }

  /**
   * isAllowNegative and moveCount are not changed here, so they keep their values after a reset.
   */
  public void clearData() {
    moveTypes = null;
    storagesFrom = null;
    storagesTo = null;
    movementActionType = MovementActionType.ACTION_CREATE;

    date = null;
    moveType = null;
    moveId = null;
    claimOidSet = null;
    storageFromOid = null;
    storageToOid = null;
    storageFrom = null;
    scannedStorageToOid = null;
    storageTo = null;
    createReasonOid = null;
  }
}
