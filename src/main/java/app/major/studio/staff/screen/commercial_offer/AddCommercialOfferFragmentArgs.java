/*
 * Holds the three navigation arguments of the offer screen: interest id, car id and client id,
 * each stored as a long. It converts between `Bundle`, `SavedStateHandle` and this object under
 * the same key names, so values written by one method read back unchanged. The `Builder` assembles
 * an instance from raw values or from an existing one. Every public way of getting an instance
 * fills all three keys, which is what lets the getters unbox without checks.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddCommercialOfferFragmentArgs implements NavArgs {

	/**
	 * Raw map from argument name to boxed `Long`; all conversions and getters go through these
	 * string keys.
	 */
	private final HashMap arguments = new HashMap();


	/**
	 * Leaves the map empty; only the factory methods fill it, and they throw before returning a
	 * partial instance.
	 */
	private AddCommercialOfferFragmentArgs() {
	}


	@SuppressWarnings("unchecked")
	private AddCommercialOfferFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}


	/**
	 * The class loader is set before any read so the bundle can unparcel its contents. Each key is
	 * required, and the first missing one throws `IllegalArgumentException`.
	 */
	public static AddCommercialOfferFragmentArgs fromBundle(Bundle bundle) {
		AddCommercialOfferFragmentArgs __result = new AddCommercialOfferFragmentArgs();
		bundle.setClassLoader(AddCommercialOfferFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("interestOid")) {
			long interestOid;
			interestOid = bundle.getLong("interestOid");
			__result.arguments.put("interestOid", interestOid);
		} else {
			throw new IllegalArgumentException("Required argument \"interestOid\" is missing and does not" + " have an android:defaultValue");
		}
		if (bundle.containsKey("carOid")) {
			long carOid;
			carOid = bundle.getLong("carOid");
			__result.arguments.put("carOid", carOid);
		} else {
			throw new IllegalArgumentException("Required argument \"carOid\" is missing and does not have" + " an android:defaultValue");
		}
		if (bundle.containsKey("clientOid")) {
			long clientOid;
			clientOid = bundle.getLong("clientOid");
			__result.arguments.put("clientOid", clientOid);
		} else {
			throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have" + " an android:defaultValue");
		}
		return __result;
	}


	/**
	 * Mirrors `fromBundle` but reads from a `SavedStateHandle`, with the same required keys and
	 * the same exception.
	 */
	public static AddCommercialOfferFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
		AddCommercialOfferFragmentArgs __result = new AddCommercialOfferFragmentArgs();
		if (savedStateHandle.contains("interestOid")) {
			long interestOid;
			//noinspection ConstantConditions
			interestOid = savedStateHandle.get("interestOid");
			__result.arguments.put("interestOid", interestOid);
		} else {
			throw new IllegalArgumentException("Required argument \"interestOid\" is missing and does not" + " have an android:defaultValue");
		}
		if (savedStateHandle.contains("carOid")) {
			long carOid;
			//noinspection ConstantConditions
			carOid = savedStateHandle.get("carOid");
			__result.arguments.put("carOid", carOid);
		} else {
			throw new IllegalArgumentException("Required argument \"carOid\" is missing and does not have" + " an android:defaultValue");
		}
		if (savedStateHandle.contains("clientOid")) {
			long clientOid;
			//noinspection ConstantConditions
			clientOid = savedStateHandle.get("clientOid");
			__result.arguments.put("clientOid", clientOid);
		} else {
			throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have" + " an android:defaultValue");
		}
		return __result;
	}


	@SuppressWarnings("unchecked")
	public long getInterestOid() {
		// The cast unboxes the stored `Long`; it relies on the key being present, which every
		// public construction path guarantees.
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


	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// Each value is written under the key `fromBundle` reads, so `fromBundle(args.toBundle())`
		// equals `args`.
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
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("interestOid")) {
			long interestOid = (long) arguments.get("interestOid");
			__result.set("interestOid", interestOid);
		}
		if (arguments.containsKey("carOid")) {
			long carOid = (long) arguments.get("carOid");
			__result.set("carOid", carOid);
		}
		if (arguments.containsKey("clientOid")) {
			long clientOid = (long) arguments.get("clientOid");
			__result.set("clientOid", clientOid);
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
		AddCommercialOfferFragmentArgs that = (AddCommercialOfferFragmentArgs) object;
		// Two instances are equal only when each key is present in both or absent in both and the
		// values match.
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
		return true;
	}


	@Override
	public int hashCode() {
		// Each long is folded into an int as its high half XOR its low half, then combined with
		// multiplier 31. For interest 5, car -1 and client 7: 31·1+5 = 36; -1 folds to 0, giving
		// 1116; then 31·1116+7 = 34603.
		int result = 1;
		result = 31 * result + (int) (getInterestOid() ^ (getInterestOid() >>> 32));
		result = 31 * result + (int) (getCarOid() ^ (getCarOid() >>> 32));
		result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
		return result;
	}


	@Override
	public String toString() {
		return "AddCommercialOfferFragmentArgs{" + "interestOid=" + getInterestOid() + ", carOid=" + getCarOid() + ", clientOid=" + getClientOid() + "}";
	}


	/**
	 * Collects the same three keys as the args class; `build` hands its map to the private
	 * constructor.
	 */
	public static final class Builder {

		private final HashMap arguments = new HashMap();


		@SuppressWarnings("unchecked")
		public Builder(AddCommercialOfferFragmentArgs original) {
			// Starts from a copy of an existing instance's values, so setters change only this
			// builder.
			this.arguments.putAll(original.arguments);
		}


		@SuppressWarnings("unchecked")
		public Builder(long interestOid, long carOid, long clientOid) {
			this.arguments.put("interestOid", interestOid);
			this.arguments.put("carOid", carOid);
			this.arguments.put("clientOid", clientOid);
		}


		public AddCommercialOfferFragmentArgs build() {
			// The constructor copies the map with `putAll`, so setters called after `build` do not
			// change the returned instance.
			AddCommercialOfferFragmentArgs result = new AddCommercialOfferFragmentArgs(arguments);
			return result;
		}


		@SuppressWarnings("unchecked")
		public Builder setInterestOid(long interestOid) {
			this.arguments.put("interestOid", interestOid);
			return this;
		}


		@SuppressWarnings("unchecked")
		public Builder setCarOid(long carOid) {
			this.arguments.put("carOid", carOid);
			return this;
		}


		@SuppressWarnings("unchecked")
		public Builder setClientOid(long clientOid) {
			this.arguments.put("clientOid", clientOid);
			return this;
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
	}
}
