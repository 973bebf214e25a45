/*
 * Builds the navigation requests the settings screen can issue, with one static factory per
 * destination that pairs an action id with an argument Bundle. Eight destinations need no data and
 * use ActionOnlyNavDirections. Only the pin settings action carries an argument, a boolean
 * installPin, which is kept in a map until getArguments copies it into a Bundle.
 */
package app.major.studio.staff.screen.settings;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class SettingsFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static ActionSettingsToPinSettings actionSettingsToPinSettings() {
    // Starts with an empty argument map; call setInstallPin before navigating to pass true.
    return new ActionSettingsToPinSettings();
  }

  @NonNull
  public static NavDirections actionSettingsToWishes() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_wishes);
  }

  @NonNull
  public static NavDirections actionSettingsToAbout() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_about);
  }

  @NonNull
  public static NavDirections actionSettingsToProfile() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_profile);
  }

  @NonNull
  public static NavDirections actionSettingsToCalendar() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_calendar);
  }

  @NonNull
  public static NavDirections actionSettingsToBarcode() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_barcode);
  }

  @NonNull
  public static NavDirections actionSettingsToBasicSettings() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_basicSettings);
  }

  @NonNull
  public static NavDirections actionSettingsToNavigationSettings() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_navigationSettings);
  }

  @NonNull
  public static NavDirections actionSettingsToQrcodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_settings_to_qrcodeFragment);
  }

  public static class ActionSettingsToPinSettings implements NavDirections {
    /**
     * Raw map holding the boxed Boolean. An absent key means installPin was never set:
     * getArguments and getInstallPin read that as false, but equals treats it as different from an
     * explicit false.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsToPinSettings() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingsToPinSettings setInstallPin(boolean installPin) {
      // A later call overwrites the earlier value, and returning this lets the setter chain onto
      // the factory call.
      this.arguments.put("installPin", installPin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle always holds installPin, so the destination receives false when the setter was
      // never called.
      if (arguments.containsKey("installPin")) {
        boolean installPin = (boolean) arguments.get("installPin");
        __result.putBoolean("installPin", installPin);
      } else {
        __result.putBoolean("installPin", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_settings_to_pinSettings;
    }

    /**
     * Returns the false default when setInstallPin was never called. equals, hashCode and toString
     * all call this.
     */
    @SuppressWarnings("unchecked")
    public boolean getInstallPin() {
      return arguments.containsKey("installPin") && (boolean) arguments.get("installPin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsToPinSettings that = (ActionSettingsToPinSettings) object;
      // An instance whose installPin was set to false is not equal to one that was never set,
      // though both report false. Their hash codes still match, because hashCode reads only
      // getInstallPin.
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
      // For true, result becomes 31 * 1 + 1 = 32 and then 992 plus the action id; for false it
      // becomes 31 and then 961 plus the action id.
      result = 31 * result + (getInstallPin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsToPinSettings(actionId=" + getActionId() + "){"
          + "installPin=" + getInstallPin()
          + "}";
    }
  }
}
