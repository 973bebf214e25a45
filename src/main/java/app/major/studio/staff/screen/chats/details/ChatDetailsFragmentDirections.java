/*
 * Builds the navigation requests that leave the chat details screen for six destinations:
 * employee, animal disease, lid, photo task, car and client details. Each static factory takes the
 * required ids and returns an action object that keeps its arguments as boxed values in a map
 * keyed by argument name. Setters add or replace entries and return the same object, so calls can
 * be chained. getArguments copies the map into a Bundle and writes a default for each optional
 * argument left unset. getActionId names the navigation action, and equals, hashCode and toString
 * work from the same arguments plus that id.
 */
package app.major.studio.staff.screen.chats.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class ChatDetailsFragmentDirections {
  /**
   * The private constructor blocks instances, so callers only use the static factories below.
   */
  private ChatDetailsFragmentDirections() {
  }

  /**
   * Only the employee id is required, and it is stored at once, so the returned action always
   * carries it.
   */
  public static ActionChatDetailsToEmployeeDetails actionChatDetailsToEmployeeDetails(
      long employeeOid) {
    return new ActionChatDetailsToEmployeeDetails(employeeOid);
  }

  /**
   * goodsOids must not be null; the constructor called here throws IllegalArgumentException before
   * anything is stored.
   */
  public static ActionChatDetailsToAnimalDisease actionChatDetailsToAnimalDisease(
      @NonNull String goodsOids, long lidOid) {
    return new ActionChatDetailsToAnimalDisease(goodsOids, lidOid);
  }

  public static ActionChatDetailsToLidDetails actionChatDetailsToLidDetails(long lidOid) {
    return new ActionChatDetailsToLidDetails(lidOid);
  }

  public static ActionChatDetailsToPhotoTaskDetails actionChatDetailsToPhotoTaskDetails(
      long taskOid) {
    return new ActionChatDetailsToPhotoTaskDetails(taskOid);
  }

  public static ActionChatDetailsToCarDetails actionChatDetailsToCarDetails(long carOid) {
    return new ActionChatDetailsToCarDetails(carOid);
  }

  public static ActionChatDetailsFragmentToClientDetailsFragment actionChatDetailsFragmentToClientDetailsFragment(
      long clientOid) {
    return new ActionChatDetailsFragmentToClientDetailsFragment(clientOid);
  }

  public static class ActionChatDetailsToEmployeeDetails implements NavDirections {
    /**
     * The keys must match the names the destination reads from its Bundle. Values go in boxed
     * (long to Long), and the getters unbox them again. Only the constructor and setters write to
     * this map.
     */
    private final HashMap arguments = new HashMap();

    private ActionChatDetailsToEmployeeDetails(long employeeOid) {
      // The required id is set here, so the key is always present and getEmployeeOid never unboxes
      // a missing value.
      this.arguments.put("employeeOid", employeeOid);
    }

    @NonNull
    public ActionChatDetailsToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle _args = new Bundle();
      // The key is always present after construction, so the Bundle always gets employeeOid.
      if (this.arguments.containsKey("employeeOid")) {
        // The cast holds because only the constructor and setter write this key, and both store a
        // boxed long.
        long employeeOid = (Long) this.arguments.get("employeeOid");
        _args.putLong("employeeOid", employeeOid);
      }
      return _args;
    }

    @Override
    public int getActionId() {
      // The action id from the generated resources selects the navigation graph edge, and with it
      // the destination screen.
      return R.id.action_chatDetails_to_employeeDetails;
    }

    public long getEmployeeOid() {
      return (long) this.arguments.get("employeeOid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChatDetailsToEmployeeDetails that = (ActionChatDetailsToEmployeeDetails) object;
      // Equality is checked in order: presence of each key, then its value, then the action id.
      // All must match.
      if (arguments.containsKey("employeeOid") != that.arguments.containsKey("employeeOid")) {
        return false;
      }
      if (getEmployeeOid() != that.getEmployeeOid()) {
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
      // The long is folded into an int by XORing its high and low halves. For employeeOid 5 this
      // gives 5, then 31*1+5 = 36, and the final result is 31*36 + actionId = 1116 + actionId.
      result = 31 * result + (int) (getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every argument, and is meant for logs.
      return "ActionChatDetailsToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }
  }

  public static class ActionChatDetailsToAnimalDisease implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Two arguments are required here: a string of goods ids and a lid id.
     */
    private ActionChatDetailsToAnimalDisease(@NonNull String goodsOids, long lidOid) {
      // @NonNull is not enforced when the code runs, so this explicit check is what rejects null;
      // it throws before the map is touched.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    public ActionChatDetailsToAnimalDisease setGoodsOids(@NonNull String goodsOids) {
      // The setter keeps the same rule as the constructor, so goodsOids can never hold null.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      return this;
    }

    @NonNull
    public ActionChatDetailsToAnimalDisease setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle _args = new Bundle();
      // Both required keys are set in the constructor, so the Bundle always carries a string and a
      // long.
      if (this.arguments.containsKey("goodsOids")) {
        String goodsOids = (String) this.arguments.get("goodsOids");
        _args.putString("goodsOids", goodsOids);
      }
      if (this.arguments.containsKey("lidOid")) {
        long lidOid = (Long) this.arguments.get("lidOid");
        _args.putLong("lidOid", lidOid);
      }
      return _args;
    }

    @Override
    public int getActionId() {
      return R.id.action_chatDetails_to_animalDisease;
    }

    @NonNull
    public String getGoodsOids() {
      // This never returns null, because every path that writes goodsOids rejects null.
      return (String) this.arguments.get("goodsOids");
    }

    public long getLidOid() {
      return (long) this.arguments.get("lidOid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChatDetailsToAnimalDisease that = (ActionChatDetailsToAnimalDisease) object;
      if (arguments.containsKey("goodsOids") != that.arguments.containsKey("goodsOids")) {
        return false;
      }
      // The comparison is written to handle null, although a null value cannot be stored.
      if (getGoodsOids() != null ? !getGoodsOids().equals(that.getGoodsOids()) : that.getGoodsOids() != null) {
        return false;
      }
      if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
        return false;
      }
      if (getLidOid() != that.getLidOid()) {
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
      // The string's own hash is used, with 0 kept for null, then mixed with the lid id and the
      // action id.
      result = 31 * result + (getGoodsOids() != null ? getGoodsOids().hashCode() : 0);
      result = 31 * result + (int) (getLidOid() ^ (getLidOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatDetailsToAnimalDisease(actionId=" + getActionId() + "){"
          + "goodsOids=" + getGoodsOids()
          + ", lidOid=" + getLidOid()
          + "}";
    }
  }

  public static class ActionChatDetailsToLidDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only lidOid is required. The two flags below are optional and stay absent from the map until
     * their setters are called.
     */
    private ActionChatDetailsToLidDetails(long lidOid) {
      this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    public ActionChatDetailsToLidDetails setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @NonNull
    public ActionChatDetailsToLidDetails setCloseAppAfterButtonClick(
        boolean closeAppAfterButtonClick) {
      // Storing false explicitly still differs from leaving the flag unset as far as equals is
      // concerned, although the Bundle ends up the same.
      this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    @NonNull
    public ActionChatDetailsToLidDetails setFromPush(boolean fromPush) {
      this.arguments.put("fromPush", fromPush);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle _args = new Bundle();
      if (this.arguments.containsKey("lidOid")) {
        long lidOid = (Long) this.arguments.get("lidOid");
        _args.putLong("lidOid", lidOid);
      }
      // When a flag was never set, false is written into the Bundle anyway, so the destination
      // always finds both flag keys.
      if (this.arguments.containsKey("closeAppAfterButtonClick")) {
        boolean closeAppAfterButtonClick = (Boolean) this.arguments.get("closeAppAfterButtonClick");
        _args.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
      } else {
        _args.putBoolean("closeAppAfterButtonClick", false);
      }
      if (this.arguments.containsKey("fromPush")) {
        boolean fromPush = (Boolean) this.arguments.get("fromPush");
        _args.putBoolean("fromPush", fromPush);
      } else {
        _args.putBoolean("fromPush", false);
      }
      return _args;
    }

    @Override
    public int getActionId() {
      return R.id.action_chatDetails_to_lidDetails;
    }

    public long getLidOid() {
      return (long) this.arguments.get("lidOid");
    }

    public boolean getCloseAppAfterButtonClick() {
      // The getter returns the same false default that getArguments writes, so the two views of an
      // unset flag agree.
      return this.arguments.containsKey("closeAppAfterButtonClick") ? (boolean) this.arguments.get("closeAppAfterButtonClick") : false;
    }

    public boolean getFromPush() {
      return this.arguments.containsKey("fromPush") ? (boolean) this.arguments.get("fromPush") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChatDetailsToLidDetails that = (ActionChatDetailsToLidDetails) object;
      if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
        return false;
      }
      if (getLidOid() != that.getLidOid()) {
        return false;
      }
      // Presence is compared before the value. An action with setCloseAppAfterButtonClick(false)
      // is therefore not equal to one with the flag unset, even though both yield false.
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
      result = 31 * result + (int) (getLidOid() ^ (getLidOid() >>> 32));
      // Each flag adds 1 for true and 0 for false. An unset flag hashes like false, which keeps
      // hashCode consistent with equals.
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatDetailsToLidDetails(actionId=" + getActionId() + "){"
          + "lidOid=" + getLidOid()
          + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
          + ", fromPush=" + getFromPush()
          + "}";
    }
  }

  public static class ActionChatDetailsToPhotoTaskDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The only argument is the task id, which is required and always present; it follows the same
     * pattern as the employee action.
     */
    private ActionChatDetailsToPhotoTaskDetails(long taskOid) {
      this.arguments.put("taskOid", taskOid);
    }

    @NonNull
    public ActionChatDetailsToPhotoTaskDetails setTaskOid(long taskOid) {
      this.arguments.put("taskOid", taskOid);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle _args = new Bundle();
      // taskOid is always present here, so the Bundle always gets it.
      if (this.arguments.containsKey("taskOid")) {
        long taskOid = (Long) this.arguments.get("taskOid");
        _args.putLong("taskOid", taskOid);
      }
      return _args;
    }

    @Override
    public int getActionId() {
      return R.id.action_chatDetails_to_photoTaskDetails;
    }

    public long getTaskOid() {
      return (long) this.arguments.get("taskOid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChatDetailsToPhotoTaskDetails that = (ActionChatDetailsToPhotoTaskDetails) object;
      if (arguments.containsKey("taskOid") != that.arguments.containsKey("taskOid")) {
        return false;
      }
      if (getTaskOid() != that.getTaskOid()) {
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
      result = 31 * result + (int) (getTaskOid() ^ (getTaskOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatDetailsToPhotoTaskDetails(actionId=" + getActionId() + "){"
          + "taskOid=" + getTaskOid()
          + "}";
    }
  }

  /**
   * carOid is required, while clientOid and interestOid are optional and default to -1.
   */
  public static class ActionChatDetailsToCarDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChatDetailsToCarDetails(long carOid) {
      this.arguments.put("carOid", carOid);
    }

    @NonNull
    public ActionChatDetailsToCarDetails setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    /**
     * This adds the optional client id. Until it is called, the key stays absent and readers see
     * -1.
     */
    @NonNull
    public ActionChatDetailsToCarDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionChatDetailsToCarDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle _args = new Bundle();
      if (this.arguments.containsKey("carOid")) {
        long carOid = (Long) this.arguments.get("carOid");
        _args.putLong("carOid", carOid);
      }
      // For an unset optional id, -1 is written into the Bundle. actionChatDetailsToCarDetails(12)
      // yields carOid=12, clientOid=-1 and interestOid=-1.
      if (this.arguments.containsKey("clientOid")) {
        long clientOid = (Long) this.arguments.get("clientOid");
        _args.putLong("clientOid", clientOid);
      } else {
        _args.putLong("clientOid", -1L);
      }
      if (this.arguments.containsKey("interestOid")) {
        long interestOid = (Long) this.arguments.get("interestOid");
        _args.putLong("interestOid", interestOid);
      } else {
        _args.putLong("interestOid", -1L);
      }
      return _args;
    }

    @Override
    public int getActionId() {
      return R.id.action_chatDetails_to_carDetails;
    }

    public long getCarOid() {
      return (long) this.arguments.get("carOid");
    }

    public long getClientOid() {
      // The fallback mirrors the -1 that getArguments writes, so the getter and the Bundle agree
      // on unset values.
      return this.arguments.containsKey("clientOid") ? (long) this.arguments.get("clientOid") : -1L;
    }

    public long getInterestOid() {
      return this.arguments.containsKey("interestOid") ? (long) this.arguments.get("interestOid") : -1L;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChatDetailsToCarDetails that = (ActionChatDetailsToCarDetails) object;
      if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
        return false;
      }
      if (getCarOid() != that.getCarOid()) {
        return false;
      }
      // An explicit setClientOid(-1) is not equal to leaving the id unset, because key presence is
      // compared first.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int) (getCarOid() ^ (getCarOid() >>> 32));
      // An unset id hashes to 0. -1 XOR (-1 >>> 32) leaves only the high 32 bits set, and the int
      // cast drops them.
      result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int) (getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatDetailsToCarDetails(actionId=" + getActionId() + "){"
          + "carOid=" + getCarOid()
          + ", clientOid=" + getClientOid()
          + ", interestOid=" + getInterestOid()
          + "}";
    }
  }

  /**
   * clientOid is required. page is optional and defaults to 0.
   */
  public static class ActionChatDetailsFragmentToClientDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChatDetailsFragmentToClientDetailsFragment(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionChatDetailsFragmentToClientDetailsFragment setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionChatDetailsFragmentToClientDetailsFragment setPage(long page) {
      // page is stored as a long; until this is called, the key is absent.
      this.arguments.put("page", page);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle _args = new Bundle();
      if (this.arguments.containsKey("clientOid")) {
        long clientOid = (Long) this.arguments.get("clientOid");
        _args.putLong("clientOid", clientOid);
      }
      // When page is unset, 0 is written into the Bundle, so the destination always receives a
      // page value.
      if (this.arguments.containsKey("page")) {
        long page = (Long) this.arguments.get("page");
        _args.putLong("page", page);
      } else {
        _args.putLong("page", 0L);
      }
      return _args;
    }

    @Override
    public int getActionId() {
      return R.id.action_chatDetailsFragment_to_clientDetailsFragment;
    }

    public long getClientOid() {
      return (long) this.arguments.get("clientOid");
    }

    public long getPage() {
      // This returns the same default of 0 as getArguments, so getPage and the Bundle agree when
      // the page was never set.
      return this.arguments.containsKey("page") ? (long) this.arguments.get("page") : 0L;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChatDetailsFragmentToClientDetailsFragment that = (ActionChatDetailsFragmentToClientDetailsFragment) object;
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      // Key presence is compared before value, so setPage(0) and an unset page make unequal
      // actions.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
      // page is folded from long to int by XORing its high and low halves, like the ids, so 0
      // contributes 0.
      result = 31 * result + (int) (getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatDetailsFragmentToClientDetailsFragment(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }
  }
}
