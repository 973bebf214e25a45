/*
 * Collects a clinic or pharmacy bill (document number, phone, email, sum) and submits it through
 * ApiMain, which returns LiveData observed on the view lifecycle. Typing three or more characters
 * in the document field queries matching documents and shows them as a drop-down, and picking one
 * pre-fills phone, email and sum. A text watcher on the sum reformats what the user types and uses
 * isNeedUpdate and lastText to remember its last output. Submit locks the form via showLoading,
 * validates, then sends the request, and the response handler unlocks the form and either leaves
 * the screen or asks whether to leave.
 */
package app.major.studio.staff.screen.bill;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavDirections;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.BillResponse;
import app.major.studio.api.response.FindForPayItem;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class BillFragment extends BaseFragment {
    public static final String PATH = "clinic/createFinBill";

    @BindView(R.id.etDocument)
    AutoCompleteTextView etDocument;
    @BindView(R.id.tlBillType)
    TabLayout tlBillType;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etSum)
    EditText etSum;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    /**
     * Last search result; the drop-down adapter is built from these items in the same order, and
     * the item-click handler reads them.
     */
    private List<FindForPayItem> autoCompleteFields = new ArrayList<>();
    /**
     * Kept in a field so it can be detached while text is set programmatically and attached again
     * afterwards.
     */
    private TextWatcher summSimpleTextWatcher = null;
    /**
     * False after the watcher has reformatted a sum with a long fraction; further edits are then
     * undone until the fraction is short again.
     */
    private boolean isNeedUpdate = true;
    /**
     * Text produced by the last long-fraction reformat, restored while isNeedUpdate is false.
     */
    private String lastText = "";

     @Override
     protected int getLayoutId() {
         return R.layout.fragment_bill;
     }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        StringUtils.installPhoneMask(etPhone,null);
        // Matches the three-character minimum the watcher below checks before querying.
        etDocument.setThreshold(3);

        // Restores the tab saved after the last successful bill, or the first tab if none was
        // saved.
        Integer billTypePosition = 0;
        if (UserRepository.getBillType() != null) {
            billTypePosition = UserRepository.getBillType();
        }

        // Selected before the listener is added, so restoring the saved tab does not clear the
        // fields.
        tlBillType.selectTab(tlBillType.getTabAt(billTypePosition));
        tlBillType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs changes which API is searched and called, so entered data and
                // errors are cleared.
                etDocument.setText(null);
                etPhone.setText(null);
                etEmail.setText(null);
                etSum.setText(null);

                etDocument.setError(null);
                etEmail.setError(null);
                etPhone.setError(null);
                etSum.setError(null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //autocompleting
        etDocument.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.toString().length() >= 3 ){
                    // The selected tab position is compared with the BillType constants; each
                    // query's result goes to observeResponseFind.
                    if (tlBillType.getSelectedTabPosition() == BillType.BILL_CLINIC){
                        ApiMain.getInstance().findForPayClinic(editable.toString(), BillFragment.this)
                                .observe(getViewLifecycleOwner(), BillFragment.this::observeResponseFind);
                    } else if (tlBillType.getSelectedTabPosition() == BillType.BILL_PHARAMACY){
                        ApiMain.getInstance().findForPayPharmacy(editable.toString(), BillFragment.this)
                                .observe(getViewLifecycleOwner(), BillFragment.this::observeResponseFind);
                    }

                }
            }
        });

            //formatting sum text
        summSimpleTextWatcher = new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher removes itself first so that its own setText does not re-enter it;
                // every path below re-adds it through setSummText.
                if (editable != null && editable.length() > 0){
                    etSum.removeTextChangedListener(this);

                    String result = editable.toString();

                    // decimalLenght counts the separator plus the digits after it, e.g. "12.5"
                    // gives 4 - 2 = 2 and "12.55" gives 5 - 2 = 3; it stays -1 with no separator.
                    int idx = Math.max(result.lastIndexOf("."), result.lastIndexOf(","));
                    int decimalLenght = -1;

                    if (idx != -1) {
                        decimalLenght = result.length() - idx;
                    }

                    // After a long-fraction reformat, an edit that brings the fraction back to at
                    // most one digit re-enables formatting; any other edit restores lastText, e.g.
                    // typing "12.555" after "12.55" was formatted puts back the formatted text.
                    if (!isNeedUpdate && decimalLenght <= 2) {
                        isNeedUpdate = true;
                    } else if (!isNeedUpdate) {
                        // keep the previously formatted text while the fraction is too long
                        setSummText(lastText);
                        return;
                    }

                    // Two or more fractional digits: the text is parsed and reformatted,
                    // remembered, and formatting is paused.
                    if (decimalLenght > 2) {

                        double value = StringUtils.parseTry(result);

                        result = StringUtils.getCurrencyWithoutSymbol(value, 2, 0);

                        lastText = result;

                        isNeedUpdate = false;
                    } else if (decimalLenght == -1) {
                        result = StringUtils.getCurrencyWithoutSymbol(StringUtils.parseTry(result), 0);
                    }

                    setSummText(result);
                }
            }
        };

        //element selecting from popup
        etDocument.setOnItemClickListener((adapterView, view, position, id) -> {
            KeyboardUtils.hideKeyboard(requireContext(), etDocument);
            etDocument.setError(null);
            etEmail.setError(null);
            etPhone.setError(null);
            etSum.setError(null);

            // position indexes the adapter's possibly filtered list, so the chosen document
            // number is looked up in autoCompleteFields.
            FindForPayItem selected = autoCompleteFields.get(position);
            String docNo = String.valueOf(adapterView.getItemAtPosition(position));
            for (FindForPayItem candidate : autoCompleteFields) {
                if (docNo.equals(candidate.getDocNo())) {
                    selected = candidate;
                    break;
                }
            }
            etEmail.setText(selected.getEmail());
            etPhone.setText(selected.getPhone());

            double summ = selected.getSumm();
            // Detached so that the programmatic sum is not reformatted by the watcher; re-attached
            // right after.
            etSum.removeTextChangedListener(summSimpleTextWatcher);
            // A whole sum such as 1500.0 is shown with the integer formatting; 1500.5 uses the
            // two-argument precision form.
            if (summ == (int) summ){
                etSum.setText(StringUtils.getCurrencyWithoutSymbol((double) (int) summ, 0));
            } else {
                etSum.setText(StringUtils.getCurrencyWithoutSymbol(summ, 2, 2));
            }
            etSum.addTextChangedListener(summSimpleTextWatcher);
        });
        etSum.setOnEditorActionListener((v, actionId, event) -> {
            KeyboardUtils.hideKeyboard(requireContext(), etSum);
            return true;
        });
        etSum.addTextChangedListener(summSimpleTextWatcher);
    }


    /**
     * Ignores results that arrive after the document field lost focus, so a stale search does not
     * pop up over other fields.
     */
    private void observeResponseFind(List<FindForPayItem> items){
        if (items != null && etDocument.hasFocus()){
            this.autoCompleteFields = items;
            List<String> autoCompleteStrings = new ArrayList<>();

            for (FindForPayItem item : items){
                autoCompleteStrings.add(item.getDocNo());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),android.R.layout.simple_list_item_1,
                    autoCompleteStrings.toArray(new String[0]));
            etDocument.setAdapter(adapter);
            if (!etDocument.isPopupShowing()) {
                etDocument.showDropDown();
            }
        }
    }

    /**
     * Moves the cursor to the end, since setText would otherwise leave it at the start, and
     * re-attaches the watcher the caller removed.
     */
    private void setSummText(String result){
        etSum.setText(result);
        etSum.setSelection(etSum.getText().length());
        etSum.addTextChangedListener(summSimpleTextWatcher);
    }

    /**
     * Constants equal to tab positions in tlBillType.
     */
    @interface BillType {
        int BILL_CLINIC = 0;
        int BILL_PHARAMACY = 1;
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // The form is locked before validation; a failed validation unlocks it, while a sent
        // request is unlocked in observeResponseCreate.
        showLoading();

        if (validateField()){
            if (tlBillType.getSelectedTabPosition() == BillType.BILL_CLINIC){
                ApiMain.getInstance()
                        .createFinBillClinic(etDocument.getText().toString(),
                                etPhone.getText().toString(),
                                etEmail.getText().toString(),
                                StringUtils.parseTry(etSum.getText().toString()),
                                BillFragment.this)
                        .observe(getViewLifecycleOwner(), BillFragment.this::observeResponseCreate);
            } else if (tlBillType.getSelectedTabPosition() == BillType.BILL_PHARAMACY){
                ApiMain.getInstance()
                        .createFinBillPharmacy(etDocument.getText().toString(),
                                etPhone.getText().toString(),
                                etEmail.getText().toString(),
                                StringUtils.parseTry(etSum.getText().toString()),
                                BillFragment.this)
                        .observe(getViewLifecycleOwner(), BillFragment.this::observeResponseCreate);
            }

        } else {
            hideLoading();
        }
    }

    /**
     * On success the tab is saved for the next visit and the screen is left; otherwise the server
     * message, if any, titles a dialog asking whether to close the form.
     */
    private void observeResponseCreate(BillResponse response){
        hideLoading();
        if (response != null && response.isSuccess()) {
            Toast.makeText(requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
            UserRepository.setBillType(tlBillType.getSelectedTabPosition());
            onBackPressed();
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle(response != null ? response.getMessage() : null)
                    .setMessage("Закрыть форму создания счёта?")
                    .setNegativeButton("Нет",(dialogInterface, i) -> dialogInterface.dismiss())
                    .setPositiveButton("Да", (dialogInterface,i) -> {
                        dialogInterface.dismiss();
                        onBackPressed();
                    })
                    .show();
            // Relies on show() having created the dialog window.
            alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick(){
        onBackPressed();
    }


    /**
     * Checks fields in screen order and stops at the first failure, marking that field and showing
     * a toast. The sum must be non-empty and must parse with StringUtils.parse.
     */
    private boolean validateField() {
        if (etDocument.getText() == null || StringUtils.isEmpty(etDocument.getText().toString())) {
            etDocument.setError("Номер документа не указан");
            Toast.makeText(requireContext(), "Номер документа не указан", Toast.LENGTH_SHORT).show();
            return false;
        }

        String maskedPhone = etPhone.getText() == null ? null : etPhone.getText()
                .toString().trim();
        if (maskedPhone == null || !StringUtils.isMaskedPhoneValid(maskedPhone)) {
            etPhone.setError("Телефон не указан");
            Toast.makeText(requireContext(), "Телефон не указан", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (etEmail.getText() == null || !StringUtils.isEmailValid(etEmail.getText().toString())) {
            etEmail.setError("Email не указан");
            Toast.makeText(requireContext(), "Email не указан", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (etSum.getText() == null || StringUtils.isEmpty(etSum.getText().toString())){
            etSum.setError("Сумма не указана");
            Toast.makeText(requireContext(), "Сумма не указана", Toast.LENGTH_SHORT).show();
            return false;
        }

        try {
            StringUtils.parse(etSum.getText().toString());
        } catch (ParseException e){
            etSum.setError("Сумма не указана");
            Toast.makeText(requireContext(), "Сумма не указана", Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null){
            return navController.navigateUp();
        }
        return false;
    }

    /**
     * Navigates only while billFragment is the current destination, so a second trigger after
     * navigation has begun does nothing.
     */
    private void navigate(NavDirections direction) {
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.billFragment) {
            navController.navigate(direction);
        }
    }

    /**
     * Tabs are disabled through their views at indexes 0 and 1, so the layout must have at least
     * two tabs.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        btnSubmit.setText("");
        btnSubmit.setEnabled(false);
        tlBillType.setEnabled(false);
        tlBillType.setClickable(false);
        tlBillType.getTabAt(0).view.setEnabled(false);
        tlBillType.getTabAt(1).view.setEnabled(false);
        etDocument.setEnabled(false);
        etPhone.setEnabled(false);
        etEmail.setEnabled(false);
        etSum.setEnabled(false);


        pbLoader.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Restores the button label that showLoading cleared while the progress bar was shown.
        btnSubmit.setText("Выставить");
        btnSubmit.setEnabled(true);
        tlBillType.setEnabled(true);
        tlBillType.setClickable(true);
        tlBillType.getTabAt(0).view.setEnabled(true);
        tlBillType.getTabAt(1).view.setEnabled(true);
        etDocument.setEnabled(true);
        etPhone.setEnabled(true);
        etEmail.setEnabled(true);
        etSum.setEnabled(true);
        pbLoader.setVisibility(View.GONE);

    }
}
