/*
 * Holds the client details screen's two navigation arguments, a required clientOid and an optional
 * page, in a map keyed by their names. fromBundle and fromSavedStateHandle read them and throw
 * when clientOid is missing, filling page with 0. toBundle and toSavedStateHandle write both,
 * again with page defaulting to 0. Builder assembles new instances, and equals and hashCode
 * compare the two values.
 */
package app.major.studio.staff.screen.clients.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClientDetailsFragmentArgs implements NavArgs {
	/**
	 * Untyped map; every value stored is a boxed Long.
	 */
	private final HashMap arguments = new HashMap();

	private ClientDetailsFragmentArgs() {
	}

	private ClientDetailsFragmentArgs(HashMap argumentsMap) {
		// Copies the map, so later Builder changes do not reach a built instance.
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static ClientDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
		ClientDetailsFragmentArgs __result = new ClientDetailsFragmentArgs();
		// The class loader is set before any value is read from the bundle.
		bundle.setClassLoader(ClientDetailsFragmentArgs.class.getClassLoader());
		// A missing clientOid fails at once with IllegalArgumentException, so every instance built
		// here holds it.
		if (bundle.containsKey("clientOid")) {
			long clientOid;
			clientOid = bundle.getLong("clientOid");
			__result.arguments.put("clientOid", clientOid);
		}
		else {
			throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("page")) {
			long page;
			page = bundle.getLong("page");
			__result.arguments.put("page", page);
		}
		else {
			// A missing page becomes 0, the first tab in ClientDetailsFragment.
			__result.arguments.put("page", 0L);
		}
		return __result;
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static ClientDetailsFragmentArgs fromSavedStateHandle(
			@NonNull SavedStateHandle savedStateHandle) {
		ClientDetailsFragmentArgs __result = new ClientDetailsFragmentArgs();
		if (savedStateHandle.contains("clientOid")) {
			long clientOid;
			// The cast unboxes the stored Object; a value that is not a Long fails with
			// ClassCastException and a null one with NullPointerException.
			clientOid = (long)savedStateHandle.get("clientOid");
			__result.arguments.put("clientOid", clientOid);
		}
		else {
			throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
		}
		if (savedStateHandle.contains("page")) {
			long page;
			page = (long)savedStateHandle.get("page");
			__result.arguments.put("page", page);
		}
		else {
			__result.arguments.put("page", 0L);
		}
		return __result;
	}

	public long getClientOid() {
		// Unboxes the stored Long; every construction path puts clientOid in the map, so it is
		// present.
		return (long)arguments.get("clientOid");
	}

	/**
	 * Args from fromBundle or fromSavedStateHandle always hold page. Args from a Builder that
	 * never called setPage do not, and this then returns the 0 default.
	 */
	public long getPage() {
		return arguments.containsKey("page") ? (long)arguments.get("page") : 0L;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("clientOid")) {
			long clientOid = (long)arguments.get("clientOid");
			__result.putLong("clientOid", clientOid);
		}
		if (arguments.containsKey("page")) {
			long page = (long)arguments.get("page");
			__result.putLong("page", page);
		} else {
			// page is always written, so fromBundle on the result reads back the same value.
			__result.putLong("page", 0L);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("clientOid")) {
			long clientOid = (long)arguments.get("clientOid");
			__result.set("clientOid", clientOid);
		}
		if (arguments.containsKey("page")) {
			long page = (long)arguments.get("page");
			__result.set("page", page);
		} else {
			__result.set("page", 0L);
		}
		return __result;
	}

	@Override
	@SuppressWarnings("SimplifiableIfStatement")
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ClientDetailsFragmentArgs that = (ClientDetailsFragmentArgs) object;
		// Compares presence and value of each key: args built without setPage differ from args
		// with page 0, though getPage returns 0 for both.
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
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Folds each long into an int as Long.hashCode does; for clientOid 5 and page 0, result
		// goes 31 + 5 = 36, then 31 * 36 + 0 = 1116.
		result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
		result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));
		return result;
	}

	@Override
	public String toString() {
		return "ClientDetailsFragmentArgs{"
				+ "clientOid=" + getClientOid()
				+ ", page=" + getPage()
				+ "}";
	}

	public static final class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(long clientOid) {
			// page stays unset until setPage is called, and build then leaves it out of the map.
			this.arguments.put("clientOid", clientOid);
		}

		@SuppressWarnings("unchecked")
		public Builder(@NonNull ClientDetailsFragmentArgs original) {
			// Copies both keys of the given args, page included when present.
			this.arguments.putAll(original.arguments);
		}

		@NonNull
		public ClientDetailsFragmentArgs build() {
			ClientDetailsFragmentArgs result = new ClientDetailsFragmentArgs(arguments);
			return result;
		}

		@NonNull
		public Builder setClientOid(long clientOid) {
			this.arguments.put("clientOid", clientOid);
			return this;
		}

		@NonNull
		public Builder setPage(long page) {
			this.arguments.put("page", page);
			return this;
		}

		@SuppressWarnings("unchecked")
		public long getClientOid() {
			return (long)arguments.get("clientOid");
		}

		@SuppressWarnings("unchecked")
		public long getPage() {
			return arguments.containsKey("page") ? (long)arguments.get("page") : 0L;
		}
	}
}
