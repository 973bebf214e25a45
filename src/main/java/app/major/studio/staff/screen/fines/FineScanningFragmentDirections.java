/*
 * Builds the navigation action from the scanning screen to fine details, carrying one required
 * argument: the fine. The action keeps the fine in a map, rejects null in both the factory and the
 * setter, and writes it into a Bundle under the key "fine" when navigation asks for arguments.
 * equals and hashCode compare the fine and the action id, so two actions for equal fines are
 * equal.
 */
package app.major.studio.staff.screen.fines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.models.Fine;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class FineScanningFragmentDirections {
  private FineScanningFragmentDirections() {
  }

  @NonNull
  public static ActionFineScanningToFineDetails actionFineScanningToFineDetails(@NonNull Fine fine) {
    return new ActionFineScanningToFineDetails(fine);
  }

  public static class ActionFineScanningToFineDetails implements NavDirections {
    /**
     * Map keyed by argument name; only "fine" is stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionFineScanningToFineDetails(@NonNull Fine fine) {
      if (fine == null) {
        throw new IllegalArgumentException("Argument \"fine\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fine", fine);
    }

    @NonNull
    public ActionFineScanningToFineDetails setFine(@NonNull Fine fine) {
      if (fine == null) {
        throw new IllegalArgumentException("Argument \"fine\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fine", fine);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The fine is written as Parcelable when its class implements that, otherwise as
      // Serializable; a class implementing neither makes this throw when navigation runs.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fine")) {
        Fine fine = (Fine) arguments.get("fine");
        if (Parcelable.class.isAssignableFrom(Fine.class) || fine == null) {
          __result.putParcelable("fine", (Parcelable) Parcelable.class.cast(fine));
        } else if (Serializable.class.isAssignableFrom(Fine.class)) {
          __result.putSerializable("fine", (Serializable) Serializable.class.cast(fine));
        } else {
          throw new UnsupportedOperationException(Fine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Fine getFine() {
      return (Fine)arguments.get("fine");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFineScanningToFineDetails that = (ActionFineScanningToFineDetails) object;
      // Two actions are equal only when both have or both lack the fine key, their fines are equal
      // or both null, and their action ids match.
      if (arguments.containsKey("fine") != that.arguments.containsKey("fine")) {
        return false;
      }
      if (getFine() != null ? !getFine().equals(that.getFine()) : that.getFine() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the fine and the action id with the usual 31 multiplier, the same fields that
      // equals compares.
      result = 31 * result + (getFine() != null ? getFine().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFineScanningToFineDetails(actionId=" + getActionId() + "){"
          + "fine=" + getFine()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id, so every instance navigates along the same action.
      return R.id.action_fineScanning_to_fineDetails;
    }
  }
}
