/*
 * Builds a form for recording an animal movement: the user picks an action (create, send, receive
 * or inventory), a date, a movement type and sender and recipient storages, then submit routes to
 * a scan, inventory or take-in-work screen. Choosing an action makes updateWithSelectedAction show
 * the right fields and start the first server load. Each load's callback fills a dropdown, and
 * each selection starts the next load, until the last step enables submit. Lists, selections and
 * the date live in an activity-scoped MovementsViewModel. The restoreState flag decides whether a
 * load replays those cached values or fetches fresh ones. A QR scan fills the view model and
 * reselects the action, which runs the same chain with the scanned ids.
 */
package app.major.studio.staff.screen.animals.movements;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.MovementStorageFrom;
import app.major.studio.api.response.MovementStorageTo;
import app.major.studio.api.response.MovementType;
import app.major.studio.models.MovementCreateReason;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.staff.support.views.DropdownView;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MovementsFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    public static final String PATH = "farm/move";
    /**
     * Static and shared by all instances; formats and parses day-only dates as two-digit day,
     * two-digit month and four-digit year separated by dots.
     */
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    /**
     * Same pattern plus time of day; used whenever the inventory action is selected, and for the
     * inventory date stored on submit.
     */
    public static final SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());

    @BindView(R.id.llRoot) LinearLayout llRoot;
    @BindView(R.id.tvScan) TextView tvScan;
    @BindView(R.id.tilDate) TextInputLayout tilDate;
    @BindView(R.id.etDate) EditText etDate;
    @BindView(R.id.ivDateCalendar) ImageView ivDateCalendar;
    @BindView(R.id.dropdownAction) DropdownView dropdownAction;
    @BindView(R.id.dropdownType) DropdownView<MovementType> dropdownType;
    /**
     * Holds the sender and recipient dropdowns; swapFieldToAndFrom reorders its children per
     * action.
     */
    @BindView(R.id.llFieldsFromTo) LinearLayout llFields;
    @BindView(R.id.dropdownStorageFrom) DropdownView<Long> dropdownStorageFrom;
    @BindView(R.id.dropdownStorageTo) DropdownView<String> dropdownStorageTo;
    @BindView(R.id.btnSubmit) MaterialButton btnSubmit;
    @BindView(R.id.pbLoader) ProgressBar pbLoader;
    /**
     * Hidden in init; when clicked it selects oidHp in the sender dropdown.
     */
    @BindView(R.id.tvHpAdd) TextView tvHpAdd;

    /**
     * Static, so built once for the class; the item ids are MovementActionType constants, which
     * the code later casts to int for switches and comparisons.
     */
    private static List<DropdownView.DropdownItem> actions = new ArrayList<>();
    static {
        actions.add(new DropdownView.DropdownItem(MovementActionType.ACTION_CREATE, "Создание"));
        actions.add(new DropdownView.DropdownItem(MovementActionType.ACTION_SEND, "Отправка"));
        actions.add(new DropdownView.DropdownItem(MovementActionType.ACTION_RECEIVE, "Получение"));
        actions.add(new DropdownView.DropdownItem(MovementActionType.ACTION_INVENTORY, "Инвентаризация"));
    }


    /**
     * Activity-scoped, so cached lists, selections and the date outlive this fragment's view and
     * are reused when the view is rebuilt.
     */
    private MovementsViewModel viewModel;
    /**
     * True while the screen is rebuilt from viewModel data: loads then replay cached lists and
     * reselect cached items. Any user selection or fresh fetch sets it to false, so later loads go
     * to the server and preselect the first item instead.
     */
    private boolean restoreState = true;
    /**
     * Set by a scan and cleared once onStoragesToLoaded has tried to match the scanned recipient,
     * or when a list comes back empty.
     */
    private boolean afterScan = false;
    /**
     * True when viewModel.date holds a picked or scanned date, so switching actions keeps that
     * date instead of resetting the field to today.
     */
    private boolean customDateSet = false;
    /**
     * Stays -1 until a loaded sender's name matches the fixed label checked in
     * onStoragesFromLoaded.
     */
    private Long oidHp = -1l;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {

        tvHpAdd.setVisibility(View.GONE);
        // Using the activity as owner means the same view model instance is returned after
        // navigating to the next screens and back.
        viewModel  =
                new ViewModelProvider(getActivity()).get(MovementsViewModel.class);

        // The listeners are attached after the cached action is selected, and init ends with its
        // own call to updateWithSelectedAction to drive the first pass.
        dropdownAction.setItems(actions);
        dropdownAction.selectItemById(viewModel.movementActionType);
        // Each listener sets restoreState to false only for user-made selections, so a user change
        // makes the following loads fetch fresh data, while programmatic selections during a
        // restore keep replaying the cache.
        dropdownAction.setOnItemSelectedListener((item, fromUser) -> {
            if (fromUser) restoreState = false;
            updateWithSelectedAction();
        });

        dropdownType.setOnItemSelectedListener((item, fromUser) -> {
            if (fromUser) restoreState = false;
            onTypeSelected();
        });

        dropdownStorageFrom.setOnItemSelectedListener((item, fromUser) -> {
            if (fromUser) restoreState = false;
            onStorageFromSelected();
        });

        dropdownStorageTo.setOnItemSelectedListener((item, fromUser) -> {
            if (fromUser) restoreState = false;
            onStorageToSelected();
        });


        // A non-empty cached date means one was picked or scanned earlier; customDateSet makes the
        // action setup reuse it.
        if (!StringUtils.isEmpty(viewModel.date)) {
            customDateSet = true;
            setDateFromViewModel();
        } else {
            customDateSet = false;
        }

        // Forced true so the first pass replays cached lists and selections instead of fetching
        // them.
        restoreState = true;
        updateWithSelectedAction();
    }

    private void updateWithSelectedAction() {
        // Returns when nothing is selected or the id is not an Integer, because every branch below
        // casts the id to int.
        if (dropdownAction.getSelectedId() == null ||
            !(dropdownAction.getSelectedId() instanceof Integer)) {
            return;
        }

        // Reorders the storage fields before the switch decides which of them are visible.
        swapFieldToAndFrom((int)dropdownAction.getSelectedId());

        // Each case sets field visibility and the date, disables submit only when the change is
        // not a restore, then starts its chain's first load: types for create, senders for
        // inventory and send, recipients for receive.
        switch ((int)dropdownAction.getSelectedId()) {
            case MovementActionType.ACTION_CREATE: // Создание
                dropdownType.clearSelection();
                dropdownType.setVisibility(View.VISIBLE);
                tilDate.setVisibility(View.GONE);

                dropdownStorageFrom.setVisibility(View.GONE);
                dropdownStorageTo.setVisibility(View.GONE);

                tilDate.setVisibility(View.VISIBLE);
                ivDateCalendar.setVisibility(View.VISIBLE);

                // A picked or scanned date survives the action switch; otherwise the field is
                // reset to today.
                if (!customDateSet) {
                    setDateNow();
                } else {
                    setDateFromViewModel();
                }
                // While restoring, submit keeps whatever enabled state the restored selections
                // give it.
                if (!restoreState) {
                    btnSubmit.setEnabled(false);
                }
                loadMoveTypes();
                break;
            case MovementActionType.ACTION_INVENTORY: // Инвентаризация
                dropdownType.setVisibility(View.GONE);

                dropdownStorageFrom.clearSelection();
                dropdownStorageFrom.setVisibility(View.VISIBLE);

                dropdownStorageTo.setVisibility(View.GONE);
                tilDate.setVisibility(View.GONE);
                ivDateCalendar.setVisibility(View.GONE);

                // Inventory always uses the current moment; setDate writes it with the time part
                // because the inventory action is selected.
                setDateNow();

                if (!restoreState) {
                    btnSubmit.setEnabled(false);
                }
                loadStoragesFrom();
                break;
            case MovementActionType.ACTION_SEND: // Отправка
                dropdownType.setVisibility(View.GONE);

                dropdownStorageFrom.clearSelection();
                dropdownStorageFrom.setVisibility(View.VISIBLE);

                tilDate.setVisibility(View.VISIBLE);
                ivDateCalendar.setVisibility(View.VISIBLE);

                dropdownStorageTo.clearSelection();
                dropdownStorageTo.setVisibility(View.VISIBLE);
                // For send, recipients stay disabled until a sender is chosen;
                // onStorageFromSelected then loads them.
                dropdownStorageTo.setEnabled(false);

                if (!customDateSet) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 1);
                    setDateNow();
                } else {
                    setDateFromViewModel();
                }

                if (!restoreState) {
                    btnSubmit.setEnabled(false);
                }
                loadStoragesFrom();

                break;
            case MovementActionType.ACTION_RECEIVE: // Получение
                dropdownType.setVisibility(View.GONE);

                dropdownStorageFrom.clearSelection();
                dropdownStorageFrom.setVisibility(View.VISIBLE);
                // For receive, the order is reversed: the sender stays disabled until a recipient
                // is chosen, and onStorageToSelected then loads senders.
                dropdownStorageFrom.setEnabled(false);

                tilDate.setVisibility(View.GONE);
                ivDateCalendar.setVisibility(View.GONE);

                dropdownStorageTo.clearSelection();
                dropdownStorageTo.setVisibility(View.VISIBLE);

                if (!customDateSet) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 1);
                    setDateNow();
                } else {
                    setDateFromViewModel();
                }

                if (!restoreState) {
                    btnSubmit.setEnabled(false);
                }
                loadStoragesTo();

                break;
        }
    }

    // For receiving, the recipient field is shown above the sender field
    private void swapFieldToAndFrom(int actionId) {
        // Both views are removed before being added back, because addView throws for a view that
        // still has a parent. Rebuilding the order from scratch also keeps repeated calls from
        // duplicating children.
        llFields.removeView(dropdownStorageFrom);
        llFields.removeView(dropdownStorageTo);

        llFields.addView(actionId == MovementActionType.ACTION_RECEIVE ? dropdownStorageTo : dropdownStorageFrom);
        llFields.addView(actionId == MovementActionType.ACTION_RECEIVE ? dropdownStorageFrom : dropdownStorageTo);
    }

    @OnClick(R.id.etDate)
    void onDateClick() {
        onCalendarClick();
    }

    @OnClick(R.id.ivDateCalendar)
    void onCalendarClick() {
        // etDate is an EditText, so the soft keyboard is hidden before the picker opens.
        KeyboardUtils.hideKeyboard(getActivity(), llRoot);

        DatePickerFragment datePicker;
        // At least ten characters means a full day-only date is present. The text is split on a
        // space to drop the time part of inventory dates, then split on dots into day, month and
        // year. The month is reduced by 1 because the picker takes zero-based months, as
        // Calendar.MONTH does.
        if (etDate.getText() != null &&
            !StringUtils.isEmpty(etDate.getText().toString()) &&
            etDate.getText().toString().length() >= 10) {
            String[] parts = etDate.getText().toString().trim().split(" ");
            parts = parts[0].split("\\.");
            datePicker = DatePickerFragment.newInstance(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } else {
            Calendar calendar = Calendar.getInstance();
            datePicker = DatePickerFragment.newInstance(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
        }

        datePicker.setOnDateSetListener(this);
        datePicker.show(getChildFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Pads to two digits and turns the zero-based month into a calendar month: dayOfMonth 5
        // and month 2 give "05.03." followed by the year.
        String day = dayOfMonth > 9 ? String.valueOf(dayOfMonth) : "0" + dayOfMonth;
        month += 1;
        String mon = month > 9 ? String.valueOf(month) : ("0" + month);
        String dateFrom = day + "." + mon + "." + year;
        boolean inv = dropdownAction.getSelectedId().equals(MovementActionType.ACTION_INVENTORY);
        viewModel.date = dateFrom;

        // Writes the chosen date into the field, then marks it custom and reruns the action setup.
        // Fresh loads send the field's text, so lists are fetched again for the new date; if
        // restoreState is still true, the cached lists are replayed instead.
        setDateFromViewModel();

        customDateSet = true;
        updateWithSelectedAction();
    }

    private void loadMoveTypes() {
        // Cached types are replayed only while restoring and only when some are cached.
        if (restoreState && !CollectionUtils.isEmpty(viewModel.moveTypes)) {
            onMoveTypesLoaded(viewModel.moveTypes);
            return;
        }

        // Cleared so that the loads this one leads to also fetch fresh data.
        restoreState = false;
        showLoading();
        // The response is a list whose first element is the list of types; a null response becomes
        // null and is handled like an empty result.
        ApiMain.getInstance().getMovementTypes(this)
                .observe(getViewLifecycleOwner(),
                        types -> onMoveTypesLoaded(
                                types == null ? null : types.get(0)));
    }

    private void onMoveTypesLoaded(List<MovementType> types) {
        // Stored even when null or empty. An empty result shows a toast, ends any restore or scan
        // state and disables the type dropdown and submit.
        viewModel.moveTypes = types;
        if (CollectionUtils.isEmpty(types)) {
            Toast.makeText(getContext(), "Для выбранного действия нет доступных типов движения", Toast.LENGTH_LONG).show();
            restoreState = false;
            afterScan = false;
            btnSubmit.setEnabled(false);
            dropdownType.setEnabled(false);
            hideLoading();
            return;
        }

        List<DropdownView.DropdownItem<MovementType>> items = new ArrayList<>();
        for (MovementType type : types) {
            items.add(new DropdownView.DropdownItem(type, type.getName()));
        }

        dropdownType.setEnabled(true);
        dropdownType.setItems(items);

        // Only a restore reselects the cached type; otherwise the new items are shown with nothing
        // selected.
        if (restoreState && viewModel.moveType != null) {
            dropdownType.selectItemById(viewModel.moveType);
        }
        hideLoading();
    }

    private void onTypeSelected() {
        // Submit stays disabled until the selected type's storage requirements are met.
        btnSubmit.setEnabled(false);
        MovementType moveType = dropdownType.getSelectedId();
        viewModel.moveType = moveType;

        if (moveType == null) return;

        // A type that needs neither storage can be submitted at once.
        if (!moveType.isNeedStorageFrom() && !moveType.isNeedStorageTo()) {
            btnSubmit.setEnabled(true);
        } else {
            // When a sender is needed, senders are loaded now, and recipients, if needed, are
            // loaded later by onStorageFromSelected.
            if (moveType.isNeedStorageFrom()) {
                dropdownStorageFrom.clearSelection();
                dropdownStorageFrom.setEnabled(false);
                dropdownStorageFrom.setVisibility(View.VISIBLE);
                loadStoragesFrom();
            } else {
                dropdownStorageFrom.setVisibility(View.GONE);
                dropdownStorageFrom.setEnabled(false);
                dropdownStorageFrom.clearSelection();
            }

            if (moveType.isNeedStorageTo()) {
                dropdownStorageTo.clearSelection();
                // Recipients are loaded directly only when no sender field is shown; otherwise
                // they wait for a sender selection.
                if (dropdownStorageFrom.getVisibility() == View.GONE) {
                    dropdownStorageTo.setEnabled(false);
                    loadStoragesTo();
                } else {
                    dropdownStorageTo.setEnabled(false);
                }
                dropdownStorageTo.setVisibility(View.VISIBLE);
            } else {
                dropdownStorageTo.setVisibility(View.GONE);
                dropdownStorageTo.setEnabled(false);
                dropdownStorageTo.clearSelection();
            }
        }
    }

    private void loadStoragesFrom() {
        // Replays cached senders only while restoring.
        if (restoreState && !CollectionUtils.isEmpty(viewModel.storagesFrom)) {
            onStoragesFromLoaded(viewModel.storagesFrom);
            return;
        }

        // For receive, the sender list is filtered by the chosen recipient, whose plain oid is
        // recovered from the composite dropdown id.
        Long storageToOid = null;
        if (isReceive() && dropdownStorageTo.getSelectedId() != null) {
            storageToOid = getStorageToOid();
        }

        showLoading();
        // Sends the date text, the three action flags, the recipient oid and the movement type
        // oid, each null when not set; the first element of the response is the sender list.
        ApiMain.getInstance().getMovementStoragesFrom(
                etDate.getText().toString(),
                isReceive(),
                isCreate(),
                isInventory(),
                storageToOid,
                dropdownType.getSelectedId() != null ?
                        dropdownType.getSelectedId().getOid() : null,
                this
        ).observe(getViewLifecycleOwner(),
                storages -> onStoragesFromLoaded(
                        storages == null ? null : storages.get(0)));
    }

    /**
     * Recipient dropdown ids are built by joining oid, moveOid and claimOidSet with no separator.
     * This rebuilds that key for each cached recipient and returns the oid of the first match in
     * list order: oid 12, no moveOid and claimOidSet "34" give the key "1234". It returns null
     * when nothing is cached or nothing matches.
     */
    @Nullable
    private Long getStorageToOid() {
        if (viewModel.storagesTo == null) {
            return null;
        }
        for (MovementStorageTo storageTo : viewModel.storagesTo) {

            StringBuilder builder = new StringBuilder();

            if (storageTo.getOid() != null) {
                builder.append(storageTo.getOid());
            }
            if (storageTo.getMoveOid() != null) {
                builder.append(storageTo.getMoveOid());
            }
            if (storageTo.getClaimOidSet() != null) {
                builder.append(storageTo.getClaimOidSet());
            }
            if (builder.toString().equals(dropdownStorageTo.getSelectedId())) {
                return storageTo.getOid();
            }

        }
        return null;
    }

    private void onStoragesFromLoaded(List<MovementStorageFrom> storages) {

        viewModel.storagesFrom = storages;
        // The old selection is dropped before the list is rebuilt. An empty result shows a toast,
        // ends any restore or scan state and disables the sender dropdown and submit.
        dropdownStorageFrom.clearSelection();
        if (CollectionUtils.isEmpty(storages)) {
            Toast.makeText(getContext(), "Нет доступных отправителей", Toast.LENGTH_LONG).show();
            restoreState = false;
            afterScan = false;
            btnSubmit.setEnabled(false);
            dropdownStorageFrom.setEnabled(false);
            hideLoading();
            return;
        }

        List<DropdownView.DropdownItem<Long>> items = new ArrayList<>();
        for (MovementStorageFrom from : storages) {
            if (from == null) continue;
            // For receive, the item id is the sender's move id, which submit later uses to find
            // the entry again; for other actions it is the storage oid.
            Long oid = isReceive() ? ((long) from.getMoveId()) : from.getOid();

            // A case-insensitive exact name match records that sender's id for the tvHpAdd
            // shortcut.
            if (from.getName() != null && from.getName().toLowerCase().equals("Центральный склад НР".toLowerCase())) {
                oidHp = oid;
            }
            if (from.getName() != null && from.getName().toLowerCase().contains("Центральный склад".toLowerCase())) {
                oidHp = oidHp;
            }

            items.add(new DropdownView.DropdownItem(oid, from.getName()));
        }
        dropdownStorageFrom.setItems(items);
        btnSubmit.setEnabled(false);
        dropdownStorageFrom.setEnabled(true);

        // A restore reselects the cached sender oid; otherwise the first sender is preselected.
        if (restoreState) {
            dropdownStorageFrom.selectItemById(viewModel.storageFromOid);
        } else {
            dropdownStorageFrom.selectItem(0);
        }

        // When no recipient field follows, the restore ends here; otherwise onStoragesToLoaded
        // ends it.
        if (dropdownStorageTo.getVisibility() != View.VISIBLE) {
            restoreState = false;
        }

        hideLoading();
    }

    /**
     * Continues the chain once a sender is chosen. Create loads recipients only if the type needs
     * them, send always loads them, and receive and inventory are complete at this point.
     */
    private void onStorageFromSelected() {
        switch ((int)dropdownAction.getSelectedId()) {
            case MovementActionType.ACTION_CREATE: // Создание
                if (viewModel.moveType != null) {
                    if (viewModel.moveType.isNeedStorageTo()) {
                        loadStoragesTo();
                    } else {
                        btnSubmit.setEnabled(true);
                    }
                }
                break;
            case MovementActionType.ACTION_INVENTORY: // Инвентаризация
            case MovementActionType.ACTION_RECEIVE: // Получение
                btnSubmit.setEnabled(true);
                break;
            case MovementActionType.ACTION_SEND: // Отправка
                loadStoragesTo();
                break;
        }
    }

    private void loadStoragesTo() {
        // Replays cached recipients only while restoring.
        if (restoreState && !CollectionUtils.isEmpty(viewModel.storagesTo)) {
            onStoragesToLoaded(viewModel.storagesTo);
            return;
        }

        showLoading();
        // Passes the selected sender id, which is a move id in receive mode, along with the date
        // text, the action flags and the type oid.
        ApiMain.getInstance().getMovementStoragesTo(
                etDate.getText().toString(),
                isReceive(),
                isCreate(),
                dropdownStorageFrom.getSelectedId() == null ? null :
                        dropdownStorageFrom.getSelectedId(),
                dropdownType.getSelectedId() != null ?
                        dropdownType.getSelectedId().getOid() : null,
                this
        ).observe(getViewLifecycleOwner(),
                storages -> onStoragesToLoaded(storages == null ? null : storages.get(0)));
    }

    private void onStoragesToLoaded(List<MovementStorageTo> storages) {
        // An empty result shows a toast, ends any restore or scan state and disables the recipient
        // dropdown; submit keeps its state.
        viewModel.storagesTo = storages;
        dropdownStorageTo.clearSelection();
        if (CollectionUtils.isEmpty(storages)) {
            Toast.makeText(getContext(), "Нет доступных получателей", Toast.LENGTH_LONG).show();
            restoreState = false;
            afterScan = false;
            dropdownStorageTo.setEnabled(false);
            hideLoading();
            return;
        }

        List<DropdownView.DropdownItem<String>> items = new ArrayList<>();
        for (MovementStorageTo storage : storages) {
            if (storage == null) continue;
            // Builds the same composite key used by getStorageToOid, the restore branch below and
            // setFieldsAndSubmit; all four must build it the same way or selections stop matching.
            String id = "";
            StringBuilder builder = new StringBuilder();

            if (storage.getOid() != null) {
                builder.append(storage.getOid());
            }
            if (storage.getMoveOid() != null) {
                builder.append(storage.getMoveOid());
            }
            if (storage.getClaimOidSet() != null) {
                builder.append(storage.getClaimOidSet());
            }

            id = builder.toString();
            items.add(new DropdownView.DropdownItem(id, storage.getName()));
        }
        // Posted to the view's message queue; the null check covers the binding field being null
        // by the time the runnable runs.
        dropdownStorageTo.post(() -> {
            if (dropdownStorageTo != null) {
                dropdownStorageTo.setItems(items);
            }
        });

        // Posted after the setItems runnable, so it runs after the items are in place, because
        // posted runnables run in order.
        if (restoreState) {
            dropdownStorageTo.post(() -> {

                if (dropdownAction == null) return;

                switch ((int) dropdownAction.getSelectedId()) {
                    case MovementActionType.ACTION_CREATE:
                    case MovementActionType.ACTION_INVENTORY:
                        // Create and inventory rebuild the key from the cached recipient; with
                        // none cached, the key is an empty string.
                        StringBuilder builder = new StringBuilder();
                        if (viewModel.storageTo != null) {
                            if (viewModel.storageTo.getOid() != null) {
                                builder.append(viewModel.storageTo.getOid());
                            }
                            if (viewModel.storageTo.getMoveOid() != null) {
                                builder.append(viewModel.storageTo.getMoveOid());
                            }
                            if (viewModel.storageTo.getClaimOidSet() != null) {
                                builder.append(viewModel.storageTo.getClaimOidSet());
                            }
                        }

                        dropdownStorageTo.selectItemById(builder.toString());
                        afterScan = false;
                        break;
                    case MovementActionType.ACTION_SEND:
                        // Without a scan, the cached recipient is matched by equals. After a scan,
                        // the recipient whose claimOidSet string equals the scanned recipient id
                        // is matched and cached.
                        for (int i = 0; i < storages.size(); i++) {
                            MovementStorageTo s = storages.get(i);
                            if (!afterScan && s.equals(viewModel.storageTo)) {
                                dropdownStorageTo.selectItem(i);
                                break;
                            }
                            if (afterScan && s.getClaimOidSet() != null && s.getClaimOidSet().equals(viewModel.scannedStorageToOid.toString())) {
                                viewModel.storageTo = s;
                                dropdownStorageTo.selectItem(i);
                                break;
                            }
                        }
                        afterScan = false;
                        break;
                    case MovementActionType.ACTION_RECEIVE:
                        // After a scan in receive mode, the scanned id is matched against moveOid
                        // instead of claimOidSet.
                        for (int i = 0; i < storages.size(); i++) {
                            MovementStorageTo s = storages.get(i);
                            if (!afterScan && s.equals(viewModel.storageTo)) {
                                dropdownStorageTo.selectItem(i);
                                break;
                            }
                            if (afterScan && s.getMoveOid() != null && s.getMoveOid().equals(viewModel.scannedStorageToOid)) {
                                viewModel.storageTo = s;
                                dropdownStorageTo.selectItem(i);
                                break;
                            }
                        }
                        afterScan = false;
                        break;
                    default:
                        afterScan = false;
                }

            });
        } else {
            // Outside a restore, the first recipient is preselected.
            dropdownStorageTo.post(() -> {
                dropdownStorageTo.selectItem(0);
            });
        }

        // Recipients are the last list of every chain except receive, so the restore ends here.
        restoreState = false;
        dropdownStorageTo.setEnabled(true);

        hideLoading();
    }

    /**
     * In receive mode the recipient is chosen first and senders are loaded for it; in the other
     * modes choosing a recipient completes the form.
     */
    private void onStorageToSelected() {
        if (isReceive()) {
            loadStoragesFrom();
        } else {
            btnSubmit.setEnabled(true);
        }
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // A hidden type dropdown means the action has no movement type.
        if (dropdownType.getVisibility() == View.VISIBLE) {
            viewModel.moveType = dropdownType.getSelectedId();
        } else {
            viewModel.moveType = null;
        }

        if (viewModel.moveType != null && viewModel.moveType.getOid() != null) {
            // With a type, the server is first asked for creation reasons, and submit runs with
            // the chosen reason oid or with null.
            requestCreateReasonIfNeeded(viewModel.moveType.getOid()).observe(this, this::submit);
        } else {
            submit();
        }

    }

    /**
     * Returns LiveData that gets null when the server lists no reasons, or when the dialog is
     * cancelled or confirmed with nothing checked. Otherwise it gets the oid of the checked
     * reason.
     */
    private LiveData<Long> requestCreateReasonIfNeeded(long moveTypeOid) {
        MutableLiveData<Long> liveData = new MutableLiveData<>();
        ApiMain.getInstance().getMovementCreateReasons(moveTypeOid, this)
                .observe(this, reasonsResponse -> {
                    List<MovementCreateReason> reasons = !CollectionUtils.isEmpty(reasonsResponse) ?
                            reasonsResponse.get(0) : null;

                    if (CollectionUtils.isEmpty(reasons)) {
                        liveData.setValue(null);
                        return;
                    }

                    String[] reasonStrings = new String[reasons.size()];
                    for (int i = 0; i < reasons.size(); i++) {
                        reasonStrings[i] = reasons.get(i).getName();
                    }

                    Dialog dialog = new AlertDialog.Builder(getContext())
                            .setTitle("Укажите причину создания")
                            .setSingleChoiceItems(reasonStrings, -1, null)
                            .setNegativeButton("Отмена", (dialogInterface, which) -> {
                                liveData.setValue(null);
                                dialogInterface.dismiss();
                            })
                            .setPositiveButton("Ок", (dialogInterface, which) -> {

                                // The checked position comes from the dialog's list view and is -1
                                // when nothing was picked.
                                ListView listView = ((AlertDialog)dialogInterface).getListView();
                                int checkedItem = listView.getCheckedItemPosition();

                                if (checkedItem < 0) {
                                    liveData.setValue(null);
                                    dialogInterface.dismiss();
                                    return;
                                }

                                liveData.setValue(reasons.get(checkedItem).getOid());
                                dialogInterface.dismiss();

                            })
                            .setOnCancelListener(dialogInterface -> {
                                liveData.setValue(null);
                                dialogInterface.dismiss();
                            })
                            .show();

                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);

                });

        return liveData;
    }

    @OnClick(R.id.tvScan)
    void onScanClick() {
        // Starts the barcode scanner; its result comes back through onActivityResult.
        IntentIntegrator.forSupportFragment(this).initiateScan();
    }

    @OnClick(R.id.tvHpAdd)
    void onHpAddClick() {
        dropdownStorageFrom.setSelectedId(oidHp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that are not from the scanner; those, and
        // cancelled or empty scans, go to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode,
                resultCode, data);

        if (resultCode == Activity.RESULT_OK && result != null &&
                result.getContents() != null) {
            onScanned(result.getContents());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shape of the JSON read from a movement QR code; SerializedName maps its keys to these
     * fields.
     */
    private static class ScannedMovementInfo {

        @SerializedName("ProviderOID")
        public Long storageFromOid;

        @SerializedName("TypeID")
        public Integer typeId;

        @SerializedName("ReciverOID")
        public Long storageToOid;

        @SerializedName("Date")
        public String date;
    }

    /**
     * Parses the scanned text, checks it with the server, then fills the view model and selects
     * the scanned action so the normal load chain runs with the scanned ids.
     */
    private void onScanned(String value) {
        ScannedMovementInfo scannedMovementInfo;
        try {
            scannedMovementInfo = new Gson().fromJson(value, ScannedMovementInfo.class);
        } catch (IllegalStateException | JsonSyntaxException e) {
            Toast.makeText(getContext(), "Ошибка при распознавании. " +
                    "Попробуйте ещё раз", Toast.LENGTH_SHORT).show();

            FirebaseCrashlytics.getInstance().log(
                    String.format("Ошибка распознавания штрихкода.\n\n" +
                            "Отсканированная строка:\n%s\n\n" +
                            "Ошибка:\n%s", value, e.getMessage())
            );

            return;
        }

        // Gson yields null for empty input, so that case gets the same toast.
        if (scannedMovementInfo == null) {
            Toast.makeText(getContext(), "Ошибка при распознавании. " +
                    "Попробуйте ещё раз", Toast.LENGTH_SHORT).show();

            return;
        }


        ApiMain.getInstance().checkMovementQR(
                scannedMovementInfo.storageToOid, this)
                .observe(this, s -> {
                    restoreState = true;
                    customDateSet = true;
                    afterScan = true;

                    // The cached lists are cleared so the chain fetches fresh lists for the
                    // scanned values, even though restoreState is true.
                    viewModel.storagesFrom = null;
                    viewModel.storagesTo = null;

                    // The scanned date is converted to the day-only format; if it cannot be
                    // parsed, viewModel.date keeps its previous value.
                    try {
                        viewModel.date =
                                dateFormatter.format(
                                        DateUtils.parseFullDate(scannedMovementInfo.date)
                                );
                    } catch (ParseException e) {

                    }

                    viewModel.storageFromOid = scannedMovementInfo.storageFromOid;
                    viewModel.scannedStorageToOid = scannedMovementInfo.storageToOid;
                    viewModel.storageTo = null;


                    // Selecting the action by the scanned type id starts updateWithSelectedAction
                    // with restoreState and afterScan both true.
                    dropdownAction.selectItemById(scannedMovementInfo.typeId, true);

                });
    }

    private void submit() {
        submit(null);
    }

    /**
     * Copies the form into the view model for the next screens, then chooses where to navigate.
     */
    private void submit(Long createReasonOid) {
        viewModel.createReasonOid = createReasonOid;
        viewModel.movementActionType = (int) dropdownAction.getSelectedId();
        // Receive stores today's date and inventory the current date and time, each written back
        // to the field; other actions take the field text as is.
        if (viewModel.movementActionType == MovementActionType.ACTION_RECEIVE) {
            viewModel.date = dateFormatter.format(new Date());
            setDateFromViewModel();
        } else if (viewModel.movementActionType == MovementActionType.ACTION_INVENTORY) {
            viewModel.date = dateTimeFormatter.format(new Date());
            setDateFromViewModel();
        } else {
            viewModel.date = etDate.getText().toString();
        }

        // In receive mode the sender dropdown holds move ids, so the cached sender with that move
        // id supplies the storage oid, the negative-balance flag and the sender entry.
        if (isReceive()) {
            Long storageFromId = dropdownStorageFrom.getSelectedId();
            for (MovementStorageFrom from : viewModel.storagesFrom) {
                if (from.getMoveId().longValue() == storageFromId.longValue()) {
                    viewModel.isAllowNegative = from.isAllowNegative();
                    viewModel.storageFrom = from;
                    viewModel.storageFromOid = from.getOid();
                    break;
                }
            }
        } else {
            // For the other actions the sender id is the storage oid; a recipient oid is stored
            // only for create, resolved from the composite id.
            viewModel.storageToOid = null;
            viewModel.storageFromOid = dropdownStorageFrom.getSelectedId() == null ?
                    null : dropdownStorageFrom.getSelectedId();
            if (isCreate()) {
                viewModel.storageToOid = dropdownStorageTo.getSelectedId() == null ?
                        null : getStorageToOid();
            }

            if (!CollectionUtils.isEmpty(viewModel.storagesFrom)) {
                for (MovementStorageFrom from : viewModel.storagesFrom) {
                    if (from.getOid().equals(viewModel.storageFromOid)) {
                        viewModel.isAllowNegative = from.isAllowNegative();
                        viewModel.storageFrom = from;
                        break;
                    }
                }
            }
        }

        // Repeated here because submit also runs from the creation-reason callback.
        if (dropdownType.getVisibility() == View.VISIBLE) {
            viewModel.moveType = dropdownType.getSelectedId();
        } else {
            viewModel.moveType = null;
        }

        // A visible recipient field means recipient fields must be resolved first; otherwise the
        // recipient data is cleared and the sender decides the route.
        if (dropdownStorageTo.getVisibility() == View.VISIBLE) {
            setFieldsAndSubmit();
        } else {

            viewModel.moveId = null;
            viewModel.moveCount = null;
            viewModel.claimOidSet = null;
            viewModel.storageTo = null;

            // An inventory whose sender has a mob-type inventory opens the inventory screen with
            // the sender oid and the date; everything else goes to the scan screen.
            if (dropdownAction.getSelectedId().equals(MovementActionType.ACTION_INVENTORY) &&
                    viewModel.storageFrom != null &&
                    viewModel.storageFrom.getOid() != null &&
                    viewModel.storageFrom.isMobTypeInventory()) {
                navigate(MovementsFragmentDirections.actionMovementsToMovementInventory(viewModel.storageFrom.getOid(), viewModel.date));
            } else {
                goToMovementScan();
            }

        }
    }

    /**
     * Finds the cached recipient whose composite key matches the selection, stores its move, count
     * and claim data, and navigates. If no recipient matches, nothing is stored and no navigation
     * happens.
     */
    private void setFieldsAndSubmit() {
        if (this.viewModel.storagesTo != null) {
            for (MovementStorageTo to : viewModel.storagesTo) {
                StringBuilder builder = new StringBuilder();

                if (to.getOid() != null) {
                    builder.append(to.getOid());
                }
                if (to.getMoveOid() != null) {
                    builder.append(to.getMoveOid());
                }
                if (to.getClaimOidSet() != null) {
                    builder.append(to.getClaimOidSet());
                }


                if (builder.toString().equals(dropdownStorageTo.getSelectedId())) {
                    // In receive mode the move id comes from the sender entry resolved in submit,
                    // and the count is set to 0.
                    if (dropdownAction.getSelectedId().equals(MovementActionType.ACTION_RECEIVE)) {
                        this.viewModel.moveId = this.viewModel.storageFrom.getMoveId();
                        this.viewModel.moveCount = 0;
                    } else {
                        this.viewModel.moveId = to.getMoveId();
                        this.viewModel.moveCount = to.getMoveCount();
                    }
                    this.viewModel.claimOidSet = to.getClaimOidSet();
                    this.viewModel.storageTo = to;

                    // When the sender takes shipments into work, the claim details are fetched
                    // first. A null result, or a claim already being shipped by the current user,
                    // goes straight to scanning; otherwise the take-in-work screen gets the
                    // details.
                    if (dropdownAction.getSelectedId().equals(MovementActionType.ACTION_SEND) &&
                        this.viewModel.storageFrom != null &&
                        this.viewModel.storageFrom.isShipmentTakeToWork()) {

                        showLoading();
                        ApiMain.getInstance().getClaimDetails(
                                to.getClaimOidSet(), this
                                ).observe(this, claimDetails -> {
                            hideLoading();
                            if (claimDetails == null || (claimDetails.isInProcessOfShipment() &&
                                claimDetails.isShipmentOnMe())) {
                                goToMovementScan();
                            } else {
                                navigate(MovementsFragmentDirections.actionMovementsToMovementTakeInWork(claimDetails));
                            }
                        });

                    } else if (dropdownAction.getSelectedId().equals(MovementActionType.ACTION_INVENTORY) &&
                            viewModel.storageFrom != null &&
                            viewModel.storageFrom.getOid() != null &&
                            viewModel.storageFrom.isMobTypeInventory()) {
                        navigate(MovementsFragmentDirections.actionMovementsToMovementInventory(viewModel.storageFrom.getOid(), viewModel.date));
                    } else {
                        goToMovementScan();
                    }

                    return;
                }
            }
        }
    }

    private void goToMovementScan() {
        navigate(
                MovementsFragmentDirections.actionMovementsToMovementsScan()
        );
    }

    /**
     * Navigates only while this fragment is the current destination, so late async callbacks or
     * repeated taps after leaving do not ask a different destination for an action it lacks.
     */
    private void navigate(NavDirections action) {
        if (navController != null && navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.movementsFragment) {
            navController.navigate(action);
        }
    }

    @Override
    public void showLoading() {
        // Guards against the bound view being null.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    /**
     * Tries the day-only format, then the date-time format; if both fail, the field shows the
     * current moment, because parsedDate starts as now.
     */
    private void setDateFromViewModel() {
        Date parsedDate = new Date();
        try {
            parsedDate = dateFormatter.parse(viewModel.date);
        } catch (ParseException e) {
            try {
                parsedDate = dateTimeFormatter.parse(viewModel.date);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        setDate(parsedDate);
    }

    private void setDateNow() {
        setDate(new Date());
    }

    /**
     * The field format follows the selected action, so the same date shows a time part only for
     * inventory.
     */
    private void setDate(Date date) {
        if (isInventory()) {
            etDate.setText(dateTimeFormatter.format(date));
        } else {
            etDate.setText(dateFormatter.format(date));
        }
    }

    /**
     * The action id is cast to int, so these helpers are only called once an Integer action is
     * selected.
     */
    private boolean isReceive() {
        return (int) dropdownAction.getSelectedId() == MovementActionType.ACTION_RECEIVE;
    }

    private boolean isCreate() {
        return (int) dropdownAction.getSelectedId() == MovementActionType.ACTION_CREATE;
    }

    private boolean isSend() {
        return (int) dropdownAction.getSelectedId() == MovementActionType.ACTION_SEND;
    }

    private boolean isInventory() {
        return (int) dropdownAction.getSelectedId() == MovementActionType.ACTION_INVENTORY;
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Clears the cached form so the next visit starts from empty values instead of restoring
        // this one.
        viewModel.clearData();
        return navController != null && navController.navigateUp();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_movements;
    }

}
