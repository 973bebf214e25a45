/*
 * Builds the navigation action from the auth screen to the splash screen, with one optional
 * boolean argument, installPin. A caller takes an action from actionAuthToSplashFragment, may set
 * installPin, and hands it to a NavController, which reads the action id and argument bundle. An
 * unset argument resolves to false everywhere it is read.
 */
package app.major.studio.staff.screen.auth;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class AuthFragmentDirections {
  private AuthFragmentDirections() {
  }

  @NonNull
  public static ActionAuthToSplashFragment actionAuthToSplashFragment() {
    return new ActionAuthToSplashFragment();
  }

  public static class ActionAuthToSplashFragment implements NavDirections {
    @SuppressWarnings("FieldCanBeLocal")
    private final HashMap arguments = new HashMap();

    private ActionAuthToSplashFragment() {
    }

    /**
     * Sets the argument installPin to the given value.
     *
     * @param installPin Argument from destination <code>action_auth_to_splashFragment</code>.
     */
    @NonNull
    public ActionAuthToSplashFragment setInstallPin(boolean installPin) {
      this.arguments.put("installPin", installPin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle always carries installPin; false is written when it was never set.
      if (this.arguments.containsKey("installPin")) {
        boolean installPin = (boolean) this.arguments.get("installPin");
        __result.putBoolean("installPin", installPin);
      } else {
        __result.putBoolean("installPin", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_auth_to_splashFragment;
    }

    /**
     * Gets the value of the installPin argument.
     *
     * @return Argument from destination <code>action_auth_to_splashFragment</code>.
     */
    public boolean getInstallPin() {
      // Returns the false default when setInstallPin was never called.
      return arguments.containsKey("installPin") && (boolean) this.arguments.get("installPin");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAuthToSplashFragment that = (ActionAuthToSplashFragment) object;
      // An explicit false and an unset argument both read as false, but they compare unequal
      // because presence is checked first.
      if (arguments.containsKey("installPin") != that.arguments.containsKey("installPin")) {
        return false;
      }
      if (getInstallPin() != that.getInstallPin()) {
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
      // The hash combines the resolved flag and the action id with the usual 31 multiplier. The
      // unset and explicit-false actions share a hash, which equals allows.
      result = 31 * result + (getInstallPin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAuthToSplashFragment(actionId=" + getActionId() + "){"
          + "installPin=" + getInstallPin()
          + "}";
    }
  }
}
