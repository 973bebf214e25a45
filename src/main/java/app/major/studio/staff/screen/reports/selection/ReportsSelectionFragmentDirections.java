/*
 * Builds the two navigation actions that leave the selection screen, each keeping its arguments in
 * a map keyed by argument name and exposing them as a Bundle through getArguments together with
 * the destination's action id. The report details action carries article ids plus an optional
 * title; the remains action carries storage ids only. Null id arrays or titles are rejected with
 * IllegalArgumentException in constructors and setters. equals and hashCode compare the id arrays
 * by content, so two actions built from different arrays holding the same ids are equal.
 */
package app.major.studio.staff.screen.reports.selection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.Arrays;
import java.util.HashMap;

public class ReportsSelectionFragmentDirections
{
    /**
     * Only the static factory methods are meant to be used, so no instance is created.
     */
    private ReportsSelectionFragmentDirections()
    {
    }
    
    /**
     * Entry point for the articles path; the id array must not be null.
     */
    @NonNull
    public static ActionReportsSelectionToReportDetails actionReportsSelectionToReportDetails(
            @NonNull
                    long[] articlesOids)
    {
        return new ActionReportsSelectionToReportDetails(articlesOids);
    }
    
    /**
     * Entry point for the storages path; the id array must not be null.
     */
    @NonNull
    public static ActionReportsSelectionToReportRemains actionReportsSelectionToReportRemains(
            @NonNull
                    long[] storagesOids)
    {
        return new ActionReportsSelectionToReportRemains(storagesOids);
    }
    
    public static class ActionReportsSelectionToReportDetails implements NavDirections
    {
        /**
         * Holds "articlesOids" and, once setTitle is called, "title".
         */
        private final HashMap arguments = new HashMap();
        
        private ActionReportsSelectionToReportDetails(
                @NonNull
                        long[] articlesOids)
        {
            if (articlesOids == null)
            {
                throw new IllegalArgumentException("Argument \"articlesOids\" is marked as non-null but was passed a null value.");
            }
            // The array is stored by reference, so later changes to the caller's array show up in
            // getArguments.
            this.arguments.put("articlesOids", articlesOids);
        }
        
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionReportsSelectionToReportDetails setArticlesOids(
                @NonNull
                        long[] articlesOids)
        {
            if (articlesOids == null)
            {
                throw new IllegalArgumentException("Argument \"articlesOids\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("articlesOids", articlesOids);
            return this;
        }
    
    
        /**
         * Returns this so calls can be chained, as in factory(...).setTitle(...).
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionReportsSelectionToReportDetails setTitle(
                @NonNull
                        String title)
        {
            if (title == null)
            {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }
    
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments()
        {
            Bundle __result = new Bundle();
            if (arguments.containsKey("articlesOids"))
            {
                long[] articlesOids = (long[]) arguments.get("articlesOids");
                __result.putLongArray("articlesOids", articlesOids);
            }
            // When no title was set, the bundle still gets an empty string, so the destination
            // always finds a "title" key, while getTitle on this object returns null.
            if (arguments.containsKey("title"))
            {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            } else {
                String title = "";
                __result.putString("title", title);
            }
            
            return __result;
        }
        
        @SuppressWarnings("unchecked")
        @NonNull
        public long[] getArticlesOids()
        {
            // Always present, since the constructor requires it.
            return (long[]) arguments.get("articlesOids");
        }
    
        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle()
        {
            return (String) arguments.get("title");
        }
    
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(@Nullable Object object)
        {
            if (this == object)
            {
                return true;
            }
            if (object == null || getClass() != object.getClass())
            {
                return false;
            }
            ActionReportsSelectionToReportDetails that = (ActionReportsSelectionToReportDetails) object;
            // The presence checks go first so an action lacking a key never equals one that has
            // it.
            if (arguments.containsKey("articlesOids") != that.arguments.containsKey("articlesOids"))
            {
                return false;
            }
            // Compares contents: {1, 2} equals another {1, 2} even when they are separate arrays.
            if (!Arrays.equals(getArticlesOids(), that.getArticlesOids()))
            {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title"))
            {
                return false;
            }
            // Null-safe comparison, since an unset title is null here.
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            {
                return false;
            }
            return getActionId() == that.getActionId();
        }
        
        @Override
        public int hashCode()
        {
            int result = 1;
            // Uses content-based array hashing to stay consistent with equals.
            result = 31 * result + (Arrays.hashCode(getArticlesOids()));
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            
            result = 31 * result + getActionId();
            return result;
        }
        
        @Override
        public String toString()
        {
            // Concatenating a long[] prints its type and identity hash, not its ids.
            return "ActionReportsSelectionToReportDetails(actionId=" + getActionId() + "){"
                    + "articlesOids=" + getArticlesOids()
                    + ", title=" + getTitle()
                    + "}";
        }
        
        @Override
        public int getActionId()
        {
            // Ties these arguments to the details navigation action in the graph.
            return R.id.action_reportsSelection_to_reportDetails;
        }
        
    }
    
    /**
     * Same pattern as the details action but with a single argument and no title.
     */
    public static class ActionReportsSelectionToReportRemains implements NavDirections
    {
        private final HashMap arguments = new HashMap();
        
        private ActionReportsSelectionToReportRemains(
                @NonNull
                        long[] storagesOids)
        {
            if (storagesOids == null)
            {
                throw new IllegalArgumentException("Argument \"storagesOids\" is marked as non-null but was passed a null value.");
            }
            // Stored by reference, like the article ids.
            this.arguments.put("storagesOids", storagesOids);
        }
        
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionReportsSelectionToReportRemains setStoragesOids(
                @NonNull
                        long[] storagesOids)
        {
            if (storagesOids == null)
            {
                throw new IllegalArgumentException("Argument \"storagesOids\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("storagesOids", storagesOids);
            return this;
        }
        
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments()
        {
            Bundle __result = new Bundle();
            // Always present, since the constructor requires a non-null array.
            if (arguments.containsKey("storagesOids"))
            {
                long[] storagesOids = (long[]) arguments.get("storagesOids");
                __result.putLongArray("storagesOids", storagesOids);
            }
            return __result;
        }
        
        @SuppressWarnings("unchecked")
        @NonNull
        public long[] getStoragesOids()
        {
            return (long[]) arguments.get("storagesOids");
        }
        
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(@Nullable Object object)
        {
            if (this == object)
            {
                return true;
            }
            if (object == null || getClass() != object.getClass())
            {
                return false;
            }
            ActionReportsSelectionToReportRemains that = (ActionReportsSelectionToReportRemains) object;
            if (arguments.containsKey("storagesOids") != that.arguments.containsKey("storagesOids"))
            {
                return false;
            }
            // Content comparison, so equal ids in different arrays count as equal.
            if (!Arrays.equals(getStoragesOids(), that.getStoragesOids()))
            {
                return false;
            }
            return getActionId() == that.getActionId();
        }
        
        @Override
        public int hashCode()
        {
            int result = 1;
            // Content-based array hashing, consistent with equals.
            result = 31 * result + (Arrays.hashCode(getStoragesOids()));
            result = 31 * result + getActionId();
            return result;
        }
        
        @Override
        public String toString()
        {
            // The array appears as its type and identity hash rather than its contents.
            return "ActionReportsSelectionToReportRemains(actionId=" + getActionId() + "){"
                    + "storagesOids=" + getStoragesOids()
                    + "}";
        }
        
        @Override
        public int getActionId()
        {
            // Ties these arguments to the remains navigation action in the graph.
            return R.id.action_reportsSelection_to_reportRemains;
        }
        
    }
}
