/*
 * Holds the navigation arguments for the chat details screen: a required chatId, plus
 * searchedMessagePage and searchedMessageId, which default to -1. All values live in one untyped
 * map keyed by argument name. fromBundle and fromSavedStateHandle fill that map from saved state
 * and reject input without chatId. toBundle and toSavedStateHandle write it back out, including
 * both optional keys. Builder gathers values for a new instance or a copy of an existing one.
 * Equality, hashing and text form read values through the getters.
 */
package app.major.studio.staff.screen.chats.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChatDetailsFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to a boxed Integer. Getters cast entries back to int, so reading a
     * key mapped to null would throw on unboxing.
     */
    private final HashMap arguments = new HashMap();

    private ChatDetailsFragmentArgs() {
    }

    private ChatDetailsFragmentArgs(HashMap argumentsMap) {
        // The map is copied, so Builder setters called after build do not change the built
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ChatDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChatDetailsFragmentArgs __result = new ChatDetailsFragmentArgs();
        // Sets the class loader the bundle uses when it unparcels its contents.
        bundle.setClassLoader(ChatDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("chatId")) {
            int chatId;
            // Bundle.getInt returns 0 when the key holds a non-int value, so a mistyped chatId
            // arrives as 0 rather than failing.
            chatId = bundle.getInt("chatId");
            __result.arguments.put("chatId", chatId);
        } else {
            throw new IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("searchedMessagePage")) {
            int searchedMessagePage;
            searchedMessagePage = bundle.getInt("searchedMessagePage");
            __result.arguments.put("searchedMessagePage", searchedMessagePage);
        } else {
            // An absent optional key gets -1, so the map holds all three keys after a successful
            // fromBundle. For example, a bundle holding only chatId=7 yields page -1 and id -1.
            __result.arguments.put("searchedMessagePage", -1);
        }
        if (bundle.containsKey("searchedMessageId")) {
            int searchedMessageId;
            searchedMessageId = bundle.getInt("searchedMessageId");
            __result.arguments.put("searchedMessageId", searchedMessageId);
        } else {
            __result.arguments.put("searchedMessageId", -1);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ChatDetailsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ChatDetailsFragmentArgs __result = new ChatDetailsFragmentArgs();
        if (savedStateHandle.contains("chatId")) {
            int chatId;
            // The stored value is unboxed to int; a stored null throws here, and a non-Integer
            // value fails the cast.
            chatId = savedStateHandle.get("chatId");
            __result.arguments.put("chatId", chatId);
        } else {
            throw new IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("searchedMessagePage")) {
            int searchedMessagePage;
            searchedMessagePage = savedStateHandle.get("searchedMessagePage");
            __result.arguments.put("searchedMessagePage", searchedMessagePage);
        } else {
            __result.arguments.put("searchedMessagePage", -1);
        }
        if (savedStateHandle.contains("searchedMessageId")) {
            int searchedMessageId;
            searchedMessageId = savedStateHandle.get("searchedMessageId");
            __result.arguments.put("searchedMessageId", searchedMessageId);
        } else {
            __result.arguments.put("searchedMessageId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
        return (int) arguments.get("chatId");
    }

    @SuppressWarnings("unchecked")
    public int getSearchedMessagePage() {
        // The containsKey check matters only for Builder-made instances, whose map may lack the
        // optional keys; both from-methods store all three keys.
        return arguments.containsKey("searchedMessagePage") ? (int) arguments.get("searchedMessagePage") : -1;
    }

    @SuppressWarnings("unchecked")
    public int getSearchedMessageId() {
        return arguments.containsKey("searchedMessageId") ? (int) arguments.get("searchedMessageId") : -1;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Every way of obtaining an instance stores chatId, so this check passes for all of them.
        // The optional keys are written as -1 when absent, so a round trip through fromBundle
        // restores the same values.
        if (arguments.containsKey("chatId")) {
            int chatId = (int) arguments.get("chatId");
            __result.putInt("chatId", chatId);
        }
        if (arguments.containsKey("searchedMessagePage")) {
            int searchedMessagePage = (int) arguments.get("searchedMessagePage");
            __result.putInt("searchedMessagePage", searchedMessagePage);
        } else {
            __result.putInt("searchedMessagePage", -1);
        }
        if (arguments.containsKey("searchedMessageId")) {
            int searchedMessageId = (int) arguments.get("searchedMessageId");
            __result.putInt("searchedMessageId", searchedMessageId);
        } else {
            __result.putInt("searchedMessageId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, writing the same three keys with the same -1 defaults into a fresh
        // SavedStateHandle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("chatId")) {
            int chatId = (int) arguments.get("chatId");
            __result.set("chatId", chatId);
        }
        if (arguments.containsKey("searchedMessagePage")) {
            int searchedMessagePage = (int) arguments.get("searchedMessagePage");
            __result.set("searchedMessagePage", searchedMessagePage);
        } else {
            __result.set("searchedMessagePage", -1);
        }
        if (arguments.containsKey("searchedMessageId")) {
            int searchedMessageId = (int) arguments.get("searchedMessageId");
            __result.set("searchedMessageId", searchedMessageId);
        } else {
            __result.set("searchedMessageId", -1);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChatDetailsFragmentArgs that = (ChatDetailsFragmentArgs) object;
        // Key presence is compared as well as value. A Builder instance that never set
        // searchedMessagePage therefore differs from one that holds -1 explicitly, even though
        // both getters report -1.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Only getter values feed the hash, so the two instances just described share a hash while
        // not being equal. Example: chatId 7 with both others -1 gives 31+7=38, then 31*38-1=1177,
        // then 31*1177-1=36486.
        int result = 1;
        result = 31 * result + getChatId();
        result = 31 * result + getSearchedMessagePage();
        result = 31 * result + getSearchedMessageId();
        return result;
    }

    @Override
    public String toString() {
        return "ChatDetailsFragmentArgs{"
                + "chatId=" + getChatId()
                + ", searchedMessagePage=" + getSearchedMessagePage()
                + ", searchedMessageId=" + getSearchedMessageId()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies another instance's map, including which optional keys were present in it.
         */
        public Builder(ChatDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Only chatId is set here. The optional keys stay absent until their setters run, and
         * build keeps them absent rather than storing -1.
         */
        public Builder(int chatId) {
            this.arguments.put("chatId", chatId);
        }

        @NonNull
        public ChatDetailsFragmentArgs build() {
            // build may be called repeatedly. Each result copies the map as it stands at that
            // moment, so later setter calls leave earlier results unchanged.
            ChatDetailsFragmentArgs result = new ChatDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setChatId(int chatId) {
            this.arguments.put("chatId", chatId);
            return this;
        }

        @NonNull
        public Builder setSearchedMessagePage(int searchedMessagePage) {
            this.arguments.put("searchedMessagePage", searchedMessagePage);
            return this;
        }

        @NonNull
        public Builder setSearchedMessageId(int searchedMessageId) {
            this.arguments.put("searchedMessageId", searchedMessageId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getChatId() {
            return (int) arguments.get("chatId");
        }

        @SuppressWarnings("unchecked")
        public int getSearchedMessagePage() {
            // Reports -1 while the setter has not been called.
            return arguments.containsKey("searchedMessagePage") ? (int) arguments.get("searchedMessagePage") : -1;
        }

        @SuppressWarnings("unchecked")
        public int getSearchedMessageId() {
            return arguments.containsKey("searchedMessageId") ? (int) arguments.get("searchedMessageId") : -1;
        }
    }
}
