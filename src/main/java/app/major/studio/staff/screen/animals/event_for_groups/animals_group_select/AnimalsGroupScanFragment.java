/*
 * Builds a group of animals for a farm event from reader scans and manual search, then opens the
 * farm event screen with their oids. The event, bookmark and journal flag come from the back stack
 * saved state when it has keys, otherwise from the navigation arguments. A bookmark's animals are
 * loaded into the adapter at start. Each manual add or remove saves the bookmark on the server,
 * and the returned id is kept for later saves. Scanned tags replace the whole list with resolved
 * animals plus placeholders for unattached tags.
 */
package app.major.studio.staff.screen.animals.event_for_groups.animals_group_select;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.AnimalTagAttached;
import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.models.animals.FarmEvent;
import app.major.studio.models.animals.FarmEventBookmark;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.animals.AnimalsReaderBaseFragment;
import app.major.studio.staff.screen.animals.attach_tag.AnimalsByCodeResultsDialogFragment;
import app.major.studio.staff.screen.animals.details.farm_event.AnimalGroupEventViewModel;
import app.major.studio.staff.screen.animals.search.AnimalsSearch;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalsGroupScanFragment extends AnimalsReaderBaseFragment implements AnimalsGroupScanAdapter.AnimalClickListener, AnimalsByCodeResultsDialogFragment.AnimalByCodeClickListener {

    private AnimalsGroupScanAdapter adapter;
    private AnimalGroupEventViewModel viewModel;

    @BindView(R.id.rvAnimals)
    RecyclerView rvAnimals;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    private FarmEventBookmark bookmark;
    private FarmEvent farmEvent;
    /**
     * Starts as the loaded bookmark's id and is overwritten by every save response, so repeated
     * saves send the same id.
     */
    private Integer bookmarkId;
    /**
     * set when an animal is added by hand from the search results
     */
    private Boolean isManualEnter = false;
    /**
     * Selects the navigation branch taken in submit.
     */
    private Boolean fromJournal = false;
    /**
     * Holds the type code of the most recently accepted search pick and is passed to the next
     * search.
     */
    private String firstSelectedType = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(AnimalGroupEventViewModel.class);

        NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
        // If the saved state has any key, all three values are read from it and the arguments are
        // ignored.
        if (savedStateHandle.keys().size() > 0) {
            farmEvent = savedStateHandle.get("event");
            bookmark = savedStateHandle.get("bookmark");
            fromJournal = savedStateHandle.get("fromJournal");
        } else if (getArguments() != null && !getArguments().isEmpty()) {
            farmEvent = AnimalsGroupScanFragmentArgs.fromBundle(getArguments()).getFarmEvent();
            bookmark = AnimalsGroupScanFragmentArgs.fromBundle(getArguments()).getBookmark();
            fromJournal = AnimalsGroupScanFragmentArgs.fromBundle(getArguments()).getFromJournal();
        }

        // Must run before updateVisibility and loadSelectedAnimals, which use the adapter and the
        // list view.
        initViews();

        // Without a bookmark the list starts empty and bookmarkId stays null until the first save.
        if (bookmark != null) {
            bookmarkId = bookmark.getId();
            if (StringUtils.isEmpty(bookmark.getSubCaption())) {
                tvSubtitle.setVisibility(View.GONE);
            } else {
                tvSubtitle.setText(bookmark.getSubCaption());
                tvSubtitle.setVisibility(View.VISIBLE);
            }

            loadSelectedAnimals();
        }

        updateVisibility();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animals_group_scan;
    }

    //region DEBUG
    // Debug-only: feeds a fixed set of tags into the scan flow
    private void addDebugTags(View view) {
        Toast.makeText(getContext(), "Обработка этого нажатия работает только на дебаг сборке. Для теста", Toast.LENGTH_LONG).show();
        tags.clear();
        tags.add("1111");
        for (int i = 1; i <= 10; i++)
            tags.add(String.valueOf(i));

        proceedFoundTags();
    }

    //endregion

    private void initViews() {
        // The adapter lives in the fragment field, so when the view is recreated the existing list
        // is reattached rather than rebuilt.
        if (adapter == null) {
            adapter = new AnimalsGroupScanAdapter(this);
            // Stable ids depend on the identity-hash ids from the adapter's getItemId.
            adapter.setHasStableIds(true);
        }

        rvAnimals.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAnimals.setHasFixedSize(true);
        rvAnimals.setAdapter(adapter);
    }

    /**
     * loads the animals stored in the bookmark
     */
    private void loadSelectedAnimals() {
        showLoading();
        ApiMain.getInstance().findAnimalsByOidSet(bookmark.getGoodsOidSet(), farmEvent.getOid(), this)
                .observe(getViewLifecycleOwner(), this::showAnimals);
    }

    private void showAnimals(ArrayList<AnimalByCode> animals) {
        // A null or empty result leaves the current list as it is. The loader is hidden in every
        // case.
        if (animals != null && !animals.isEmpty()) {
            adapter.setItems(animals);
            updateVisibility();
        }
        hideLoading();
    }

    private void updateVisibility() {
        // An empty list hides the list view, shows the hint and disables submit.
        if (adapter == null || adapter.getItemCount() <= 0) {
            rvAnimals.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
            btnSubmit.setEnabled(false);
        } else {
            rvAnimals.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
            btnSubmit.setEnabled(true);
        }
    }

    /**
     * Does nothing per tag; scanned tags are handled together in proceedFoundTags.
     */
    @Override
    protected void onFoundTag(String tag) {
    }

    @Override
    protected void onReadingStart() {
        tvStatus.setText("Идёт сканирование...");
        tvStatus.setBackgroundColor(getResources().getColor(R.color.green));
    }

    @Override
    protected void onReadingStop() {
        // Reader callbacks can arrive when the bound views are already null, so this returns
        // early.
        if (tvStatus == null)
            return;
        tvStatus.setText("Сканирование остановлено");
        tvStatus.setBackgroundColor(getResources().getColor(R.color.red));
    }

    @Override
    protected void onReadingError(String errorMessage) {
        if (tvStatus == null)
            return;
        tvStatus.setText(errorMessage);
        tvStatus.setBackgroundColor(getResources().getColor(R.color.red));
    }

    @OnClick(R.id.ivSearch)
    void onSearchClick() {
        AnimalsSearch.search(this, firstSelectedType, null, animals -> {
            AnimalsByCodeResultsDialogFragment dialog = AnimalsByCodeResultsDialogFragment.newInstance(animals, "Результаты поиска");
            dialog.setClickListener(this);
            dialog.show(getChildFragmentManager(), null);
            hideLoading();
        });
    }

    @Override
    public void onAnimalByCodeClick(AnimalByCode animal) {
        if (adapter == null)
            return;

        // A null canCreateEvent is treated as allowed, and only an explicit false is refused.
        if (animal.isCanCreateEvent() == null || animal.isCanCreateEvent()) {
            firstSelectedType = animal.getTypeCode();
            // A picked animal that has a tag counts as attached, so onSubmit does not warn about
            // it.
            if (!StringUtils.isEmpty(animal.getTag()))
                animal.setAttached(true);
            // If addItem rejects a duplicate, the manual flag, the visibility update and the
            // bookmark save below still run.
            adapter.addItem(animal);
            isManualEnter = true;
            updateVisibility();
            saveBookmark();
        } else
            Toast.makeText(getContext(), "Событие недоступно для данного животного", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRemoveAnimal(AnimalByCode animal) {
        if (adapter != null) {
            adapter.onRemoveAnimal(animal);
        }
        // Visibility and the save run even when the adapter is null; saveBookmark returns early in
        // that case.
        updateVisibility();
        saveBookmark();
    }

    @Override
    public void onAnimalAlreadyAdded(AnimalByCode animal) {
        String message = "Животное %s уже добавлено";
        String name;
        // The name falls back to the tag, then to an empty string. For example, an empty name with
        // tag A12 gives a message naming A12.
        if (!StringUtils.isEmpty(animal.getName()))
            name = animal.getName();
        else if (!StringUtils.isEmpty(animal.getTag()))
            name = animal.getTag();
        else
            name = "";

        message = String.format(Locale.getDefault(), message, name);

        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAttachAnimal(AnimalByCode animalByCode) {
        attachTag(animalByCode.getTag());
    }

    @Override
    protected void onTagAttachedToAnimal(String tag, AnimalByCode animalByCode) {
        Toast.makeText(getActivity(), "Метка успешно привязана", Toast.LENGTH_LONG).show();

        // The server's animal gets the new tag, then replaces the first row holding that tag. If
        // no row matches, the list is unchanged.
        animalByCode.setTag(tag);

        List<AnimalByCode> oldItems = adapter.getItems();
        for (int i = 0; i < oldItems.size(); i++) {
            AnimalByCode item = oldItems.get(i);
            if (item.getTag() != null && item.getTag().equals(tag)) {
                animalByCode.setAttached(true);
                oldItems.set(i, animalByCode);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void saveBookmark() {
        if (adapter == null)
            return;

        // Sends the current oid list, the event oid, the manual flag and the known bookmark id.
        // The first returned bookmark's id is stored for the next save.
        ApiMain.getInstance().createEventBookmark(adapter.getAnimalsOids(), null,
                farmEvent.getOid(), isManualEnter, bookmarkId, this)
                .observe(getViewLifecycleOwner(), bookmarks -> bookmarkId = bookmarks.get(0).getId());
    }

    @Override
    protected void proceedFoundTags() {
        // Null or empty tags leave the list and the loader untouched.
        if (tags == null || tags.isEmpty())
            return;

        showLoading();

        ApiMain.getInstance().isAnimalTagsAttached(tags, this)
                .observe(getViewLifecycleOwner(), this::onTagsInfoLoaded);
    }

    private void onTagsInfoLoaded(List<AnimalTagAttached> taggedAnimals) {
        // A null or empty answer shows an error and leaves the list unchanged.
        if (CollectionUtils.isEmpty(taggedAnimals)) {
            Toast.makeText(getContext(), "Ошибка", Toast.LENGTH_SHORT).show();
            hideLoading();
            return;
        }

        List<AnimalByCode> scannedAnimals = new ArrayList<>();

        StringBuilder tagsBuilder = new StringBuilder();

        // Attached tags add their oid to a comma-separated list, and unattached tags become
        // unattached placeholder rows. For example, attached oids 3 and 9 around one unattached
        // tag give "3,9" and one placeholder.
        for (int i = 0; i < taggedAnimals.size(); i++) {
            AnimalTagAttached taggedAnimal = taggedAnimals.get(i);
            if (taggedAnimal.isAttached()) {
                if (tagsBuilder.length() > 0)
                    tagsBuilder.append(",");
                tagsBuilder.append(taggedAnimal.getOid());
            } else
                scannedAnimals.add(new AnimalByCode(taggedAnimal.getTag(), false));
        }

        // This lookup also runs when no tag was attached, in which case it sends an empty oid
        // string.
        ApiMain.getInstance()
                .findAnimalsByOidSet(tagsBuilder.toString(), farmEvent.getOid(), this)
                .observe(getViewLifecycleOwner(), animals -> {
                    if (!CollectionUtils.isEmpty(animals)) {
                        for(AnimalByCode animal : animals)
                            animal.setAttached(true);

                        scannedAnimals.addAll(animals);
                    }

                    // The scan result replaces every earlier row, including bookmark and manually
                    // added animals. Placeholders come first, then resolved animals. No bookmark
                    // save follows here.
                    adapter.setItems(scannedAnimals);
                    updateVisibility();
                    hideLoading();
                });
    }

    @OnClick(R.id.btnSubmit)
    void onSubmit() {
        // This action code stops submit with a toast.
        if (farmEvent.getActionCode().equals("MedicalEventExtended")) {
            Toast.makeText(getContext(), "В разработке", Toast.LENGTH_SHORT).show();

            return;
        }

        //check if has new unattached tags
        boolean hasUnattachedTags = false;
        for (AnimalByCode item : adapter.getItems())
            if (!item.isAttached() && item.getOid() == null) {
                hasUnattachedTags = true;

                break;
            }

        if (hasUnattachedTags) {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setMessage("Непривязанные метки не будут добавлены в группу")
                    .setNegativeButton("Отмена", (dialogInterface, i) -> dialogInterface.dismiss())
                    .setPositiveButton("Продолжить", (dialogInterface, i) -> {
                        submit();
                        dialogInterface.dismiss();
                    })
                    .show();
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        } else
            submit();
    }

    /**
     * opens the farm event screen with the selected animals
     */
    private void submit() {
        showLoading();
        // Outside the journal flow, the bookmark list is fetched first so the navigation carries
        // the server's copy matching bookmarkId. If none matches, the current bookmark is passed.
        if (!fromJournal)
            ApiMain.getInstance().getEventBookmarks(this).observe(getViewLifecycleOwner(), bookmarks -> {
                if (bookmarkId != null)
                    for (FarmEventBookmark b : bookmarks)
                        if (bookmarkId.equals(b.getId()))
                            bookmark = b;
                hideLoading();
                navigate(AnimalsGroupScanFragmentDirections.actionAnimalsGroupScanToAnimalFarmEvent(bookmark,
                        adapter.getAnimalsOids(), isManualEnter, farmEvent).setHideAddButton(true));
            });
        else {
            // From the journal, navigation goes directly with restoreBookmark set. It pops
            // animalFarmEventFragment inclusively so the back stack ends up with a single farm
            // event screen.
            navController.navigate(AnimalsGroupScanFragmentDirections.actionAnimalsGroupScanToAnimalFarmEvent(bookmark,
                    adapter.getAnimalsOids(), isManualEnter, farmEvent).setHideAddButton(true).setRestoreBookmark(true),
                    new NavOptions.Builder().setPopUpTo(R.id.animalFarmEventFragment, true).build());
        }
    }

    @Override
    public void showLoading() {
        // Async callbacks can call this after the view is gone, so a null loader is ignored.
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns whether navigateUp handled it, and false when there is no nav controller.
        if (navController != null) {
            return navController.navigateUp();
        }

        return false;
    }

    private void navigate(NavDirections directions) {
        // Navigates only while this screen is current, so a late callback after leaving does not
        // run this screen's action from another destination.
        if (navController == null
                || navController.getCurrentDestination() == null
                || navController.getCurrentDestination().getId() != R.id.animalsGroupScan) {
            return;
        }
        navController.navigate(directions);
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter, which outlives the view, so the destroyed RecyclerView is not kept
        // by it.
        rvAnimals.setAdapter(null);
        super.onDestroyView();
    }
}
