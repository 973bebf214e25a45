/*
 * Builds the navigation requests that leave the work-space screen, with a static factory for each
 * action. Actions without arguments come back as ActionOnlyNavDirections holding only a resource
 * action id. Actions with arguments come back as nested NavDirections classes that keep each value
 * in a private map keyed by the argument name. Required values enter through the factory and a
 * private constructor, and optional ones through chained setters. getArguments copies the map into
 * a new Bundle under the same keys and fills a fixed default for each optional key left unset, so
 * every setter must run before the object is handed to navigation. equals, hashCode and toString
 * read the same map.
 */
package app.major.studio.staff.screen.work_space;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.employees.EmployeesSearchViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested action types. Callers start from a factory, optionally
 * chain setters on the returned object, and pass the result to navigation, which reads its action
 * id and Bundle.
 */
public class WorkSpaceFragmentDirections {
  /**
   * The private constructor means no instance is ever created; the class is used only through its
   * static members.
   */
  private WorkSpaceFragmentDirections() {
  }

  /**
   * clientOid is the only argument of this action and it is required, so it is taken here and
   * stored by the constructor. setClientOid on the result can still replace it before navigating.
   */
  @NonNull
  public static ActionWorkSpaceToOrientation actionWorkSpaceToOrientation(long clientOid) {
    return new ActionWorkSpaceToOrientation(clientOid);
  }

  /**
   * For an action with no arguments each call builds a new ActionOnlyNavDirections holding just
   * the action id. Its getArguments gives an empty Bundle, so the destination receives no keys
   * from this side.
   */
  @NonNull
  public static NavDirections actionWorkSpaceToAnimalCodeCreation() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_animalCodeCreation);
  }

  /**
   * Takes no parameters because every argument of this action has a default. Unless a setter
   * overrides them, the Bundle carries departmentOid -1, selectEmployee false and a null
   * searchViewModel.
   */
  @NonNull
  public static ActionWorkSpaceToEmployees actionWorkSpaceToEmployees() {
    return new ActionWorkSpaceToEmployees();
  }

  @NonNull
  public static NavDirections actionWorkSpaceToLidsNoResponsibles() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_lidsNoResponsibles);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToCalendar() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_calendar);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToSettings() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_settings);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToLids() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_lids);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToChats() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_chats);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToError() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_error);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToPhotoTasks() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_photoTasks);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToKeys() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_keys);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToRedeem() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_redeem);
  }

  /**
   * oid is required and stored at once. isManuallyEnter and backToWorkSpace are optional and reach
   * the Bundle as false unless their setters are called.
   */
  @NonNull
  public static ActionWorkSpaceToAnimalDetails actionWorkSpaceToAnimalDetails(long oid) {
    return new ActionWorkSpaceToAnimalDetails(oid);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToSearchByWarehouseFragment() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_searchByWarehouseFragment);
  }

  /**
   * No parameters, as both arguments are optional. Unlike most boolean flags in this file,
   * isFromWorkSpace defaults to true, so a caller that wants false must call
   * setIsFromWorkSpace(false).
   */
  @NonNull
  public static ActionWorkSpaceToEmployeesSearch actionWorkSpaceToEmployeesSearch() {
    return new ActionWorkSpaceToEmployeesSearch();
  }

  @NonNull
  public static NavDirections actionWorkSpaceToAddClient() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_addClient);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToRopDiary() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_ropDiary);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToTraineeDiary() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_traineeDiary);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToHostess() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_hostess);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToFineScanning() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_fineScanning);
  }

  /**
   * All three ids are required and are stored in the order carOid, clientOid, interestOid. Because
   * every parameter is a long, the compiler cannot catch arguments passed in the wrong order.
   */
  @NonNull
  public static ActionWorkSpaceToCarDetails actionWorkSpaceToCarDetails(long carOid,
      long clientOid, long interestOid) {
    return new ActionWorkSpaceToCarDetails(carOid, clientOid, interestOid);
  }

  /**
   * The parameter order here is interestOid then clientOid, the reverse of the car-details factory
   * above, where clientOid comes before interestOid. contactOid, isWant and wantName are optional
   * and are set on the result.
   */
  @NonNull
  public static ActionWorkSpaceToInterestDetails actionWorkSpaceToInterestDetails(long interestOid,
      long clientOid) {
    return new ActionWorkSpaceToInterestDetails(interestOid, clientOid);
  }

  /**
   * clientOid is required; page is optional and reaches the Bundle as 0 when setPage is not
   * called.
   */
  @NonNull
  public static ActionWorkSpaceToClientDetails actionWorkSpaceToClientDetails(long clientOid) {
    return new ActionWorkSpaceToClientDetails(clientOid);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToEmployment() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_employment);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToInstructions() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_instructions);
  }

  /**
   * The factory, class and action id all spell the screen as "Workspace" with a lower-case s,
   * unlike the other members here. Callers must use the names exactly as they stand.
   */
  @NonNull
  public static ActionWorkspaceToClientFilter actionWorkspaceToClientFilter() {
    return new ActionWorkspaceToClientFilter();
  }

  @NonNull
  public static NavDirections actionWorkSpaceToAnimals() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_animals);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToReports() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_reports);
  }

  /**
   * Takes the same single oid as the checklist-answers factory below but builds a different class
   * with a different action id. The two results are never equal, even for the same oid.
   */
  @NonNull
  public static ActionWorkSpaceToChecklist actionWorkSpaceToChecklist(long oid) {
    return new ActionWorkSpaceToChecklist(oid);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToChecklists() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_checklists);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToAnimalsYard() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_animalsYard);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToAnimalCreation() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_animalCreation);
  }

  /**
   * Builds an action whose id leads back to the work-space screen itself. Its only argument,
   * menuItemId, defaults to -1.
   */
  @NonNull
  public static ActionWorkSpaceSelf actionWorkSpaceSelf() {
    return new ActionWorkSpaceSelf();
  }

  @NonNull
  public static NavDirections actionWorkSpaceToSalesFunnel() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_sales_funnel);
  }

  /**
   * nextMethod is required and must not be null. The constructor throws IllegalArgumentException
   * for null before anything is stored, so no half-built action escapes.
   */
  @NonNull
  public static ActionWorkSpaceToDynamic actionWorkSpaceToDynamic(@NonNull String nextMethod) {
    return new ActionWorkSpaceToDynamic(nextMethod);
  }

  /**
   * All eight arguments are required. The six strings are each checked for null in the
   * constructor, while indexClick and fromMenu are primitives and need no check. The parameters
   * are passed on in the same order the constructor expects.
   */
  @NonNull
  public static ActionWorkSpaceToDynamicUiCard actionWorkSpaceToDynamicUiCard(@NonNull String path,
      @NonNull String params, @NonNull String fromPath, @NonNull String fromParams,
      @NonNull String formParams, int indexClick, boolean fromMenu, @NonNull String value) {
    return new ActionWorkSpaceToDynamicUiCard(path,
    params, fromPath, fromParams, formParams, indexClick, fromMenu, value);
  }

  /**
   * Four required strings. Unlike the card action it has no FromParams, IndexClick, FromMenu or
   * Value, so its Bundle carries only Path, Params, FromPath and FormParams.
   */
  @NonNull
  public static ActionWorkSpaceToDynamicUiList actionWorkSpaceToDynamicUiList(
      @NonNull String path, @NonNull String params, @NonNull String fromPath,
      @NonNull String formParams) {
    return new ActionWorkSpaceToDynamicUiList(path, params, fromPath,
    formParams);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToDeliveryCars() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_deliveryCars);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToIconControlTest() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_iconControlTest);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToFarmBadMarks() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_farmBadMarks);
  }

  @NonNull
  public static ActionWorkSpaceToChecklistAnswers actionWorkSpaceToChecklistAnswers(long oid) {
    return new ActionWorkSpaceToChecklistAnswers(oid);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToFarmGroupsEvent() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_farmGroupsEvent);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToGroupsEventJournal() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_groupsEventJournal);
  }

  /**
   * displacement is required and non-null, and is checked by the constructor in the same way as
   * the setter.
   */
  @NonNull
  public static ActionWorkSpaceToDisplacementDestination actionWorkSpaceToDisplacementDestination(
      @NonNull String displacement) {
    return new ActionWorkSpaceToDisplacementDestination(displacement);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToMovements() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_movements);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToZnak() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_znak);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToLostSales() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_lostSales);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToBidsFragment() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_bidsFragment);
  }

  /**
   * Only typeOid is required. interestOid, clientOid, carOid and mainStaticClientOid default to -1
   * and actionIssuance to null, each applied by getArguments when its setter is not called.
   */
  @NonNull
  public static ActionWorkSpaceToWizard actionWorkSpaceToWizard(long typeOid) {
    return new ActionWorkSpaceToWizard(typeOid);
  }

  @NonNull
  public static NavDirections actionWorkSpaceToBillFragment() {
    return new ActionOnlyNavDirections(R.id.action_workSpace_to_billFragment);
  }

  @NonNull
  public static NavDirections actionWorkSpaceFragmentToBarcodeAuthFragment() {
    return new ActionOnlyNavDirections(R.id.action_workSpaceFragment_to_barcodeAuthFragment);
  }

  /**
   * Action with a single required clientOid. The map key and the Bundle key are the same literal,
   * so the destination must read the argument under the name "clientOid".
   */
  public static class ActionWorkSpaceToOrientation implements NavDirections {
    /**
     * Raw map of argument name to boxed value, which is the only state of the action. Entries are
     * added or replaced by the constructor and setters and never removed, so a key stored by the
     * constructor stays present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the only way to obtain an instance is the outer factory, which always supplies
     * clientOid.
     */
    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToOrientation(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    /**
     * Replaces the stored value and returns this, so a call can be chained on the factory result,
     * for example actionWorkSpaceToOrientation(3).setClientOid(7) sends 7.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToOrientation setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so later setter calls are seen by the next call, and
     * putting values into a returned Bundle does not change this object. The containsKey guard is
     * always true here, because the constructor stores clientOid.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("clientOid")) {
        // The cast unboxes the Long that autoboxing created when the long was put into the raw
        // map.
        long clientOid = (long) arguments.get("clientOid");
        __outArguments.putLong("clientOid", clientOid);
      }
      return __outArguments;
    }

    /**
     * The constructor stores this key, so the unboxing cast always finds a Long rather than null.
     */
    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    /**
     * Resource id of the navigation-graph action; navigation resolves it to the destination
     * screen.
     */
    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_orientation;
    }

    /**
     * Requires the exact same class, then compares key presence, the value, and the action id in
     * turn, returning false at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToOrientation that = (ActionWorkSpaceToOrientation) object;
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

    /**
     * Starts at 1 and folds each field in as 31 * result + field. The long is reduced to an int as
     * (int)(v ^ (v >>> 32)), the same as Long.hashCode. For clientOid 5 the high half is 0, so the
     * result is 31 * (31 + 5) + actionId, which is 1116 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and the stored value, for example clientOid=5. Intended for logs and
     * debugging; nothing here parses it.
     */
    @Override
    public String toString() {
      return "ActionWorkSpaceToOrientation(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + "}";
    }
  }

  /**
   * Action with two optional arguments: the isFromWorkSpace flag, which defaults to true, and a
   * nullable EmployeesSearchViewModel. The factory supplies neither, so the map starts empty.
   */
  public static class ActionWorkSpaceToEmployeesSearch implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWorkSpaceToEmployeesSearch() {
    }

    /**
     * Stores the flag as a boxed Boolean. Once called, the key counts as set for equals even if
     * the value equals the default.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToEmployeesSearch setIsFromWorkSpace(boolean isFromWorkSpace) {
      this.arguments.put("isFromWorkSpace", isFromWorkSpace);
      return this;
    }

    /**
     * Accepts null and stores it as a real map entry. A null set this way counts as present for
     * equals, while an unset key does not.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToEmployeesSearch setViewModel(@Nullable EmployeesSearchViewModel viewModel) {
      this.arguments.put("viewModel", viewModel);
      return this;
    }

    /**
     * Writes both keys on every call, taking the value from the map when present and the default
     * otherwise. The destination therefore never finds either key missing.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("isFromWorkSpace")) {
        boolean isFromWorkSpace = (boolean) arguments.get("isFromWorkSpace");
        __outArguments.putBoolean("isFromWorkSpace", isFromWorkSpace);
      } else {
        // Default when setIsFromWorkSpace was never called; it matches what getIsFromWorkSpace
        // returns.
        __outArguments.putBoolean("isFromWorkSpace", true);
      }
      if (arguments.containsKey("viewModel")) {
        EmployeesSearchViewModel viewModel = (EmployeesSearchViewModel) arguments.get("viewModel");
        // The choice is made from the declared class, not the runtime object, so the same branch
        // runs on every call for a non-null value. A null value always takes the Parcelable
        // branch, where casting null succeeds.
        if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || viewModel == null) {
          __outArguments.putParcelable("viewModel", Parcelable.class.cast(viewModel));
        } else if (Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
          // Reached only if the declared class is not Parcelable but is Serializable; the value is
          // then stored through putSerializable.
          __outArguments.putSerializable("viewModel", Serializable.class.cast(viewModel));
        } else {
          // Thrown at Bundle-building time if the declared class is neither Parcelable nor
          // Serializable, so the failure surfaces when navigation asks for the arguments, not when
          // the setter runs.
          throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset view model is still written, as a null under "viewModel", so the destination
        // sees the key with a null value instead of an absent key.
        __outArguments.putSerializable("viewModel", null);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromWorkSpace() {
      // The map has no "isFromWorkSpace" entry until setIsFromWorkSpace is called; until then this
      // returns the same true default as getArguments. equals, hashCode and toString read through
      // this getter.
      return arguments.containsKey("isFromWorkSpace") ? (boolean) arguments.get("isFromWorkSpace") : true;
    }

    /**
     * Returns null both when setViewModel was never called and when it was called with null; only
     * equals tells these two cases apart, through its containsKey check.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public EmployeesSearchViewModel getViewModel() {
      return (EmployeesSearchViewModel) arguments.get("viewModel");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_employeesSearch;
    }

    /**
     * Compares key presence before values. An action after setIsFromWorkSpace(true) is not equal
     * to a fresh one, even though both getters return true and both Bundles carry true. The view
     * models are compared with their own equals, null-safely.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToEmployeesSearch that = (ActionWorkSpaceToEmployeesSearch) object;
      if (arguments.containsKey("isFromWorkSpace") != that.arguments.containsKey("isFromWorkSpace")) {
        return false;
      }
      if (getIsFromWorkSpace() != that.getIsFromWorkSpace()) {
        return false;
      }
      if (arguments.containsKey("viewModel") != that.arguments.containsKey("viewModel")) {
        return false;
      }
      if (getViewModel() != null ? !getViewModel().equals(that.getViewModel()) : that.getViewModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With both arguments unset, the flag counts as true, giving 1, and the null view model gives
     * 0. The result is 31 * (31 * (31 + 1) + 0) + actionId, which is 30752 plus the action id. Key
     * presence is not part of the hash, so unequal actions may share a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFromWorkSpace() ? 1 : 0);
      result = 31 * result + (getViewModel() != null ? getViewModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the flag through its getter, so an unset flag shows as true, and the view model
     * through its own toString, or "null".
     */
    @Override
    public String toString() {
      return "ActionWorkSpaceToEmployeesSearch(actionId=" + getActionId() + "){"
          + "isFromWorkSpace=" + getIsFromWorkSpace()
          + ", viewModel=" + getViewModel()
          + "}";
    }
  }

  /**
   * Action with three optional arguments: a department id, a selection flag and a nullable search
   * view model. Each gets a default in getArguments, so a bare factory result is already complete.
   */
  public static class ActionWorkSpaceToEmployees implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWorkSpaceToEmployees() {
    }

    /**
     * Stores the department id. Once set, the key counts as present for equals even if the value
     * is -1, the same as the default.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToEmployees setDepartmentOid(long departmentOid) {
      this.arguments.put("departmentOid", departmentOid);
      return this;
    }

    /**
     * Stores the selection flag as a boxed Boolean.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToEmployees setSelectEmployee(boolean selectEmployee) {
      this.arguments.put("selectEmployee", selectEmployee);
      return this;
    }

    /**
     * Stores the view model, or null; a stored null counts as present for equals.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToEmployees setSearchViewModel(@Nullable EmployeesSearchViewModel searchViewModel) {
      this.arguments.put("searchViewModel", searchViewModel);
      return this;
    }

    /**
     * Every key is written on each call, either the stored value or the default, so the
     * destination can read all three without checking for absence.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("departmentOid")) {
        long departmentOid = (long) arguments.get("departmentOid");
        __outArguments.putLong("departmentOid", departmentOid);
      } else {
        // -1 is the value a destination receives when no department was chosen.
        __outArguments.putLong("departmentOid", -1L);
      }
      if (arguments.containsKey("selectEmployee")) {
        boolean selectEmployee = (boolean) arguments.get("selectEmployee");
        __outArguments.putBoolean("selectEmployee", selectEmployee);
      } else {
        // Default when setSelectEmployee was never called.
        __outArguments.putBoolean("selectEmployee", false);
      }
      if (arguments.containsKey("searchViewModel")) {
        EmployeesSearchViewModel searchViewModel = (EmployeesSearchViewModel) arguments.get("searchViewModel");
        // Decided by the declared class, as in the employees-search action; a null value takes the
        // Parcelable branch, and a non-null value of a class that is neither Parcelable nor
        // Serializable makes getArguments throw.
        if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || searchViewModel == null) {
          __outArguments.putParcelable("searchViewModel", Parcelable.class.cast(searchViewModel));
        } else if (Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
          __outArguments.putSerializable("searchViewModel", Serializable.class.cast(searchViewModel));
        } else {
          throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset view model is written as an explicit null, so the key is always present in the
        // Bundle.
        __outArguments.putSerializable("searchViewModel", null);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public long getDepartmentOid() {
      // An unset key returns the same -1 default that the Bundle carries.
      return arguments.containsKey("departmentOid") ? (long) arguments.get("departmentOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectEmployee() {
      // An unset key returns the false default. The default is not stored in the map.
      return arguments.containsKey("selectEmployee") && (boolean) arguments.get("selectEmployee");
    }

    /**
     * Returns null for both an unset key and a stored null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public EmployeesSearchViewModel getSearchViewModel() {
      return (EmployeesSearchViewModel) arguments.get("searchViewModel");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_employees;
    }

    /**
     * Three presence checks and three value checks, then the action id. For example, calling
     * setSelectEmployee(false) makes an action unequal to a fresh one, even though
     * getSelectEmployee and the Bundle agree.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToEmployees that = (ActionWorkSpaceToEmployees) object;
      if (arguments.containsKey("departmentOid") != that.arguments.containsKey("departmentOid")) {
        return false;
      }
      if (getDepartmentOid() != that.getDepartmentOid()) {
        return false;
      }
      if (arguments.containsKey("selectEmployee") != that.arguments.containsKey("selectEmployee")) {
        return false;
      }
      if (getSelectEmployee() != that.getSelectEmployee()) {
        return false;
      }
      if (arguments.containsKey("searchViewModel") != that.arguments.containsKey("searchViewModel")) {
        return false;
      }
      if (getSearchViewModel() != null ? !getSearchViewModel().equals(that.getSearchViewModel()) : that.getSearchViewModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With all defaults, departmentOid -1 folds to 0, since -1 ^ (-1 >>> 32) has an all-zero low
     * half, and the false flag and null model also give 0. The result is then 31^4 + actionId,
     * which is 923521 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getDepartmentOid() ^ (getDepartmentOid() >>> 32));
      result = 31 * result + (getSelectEmployee() ? 1 : 0);
      result = 31 * result + (getSearchViewModel() != null ? getSearchViewModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads through the getters, so unset arguments print as their defaults, for example
     * departmentOid=-1.
     */
    @Override
    public String toString() {
      return "ActionWorkSpaceToEmployees(actionId=" + getActionId() + "){"
          + "departmentOid=" + getDepartmentOid()
          + ", selectEmployee=" + getSelectEmployee()
          + ", searchViewModel=" + getSearchViewModel()
          + "}";
    }
  }

  /**
   * Action with two required ids and three optional arguments: contactOid, the isWant flag and the
   * wantName string. The constructor stores both required ids, so they are always present.
   */
  public static class ActionWorkSpaceToInterestDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores interestOid first, then clientOid, matching the factory's parameter order.
     */
    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToInterestDetails(long interestOid, long clientOid) {
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("clientOid", clientOid);
    }

    /**
     * Replaces the required interest id; the key is already present, so this never changes
     * presence for equals.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToInterestDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToInterestDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    /**
     * Stores the optional contact id; before this call the Bundle carries -1 for it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToInterestDetails setContactOid(long contactOid) {
      this.arguments.put("contactOid", contactOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToInterestDetails setIsWant(boolean isWant) {
      this.arguments.put("isWant", isWant);
      return this;
    }

    /**
     * Rejects null with IllegalArgumentException before storing, so the map never holds a null
     * wantName. Any string, including an empty one, is accepted.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToInterestDetails setWantName(@NonNull String wantName) {
      if (wantName == null) {
        throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wantName", wantName);
      return this;
    }

    /**
     * The two required ids are written only under their guards, which always pass; the three
     * optional keys fall back to -1, false and an empty string, so all five keys are always
     * written.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("interestOid")) {
        long interestOid = (long) arguments.get("interestOid");
        __outArguments.putLong("interestOid", interestOid);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __outArguments.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("contactOid")) {
        long contactOid = (long) arguments.get("contactOid");
        __outArguments.putLong("contactOid", contactOid);
      } else {
        __outArguments.putLong("contactOid", -1L);
      }
      if (arguments.containsKey("isWant")) {
        boolean isWant = (boolean) arguments.get("isWant");
        __outArguments.putBoolean("isWant", isWant);
      } else {
        __outArguments.putBoolean("isWant", false);
      }
      if (arguments.containsKey("wantName")) {
        String wantName = (String) arguments.get("wantName");
        __outArguments.putString("wantName", wantName);
      } else {
        // Default sent when setWantName was never called.
        __outArguments.putString("wantName", "");
      }
      return __outArguments;
    }

    /**
     * The constructor stores this key, so the unboxing cast always finds a Long.
     */
    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      return (long) arguments.get("interestOid");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getContactOid() {
      // Without setContactOid this returns the -1 default.
      return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWant() {
      // Without setIsWant this returns the false default used by getArguments.
      return arguments.containsKey("isWant") && (boolean) arguments.get("isWant");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWantName() {
      return (String) arguments.get("wantName");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_interestDetails;
    }

    /**
     * Checks each of the five keys for presence and then value, in declaration order, and finally
     * the action id. wantName is compared with String.equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToInterestDetails that = (ActionWorkSpaceToInterestDetails) object;
      if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
        return false;
      }
      if (getInterestOid() != that.getInterestOid()) {
        return false;
      }
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      if (arguments.containsKey("contactOid") != that.arguments.containsKey("contactOid")) {
        return false;
      }
      if (getContactOid() != that.getContactOid()) {
        return false;
      }
      if (arguments.containsKey("isWant") != that.arguments.containsKey("isWant")) {
        return false;
      }
      if (getIsWant() != that.getIsWant()) {
        return false;
      }
      if (arguments.containsKey("wantName") != that.arguments.containsKey("wantName")) {
        return false;
      }
      if (getWantName() != null ? !getWantName().equals(that.getWantName()) : that.getWantName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Six terms folded as 31 * result + term. For interestOid 2, clientOid 3 and nothing else set,
     * contactOid -1 folds to 0, false gives 0 and the unset name gives 0, so the fields give 31 *
     * (31 + 2) + 3 = 1026 before the last three folds and the action id are added.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getContactOid() ^ (getContactOid() >>> 32));
      result = 31 * result + (getIsWant() ? 1 : 0);
      result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads through the getters, so unset optional values print as their defaults, and an unset
     * name prints as null.
     */
    @Override
    public String toString() {
      return "ActionWorkSpaceToInterestDetails(actionId=" + getActionId() + "){"
          + "interestOid=" + getInterestOid()
          + ", clientOid=" + getClientOid()
          + ", contactOid=" + getContactOid()
          + ", isWant=" + getIsWant()
          + ", wantName=" + getWantName()
          + "}";
    }
  }

  /**
   * Action with a required client id and an optional page number that defaults to 0.
   */
  public static class ActionWorkSpaceToClientDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToClientDetails(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToClientDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    /**
     * Stores the page as a boxed Long. The argument is typed long, not int, so the destination
     * must read it with getLong.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToClientDetails setPage(long page) {
      this.arguments.put("page", page);
      return this;
    }

    /**
     * clientOid is written under a guard that always passes; page is written as the stored value
     * or 0, so both keys always reach the destination.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __outArguments.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("page")) {
        long page = (long) arguments.get("page");
        __outArguments.putLong("page", page);
      } else {
        __outArguments.putLong("page", 0L);
      }
      return __outArguments;
    }

    /**
     * The constructor stores this key, so unboxing never meets null.
     */
    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getPage() {
      // Without setPage this returns the same 0 default that the Bundle carries.
      return arguments.containsKey("page") ? (long) arguments.get("page") : 0L;
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_clientDetails;
    }

    /**
     * Presence and value for clientOid, then for page, then the action id. setPage(0) makes an
     * action unequal to a fresh one, even though both report page 0.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToClientDetails that = (ActionWorkSpaceToClientDetails) object;
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      if (getPage() != that.getPage()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For clientOid 5 and no page, the page default 0 folds to 0, giving 31 * (31 * (31 + 5) + 0)
     * + actionId, which is 34596 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkSpaceToClientDetails(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }
  }

  /**
   * Action whose three ids are all required and have no defaults. The constructor stores all
   * three, so every guard in getArguments passes and each key is always written.
   */
  public static class ActionWorkSpaceToCarDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the three ids in carOid, clientOid, interestOid order, as the factory passes them.
     */
    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToCarDetails(long carOid, long clientOid, long interestOid) {
      this.arguments.put("carOid", carOid);
      this.arguments.put("clientOid", clientOid);
      this.arguments.put("interestOid", interestOid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToCarDetails setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToCarDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToCarDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    /**
     * Copies the three ids into a new Bundle; there is no else branch, because none of the keys
     * can be missing.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("carOid")) {
        long carOid = (long) arguments.get("carOid");
        __outArguments.putLong("carOid", carOid);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __outArguments.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("interestOid")) {
        long interestOid = (long) arguments.get("interestOid");
        __outArguments.putLong("interestOid", interestOid);
      }
      return __outArguments;
    }

    /**
     * Each of these three getters unboxes a key stored by the constructor, so none of them can
     * meet null.
     */
    @SuppressWarnings("unchecked")
    public long getCarOid() {
      return (long) arguments.get("carOid");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      return (long) arguments.get("interestOid");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_carDetails;
    }

    /**
     * Because every key is always present, the containsKey comparisons never decide the result
     * here; the values and the action id do.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToCarDetails that = (ActionWorkSpaceToCarDetails) object;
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
      if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
        return false;
      }
      if (getInterestOid() != that.getInterestOid()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For carOid 1, clientOid 2 and interestOid 3, the fields give 31 * (31 * (31 + 1) + 2) + 3 =
     * 30818 before the final fold, 31 * 30818 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkSpaceToCarDetails(actionId=" + getActionId() + "){"
          + "carOid=" + getCarOid()
          + ", clientOid=" + getClientOid()
          + ", interestOid=" + getInterestOid()
          + "}";
    }
  }

  /**
   * Action with a required animal oid and two optional flags, isManuallyEnter and backToWorkSpace,
   * both defaulting to false.
   */
  public static class ActionWorkSpaceToAnimalDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToAnimalDetails(long oid) {
      this.arguments.put("oid", oid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToAnimalDetails setOid(long oid) {
      this.arguments.put("oid", oid);
      return this;
    }

    /**
     * Stores the flag as a boxed Boolean; setting it to false still marks the key present for
     * equals.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToAnimalDetails setIsManuallyEnter(boolean isManuallyEnter) {
      this.arguments.put("isManuallyEnter", isManuallyEnter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToAnimalDetails setBackToWorkSpace(boolean backToWorkSpace) {
      this.arguments.put("backToWorkSpace", backToWorkSpace);
      return this;
    }

    /**
     * oid is written under a guard that always passes; each flag is written as its stored value or
     * false, so all three keys always reach the destination.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("oid")) {
        long oid = (long) arguments.get("oid");
        __outArguments.putLong("oid", oid);
      }
      if (arguments.containsKey("isManuallyEnter")) {
        boolean isManuallyEnter = (boolean) arguments.get("isManuallyEnter");
        __outArguments.putBoolean("isManuallyEnter", isManuallyEnter);
      } else {
        __outArguments.putBoolean("isManuallyEnter", false);
      }
      if (arguments.containsKey("backToWorkSpace")) {
        boolean backToWorkSpace = (boolean) arguments.get("backToWorkSpace");
        __outArguments.putBoolean("backToWorkSpace", backToWorkSpace);
      } else {
        __outArguments.putBoolean("backToWorkSpace", false);
      }
      return __outArguments;
    }

    /**
     * The constructor stores oid, so the unboxing cast always finds a Long.
     */
    @SuppressWarnings("unchecked")
    public long getOid() {
      return (long) arguments.get("oid");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManuallyEnter() {
      // Without setIsManuallyEnter this returns false. The map has no default entry.
      return arguments.containsKey("isManuallyEnter") && (boolean) arguments.get("isManuallyEnter");
    }

    @SuppressWarnings("unchecked")
    public boolean getBackToWorkSpace() {
      // Without setBackToWorkSpace this returns false.
      return arguments.containsKey("backToWorkSpace") && (boolean) arguments.get("backToWorkSpace");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_animalDetails;
    }

    /**
     * Presence and value are compared for each of the three keys in order, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToAnimalDetails that = (ActionWorkSpaceToAnimalDetails) object;
      if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
        return false;
      }
      if (getOid() != that.getOid()) {
        return false;
      }
      if (arguments.containsKey("isManuallyEnter") != that.arguments.containsKey("isManuallyEnter")) {
        return false;
      }
      if (getIsManuallyEnter() != that.getIsManuallyEnter()) {
        return false;
      }
      if (arguments.containsKey("backToWorkSpace") != that.arguments.containsKey("backToWorkSpace")) {
        return false;
      }
      if (getBackToWorkSpace() != that.getBackToWorkSpace()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For oid 9 with both flags unset, the flags give 0 each, so the result is 31 * (31 * (31 *
     * (31 + 9))) + actionId, which is 1191640 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getOid() ^ (getOid() >>> 32));
      result = 31 * result + (getIsManuallyEnter() ? 1 : 0);
      result = 31 * result + (getBackToWorkSpace() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkSpaceToAnimalDetails(actionId=" + getActionId() + "){"
          + "oid=" + getOid()
          + ", isManuallyEnter=" + getIsManuallyEnter()
          + ", backToWorkSpace=" + getBackToWorkSpace()
          + "}";
    }
  }

  /**
   * Self-targeting action with a single optional int, menuItemId, defaulting to -1. It is the only
   * action here whose argument is an int rather than a long.
   */
  public static class ActionWorkSpaceSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWorkSpaceSelf() {
    }

    /**
     * Stores the id as a boxed Integer; getArguments and getMenuItemId cast it back with (int).
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceSelf setMenuItemId(int menuItemId) {
      this.arguments.put("menuItemId", menuItemId);
      return this;
    }

    /**
     * Writes menuItemId as an int on every call, using -1 when unset, so the destination reads it
     * with getInt and never finds it missing.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("menuItemId")) {
        int menuItemId = (int) arguments.get("menuItemId");
        __outArguments.putInt("menuItemId", menuItemId);
      } else {
        __outArguments.putInt("menuItemId", -1);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getMenuItemId() {
      // Without setMenuItemId this returns the -1 default.
      return arguments.containsKey("menuItemId") ? (int) arguments.get("menuItemId") : -1;
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_self;
    }

    /**
     * setMenuItemId(-1) makes an action unequal to a fresh one, because only one of them has the
     * key, even though both report -1.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceSelf that = (ActionWorkSpaceSelf) object;
      if (arguments.containsKey("menuItemId") != that.arguments.containsKey("menuItemId")) {
        return false;
      }
      if (getMenuItemId() != that.getMenuItemId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The int is folded in directly, with no long reduction. With the default -1 the result is 31
     * * (31 * 1 - 1) + actionId, which is 930 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getMenuItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkSpaceSelf(actionId=" + getActionId() + "){"
          + "menuItemId=" + getMenuItemId()
          + "}";
    }
  }

  /**
   * Action with one required, non-null string argument, nextMethod.
   */
  public static class ActionWorkSpaceToDynamic implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check runs before the put, so the map never holds a null nextMethod.
     */
    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToDynamic(@NonNull String nextMethod) {
      if (nextMethod == null) {
        throw new IllegalArgumentException("Argument \"nextMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethod", nextMethod);
    }

    /**
     * Same null check as the constructor; on failure the old value stays in place because the put
     * is never reached.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamic setNextMethod(@NonNull String nextMethod) {
      if (nextMethod == null) {
        throw new IllegalArgumentException("Argument \"nextMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethod", nextMethod);
      return this;
    }

    /**
     * The guard always passes because the constructor stores the key, so nextMethod is always
     * written with putString.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("nextMethod")) {
        String nextMethod = (String) arguments.get("nextMethod");
        __outArguments.putString("nextMethod", nextMethod);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNextMethod() {
      return (String) arguments.get("nextMethod");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_dynamic;
    }

    /**
     * Compares the strings with String.equals after the presence check. The null branch of the
     * comparison is not reached, as the map never holds null here.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToDynamic that = (ActionWorkSpaceToDynamic) object;
      if (arguments.containsKey("nextMethod") != that.arguments.containsKey("nextMethod")) {
        return false;
      }
      if (getNextMethod() != null ? !getNextMethod().equals(that.getNextMethod()) : that.getNextMethod() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The string's own hashCode is folded in, then the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNextMethod() != null ? getNextMethod().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkSpaceToDynamic(actionId=" + getActionId() + "){"
          + "nextMethod=" + getNextMethod()
          + "}";
    }
  }

  /**
   * Action carrying eight required values for a card screen. Its keys start with capital letters,
   * such as "Path" and "FromMenu", and Bundle keys are case-sensitive, so the destination must
   * read them with exactly these spellings.
   */
  public static class ActionWorkSpaceToDynamicUiCard implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each string is checked and then stored in parameter order. If any check throws, construction
     * fails, and the values stored so far are dropped with the unfinished object. IndexClick and
     * FromMenu are primitives and are stored without checks.
     */
    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToDynamicUiCard(@NonNull String Path, @NonNull String Params,
        @NonNull String FromPath, @NonNull String FromParams, @NonNull String FormParams,
        int IndexClick, boolean FromMenu, @NonNull String Value) {
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      if (FromParams == null) {
        throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromParams", FromParams);
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      // IndexClick is boxed to Integer and FromMenu to Boolean; their getters unbox them with
      // plain casts.
      this.arguments.put("IndexClick", IndexClick);
      this.arguments.put("FromMenu", FromMenu);
      if (Value == null) {
        throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Value", Value);
    }

    /**
     * Each string setter repeats the constructor's null check, so a failed call leaves the earlier
     * value untouched.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiCard setPath(@NonNull String Path) {
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiCard setParams(@NonNull String Params) {
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiCard setFromPath(@NonNull String FromPath) {
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiCard setFromParams(@NonNull String FromParams) {
      if (FromParams == null) {
        throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromParams", FromParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiCard setFormParams(@NonNull String FormParams) {
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      return this;
    }

    /**
     * Replaces the stored index; any int, including negatives, is accepted.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiCard setIndexClick(int IndexClick) {
      this.arguments.put("IndexClick", IndexClick);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiCard setFromMenu(boolean FromMenu) {
      this.arguments.put("FromMenu", FromMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiCard setValue(@NonNull String Value) {
      if (Value == null) {
        throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Value", Value);
      return this;
    }

    /**
     * Every guard passes because the constructor stores all eight keys, so the Bundle always
     * carries six strings, one int and one boolean, with no defaults.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("Path")) {
        String Path = (String) arguments.get("Path");
        __outArguments.putString("Path", Path);
      }
      if (arguments.containsKey("Params")) {
        String Params = (String) arguments.get("Params");
        __outArguments.putString("Params", Params);
      }
      if (arguments.containsKey("FromPath")) {
        String FromPath = (String) arguments.get("FromPath");
        __outArguments.putString("FromPath", FromPath);
      }
      if (arguments.containsKey("FromParams")) {
        String FromParams = (String) arguments.get("FromParams");
        __outArguments.putString("FromParams", FromParams);
      }
      if (arguments.containsKey("FormParams")) {
        String FormParams = (String) arguments.get("FormParams");
        __outArguments.putString("FormParams", FormParams);
      }
      if (arguments.containsKey("IndexClick")) {
        int IndexClick = (int) arguments.get("IndexClick");
        __outArguments.putInt("IndexClick", IndexClick);
      }
      if (arguments.containsKey("FromMenu")) {
        boolean FromMenu = (boolean) arguments.get("FromMenu");
        __outArguments.putBoolean("FromMenu", FromMenu);
      }
      if (arguments.containsKey("Value")) {
        String Value = (String) arguments.get("Value");
        __outArguments.putString("Value", Value);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      return (String) arguments.get("Path");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParams() {
      return (String) arguments.get("Params");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromPath() {
      return (String) arguments.get("FromPath");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromParams() {
      return (String) arguments.get("FromParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormParams() {
      return (String) arguments.get("FormParams");
    }

    /**
     * Safe to unbox because the constructor always stores IndexClick.
     */
    @SuppressWarnings("unchecked")
    public int getIndexClick() {
      return (int) arguments.get("IndexClick");
    }

    /**
     * Safe to unbox because the constructor always stores FromMenu.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromMenu() {
      return (boolean) arguments.get("FromMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getValue() {
      return (String) arguments.get("Value");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_dynamic_ui_card;
    }

    /**
     * Walks the eight keys in declaration order, comparing presence and then value, strings with
     * String.equals, and finally the action id. As all keys are always present, only values and
     * the action id decide the result.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToDynamicUiCard that = (ActionWorkSpaceToDynamicUiCard) object;
      if (arguments.containsKey("Path") != that.arguments.containsKey("Path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      if (arguments.containsKey("Params") != that.arguments.containsKey("Params")) {
        return false;
      }
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
        return false;
      }
      if (arguments.containsKey("FromPath") != that.arguments.containsKey("FromPath")) {
        return false;
      }
      if (getFromPath() != null ? !getFromPath().equals(that.getFromPath()) : that.getFromPath() != null) {
        return false;
      }
      if (arguments.containsKey("FromParams") != that.arguments.containsKey("FromParams")) {
        return false;
      }
      if (getFromParams() != null ? !getFromParams().equals(that.getFromParams()) : that.getFromParams() != null) {
        return false;
      }
      if (arguments.containsKey("FormParams") != that.arguments.containsKey("FormParams")) {
        return false;
      }
      if (getFormParams() != null ? !getFormParams().equals(that.getFormParams()) : that.getFormParams() != null) {
        return false;
      }
      if (arguments.containsKey("IndexClick") != that.arguments.containsKey("IndexClick")) {
        return false;
      }
      if (getIndexClick() != that.getIndexClick()) {
        return false;
      }
      if (arguments.containsKey("FromMenu") != that.arguments.containsKey("FromMenu")) {
        return false;
      }
      if (getFromMenu() != that.getFromMenu()) {
        return false;
      }
      if (arguments.containsKey("Value") != that.arguments.containsKey("Value")) {
        return false;
      }
      if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the eight values in declaration order, strings by their hashCode, IndexClick as a
     * plain int and FromMenu as 1 or 0, then the action id. With eight folds the sum overflows int
     * for most inputs and wraps, which Java defines and which leaves the hash usable.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + (getFromPath() != null ? getFromPath().hashCode() : 0);
      result = 31 * result + (getFromParams() != null ? getFromParams().hashCode() : 0);
      result = 31 * result + (getFormParams() != null ? getFormParams().hashCode() : 0);
      result = 31 * result + getIndexClick();
      result = 31 * result + (getFromMenu() ? 1 : 0);
      result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints every field under its capitalised key name, in the same order as the Bundle.
     */
    @Override
    public String toString() {
      return "ActionWorkSpaceToDynamicUiCard(actionId=" + getActionId() + "){"
          + "Path=" + getPath()
          + ", Params=" + getParams()
          + ", FromPath=" + getFromPath()
          + ", FromParams=" + getFromParams()
          + ", FormParams=" + getFormParams()
          + ", IndexClick=" + getIndexClick()
          + ", FromMenu=" + getFromMenu()
          + ", Value=" + getValue()
          + "}";
    }
  }

  /**
   * Action with four required, non-null strings for a list screen, using the same capitalised keys
   * as the card action.
   */
  public static class ActionWorkSpaceToDynamicUiList implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores Path, Params, FromPath and FormParams in that order; a null in any of them
     * throws IllegalArgumentException and no instance is returned.
     */
    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToDynamicUiList(@NonNull String Path, @NonNull String Params,
        @NonNull String FromPath, @NonNull String FormParams) {
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
    }

    /**
     * Each setter repeats the matching null check before replacing the value, so the map never
     * holds null for these keys.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiList setPath(@NonNull String Path) {
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiList setParams(@NonNull String Params) {
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiList setFromPath(@NonNull String FromPath) {
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDynamicUiList setFormParams(@NonNull String FormParams) {
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      return this;
    }

    /**
     * All four guards pass, as the constructor stores every key, so the Bundle always carries four
     * strings.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("Path")) {
        String Path = (String) arguments.get("Path");
        __outArguments.putString("Path", Path);
      }
      if (arguments.containsKey("Params")) {
        String Params = (String) arguments.get("Params");
        __outArguments.putString("Params", Params);
      }
      if (arguments.containsKey("FromPath")) {
        String FromPath = (String) arguments.get("FromPath");
        __outArguments.putString("FromPath", FromPath);
      }
      if (arguments.containsKey("FormParams")) {
        String FormParams = (String) arguments.get("FormParams");
        __outArguments.putString("FormParams", FormParams);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      return (String) arguments.get("Path");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParams() {
      return (String) arguments.get("Params");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromPath() {
      return (String) arguments.get("FromPath");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormParams() {
      return (String) arguments.get("FormParams");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_dynamic_ui_list;
    }

    /**
     * Presence and String.equals for each of the four keys, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToDynamicUiList that = (ActionWorkSpaceToDynamicUiList) object;
      if (arguments.containsKey("Path") != that.arguments.containsKey("Path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      if (arguments.containsKey("Params") != that.arguments.containsKey("Params")) {
        return false;
      }
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
        return false;
      }
      if (arguments.containsKey("FromPath") != that.arguments.containsKey("FromPath")) {
        return false;
      }
      if (getFromPath() != null ? !getFromPath().equals(that.getFromPath()) : that.getFromPath() != null) {
        return false;
      }
      if (arguments.containsKey("FormParams") != that.arguments.containsKey("FormParams")) {
        return false;
      }
      if (getFormParams() != null ? !getFormParams().equals(that.getFormParams()) : that.getFormParams() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the four strings' hash codes in order, then the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + (getFromPath() != null ? getFromPath().hashCode() : 0);
      result = 31 * result + (getFormParams() != null ? getFormParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkSpaceToDynamicUiList(actionId=" + getActionId() + "){"
          + "Path=" + getPath()
          + ", Params=" + getParams()
          + ", FromPath=" + getFromPath()
          + ", FormParams=" + getFormParams()
          + "}";
    }
  }

  /**
   * Action with one required long, oid, and no optional arguments.
   */
  public static class ActionWorkSpaceToChecklist implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToChecklist(long oid) {
      this.arguments.put("oid", oid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToChecklist setOid(long oid) {
      this.arguments.put("oid", oid);
      return this;
    }

    /**
     * The constructor stores oid, so the guard always passes and oid is always written with
     * putLong.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("oid")) {
        long oid = (long) arguments.get("oid");
        __outArguments.putLong("oid", oid);
      }
      return __outArguments;
    }

    /**
     * Safe to unbox because the key is stored at construction.
     */
    @SuppressWarnings("unchecked")
    public long getOid() {
      return (long) arguments.get("oid");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_checklist;
    }

    /**
     * The getClass check makes this action unequal to a checklist-answers action even when both
     * carry the same oid.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToChecklist that = (ActionWorkSpaceToChecklist) object;
      if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
        return false;
      }
      if (getOid() != that.getOid()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For oid 4 the result is 31 * (31 + 4) + actionId, which is 1085 plus the action id; a
     * checklist-answers action with the same oid differs only through its action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getOid() ^ (getOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkSpaceToChecklist(actionId=" + getActionId() + "){"
          + "oid=" + getOid()
          + "}";
    }
  }

  /**
   * Same shape as the checklist action, a single required oid, but bound to a different action id.
   */
  public static class ActionWorkSpaceToChecklistAnswers implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToChecklistAnswers(long oid) {
      this.arguments.put("oid", oid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToChecklistAnswers setOid(long oid) {
      this.arguments.put("oid", oid);
      return this;
    }

    /**
     * oid is always present, so it is always written to the Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("oid")) {
        long oid = (long) arguments.get("oid");
        __outArguments.putLong("oid", oid);
      }
      return __outArguments;
    }

    /**
     * Safe to unbox because the constructor stores oid.
     */
    @SuppressWarnings("unchecked")
    public long getOid() {
      return (long) arguments.get("oid");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_checklistAnswers;
    }

    /**
     * Requires the same class, so it never equals a checklist action, whatever the oid.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToChecklistAnswers that = (ActionWorkSpaceToChecklistAnswers) object;
      if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
        return false;
      }
      if (getOid() != that.getOid()) {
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
      result = 31 * result + (int)(getOid() ^ (getOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkSpaceToChecklistAnswers(actionId=" + getActionId() + "){"
          + "oid=" + getOid()
          + "}";
    }
  }

  /**
   * Action with one required, non-null string, displacement.
   */
  public static class ActionWorkSpaceToDisplacementDestination implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks for null before storing, so the map never holds a null displacement.
     */
    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToDisplacementDestination(@NonNull String displacement) {
      if (displacement == null) {
        throw new IllegalArgumentException("Argument \"displacement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displacement", displacement);
    }

    /**
     * Repeats the null check; a rejected call leaves the previous value in place.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToDisplacementDestination setDisplacement(@NonNull String displacement) {
      if (displacement == null) {
        throw new IllegalArgumentException("Argument \"displacement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displacement", displacement);
      return this;
    }

    /**
     * The guard always passes, so displacement is always written as a string.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("displacement")) {
        String displacement = (String) arguments.get("displacement");
        __outArguments.putString("displacement", displacement);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDisplacement() {
      return (String) arguments.get("displacement");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_displacementDestination;
    }

    /**
     * Presence check, then String.equals on the values, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToDisplacementDestination that = (ActionWorkSpaceToDisplacementDestination) object;
      if (arguments.containsKey("displacement") != that.arguments.containsKey("displacement")) {
        return false;
      }
      if (getDisplacement() != null ? !getDisplacement().equals(that.getDisplacement()) : that.getDisplacement() != null) {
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
      result = 31 * result + (getDisplacement() != null ? getDisplacement().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkSpaceToDisplacementDestination(actionId=" + getActionId() + "){"
          + "displacement=" + getDisplacement()
          + "}";
    }
  }

  /**
   * Action with a single optional long, filterLocalId, that defaults to -1; the factory takes no
   * parameters.
   */
  public static class ActionWorkspaceToClientFilter implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWorkspaceToClientFilter() {
    }

    /**
     * Stores the id. Once set, the key counts as present for equals even if the value is -1.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkspaceToClientFilter setFilterLocalId(long filterLocalId) {
      this.arguments.put("filterLocalId", filterLocalId);
      return this;
    }

    /**
     * Always writes filterLocalId, the stored value or -1, so the destination never finds the key
     * missing.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("filterLocalId")) {
        long filterLocalId = (long) arguments.get("filterLocalId");
        __outArguments.putLong("filterLocalId", filterLocalId);
      } else {
        __outArguments.putLong("filterLocalId", -1L);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public long getFilterLocalId() {
      // Without setFilterLocalId this returns the same -1 default that the Bundle carries.
      return arguments.containsKey("filterLocalId") ? (long) arguments.get("filterLocalId") : -1L;
    }

    @Override
    public int getActionId() {
      return R.id.action_workspace_to_clientFilter;
    }

    /**
     * Presence first: setFilterLocalId(-1) makes an action unequal to a fresh one, though both
     * report -1 and send -1.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkspaceToClientFilter that = (ActionWorkspaceToClientFilter) object;
      if (arguments.containsKey("filterLocalId") != that.arguments.containsKey("filterLocalId")) {
        return false;
      }
      if (getFilterLocalId() != that.getFilterLocalId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The default -1 folds to 0 through (int)(v ^ (v >>> 32)), so an unset filter gives 31 * 31 +
     * actionId, which is 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getFilterLocalId() ^ (getFilterLocalId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkspaceToClientFilter(actionId=" + getActionId() + "){"
          + "filterLocalId=" + getFilterLocalId()
          + "}";
    }
  }

  /**
   * Action with a required typeOid and five optional arguments: four long ids defaulting to -1 and
   * a nullable ActionsIssuanceResponse.
   */
  public static class ActionWorkSpaceToWizard implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only typeOid is stored here; the optional keys stay absent until their setters run.
     */
    @SuppressWarnings("unchecked")
    private ActionWorkSpaceToWizard(long typeOid) {
      this.arguments.put("typeOid", typeOid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToWizard setTypeOid(long typeOid) {
      this.arguments.put("typeOid", typeOid);
      return this;
    }

    /**
     * Each optional id setter stores its value, after which the key counts as present for equals
     * even if the value is -1.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToWizard setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToWizard setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToWizard setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToWizard setMainStaticClientOid(long mainStaticClientOid) {
      this.arguments.put("mainStaticClientOid", mainStaticClientOid);
      return this;
    }

    /**
     * Accepts null; a stored null is a present key for equals, while an unset key is absent,
     * though both make getActionIssuance return null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkSpaceToWizard setActionIssuance(@Nullable ActionsIssuanceResponse actionIssuance) {
      this.arguments.put("actionIssuance", actionIssuance);
      return this;
    }

    /**
     * typeOid is written under a guard that always passes. Each optional id is written as its
     * stored value or -1, and actionIssuance is always written, so every key reaches the
     * destination.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("typeOid")) {
        long typeOid = (long) arguments.get("typeOid");
        __outArguments.putLong("typeOid", typeOid);
      }
      if (arguments.containsKey("interestOid")) {
        long interestOid = (long) arguments.get("interestOid");
        __outArguments.putLong("interestOid", interestOid);
      } else {
        __outArguments.putLong("interestOid", -1L);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __outArguments.putLong("clientOid", clientOid);
      } else {
        __outArguments.putLong("clientOid", -1L);
      }
      if (arguments.containsKey("carOid")) {
        long carOid = (long) arguments.get("carOid");
        __outArguments.putLong("carOid", carOid);
      } else {
        __outArguments.putLong("carOid", -1L);
      }
      if (arguments.containsKey("mainStaticClientOid")) {
        long mainStaticClientOid = (long) arguments.get("mainStaticClientOid");
        __outArguments.putLong("mainStaticClientOid", mainStaticClientOid);
      } else {
        __outArguments.putLong("mainStaticClientOid", -1L);
      }
      if (arguments.containsKey("actionIssuance")) {
        ActionsIssuanceResponse actionIssuance = (ActionsIssuanceResponse) arguments.get("actionIssuance");
        // The branch depends on the declared class, not the instance, so it is the same on every
        // call for a non-null value; null always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(ActionsIssuanceResponse.class) || actionIssuance == null) {
          __outArguments.putParcelable("actionIssuance", Parcelable.class.cast(actionIssuance));
        } else if (Serializable.class.isAssignableFrom(ActionsIssuanceResponse.class)) {
          __outArguments.putSerializable("actionIssuance", Serializable.class.cast(actionIssuance));
        } else {
          // Thrown while building the Bundle if the declared class is neither Parcelable nor
          // Serializable, so it surfaces at navigation time rather than in the setter.
          throw new UnsupportedOperationException(ActionsIssuanceResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset actionIssuance is written as an explicit null, so the key exists in the Bundle
        // with no value.
        __outArguments.putSerializable("actionIssuance", null);
      }
      return __outArguments;
    }

    /**
     * The constructor stores typeOid, so the unboxing cast always finds a Long.
     */
    @SuppressWarnings("unchecked")
    public long getTypeOid() {
      return (long) arguments.get("typeOid");
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      // Each of the optional id getters below returns the -1 default of getArguments when its
      // setter was never called.
      return arguments.containsKey("interestOid") ? (long) arguments.get("interestOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return arguments.containsKey("clientOid") ? (long) arguments.get("clientOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public long getCarOid() {
      return arguments.containsKey("carOid") ? (long) arguments.get("carOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public long getMainStaticClientOid() {
      return arguments.containsKey("mainStaticClientOid") ? (long) arguments.get("mainStaticClientOid") : -1L;
    }

    /**
     * Returns null both when unset and when set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ActionsIssuanceResponse getActionIssuance() {
      return (ActionsIssuanceResponse) arguments.get("actionIssuance");
    }

    @Override
    public int getActionId() {
      return R.id.action_workSpace_to_wizard;
    }

    /**
     * Checks presence and value for the six keys in declaration order, then the action id;
     * actionIssuance is compared with its own equals, null-safely.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionWorkSpaceToWizard that = (ActionWorkSpaceToWizard) object;
      if (arguments.containsKey("typeOid") != that.arguments.containsKey("typeOid")) {
        return false;
      }
      if (getTypeOid() != that.getTypeOid()) {
        return false;
      }
      if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
        return false;
      }
      if (getInterestOid() != that.getInterestOid()) {
        return false;
      }
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
        return false;
      }
      if (getCarOid() != that.getCarOid()) {
        return false;
      }
      if (arguments.containsKey("mainStaticClientOid") != that.arguments.containsKey("mainStaticClientOid")) {
        return false;
      }
      if (getMainStaticClientOid() != that.getMainStaticClientOid()) {
        return false;
      }
      if (arguments.containsKey("actionIssuance") != that.arguments.containsKey("actionIssuance")) {
        return false;
      }
      if (getActionIssuance() != null ? !getActionIssuance().equals(that.getActionIssuance()) : that.getActionIssuance() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Each optional id left at -1 folds to 0, and an unset actionIssuance gives 0, so with only
     * typeOid set the hash depends on typeOid and the action id alone. Seven folds by 31 overflow
     * int for most inputs and wrap, which is defined in Java.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getTypeOid() ^ (getTypeOid() >>> 32));
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
      result = 31 * result + (int)(getMainStaticClientOid() ^ (getMainStaticClientOid() >>> 32));
      result = 31 * result + (getActionIssuance() != null ? getActionIssuance().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads every field through its getter, so unset ids print as -1 and an unset actionIssuance
     * prints as null.
     */
    @Override
    public String toString() {
      return "ActionWorkSpaceToWizard(actionId=" + getActionId() + "){"
          + "typeOid=" + getTypeOid()
          + ", interestOid=" + getInterestOid()
          + ", clientOid=" + getClientOid()
          + ", carOid=" + getCarOid()
          + ", mainStaticClientOid=" + getMainStaticClientOid()
          + ", actionIssuance=" + getActionIssuance()
          + "}";
    }
  }
}
