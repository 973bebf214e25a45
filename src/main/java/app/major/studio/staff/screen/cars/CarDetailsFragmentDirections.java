/*
 * Builds navigation requests that leave the car details screen for six destinations. Each static
 * factory creates a NavDirections object that keeps its arguments in its own private map. Setters
 * add or replace map entries and return the same object, so calls can be chained. When the
 * navigation library navigates, it reads getArguments, which copies the map into a new Bundle,
 * together with getActionId. Required arguments are put by the constructors, while the few
 * optional ones are filled with defaults (-1 or false) when absent, so the receiving side always
 * finds every key.
 */
package app.major.studio.staff.screen.cars;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.api.response.CarStocksResponse;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class CarDetailsFragmentDirections {
  /**
   * A private constructor means this class serves only as a holder for the static factories and
   * the nested request types.
   */
  private CarDetailsFragmentDirections() {
  }

  /**
   * Passes all five required values straight to the constructor, which throws
   * IllegalArgumentException for a null actionIssuance. The optional mainStaticClientOid stays
   * unset until setMainStaticClientOid is called on the returned object.
   */
  @NonNull
  public static ActionCarDetailsFragmentToWizardFragment actionCarDetailsFragmentToWizardFragment(
      @NonNull ActionsIssuanceResponse actionIssuance, long clientOid, long interestOid,
      long carOid, long typeOid) {
    return new ActionCarDetailsFragmentToWizardFragment(actionIssuance, clientOid, interestOid,
        carOid, typeOid);
  }

  /**
   * A null stockDetails is rejected by the constructor with IllegalArgumentException before any
   * navigation can happen.
   */
  @NonNull
  public static ActionCarDetailsFragmentToCarStockDetailFragment actionCarDetailsFragmentToCarStockDetailFragment(
      @NonNull CarStocksResponse stockDetails) {
    return new ActionCarDetailsFragmentToCarStockDetailFragment(stockDetails);
  }

  /**
   * Only lidOid is required here. The closeAppAfterButtonClick and fromPush flags read as false
   * until their setters are called.
   */
  @NonNull
  public static ActionCarDetailsFragmentToLidDetailsFragment actionCarDetailsFragmentToLidDetailsFragment(
      long lidOid) {
    return new ActionCarDetailsFragmentToLidDetailsFragment(lidOid);
  }

  /**
   * The parameter order here is interestOid, carOid, clientOid, which differs from the wizard
   * factory (clientOid, interestOid, carOid). All three are long, so swapped arguments still
   * compile and pass the wrong ids silently.
   */
  @NonNull
  public static ActionCarDetailsFragmentToAddCommercialOffer actionCarDetailsFragmentToAddCommercialOffer(
      long interestOid, long carOid, long clientOid) {
    return new ActionCarDetailsFragmentToAddCommercialOffer(interestOid, carOid, clientOid);
  }

  /**
   * Takes only carOid. The result differs from the options pager request solely in its action id.
   */
  @NonNull
  public static ActionCarDetailsFragmentToCarDetailsConsumptionFragment actionCarDetailsFragmentToCarDetailsConsumptionFragment(
      long carOid) {
    return new ActionCarDetailsFragmentToCarDetailsConsumptionFragment(carOid);
  }

  @NonNull
  public static ActionCarDetailsFragmentToCarDetailsOptionsPagerFragment actionCarDetailsFragmentToCarDetailsOptionsPagerFragment(
      long carOid) {
    return new ActionCarDetailsFragmentToCarDetailsOptionsPagerFragment(carOid);
  }

  /**
   * Carries five required arguments and one optional long for the wizard action. Values are stored
   * under their Bundle key names, so each key string must match in the put, the get, the equals
   * check and the Bundle write.
   */
  public static class ActionCarDetailsFragmentToWizardFragment implements NavDirections {
    /**
     * This is a raw map from argument name to boxed value. The long getters unbox with a cast,
     * which relies on the constructor having put every required key.
     */
    private final HashMap arguments = new HashMap();

    private ActionCarDetailsFragmentToWizardFragment(
        @NonNull ActionsIssuanceResponse actionIssuance, long clientOid, long interestOid,
        long carOid, long typeOid) {
      // Java does not enforce @NonNull at runtime, so this explicit check is what makes a null
      // response fail at construction.
      if (actionIssuance == null) {
        throw new IllegalArgumentException("Argument \"actionIssuance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionIssuance", actionIssuance);
      this.arguments.put("clientOid", clientOid);
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("carOid", carOid);
      this.arguments.put("typeOid", typeOid);
    }

    /**
     * Replaces the stored response under the same null rule as the constructor, so the key can
     * never hold null after construction.
     */
    @NonNull
    public ActionCarDetailsFragmentToWizardFragment setActionIssuance(
        @NonNull ActionsIssuanceResponse actionIssuance) {
      if (actionIssuance == null) {
        throw new IllegalArgumentException("Argument \"actionIssuance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionIssuance", actionIssuance);
      return this;
    }

    @NonNull
    public ActionCarDetailsFragmentToWizardFragment setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionCarDetailsFragmentToWizardFragment setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @NonNull
    public ActionCarDetailsFragmentToWizardFragment setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @NonNull
    public ActionCarDetailsFragmentToWizardFragment setTypeOid(long typeOid) {
      this.arguments.put("typeOid", typeOid);
      return this;
    }

    /**
     * This is the only optional argument of this action. Until it is set, both the getter and the
     * Bundle report -1 in its place.
     */
    @NonNull
    public ActionCarDetailsFragmentToWizardFragment setMainStaticClientOid(
        long mainStaticClientOid) {
      this.arguments.put("mainStaticClientOid", mainStaticClientOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a setter used after one call is reflected in the
      // next call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("actionIssuance")) {
        ActionsIssuanceResponse actionIssuance = (ActionsIssuanceResponse) arguments.get("actionIssuance");
        // The branch is chosen from the declared class, not the runtime object. A Parcelable type
        // goes through putParcelable and a Serializable type goes through putSerializable. Any
        // other type throws UnsupportedOperationException only here, at navigation time, not when
        // the request is built.
        if (Parcelable.class.isAssignableFrom(ActionsIssuanceResponse.class) || actionIssuance == null) {
          __result.putParcelable("actionIssuance", Parcelable.class.cast(actionIssuance));
        } else if (Serializable.class.isAssignableFrom(ActionsIssuanceResponse.class)) {
          __result.putSerializable("actionIssuance", Serializable.class.cast(actionIssuance));
        } else {
          throw new UnsupportedOperationException(ActionsIssuanceResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("interestOid")) {
        long interestOid = (long) arguments.get("interestOid");
        __result.putLong("interestOid", interestOid);
      }
      if (arguments.containsKey("carOid")) {
        long carOid = (long) arguments.get("carOid");
        __result.putLong("carOid", carOid);
      }
      if (arguments.containsKey("typeOid")) {
        long typeOid = (long) arguments.get("typeOid");
        __result.putLong("typeOid", typeOid);
      }
      // The default is written explicitly so the destination always finds the key. For example,
      // with no setter call the Bundle holds mainStaticClientOid = -1.
      if (arguments.containsKey("mainStaticClientOid")) {
        long mainStaticClientOid = (long) arguments.get("mainStaticClientOid");
        __result.putLong("mainStaticClientOid", mainStaticClientOid);
      } else {
        __result.putLong("mainStaticClientOid", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionsIssuanceResponse getActionIssuance() {
      return (ActionsIssuanceResponse) arguments.get("actionIssuance");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      return (long) arguments.get("interestOid");
    }

    @SuppressWarnings("unchecked")
    public long getCarOid() {
      return (long) arguments.get("carOid");
    }

    @SuppressWarnings("unchecked")
    public long getTypeOid() {
      return (long) arguments.get("typeOid");
    }

    @SuppressWarnings("unchecked")
    public long getMainStaticClientOid() {
      // This uses the same -1 default as getArguments. An explicit setMainStaticClientOid(-1)
      // therefore reads the same as never calling the setter, although equals still tells the two
      // apart through its key-presence check.
      return arguments.containsKey("mainStaticClientOid") ? (long) arguments.get("mainStaticClientOid") : -1;
    }

    /**
     * Compares each argument in two steps: first whether both maps contain the key, then the
     * values through the getters. The action id is compared last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCarDetailsFragmentToWizardFragment that = (ActionCarDetailsFragmentToWizardFragment) object;
      if (arguments.containsKey("actionIssuance") != that.arguments.containsKey("actionIssuance")) {
        return false;
      }
      // Null-safe comparison that hands the response objects to their own equals, so equality
      // depends on how that type defines it.
      if (getActionIssuance() != null ? !getActionIssuance().equals(that.getActionIssuance()) : that.getActionIssuance() != null) {
        return false;
      }
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
        return false;
      }
      if (getInterestOid() != that.getInterestOid()) {
        return false;
      }
      if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
        return false;
      }
      if (getCarOid() != that.getCarOid()) {
        return false;
      }
      if (arguments.containsKey("typeOid") != that.arguments.containsKey("typeOid")) {
        return false;
      }
      if (getTypeOid() != that.getTypeOid()) {
        return false;
      }
      // The presence check makes an unset mainStaticClientOid unequal to one explicitly set to -1,
      // even though both getters return -1.
      if (arguments.containsKey("mainStaticClientOid") != that.arguments.containsKey("mainStaticClientOid")) {
        return false;
      }
      if (getMainStaticClientOid() != that.getMainStaticClientOid()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash. Each long is folded by XOR-ing its high and low halves; for
      // example, 0x100000002 gives 0x100000003, which truncates to 3.
      int result = 1;
      result = 31 * result + (getActionIssuance() != null ? getActionIssuance().hashCode() : 0);
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
      result = 31 * result + (int)(getTypeOid() ^ (getTypeOid() >>> 32));
      // Hashing goes through the getter, so the unset and -1 cases hash alike. That is consistent
      // with equals, which only makes them unequal.
      result = 31 * result + (int)(getMainStaticClientOid() ^ (getMainStaticClientOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text is built from the getters, so an unset optional value is printed as its default.
      return "ActionCarDetailsFragmentToWizardFragment(actionId=" + getActionId() + "){"
          + "actionIssuance=" + getActionIssuance()
          + ", clientOid=" + getClientOid()
          + ", interestOid=" + getInterestOid()
          + ", carOid=" + getCarOid()
          + ", typeOid=" + getTypeOid()
          + ", mainStaticClientOid=" + getMainStaticClientOid()
          + "}";
    }

    /**
     * The action id comes from the resource class R. The navigation graph maps it to the
     * destination, so the target is not named in this code.
     */
    @Override
    public int getActionId() {
      return R.id.action_carDetailsFragment_to_wizardFragment;
    }
  }

  /**
   * Carries one required id and two optional flags for the lid details action.
   */
  public static class ActionCarDetailsFragmentToLidDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCarDetailsFragmentToLidDetailsFragment(long lidOid) {
      this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    public ActionCarDetailsFragmentToLidDetailsFragment setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    /**
     * The flag is stored boxed. The getter and the Bundle treat its absence as false.
     */
    @NonNull
    public ActionCarDetailsFragmentToLidDetailsFragment setCloseAppAfterButtonClick(
        boolean closeAppAfterButtonClick) {
      this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    @NonNull
    public ActionCarDetailsFragmentToLidDetailsFragment setFromPush(boolean fromPush) {
      this.arguments.put("fromPush", fromPush);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lidOid")) {
        long lidOid = (long) arguments.get("lidOid");
        __result.putLong("lidOid", lidOid);
      }
      // Both flags get an explicit false when unset, so the destination never sees a missing
      // boolean key.
      if (arguments.containsKey("closeAppAfterButtonClick")) {
        boolean closeAppAfterButtonClick = (boolean) arguments.get("closeAppAfterButtonClick");
        __result.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
      } else {
        __result.putBoolean("closeAppAfterButtonClick", false);
      }
      if (arguments.containsKey("fromPush")) {
        boolean fromPush = (boolean) arguments.get("fromPush");
        __result.putBoolean("fromPush", fromPush);
      } else {
        __result.putBoolean("fromPush", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getLidOid() {
      return (long) arguments.get("lidOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getCloseAppAfterButtonClick() {
      // The containsKey test runs first, so an absent key yields false instead of unboxing a null
      // value.
      return arguments.containsKey("closeAppAfterButtonClick") && (boolean) arguments.get("closeAppAfterButtonClick");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromPush() {
      return arguments.containsKey("fromPush") && (boolean) arguments.get("fromPush");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCarDetailsFragmentToLidDetailsFragment that = (ActionCarDetailsFragmentToLidDetailsFragment) object;
      if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
        return false;
      }
      if (getLidOid() != that.getLidOid()) {
        return false;
      }
      // An explicit setCloseAppAfterButtonClick(false) makes this request unequal to one where the
      // flag was never set, although both getters return false.
      if (arguments.containsKey("closeAppAfterButtonClick") != that.arguments.containsKey("closeAppAfterButtonClick")) {
        return false;
      }
      if (getCloseAppAfterButtonClick() != that.getCloseAppAfterButtonClick()) {
        return false;
      }
      if (arguments.containsKey("fromPush") != that.arguments.containsKey("fromPush")) {
        return false;
      }
      if (getFromPush() != that.getFromPush()) {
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
      result = 31 * result + (int)(getLidOid() ^ (getLidOid() >>> 32));
      // Each boolean adds 1 or 0 to the hash, matching the getter values used in equals.
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCarDetailsFragmentToLidDetailsFragment(actionId=" + getActionId() + "){"
          + "lidOid=" + getLidOid()
          + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
          + ", fromPush=" + getFromPush()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_carDetailsFragment_to_lidDetailsFragment;
    }
  }

  /**
   * Carries one required response object to the stock detail destination.
   */
  public static class ActionCarDetailsFragmentToCarStockDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCarDetailsFragmentToCarStockDetailFragment(
        @NonNull CarStocksResponse stockDetails) {
      if (stockDetails == null) {
        throw new IllegalArgumentException("Argument \"stockDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stockDetails", stockDetails);
    }

    @NonNull
    public ActionCarDetailsFragmentToCarStockDetailFragment setStockDetails(
        @NonNull CarStocksResponse stockDetails) {
      // Same null rule as the constructor, so stockDetails is present and non-null for the whole
      // life of the object.
      if (stockDetails == null) {
        throw new IllegalArgumentException("Argument \"stockDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stockDetails", stockDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("stockDetails")) {
        CarStocksResponse stockDetails = (CarStocksResponse) arguments.get("stockDetails");
        // Uses the same Parcelable-then-Serializable choice as the wizard action. A
        // CarStocksResponse type that is neither makes getArguments throw.
        if (Parcelable.class.isAssignableFrom(CarStocksResponse.class) || stockDetails == null) {
          __result.putParcelable("stockDetails", Parcelable.class.cast(stockDetails));
        } else if (Serializable.class.isAssignableFrom(CarStocksResponse.class)) {
          __result.putSerializable("stockDetails", Serializable.class.cast(stockDetails));
        } else {
          throw new UnsupportedOperationException(CarStocksResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CarStocksResponse getStockDetails() {
      return (CarStocksResponse) arguments.get("stockDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCarDetailsFragmentToCarStockDetailFragment that = (ActionCarDetailsFragmentToCarStockDetailFragment) object;
      if (arguments.containsKey("stockDetails") != that.arguments.containsKey("stockDetails")) {
        return false;
      }
      // Delegates to CarStocksResponse.equals, so two requests are equal exactly when their stock
      // objects compare equal.
      if (getStockDetails() != null ? !getStockDetails().equals(that.getStockDetails()) : that.getStockDetails() != null) {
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
      // Relies on CarStocksResponse.hashCode, so hashing stays consistent with equals only if that
      // class keeps its own equals and hashCode consistent.
      result = 31 * result + (getStockDetails() != null ? getStockDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCarDetailsFragmentToCarStockDetailFragment(actionId=" + getActionId() + "){"
          + "stockDetails=" + getStockDetails()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_carDetailsFragment_to_carStockDetailFragment;
    }
  }

  /**
   * Holds the single required carOid. The constructor always puts the key, so the containsKey
   * checks below always succeed.
   */
  public static class ActionCarDetailsFragmentToCarDetailsOptionsPagerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCarDetailsFragmentToCarDetailsOptionsPagerFragment(long carOid) {
      this.arguments.put("carOid", carOid);
    }

    @NonNull
    public ActionCarDetailsFragmentToCarDetailsOptionsPagerFragment setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("carOid")) {
        long carOid = (long) arguments.get("carOid");
        // The constructor always sets carOid, so this branch always runs and no default is needed.
        __result.putLong("carOid", carOid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getCarOid() {
      return (long) arguments.get("carOid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Because of the getClass check above, an options pager request with carOid 7 never equals a
      // consumption request with carOid 7.
      ActionCarDetailsFragmentToCarDetailsOptionsPagerFragment that = (ActionCarDetailsFragmentToCarDetailsOptionsPagerFragment) object;
      if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
        return false;
      }
      if (getCarOid() != that.getCarOid()) {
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
      // The long is folded to an int by XOR-ing its halves before being combined with the action
      // id.
      result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCarDetailsFragmentToCarDetailsOptionsPagerFragment(actionId=" + getActionId() + "){"
          + "carOid=" + getCarOid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_carDetailsFragment_to_carDetailsOptionsPagerFragment;
    }
  }

  /**
   * Has the same shape as the options pager request, but getActionId returns a different action.
   * That id alone decides which screen opens.
   */
  public static class ActionCarDetailsFragmentToCarDetailsConsumptionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCarDetailsFragmentToCarDetailsConsumptionFragment(long carOid) {
      this.arguments.put("carOid", carOid);
    }

    @NonNull
    public ActionCarDetailsFragmentToCarDetailsConsumptionFragment setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("carOid")) {
        long carOid = (long) arguments.get("carOid");
        // carOid is always present from the constructor, so the Bundle always has exactly this one
        // key.
        __result.putLong("carOid", carOid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getCarOid() {
      return (long) arguments.get("carOid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCarDetailsFragmentToCarDetailsConsumptionFragment that = (ActionCarDetailsFragmentToCarDetailsConsumptionFragment) object;
      if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
        return false;
      }
      if (getCarOid() != that.getCarOid()) {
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
      // The hash combines the folded carOid with this class's action id, so both carOid-only
      // requests usually hash differently.
      result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCarDetailsFragmentToCarDetailsConsumptionFragment(actionId=" + getActionId() + "){"
          + "carOid=" + getCarOid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_carDetailsFragment_to_carDetailsConsumptionFragment;
    }
  }

  /**
   * Carries three required ids for the commercial offer action and has no optional arguments.
   */
  public static class ActionCarDetailsFragmentToAddCommercialOffer implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCarDetailsFragmentToAddCommercialOffer(long interestOid, long carOid,
        long clientOid) {
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("carOid", carOid);
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionCarDetailsFragmentToAddCommercialOffer setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @NonNull
    public ActionCarDetailsFragmentToAddCommercialOffer setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @NonNull
    public ActionCarDetailsFragmentToAddCommercialOffer setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All three keys are put in the constructor and none can be removed, so the Bundle always
      // holds all three longs and no defaults are needed.
      Bundle __result = new Bundle();
      if (arguments.containsKey("interestOid")) {
        long interestOid = (long) arguments.get("interestOid");
        __result.putLong("interestOid", interestOid);
      }
      if (arguments.containsKey("carOid")) {
        long carOid = (long) arguments.get("carOid");
        __result.putLong("carOid", carOid);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      return (long) arguments.get("interestOid");
    }

    @SuppressWarnings("unchecked")
    public long getCarOid() {
      return (long) arguments.get("carOid");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The presence checks never fail here, because every key is set at construction. The
      // decision rests on the three values and the action id.
      ActionCarDetailsFragmentToAddCommercialOffer that = (ActionCarDetailsFragmentToAddCommercialOffer) object;
      if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
        return false;
      }
      if (getInterestOid() != that.getInterestOid()) {
        return false;
      }
      if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
        return false;
      }
      if (getCarOid() != that.getCarOid()) {
        return false;
      }
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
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
      // Fields are combined in the order interestOid, carOid, clientOid. Swapping two different
      // ids therefore normally changes the hash, matching equals, which compares them by name.
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed order follows the constructor's parameter order, which helps when checking
      // that ids were passed in the right positions.
      return "ActionCarDetailsFragmentToAddCommercialOffer(actionId=" + getActionId() + "){"
          + "interestOid=" + getInterestOid()
          + ", carOid=" + getCarOid()
          + ", clientOid=" + getClientOid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_carDetailsFragment_to_addCommercialOffer;
    }
  }
}
