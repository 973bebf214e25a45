/*
 * Shows a dialog in which a user splits one product's count across storage dates, then hands the
 * edited entity back through a listener. The entity arrives serialized in the arguments and is fed
 * to the adapter. The adapter's row events come back here to re-check the OK button, open a count
 * dialog for a row, or confirm removing a row. New dates come from a date picker; depending on the
 * entity's mode, they either ask for a count first or add an empty row and focus it. On OK, each
 * row updates its count, and the entity goes to the listener with the no-goods switch state before
 * the dialog closes.
 */
package app.major.studio.staff.screen;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.BaseMovementItem;
import app.major.studio.models.MovementItem;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.animals.FarmScanCountDialogFragment;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.FarmUtils;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProductCountDialogFragment extends DialogFragment implements ProductCountAdapter.OnItemEventListener {
    private static final String PRODUCT_ENTITY_KEY = "PRODUCT_ENTITY_KEY";
    @BindView(R.id.tvDescription) TextView tvSubtitle;
    @BindView(R.id.btnOk) MaterialButton btnOk;
    @BindView(R.id.btnAddDate) MaterialButton btnAddDate;
    @BindView(R.id.rvProduct) RecyclerView rvProduct;
    @BindView(R.id.switchNoGoods) SwitchCompat switchNoGoods;
    @BindView(R.id.llNoGoods) View llNoGoods;

    /**
     * Optional. Without it, OK only closes the dialog and nothing is reported.
     */
    private OnCountEnteredListener listener;
    /**
     * Created together with the fragment, with this fragment as its row listener, so it exists
     * before the view and outlives it.
     */
    private ProductCountAdapter adapter = new ProductCountAdapter(this);
    private ProductCountEntity productCountEntity;

    public static ProductCountDialogFragment newInstance(ProductCountEntity productCountEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCT_ENTITY_KEY, productCountEntity);
        ProductCountDialogFragment dialogFragment = new ProductCountDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_product_count, null);
        ButterKnife.bind(this, view);

        // OK starts disabled; only a row change or a switch toggle enables it.
        btnOk.setEnabled(false);

        // Must be read before setItems, because the adapter takes the entity's list as its own.
        productCountEntity = (ProductCountEntity) getArguments().getSerializable(PRODUCT_ENTITY_KEY);
        rvProduct.setAdapter(adapter);
        adapter.setItems(productCountEntity);

        // The add-date button shows in inventory mode or when new production dates are allowed.
        // The no-goods row shows only in inventory mode.
        btnAddDate.setVisibility((productCountEntity.isInventory() || productCountEntity.isAllowNewProductionDate()) ? View.VISIBLE : View.GONE);
        llNoGoods.setVisibility(productCountEntity.isInventory() ? View.VISIBLE : View.GONE);

        String subtitle = productCountEntity.getTitle();
        tvSubtitle.setText(subtitle);

        // проверяем, заходили ли повторно на эту сессию и был ли установлен переключатель Нет товара
        if(productCountEntity.isSwitchChecked()) {
            // Hides the list and clears the counts, so a reopened session matches its saved
            // no-goods state.
            btnAddDate.setVisibility(View.GONE);
            rvProduct.setVisibility(View.GONE);
            adapter.setIsNoGoods(true);
        }

        // Set before the listener is attached, so restoring the saved state does not run the
        // listener.
        switchNoGoods.setChecked(productCountEntity.isSwitchChecked());
        switchNoGoods.setOnCheckedChangeListener((compoundButton, b) -> {
            // When checked, the rows are zeroed and OK can submit with no counts. When unchecked,
            // the rows show again with their counts still zero, and OK follows the adapter's
            // submit rule.
            if (b) {
                adapter.setIsNoGoods(true);
                btnAddDate.setVisibility(View.GONE);
                rvProduct.setVisibility(View.GONE);
                btnOk.setEnabled(true);
            } else {
                btnAddDate.setVisibility(View.VISIBLE);
                rvProduct.setVisibility(View.VISIBLE);
                btnOk.setEnabled(adapter.isAvailableSubmit());
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();

        dialog.show();

        // Clearing these flags lets the dialog's text fields take focus and the soft keyboard, and
        // the input mode asks for the keyboard to be shown.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return dialog;
    }

    @OnClick(R.id.btnOk)
    void submit() {
        // Without a listener, the edits are dropped and the dialog simply closes.
        if (listener != null) {
            List<MovementItem.ValueStorageOnDate> datesItems = adapter.getItems();
            for(MovementItem.ValueStorageOnDate item : datesItems) {
                // Every row runs its count update before the entity is reported.
                item.calculateAndUpdateTotalCurrentCount();
            }

            // The adapter's list is already the entity's own list, so this assignment keeps the
            // same object.
            productCountEntity.setValuesStorageOnDate(datesItems);
            // A direct field write: there is no setter, and the enclosing class may reach the
            // nested class's private field.
            productCountEntity.switchIsChecked = switchNoGoods.isChecked();
            listener.onCountEntered(productCountEntity);
        }
        dismiss();
    }

    @OnClick(R.id.btnAddDate)
    void addDate() {
        // The keyboard is hidden before the picker opens over the list.
        KeyboardUtils.hideKeyboard(requireContext(), rvProduct);

        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date; its arguments go in the order day, month, year.
        DatePickerFragment dialog = DatePickerFragment.newInstance(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), false);
        dialog.setOnDateSetListener((view, year, month, dayOfMonth) -> {
            // The time is set to midnight, though matching by day ignores the time anyway.
            calendar.set(year, month, dayOfMonth, 0, 0, 0);

            FarmScanCountDialogFragment newFragment;

            // When new production dates are allowed, a new date must get a count before it becomes
            // a row, and a date already present only shows a message.
            if (productCountEntity != null && productCountEntity.isAllowNewProductionDate()) {

                // Если на складе нет данной даты
                int index = adapter.getItemIndexByDate(calendar.getTime());
                if (index == -1) {
                    double count = 0d;

                    // The count dialog starts at zero with Integer.MAX_VALUE as its upper limit.
                    newFragment = FarmScanCountDialogFragment.newInstance(count, Integer.MAX_VALUE, false, "Укажите кол-во позиций на складе");
                    newFragment.setListener(orderedCount -> {
                        // A zero count adds nothing and shows a message, so this mode never
                        // creates a custom row without a count.
                        if (orderedCount != 0) {

                            int currentIndex = adapter.addDate(calendar.getTime(), orderedCount);
                            rvProduct.scrollToPosition(currentIndex);
                        } else {
                            Toast.makeText(requireContext(), "Для добавления даты нужно указать количество", Toast.LENGTH_SHORT).show();
                        }
                    });
                    newFragment.show(getChildFragmentManager(), null);

                } else {
                    Toast.makeText(requireContext(), "Выбранная дата уже добавлена", Toast.LENGTH_SHORT).show();
                }
            } else {
                 // инвентаризация, без дат добавленных
                int currentIndex = adapter.getItemIndexByDate(calendar.getTime());
                // In the other mode, a new date gets a row with a zero count and an existing date
                // is only focused; either way the list scrolls to that row.
                if (currentIndex == -1) {
                    currentIndex = adapter.addDate(calendar.getTime());
                } else {
                    adapter.showKeyboard(currentIndex);
                }

                rvProduct.scrollToPosition(currentIndex);
            }
        });

        dialog.show(getChildFragmentManager(), "datePicker");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The rounded background is applied in onStart, once the dialog's window exists.
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching unregisters the RecyclerView from the adapter, which lives in a field and
        // would otherwise keep the destroyed view reachable.
        rvProduct.setAdapter(null);
        super.onDestroyView();
    }

    public void setListener(OnCountEnteredListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemChangeClick(MovementItem.ValueStorageOnDate item, int index) {
        // Re-evaluated on every row change, so OK keeps tracking the adapter's submit rule.
        btnOk.setEnabled(adapter.isAvailableSubmit());
    }

    @Override
    public void onItemChangeDateClick(MovementItem.ValueStorageOnDate item, int index, FarmScanCountDialogFragment.OnCountEnteredListener listener) {
        // Prefills the row's stored count. The entered value goes to the listener supplied by the
        // holder, not back through this fragment.
        FarmScanCountDialogFragment dialog = FarmScanCountDialogFragment.newInstance(item.getCurrentCount(), Integer.MAX_VALUE, false, "Укажите кол-во позиций на складе");
        dialog.setListener(listener);
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onItemRemoveDateClick(MovementItem.ValueStorageOnDate item, int index) {
        String date = DateUtils.formatToDate(item.getDate());
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getContext())
                .setMessage("Вы точно хотите удалить дату \"" + date + "\"?")
                .setNegativeButton("Нет", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("Да", (dialog, which) -> {
                    // Uses the index captured when the row was bound; the removal then refreshes
                    // all rows.
                    adapter.removePosition(index);
                })
                .show();

        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    public interface OnCountEnteredListener {
        void onCountEntered(ProductCountEntity productCountEntity);
    }

    /**
     * Serializable snapshot of one product that is passed into the dialog and returned from it.
     */
    public static class ProductCountEntity implements Serializable {
        private Double count;
        private double maxCount;
        private boolean isByWeight;
        private String title;
        /**
         * The constructor fills this with fresh row objects, so editing them does not touch the
         * movement item's own row objects.
         */
        private List<MovementItem.ValueStorageOnDate> valuesStorageOnDate = new ArrayList<>();
        private double lastCurrentValue;
        private String foundBarcode;
        private String barcode;
        private Boolean isInventory = false;
        /**
         * Initialized from isInventory, which is false at that point; the constructor overwrites
         * both.
         */
        private Boolean isAllowNewProductionDate = isInventory;
        private boolean switchIsChecked = false;

        public ProductCountEntity(String title, BaseMovementItem movementItem, String barcode, String foundBarcode, Boolean isInventory) {
            if (movementItem.getValuesStorageOnDate() != null) {
                for (MovementItem.ValueStorageOnDate item : movementItem.getValuesStorageOnDate()) {
                    // Each copy takes the date, the maximum and the custom flag from the source
                    // row.
                    MovementItem.ValueStorageOnDate add = new MovementItem.ValueStorageOnDate(item.getDate(), item.getMaxCount(), item.isCustomDate());

                    if (movementItem.getSelectedValuesStorageOnDate() != null) {
                        for (MovementItem.ValueStorageOnDate selected : movementItem.getSelectedValuesStorageOnDate()) {
                            // The current count comes from the first selected entry with an equal
                            // date string. A date with no selected entry keeps the new row's
                            // default count.
                            if (add.getDate().equals(selected.getDate())) {
                                add.setCurrentCount(selected.getCurrentCount());
                                break;
                            }
                        }
                    }

                    valuesStorageOnDate.add(add);
                }
            }

            this.count = movementItem.getScannedValue();
            this.maxCount = movementItem.getValueOnStorage();
            this.isByWeight = movementItem.isByWeight();
            this.title = title;
            this.barcode = barcode;
            this.foundBarcode = foundBarcode;
            // A baseline sum taken at construction, so getDifference reports the change since
            // then. For example, counts 2 and 3 give 5, and later counts 4 and 3 give a difference
            // of 2.
            this.lastCurrentValue = getSumValuesStorageOnDate();
            this.isInventory = isInventory;
            this.isAllowNewProductionDate = movementItem.isAllowNewProductionDate();
            this.switchIsChecked = movementItem.isSwitchChecked();
        }

        public double getDifference() {
            return getSumValuesStorageOnDate() - lastCurrentValue;
        }

        public double getSumValuesStorageOnDate() {
            // A null list, possible only through the setter, sums to zero.
            if (valuesStorageOnDate == null) {
                return 0d;
            }
            double sum = 0;
            for (MovementItem.ValueStorageOnDate valueStorageOnDate : valuesStorageOnDate) {
                sum += valueStorageOnDate.getCurrentCount();
            }
            return sum;
        }

        public Double getCount() {
            return count;
        }

        public double getMaxCount() {
            return maxCount;
        }

        public boolean isByWeight() {
            return isByWeight;
        }
        public boolean isSwitchChecked() {
            return switchIsChecked;
        }
        public String getTitle() {
            return title;
        }

        public List<MovementItem.ValueStorageOnDate> getValuesStorageOnDate() {
            return valuesStorageOnDate;
        }

        public void setValuesStorageOnDate(List<MovementItem.ValueStorageOnDate> valuesStorageOnDate) {
            this.valuesStorageOnDate = valuesStorageOnDate;
        }

        public boolean isScanner() {
            // Scanner mode means a barcode was supplied; it makes the adapter keep a session count
            // on only one row.
            return barcode != null;
        }

        public boolean isInventory() {
            return isInventory;
        }

        public boolean isAllowNewProductionDate() {
            // A null value counts as not allowed.
            return isAllowNewProductionDate != null && isAllowNewProductionDate;
        }

        public double getStepValue() {
            // Steps by the weight read from the barcode only for by-weight items whose found
            // barcode carries a weight; otherwise the step is one unit.
            return isByWeight() && FarmUtils.isContainsWeight(foundBarcode) ? FarmUtils.getWeightFromBarcode(barcode, foundBarcode).doubleValue() : 1d;
        }
    }
}
