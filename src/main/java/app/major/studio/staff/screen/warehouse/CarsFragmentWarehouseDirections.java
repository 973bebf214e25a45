/*
 * Builds the navigation action from the warehouse car list to car details. The static factory
 * takes the required carOid, and clientOid and interestOid are optional values added through
 * chained setters. getArguments turns the map into the Bundle that NavController delivers and
 * writes -1L for any optional id that was never set. equals and toString still tell an unset
 * optional apart from one explicitly set to -1L.
 */
package app.major.studio.staff.screen.warehouse;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class CarsFragmentWarehouseDirections {
    /**
     * The private constructor leaves the static factory as the only way to get the action.
     */
    private CarsFragmentWarehouseDirections() {
    }

    @NonNull
    public static ActionCarsFragmentWarehouseToCarDetailsFragment actionCarsFragmentWarehouseToCarDetailsFragment(
            long carOid) {
        return new ActionCarsFragmentWarehouseToCarDetailsFragment(carOid);
    }

    public static class ActionCarsFragmentWarehouseToCarDetailsFragment implements NavDirections {
        /**
         * Holds boxed Long values keyed by argument name; carOid is present from construction, and
         * the other two appear only once their setters run.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionCarsFragmentWarehouseToCarDetailsFragment(long carOid) {
            this.arguments.put("carOid", carOid);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCarsFragmentWarehouseToCarDetailsFragment setCarOid(long carOid) {
            this.arguments.put("carOid", carOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCarsFragmentWarehouseToCarDetailsFragment setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCarsFragmentWarehouseToCarDetailsFragment setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call from the current map, so setter calls made later
            // show up in later calls.
            Bundle __result = new Bundle();
            if (arguments.containsKey("carOid")) {
                long carOid = (long) arguments.get("carOid");
                __result.putLong("carOid", carOid);
            }
            if (arguments.containsKey("clientOid")) {
                long clientOid = (long) arguments.get("clientOid");
                __result.putLong("clientOid", clientOid);
            } else {
                // Unset optional ids are still written as -1L, so the destination always finds
                // both keys.
                __result.putLong("clientOid", -1L);
            }
            if (arguments.containsKey("interestOid")) {
                long interestOid = (long) arguments.get("interestOid");
                __result.putLong("interestOid", interestOid);
            } else {
                __result.putLong("interestOid", -1L);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // The graph action id that NavController.navigate resolves to reach car details.
            return R.id.action_carsFragmentWarehouse_to_carDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        public long getCarOid() {
            // The unboxing cannot fail, because the only constructor stores carOid.
            return (long) arguments.get("carOid");
        }

        /**
         * Returns the -1L default when setClientOid was never called.
         */
        @SuppressWarnings("unchecked")
        public long getClientOid() {
            return arguments.containsKey("clientOid") ? (long) arguments.get("clientOid") : -1L;
        }

        /**
         * Returns the -1L default when setInterestOid was never called, as getClientOid does.
         */
        @SuppressWarnings("unchecked")
        public long getInterestOid() {
            return arguments.containsKey("interestOid") ? (long) arguments.get("interestOid") : -1L;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCarsFragmentWarehouseToCarDetailsFragment that = (ActionCarsFragmentWarehouseToCarDetailsFragment) object;
            // Key presence is compared before values, so an unset optional and one set to -1L give
            // the same Bundle but are unequal here.
            if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
                return false;
            }
            if (getCarOid() != that.getCarOid()) {
                return false;
            }
            if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (arguments.containsKey("clientOid") && getClientOid() != that.getClientOid()) {
                return false;
            }
            if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
                return false;
            }
            if (arguments.containsKey("interestOid") && getInterestOid() != that.getInterestOid()) {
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
            // Each long is folded into 32 bits by XOR of its two halves; for example carOid
            // 4294967297 (2^32 + 1) gives 1 ^ 1 and contributes 0.
            result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
            // An unset optional adds 0, and -1L also folds to 0 (high half 0xFFFFFFFF XOR low half
            // 0xFFFFFFFF), so both hash alike even though equals keeps them apart.
            result = 31 * result + (arguments.containsKey("clientOid") ? (int)(getClientOid() ^ (getClientOid() >>> 32)) : 0);
            result = 31 * result + (arguments.containsKey("interestOid") ? (int)(getInterestOid() ^ (getInterestOid() >>> 32)) : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            // An optional id that was never set prints as null, not as the -1L that getArguments
            // would supply.
            return "ActionCarsFragmentWarehouseToCarDetailsFragment(actionId=" + getActionId() + "){"
                    + "carOid=" + getCarOid()
                    + ", clientOid=" + arguments.get("clientOid")
                    + ", interestOid=" + arguments.get("interestOid")
                    + "}";
        }
    }
}
