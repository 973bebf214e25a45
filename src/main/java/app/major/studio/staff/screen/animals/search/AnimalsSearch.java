/*
 * Runs the animal-code lookup for a fragment. It opens AnimalCodeDialogFragment, sends the entered
 * code to ApiMain.findAnimalsByCode while the fragment shows its loader, and passes a non-empty
 * result to the caller's listener. An empty result shows a toast and reopens the same dialog, so
 * the user can retry or cancel. The shorter overloads fill in defaults for title, type visibility
 * and preselected type.
 */
package app.major.studio.staff.screen.animals.search;

import android.widget.Toast;

import app.major.studio.api.ApiMain;
import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.StringUtils;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

public class AnimalsSearch {

    public static void search(BaseFragment fragment, OnFoundAnimalsListener listener) {
        search(fragment, null, false, null, listener);
    }

    public static void search(BaseFragment fragment, String title, OnFoundAnimalsListener listener) {
        search(fragment, title, false, null, listener);
    }

    /**
     * Argument order differs from the full overload: here the preselected type comes before the
     * title.
     */
    public static void search(BaseFragment fragment, String preselectedType, String title, OnFoundAnimalsListener listener) {
        search(fragment, title, false, preselectedType, listener);
    }

    public static void search(BaseFragment fragment, String title, boolean hideType, String preselectedType, OnFoundAnimalsListener listener) {
        AnimalCodeDialogFragment dialog = AnimalCodeDialogFragment.newInstance(title, preselectedType, hideType);
        dialog.setAnimalCodeEnteredListener((code, techCode, type) -> {
            // When both codes are empty there is nothing to search, so no request is made and the
            // dialog simply closes.
            if (StringUtils.isEmpty(code) && StringUtils.isEmpty(techCode)) {
                return;
            }
            fragment.showLoading();
            ApiMain.getInstance()
                    .findAnimalsByCode(code, techCode, false, type, fragment)
                    .observe(fragment, animalByCodes -> {
                        // The same dialog instance is shown again and keeps its listener, so the
                        // next entry runs through this lambda once more.
                        if (CollectionUtils.isEmpty(animalByCodes)) {
                            Toast.makeText(fragment.getContext(), "Для данного кода не найдено животных", Toast.LENGTH_LONG).show();
                            dialog.show(fragment.getChildFragmentManager(), null);
                            fragment.hideLoading();
                        } else {
                            listener.onFoundAnimals(animalByCodes);
                            fragment.hideLoading();
                        }
                    });
        });
        dialog.show(fragment.getChildFragmentManager(), null);
    }

    public interface OnFoundAnimalsListener {
        void onFoundAnimals(ArrayList<AnimalByCode> animals);
    }
}
