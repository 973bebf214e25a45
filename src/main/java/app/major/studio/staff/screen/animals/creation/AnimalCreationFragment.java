/*
 * Lets staff enter a batch of new animals as a list in which item 0 is an AnimalMother row and
 * each later item is an AnimalChild added with the floating button. The adapter calls back through
 * CreateAnimalDataLoader to fetch animal types, searchable numbers and the mother's number, and
 * those requests raise or lower a LiveData counter that drives the progress bar. Submitting
 * validates every row, builds one NewAnimal per child from index 1 onward, and sends them with the
 * mother's birthday, calving id, comments and mother oid. On a response it opens the details of
 * the returned animal oid, or navigates up when no oid comes back.
 */
package app.major.studio.staff.screen.animals.creation;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.request.AnimalCreationRequest;
import app.major.studio.models.animals.AnimalCreationNumber;
import app.major.studio.models.animals.AnimalsType;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.RemoveItemListener;
import app.major.studio.staff.screen.animals.attach_tag.AnimalsByCodeResultsDialogFragment;
import app.major.studio.staff.screen.animals.search.AnimalsSearch;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class AnimalCreationFragment extends BaseFragment implements RemoveItemListener, AnimalCreationAdapter.CreateAnimalDataLoader {

    public static final String PATH = "farm/createlivestock";

    @BindView(R.id.clRoot) ConstraintLayout clRoot;
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.fabAdd) FloatingActionButton fabAdd;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.btnSubmit) MaterialButton btnSubmit;
    /**
     * Kept across view destruction: onDestroyView only detaches it from the RecyclerView, so rows
     * already entered survive when the view is recreated.
     */
    private AnimalCreationAdapter adapter;

    /**
     * Number of outstanding loads; the observer in init shows the progress bar while this is above
     * zero.
     */
    private MutableLiveData<Integer> loading = new MutableLiveData<>();
    /**
     * Incremented before each child is created, so the first child gets 1 and the second gets 2;
     * removal never lowers it, so numbers are not reused.
     */
    private int animalCount = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        // Detaching lets the destroyed RecyclerView drop its observer on the adapter, which the
        // fragment keeps, so the adapter no longer holds on to the old view hierarchy.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {
        // The submit button is hidden while the soft keyboard is open. The listener is tied to the
        // view lifecycle, and the null check covers the field being cleared when views are
        // unbound.
        KeyboardVisibilityEvent.setEventListener(
                getActivity(),
                getViewLifecycleOwner(),
                isOpen -> {
                    if (btnSubmit != null) {
                        if(isOpen){
                            btnSubmit.setVisibility(View.GONE);
                        }else {
                            btnSubmit.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );

        // The adapter survives view recreation, so it is only created once, with its mother row.
        if(adapter == null) {
            adapter = new AnimalCreationAdapter(this, this, getChildFragmentManager());
            adapter.setHasStableIds(true);
            adapter.addItem(new AnimalMother(System.currentTimeMillis()));
        }

        // The RecyclerView is a new view after each recreation, so the layout manager and adapter
        // are set on every call, not only on the first one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Observing with the view lifecycle removes this observer with the view; a null or zero
        // count hides the bar.
        loading.observe(getViewLifecycleOwner(), count -> {
            if(count != null && count > 0) {
                showLoading();
            }else {
                hideLoading();
            }
        });
    }

    /**
     * searchCode is not used here. The shared search screen yields a result list, a dialog lets
     * the user pick one, and that pick goes to the adapter's listener.
     */
    @Override
    public void loadMotherNumber(final String searchCode, final AnimalCreationAdapter.OnMotherNumberSelectedListener listener) {

        // search mother number
        AnimalsSearch.search(this, "Номер матери", true, null, (list) -> {
            AnimalsByCodeResultsDialogFragment fragment = AnimalsByCodeResultsDialogFragment.newInstance(list, "Выберите мать");
            fragment.setClickListener((selectedResult) -> listener.onSelectedMotherNumber(selectedResult));
            fragment.show(getChildFragmentManager(), null);
        });
    }

    @Override
    public void onAnimalTypeSelected(AnimalsType type) {
        // Numbers are fetched for the mother row's animal type (see loadNumbers), so changing the
        // type clears any number fields already filled.
        adapter.resetNumberFields();
        KeyboardUtils.hideKeyboard(getActivity(), clRoot);
    }

    @Override
    public void loadNumbers(final String searchCode, final AnimalCreationAdapter.OnNumberLoadedListener listener) {
        // Counter goes up here and back down in onNumbersLoaded.
        setLoading(true);
        // The mother row's animal type is dereferenced, so a type must be chosen before numbers
        // are requested.
        ApiMain.getInstance()
                .getAnimalCreationNumbers(searchCode, adapter.getMotherItem().getAnimalsType().getOid(), null, this)
                .observe(getViewLifecycleOwner(), (list) -> onNumbersLoaded(searchCode, list, listener));
    }

    @Override
    public void loadTypes(final AnimalCreationAdapter.OnTypeLoadedListener listener) {
        setLoading(true);
        ApiMain.getInstance()
                .getAnimalsTypes(this)
                .observe(getViewLifecycleOwner(), list -> {
                    // A null or empty type list shows a toast and leaves the screen instead of
                    // handing the list to the adapter.
                    if(CollectionUtils.isEmpty(list)) {
                        Toast.makeText(getContext(), "Не удалось загрузить типы животных", Toast.LENGTH_LONG).show();
                        onBackPressed();
                        return;
                    }
                    listener.onTypesLoaded(list);
                    setLoading(false);
                });
    }

    @Override
    public void hideKeyBoard() {
        KeyboardUtils.hideKeyboard(getActivity(), clRoot);
    }

    private void onNumbersLoaded(String searchCode, List<AnimalCreationNumber> numbers, AnimalCreationAdapter.OnNumberLoadedListener listener) {
        // Numbers already taken by children are passed to the listener together with the search
        // results.
        List<String> selectedNumbers = getChildSelectedNumbers();

        listener.onNumberLoaded(searchCode, numbers, selectedNumbers);
        setLoading(false);
    }

    private List<String> getChildSelectedNumbers() {
        List<String> selectedNumbers = new ArrayList<>();
        List<CreateAnimalHolderItem> items = adapter.getItems();
        // Starts at 1 because index 0 is the mother row, and every later item is cast to
        // AnimalChild. For example, items [mother, child "A1", child ""] yield ["A1"].
        for(int i = 1; i < items.size(); i++) {
            AnimalChild child = ((AnimalChild)items.get(i));
            if(StringUtils.isNotEmpty(child.getNumber())) {
                selectedNumbers.add(child.getNumber());
            }
        }
        return selectedNumbers;
    }

    @OnClick(R.id.fabAdd) void addNewAnimal() {
        // The new child is appended, earlier error marks are reset, and the list scrolls to the
        // new last row.
        adapter.addItem(new AnimalChild(System.currentTimeMillis(), ++animalCount));
        adapter.resetErrors();
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);

    }

    @Override
    public void onItemRemove(int position) {
        adapter.onItemRemove(position);
    }

    @OnClick(R.id.btnSubmit) void onSubmitClick() {
        List<CreateAnimalHolderItem> items = adapter.getItems();
        boolean isValid = true;
        // check if child count > 0
        if(adapter.getItemCount() <= 1) {
            isValid = false;
            Toast.makeText(getContext(), "Для добавления животного нажмите \"+\"", Toast.LENGTH_SHORT).show();
        }
        // check if each child have valid fields we need
        for (CreateAnimalHolderItem item : items) {
            if(!item.getValidator().checkValidFields()) {
                isValid = false;
            }
        }
        if(isValid) {
            submit();
        }
    }

    private void submit() {
        // Shows the bar directly rather than through the loading counter, so the counter does not
        // govern it during submit.
        showLoading();
        KeyboardUtils.hideKeyboard(getActivity(), clRoot);

        // Row 0 is checked again before its fields are read.
        if(!adapter.getItems().get(0).getValidator().checkValidFields()) {
            hideLoading();
            return;
        }

        AnimalMother motherItem = adapter.getMotherItem();
        // The mother number must already be selected, because its oid is read without a null
        // check.
        Long motherId = motherItem.getMotherNumber().getOid();
        String birthday = motherItem.getBirthday();
        Long calvingId = motherItem.getCalvingId();
        String comments = motherItem.getComments();

        List<AnimalCreationRequest.NewAnimal> payload = new ArrayList<>();
        // Index 0 is skipped as the mother row. Each child's weight must hold a decimal integer
        // string, since Integer.valueOf parses it.
        for(int i = 1; i < adapter.getItemCount(); i++) {
            AnimalChild animalChild = ((AnimalChild)adapter.getItems().get(i));

            AnimalCreationRequest.NewAnimal newAnimal = new AnimalCreationRequest.NewAnimal(
                    animalChild.getGender(),
                    animalChild.getNumberOid(),
                    animalChild.getName(),
                    Integer.valueOf(animalChild.getWeight()),
                    animalChild.getStillborn()
            );

            payload.add(newAnimal);
        }

        ApiMain.getInstance()
                .createAnimal(birthday, calvingId, comments, motherId, payload, this)
                .observe(this, (response) -> {
                    hideLoading();
                    Toast.makeText(getContext(), "Животные добавлены", Toast.LENGTH_SHORT).show();

                    if(response.getAnimalOid() != null) {
                        navController.navigate(
                                AnimalCreationFragmentDirections
                                        .actionAnimalCreationToAnimalDetails(response.getAnimalOid())
                                        .setBackToWorkSpace(true));
                    } else {
                        onBackPressed();
                    }


                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animal_creation;
    }

    /**
     * A null counter starts at 1 for add and 0 otherwise; after that, each call adds or subtracts
     * one. Example: null plus add gives 1, a later remove gives 0, and the observer then hides the
     * bar.
     */
    private void setLoading(boolean add) {
        int size = add ? 1 : 0;
        if(loading.getValue() != null) {
            size = loading.getValue();
            if (add) {
                size++;
            } else {
                size--;
            }
        }
        loading.setValue(size);
    }

    @Override
    public void showLoading() {
        // pbLoader is null once views are unbound, so a response arriving late leaves the bar
        // alone.
        if(pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if(pbLoader == null) return;
        pbLoader.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.ivBack) void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // With no NavController, false reports that the back press was not handled.
        if(navController != null) {
            return navController.navigateUp();
        }
        return false;
    }
}
