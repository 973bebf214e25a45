/*
 * Builds the navigation action from the chat list to a chat's details. The action holds chatId,
 * plus an optional searched message page and id, in a map. getArguments turns them into a Bundle
 * in which missing optional values become -1, and equals and hashCode compare actions by these
 * values and the action id.
 */
package app.major.studio.staff.screen.chats;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class ChatsFragmentDirections {
  private ChatsFragmentDirections() {
  }

  @NonNull
  public static ActionChatsToChatDetails actionChatsToChatDetails(int chatId) {
    return new ActionChatsToChatDetails(chatId);
  }

  public static class ActionChatsToChatDetails implements NavDirections {
    /**
     * Holds boxed int values under the keys "chatId", "searchedMessagePage" and
     * "searchedMessageId". chatId is always present because the constructor puts it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so actionChatsToChatDetails is the only way to create one.
     */
    private ActionChatsToChatDetails(int chatId) {
      arguments.put("chatId", chatId);
    }

    @NonNull
    public ActionChatsToChatDetails setChatId(int chatId) {
      arguments.put("chatId", chatId);
      return this;
    }

    @NonNull
    public ActionChatsToChatDetails setSearchedMessagePage(int searchedMessagePage) {
      arguments.put("searchedMessagePage", searchedMessagePage);
      return this;
    }

    @NonNull
    public ActionChatsToChatDetails setSearchedMessageId(int searchedMessageId) {
      arguments.put("searchedMessageId", searchedMessageId);
      return this;
    }

    /**
     * Example: only chatId 7 set gives chatId=7, searchedMessagePage=-1 and searchedMessageId=-1.
     * chatId is written only when present, and the constructor always puts it.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("chatId")) {
        int chatId = (int) arguments.get("chatId");
        __outArguments.putInt("chatId", chatId);
      }
      if (arguments.containsKey("searchedMessagePage")) {
        int searchedMessagePage = (int) arguments.get("searchedMessagePage");
        __outArguments.putInt("searchedMessagePage", searchedMessagePage);
      } else {
        __outArguments.putInt("searchedMessagePage", -1);
      }
      if (arguments.containsKey("searchedMessageId")) {
        int searchedMessageId = (int) arguments.get("searchedMessageId");
        __outArguments.putInt("searchedMessageId", searchedMessageId);
      } else {
        __outArguments.putInt("searchedMessageId", -1);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_chats_to_chatDetails;
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      // Unboxes directly, which works because chatId is always in the map.
      return (int) arguments.get("chatId");
    }

    @SuppressWarnings("unchecked")
    public int getSearchedMessagePage() {
      // -1 stands for no page given, matching the value getArguments writes.
      return arguments.containsKey("searchedMessagePage") ? (int) arguments.get("searchedMessagePage") : -1;
    }

    @SuppressWarnings("unchecked")
    public int getSearchedMessageId() {
      return arguments.containsKey("searchedMessageId") ? (int) arguments.get("searchedMessageId") : -1;
    }

    /**
     * Checks presence as well as value for each key, so an unset optional and one explicitly set
     * to -1 are not equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChatsToChatDetails that = (ActionChatsToChatDetails) object;
      if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
        return false;
      }
      if (getChatId() != that.getChatId()) {
        return false;
      }
      if (arguments.containsKey("searchedMessagePage") != that.arguments.containsKey("searchedMessagePage")) {
        return false;
      }
      if (getSearchedMessagePage() != that.getSearchedMessagePage()) {
        return false;
      }
      if (arguments.containsKey("searchedMessageId") != that.arguments.containsKey("searchedMessageId")) {
        return false;
      }
      if (getSearchedMessageId() != that.getSearchedMessageId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the getter values, so an unset optional and an explicit -1 hash alike; equal actions
     * still always hash equal.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getChatId();
      result = 31 * result + getSearchedMessagePage();
      result = 31 * result + getSearchedMessageId();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the getter values, so an unset optional shows as -1.
     */
    @Override
    public String toString() {
      return "ActionChatsToChatDetails(actionId=" + getActionId() + "){"
          + "chatId=" + getChatId()
          + ", searchedMessagePage=" + getSearchedMessagePage()
          + ", searchedMessageId=" + getSearchedMessageId()
          + "}";
    }
  }
}
