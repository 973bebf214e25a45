/*
 * Loads the animals for a set of scanned tags and lets staff move selected attached animals to a
 * yard, or attach an unattached tag to an animal. onViewCreated reads the tags argument, attaches
 * the adapter and requests the list. The adapter reports selection changes back here, and the
 * fragment keeps the chosen oids for the move request. Submitting opens a yard dialog, and the
 * chosen yard triggers the move and then a reload. Tapping an unattached tag runs an animal
 * search, then a pick dialog, then a confirmation before the attach request.
 */
package app.major.studio.staff.screen.animals.yard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.AnimalTagAttached;
import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.models.animals.AnimalYard;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.attach_tag.AnimalsByCodeResultsDialogFragment;
import app.major.studio.staff.screen.animals.search.AnimalsSearch;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalsYardResultsFragment extends BaseFragment implements
        AnimalsYardResultsAdapter.OnYardAnimalClickListener,
        AnimalYardsDialogFragment.AnimalYardSelectionListener {

    /**
     * Rebuilds the fragment from a parcel holding only the tags list, in the same form that
     * writeToParcel writes it.
     */
    public static final Parcelable.Creator<AnimalsYardResultsFragment> CREATOR = new Parcelable.Creator<AnimalsYardResultsFragment>() {
        @Override
        public AnimalsYardResultsFragment createFromParcel(Parcel in) {
            return new AnimalsYardResultsFragment(in);
        }

        @Override
        public AnimalsYardResultsFragment[] newArray(int size) {
            return new AnimalsYardResultsFragment[size];
        }
    };

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.rvAnimals)
    RecyclerView rvAnimals;

    @BindView(R.id.llButtons)
    LinearLayout llButtons;

    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private List<String> tags;

    private AnimalsYardResultsAdapter adapter;

    /**
     * Oids of the animals selected in the adapter, sent unchanged in the move request.
     */
    private ArrayList<Long> selectedAnimals = new ArrayList<>();

    public AnimalsYardResultsFragment() {
    }

    protected AnimalsYardResultsFragment(Parcel in) {
        tags = in.createStringArrayList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animals_yard_results;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnimalsYardResultsFragmentArgs args = AnimalsYardResultsFragmentArgs.fromBundle(getArguments());
        // fromBundle throws when the tags key is missing or null, so a valid argument is required
        // before anything loads.
        tags = ArrayUtils.toArrayList(args.getTags());

        init();

        loadAnimals();
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached from the recycler view here, but the instance survives and init
        // reuses it for the next view.
        rvAnimals.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {
        if (adapter == null) {
            adapter = new AnimalsYardResultsAdapter(this);
        }
        rvAnimals.setAdapter(adapter);
        rvAnimals.setHasFixedSize(true);
    }

    private void loadAnimals() {
        showLoading();
        // Observing with the view lifecycle owner stops a response that arrives after the view is
        // destroyed from reaching showAnimals.
        ApiMain.getInstance().isAnimalTagsAttached(tags, this)
                .observe(getViewLifecycleOwner(), this::showAnimals);
    }

    private void showAnimals(List<AnimalTagAttached> animals) {
        // On a null or empty result the fragment shows an error and leaves the previous list in
        // the adapter.
        if (CollectionUtils.isEmpty(animals)) {
            hideLoading();
            onError("Не найдено животных для отсканированных меток");
            return;
        }

        // Cleared together with the adapter's position selection, so both start empty for the new
        // list.
        selectedAnimals.clear();

        adapter.setAnimals(animals);

        hideLoading();
    }

    @Override
    public void onAnimalSelected(AnimalTagAttached animal) {
        selectedAnimals.add(animal.getOid());
        // The cancel and submit bar is visible while at least one animal is selected.
        llButtons.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimalDeselected(AnimalTagAttached animal) {
        // Removes the oid by value, then hides the bar once nothing remains selected.
        selectedAnimals.remove(animal.getOid());
        llButtons.setVisibility(selectedAnimals.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tvCancel)
    void onCancelClick() {
        // This list and the adapter each hold their own copy of the selection, so both are
        // cleared.
        selectedAnimals.clear();
        adapter.clearSelection();
        llButtons.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvSubmit)
    void onSubmitClick() {
        if (CollectionUtils.isEmpty(selectedAnimals)) {
            Toast.makeText(getContext(), "Не выбраны животные для перегона", Toast.LENGTH_SHORT).show();
            return;
        }

        AnimalYardsDialogFragment.newInstance(selectedAnimals, this)
                .show(getChildFragmentManager(), null);
    }

    @Override
    public void onYardSelected(AnimalYard yard) {
        showLoading();
        // After a successful move, loadAnimals replaces the list, and showAnimals and setAnimals
        // clear both selections.
        ApiMain.getInstance().moveAnimalsToYard(yard.getOid(), selectedAnimals, this)
                .observe(this, response -> {
                    hideLoading();
                    Toast.makeText(getActivity(), "Животные перемещены", Toast.LENGTH_SHORT).show();
                    loadAnimals();
                    llButtons.setVisibility(View.GONE);
                });
    }

    @Override
    public void onAttachTag(String tag) {
        // The search callback receives the matching animals and passes them, together with this
        // tag, to the pick dialog.
        AnimalsSearch.search(this, "Привязка животного к метке", true, null,
                animals -> showAttachAnimalsDialog(tag, animals));
    }

    private void showAttachAnimalsDialog(String tag, ArrayList<AnimalByCode> animals) {
        AnimalsByCodeResultsDialogFragment dialogFragment = AnimalsByCodeResultsDialogFragment
                .newInstance(animals, "Выберите животное для привязки");
        dialogFragment.setClickListener(animal -> {
            attachTagToAnimal(tag, animal);
        });

        dialogFragment.show(getChildFragmentManager(), null);

        hideLoading();
    }

    private void attachTagToAnimal(String tag, AnimalByCode animal) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(String.format(Locale.getDefault(),
                "Вы уверены, что хотите привязать метку %s к животному %s?",
                tag, animal.getName()));

        // Offsets follow the fixed text before the tag (39 chars) and between tag and name (13 chars)
        int tagStartPos = 39;
        // A 3-character tag and a 4-character name give a tag span of 39 to 42 and a name span of
        // 55 to 59, with each end excluded.
        int tagEndPos = tagStartPos + tag.length();

        int nameStartPos = tagEndPos + 13;
        int nameEndPos = nameStartPos + animal.getName().length();

        ssb.setSpan(new StyleSpan(Typeface.BOLD), tagStartPos, tagEndPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                tagStartPos, tagEndPos, 0);
        // The tag and the name are both drawn bold, red and at size 18; the true flag makes the
        // size density-independent.
        ssb.setSpan(new AbsoluteSizeSpan(18, true), tagStartPos, tagEndPos, 0);

        ssb.setSpan(new StyleSpan(Typeface.BOLD), nameStartPos, nameEndPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                nameStartPos, nameEndPos, 0);
        ssb.setSpan(new AbsoluteSizeSpan(18, true), nameStartPos, nameEndPos, 0);

        androidx.appcompat.app.AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(ssb)
                .setNegativeButton("Отмена", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("Да", (dialogInterface, i) -> {
                    showLoading();
                    // The dialog closes at once, but the success toast and hiding the loader wait
                    // for the attach response.
                    ApiMain.getInstance().attachTagToAnimal(tag, animal.getOid(), this)
                            .observe(this, response -> {
                                Toast.makeText(getActivity(), "Метка успешно привязана",
                                        Toast.LENGTH_LONG).show();
                                hideLoading();
                            });
                    dialogInterface.dismiss();
                })
                .show();

        // The dialog window is only available after show(), so the background is set after it.
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns whether navigation went up; false means the back press was not handled here.
        if (navController != null) {
            return navController.navigateUp();
        } else {
            return false;
        }
    }

    @Override
    public void showLoading() {
        // Async responses can call this after the binding has cleared pbLoader, so a null loader
        // is ignored.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        // INVISIBLE keeps the loader's space in the layout, so surrounding views do not shift.
        pbLoader.setVisibility(View.INVISIBLE);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the tags are written; the loaded animals and the selection are not part of the
        // parcel.
        dest.writeStringList(tags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
