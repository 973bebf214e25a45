/*
 * Keeps partly filled checklists in SharedPreferences as one JSON map from task id to step id to
 * parameter id to saved value, plus a flag for hidden help. init must run before any other method,
 * since every read and write goes through sPrefs. Each change reads the whole map, edits it and
 * writes it all back; a missing or unparsable map reads as empty.
 */
package app.major.studio.staff.screen.checklist;

import android.content.Context;
import android.content.SharedPreferences;

import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ChecklistRepository {

    private static SharedPreferences sPrefs;
    private static final String SPREFS = "SPREFS";
    private static final String SAVED_CHECKLISTS = "SAVED_ANSWERS";
    /**
     * Gson needs this type token to restore the nested maps with Long and Integer keys, since JSON
     * object keys are strings.
     */
    public static Type savedAnswersType = new TypeToken<HashMap<Long, HashMap<Integer, HashMap<Integer, String>>>>() {
    }.getType();
    private static final String HELP_HIDDEN = "HELP_HIDDEN";

    public static void init(Context context) {
        sPrefs = context.getSharedPreferences(SPREFS, Context.MODE_PRIVATE);
    }

    public static HashMap<Long, HashMap<Integer, HashMap<Integer, String>>> getChecklists() {
        String json = sPrefs.getString(SAVED_CHECKLISTS, null);
        if (StringUtils.isEmpty(json)) return new HashMap<>();
        try {
            // JSON that parses to null, such as the literal null, also becomes an empty map.
            return Objects.requireNonNullElseGet(new Gson().fromJson(json, savedAnswersType), HashMap::new);
        } catch (JsonSyntaxException e) {
            return new HashMap<>();
        }
    }

    public static HashMap<Integer, HashMap<Integer, String>> getChecklist(long taskId) {
        HashMap<Long, HashMap<Integer, HashMap<Integer, String>>> checklists = getChecklists();
        return Objects.requireNonNullElseGet(checklists.get(taskId), HashMap::new);
    }

    public static void onStepFilled(long taskId, int stepId, List<LidTaskCodeValue> filledValues) {
        HashMap<Integer, HashMap<Integer, String>> checklist = getChecklist(taskId);
        HashMap<Integer, String> filledAnswers = new HashMap<>();
        for (LidTaskCodeValue value : filledValues) {
            // Blank values and the text "null" in any letter case are dropped.
            if (StringUtils.isEmpty(value.getValue()) || value.getValue().trim().equalsIgnoreCase("null")) {
                continue;
            }
            filledAnswers.put(value.getId(), value.getValue());
        }
        // A step with no kept answers leaves any earlier answers for that step in place, yet the
        // task is still saved.
        if (!filledAnswers.isEmpty()) {
            checklist.put(stepId, filledAnswers);
        }
        saveChecklist(taskId, checklist);
    }

    public static void removeChecklist(long taskId) {
        HashMap<Long, HashMap<Integer, HashMap<Integer, String>>> checklists = getChecklists();
        checklists.remove(taskId);
        saveChecklists(checklists);
    }

    public static void saveChecklist(long taskId, HashMap<Integer, HashMap<Integer, String>> checklist) {
        HashMap<Long, HashMap<Integer, HashMap<Integer, String>>> checklists = getChecklists();
        checklists.put(taskId, checklist);
        saveChecklists(checklists);
    }

    public static void saveChecklists(HashMap<Long, HashMap<Integer, HashMap<Integer, String>>> checklists) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a read right after sees the new map.
        sPrefs.edit().putString(SAVED_CHECKLISTS, new Gson().toJson(checklists, savedAnswersType)).apply();
    }

    public static void onHelpHidden() {
        sPrefs.edit().putBoolean(HELP_HIDDEN, true).apply();
    }

    public static boolean isHelpHidden() {
        return sPrefs.getBoolean(HELP_HIDDEN, false);
    }
}
