/*
 * Builds and submits a form that creates an orientation record for one client, configured from
 * navigation arguments that carry the category, the button chosen in the orientation dialog, the
 * orientation category and the client OID. The pickers form a chain: choosing a type requests
 * brand families, and choosing a brand requests departments whose territories fill the territory
 * menu, or requests employees directly when that field is hidden. Choosing a territory then loads
 * departments (or employees for one territory), and choosing a department loads employees. Each
 * upstream change clears and disables the fields below it, so the requests always use the current
 * type, brand and territory. Submit checks the visible fields, builds a date string and calls
 * createOrientation; success navigates to client details, and the error callbacks re-enable the
 * button. The date comes from a date picker followed by a time picker, with the date part held in
 * dateTemp between the two.
 */
package app.major.studio.staff.screen.clients.orientation.retail;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.api.response.BrandFamilyResponse;
import app.major.studio.api.response.CreateOrientationResponse;
import app.major.studio.api.response.DepartmentsResponse;
import app.major.studio.api.response.EmployeeResponse;
import app.major.studio.api.response.TerritoriesResponse;
import app.major.studio.models.Employee;
import app.major.studio.models.OrientationCategories;
import app.major.studio.models.OrientationCategoriesModel;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.models.CarBrandGroup;
import app.major.studio.staff.screen.clients.orientation.OrientationDialogFragment;
import app.major.studio.staff.screen.commercial_offer.SelectedBrandListener;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.staff.support.TimePickerFragment;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Acts as the callback target for the brand and employee selection dialogs, the date and time
 * pickers and the subscription row's clicks, so each result lands in this instance's fields.
 */
public class OrientationRetailFragment extends RecentTabsFragment implements SelectedBrandListener, SelectedEmployeeForOrientationListener, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, View.OnClickListener {

    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;
    @BindView(R.id.etBrand)
    EditText etBrand;
    @BindView(R.id.etDepartment)
    EditText etDepartment;
    @BindView(R.id.etTerritory)
    EditText etTerritory;
    @BindView(R.id.etDate)
    TextView etDate;
    @BindView(R.id.ivDateCalendar)
    ImageView ivDateCalendar;
    @BindView(R.id.etWishes)
    EditText etNotes;
    @BindView(R.id.clEmployee)
    ConstraintLayout clEmployee;
    @BindView(R.id.clDepartmentBlock)
    ConstraintLayout clDepartmentBlock;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvEmployee)
    TextView tvEmployee;
    @BindView(R.id.ivDeleteEmployee)
    ImageView ivDeleteEmployee;
    @BindView(R.id.rgSelect)
    RadioGroup rgSelect;
    @BindView(R.id.tvTitleEmployee)
    TextView tvTitleEmployee;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.tilBrandFamily)
    TextInputLayout tilBrandFamily;
    @BindView(R.id.tilTerritory)
    TextInputLayout tilTerritory;
    @BindView(R.id.tilDepartment)
    TextInputLayout tilDepartment;
    @BindView(R.id.tilDiscountPrice)
    TextInputLayout tilDiscountPrice;
    @BindView(R.id.tilRRC)
    TextInputLayout tilRRC;
    @BindView(R.id.rbFirst)
    RadioButton rbFirst;
    @BindView(R.id.rbSecond)
    RadioButton rbSecond;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    @BindView(R.id.switchSubscription)
    SwitchCompat switchSubscription;
    @BindView(R.id.etDiscountPrice)
    EditText etDiscountPrice;
    @BindView(R.id.etRRC)
    EditText etRRC;
    @BindView(R.id.clDiscounts)
    ConstraintLayout clDiscounts;
    @BindView(R.id.tilType)
    TextInputLayout tilType;
    @BindView(R.id.etType)
    EditText etType;
    @BindView(R.id.llSubscription)
    LinearLayout llSubscription;
    @BindView(R.id.tilTypeCustomer)
    TextInputLayout tilTypeCustomer;
    @BindView(R.id.ivArrowType)
    ImageView ivArrowType;
    @BindView(R.id.ivArrowDepartment)
    ImageView ivArrowDepartment;
    @BindView(R.id.ivArrowTerritory)
    ImageView ivArrowTerritory;
    @BindView(R.id.ivArrowTypeCustomer)
    ImageView ivArrowTypeCustomer;
    @BindView(R.id.etTypeCustomer)
    EditText etTypeCustomer;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Employee picked in the employee dialog, or null when none is picked; the type, brand,
     * territory and department handlers reset it, and submit sends its OID or null.
     */
    private Employee currentEmployee = null;
    /**
     * Set by onBrandSelected; there, a non-null previous value marks a re-selection that resets
     * territory, department and employee. It is sent in the department, territory, employee and
     * create requests.
     */
    private Long selectedBrandOid = null;
    /**
     * Family OID from the brand dialog, sent only with the create request.
     */
    private Long selectedFamilyOid = null;
    /**
     * Brand and family entries collected from getBrandFamily responses and handed to the brand
     * dialog when etBrand is clicked; the type menu clears it before requesting a new list.
     */
    private ArrayList<CarBrandGroup> brandGroups = new ArrayList<>();
    /**
     * Employees for the employee dialog, refilled by getListEmployees after each employee request.
     */
    private ArrayList<Employee> employees = new ArrayList<>();
    /**
     * Last territories response; the territory menu handler matches the clicked title against
     * getFullName here to find the territory OID.
     */
    private List<TerritoriesResponse> territoriesResponses = new ArrayList<>();
    /**
     * Category from the arguments; its car selection type ID decides block visibility, the
     * validation rules and the values sent in every request.
     */
    private OrientationCategoriesModel category;
    private Long clientOid;
    /**
     * Button chosen in the orientation dialog, compared with RETAIL_BUTTON and FLEET_BUTTON for
     * the title, visibility and validation.
     */
    private int selectedItem;
    /**
     * Source of the type menu; menu item IDs are indexes into getType(), and the index stored in
     * etType's tag maps back to a type code for each request.
     */
    private OrientationCategories orientationCategory;
    /**
     * Set to true only when selectedItem is FLEET_BUTTON; sent with the department requests and
     * the create request.
     */
    private Boolean isFleet = false;
    /**
     * Tracks the checked radio button for submit. The default matches rbFirst being checked in
     * onViewCreated, because that setChecked call runs before the group listener exists.
     */
    private int radioButtonID = R.id.rbFirst;
    /**
     * Holds the "dd.MM.yyyy" part from onDateSet until onTimeSet appends the time; onTimeSet sets
     * it back to null, so a time result needs a preceding date result.
     */
    private String dateTemp;
    /**
     * Created in onViewCreated; getTerritories rebuilds its menu from each territories response.
     */
    private PopupMenu popupTerritory;
    /**
     * Created in onViewCreated; departments() rebuilds its menu from each departments response.
     */
    private PopupMenu popupDepartment;
    /**
     * OID of the chosen territory, or null when the territory field is hidden for a used-car type;
     * read by the department, territory, employee and create requests.
     */
    private Long selectedTerritoryOID;
    /**
     * Chosen department; submit sends its OID, or null when it is hidden or not picked.
     */
    private DepartmentsResponse selectedDepartment;
    /**
     * Customer type chosen from the fixed two-item menu (item ID 0 or 1), null until a choice is
     * made; sent with the create request.
     */
    private Long clientTypeId;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public OrientationRetailFragment() {
    }

    /**
     * Used by CREATOR; it reads nothing from the parcel, so an instance built this way starts with
     * only the field defaults.
     */
    private OrientationRetailFragment(Parcel in) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orientation_retail;
    }

    /**
     * Builds the whole form when arguments are present; when they are null or empty, it calls
     * onBackPressed instead and no listeners are set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the keyboard listener before the argument check, so it is set up even when the
        // screen leaves at once.
        init();
        if (getArguments() != null && !getArguments().isEmpty()) {
            // Defaults before the category switch: department block shown, discount block hidden.
            clDepartmentBlock.setVisibility(View.VISIBLE);
            clDiscounts.setVisibility(View.GONE);
            category = OrientationRetailFragmentArgs.fromBundle(getArguments()).getCategory();
            selectedItem = OrientationRetailFragmentArgs.fromBundle(getArguments()).getSelectedItem();
            orientationCategory = OrientationRetailFragmentArgs.fromBundle(getArguments()).getOrientationCategor();
            clientOid = OrientationRetailFragmentArgs.fromBundle(getArguments()).getClientOid();
            // Only IDs 3 and 4 change the defaults. For example, ID 3 opened with the fleet button
            // hides the department block, and ID 4 shows the discount block with the prices and
            // customer type; any other ID keeps the defaults.
            switch (category.getCarSelectionTypeID()) {
                case 3:
                    // Для флита блок отдела скрыт
                    if (selectedItem == OrientationDialogFragment.FLEET_BUTTON) {
                        clDepartmentBlock.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    clDiscounts.setVisibility(View.VISIBLE);
                    break;
            }
            // The suffix stays empty when selectedItem matches neither button, so the title is
            // then just the category name.
            String secondTitle = "";
            switch (selectedItem) {
                case OrientationDialogFragment.RETAIL_BUTTON:
                    secondTitle = "/Розница";
                    break;
                case OrientationDialogFragment.FLEET_BUTTON:
                    isFleet = true;
                    secondTitle = "/Флит";
                    break;
            }

            tvTitle.setText(category.getCarSelectionTypeName() + secondTitle);
            // Type is the first step; brand, territory, department and the employee row stay
            // disabled until earlier choices enable them.
            tilBrandFamily.setEnabled(false);
            tilTerritory.setEnabled(false);
            tilDepartment.setEnabled(false);
            clEmployee.setEnabled(false);
            ivDeleteEmployee.setVisibility(View.GONE);
            // These setChecked calls run before the switch and radio group listeners are attached
            // below, so they do not trigger the colour changes those listeners make.
            rbFirst.setChecked(true);
            switchSubscription.setChecked(true);
            // The calendar icon is inactive while the immediate option is checked; the radio
            // listener turns it on for rbSecond.
            ivDateCalendar.setClickable(false);

            llSubscription.setClickable(true);
            // Tapping anywhere on the subscription row is routed to onClick(View), which toggles
            // the switch.
            llSubscription.setOnClickListener(this);

            PopupMenu popupType = new PopupMenu(getActivity(), tilType, Gravity.BOTTOM);
            final Menu typeMenu = popupType.getMenu();

            // Item ID and order are both the list index, which the selection handler stores in
            // etType's tag.
            for (int i = 0; i < orientationCategory.getType().size(); i++) {
                typeMenu.add(Menu.NONE, i, i, orientationCategory.getType().get(i).getName());
            }

            // Clearing the employee re-enables the row so that another employee can be picked from
            // the already loaded list.
            ivDeleteEmployee.setOnClickListener(view1 -> {
                currentEmployee = null;
                tvEmployee.setText("");
                ivAvatar.setImageResource(R.drawable.avatar_placeholder);
                ivDeleteEmployee.setVisibility(View.GONE);
                clEmployee.setEnabled(true);
                tvTitleEmployee.setTextColor(ContextCompat.getColor(getContext(), R.color.grayText));
            });
            // Picking the type already shown returns early, so the current brand, territory and
            // department survive.
            popupType.setOnMenuItemClickListener(item -> {
                if (etType.getText().toString().equals(item.getTitle().toString())) {
                    return true;
                } else {
                    // Cleared before the request because getBrandFamily appends to the list rather
                    // than replacing it.
                    brandGroups.clear();
                    ApiMain.getInstance().getBrandFamily(item.getTitle().toString(), this).observe(getViewLifecycleOwner(), this::getBrandFamily);

                    etType.setText(item.getTitle());
                    // The tag holds the index into orientationCategory.getType(); loadEmployees,
                    // loadDepartments, loadTerritories and submit cast it back to Integer.
                    etType.setTag(item.getItemId());
                    // A new type invalidates everything below it: brand is enabled for the new
                    // list, while territory, department and employee are cleared and disabled.
                    etBrand.setText("");
                    etTerritory.setText("");
                    etDepartment.setText("");
                    tilBrandFamily.setEnabled(true);
                    tilTerritory.setEnabled(false);
                    tilDepartment.setEnabled(false);
                    etDepartment.setClickable(false);
                    currentEmployee = null;
                    tvEmployee.setText("");
                    ivAvatar.setImageResource(R.drawable.avatar_placeholder);
                    clEmployee.setEnabled(false);
                    ivDeleteEmployee.setVisibility(View.GONE);
                    tvTitleEmployee.setTextColor(ContextCompat.getColor(getActivity(), R.color.grayTextForTitleEmployee));

                    // For category 6 with a type whose trimmed code equals "used" ignoring case,
                    // territory and department are hidden and their selections nulled.
                    // onBrandSelected then sees the hidden territory and loads employees directly;
                    // any other type shows both fields again.
                    if (category.getCarSelectionTypeID() == 6 && orientationCategory.getType().get(item.getItemId()).getCode().trim().equalsIgnoreCase("used")) {
                        selectedTerritoryOID = null;
                        selectedDepartment = null;
                        tilTerritory.setVisibility(View.GONE);
                        ivArrowTerritory.setVisibility(View.GONE);
                        tilDepartment.setVisibility(View.GONE);
                        ivArrowDepartment.setVisibility(View.GONE);
                    } else {
                        tilTerritory.setVisibility(View.VISIBLE);
                        ivArrowTerritory.setVisibility(View.VISIBLE);
                        tilDepartment.setVisibility(View.VISIBLE);
                        ivArrowDepartment.setVisibility(View.VISIBLE);
                    }

                    return true;
                }
            });
            btnSubmit.setOnClickListener(v -> {
                // Validation marks every failing layout with an error and stops the submit.
                if (!isAllFieldsValid()) {
                    return;
                }
                // Disabled so a second tap cannot send a duplicate request; the error callbacks
                // re-enable it, and success navigates away.
                btnSubmit.setEnabled(false);
                showLoading();
                boolean withSubscription = switchSubscription.isChecked();
                // One minute ahead of now; used for the immediate option, and as the fallback when
                // the scheduled option has an empty date field.
                final Calendar date = Calendar.getInstance();
                date.add(Calendar.MINUTE, 1);
                String dateString = "";
                // With rbSecond checked and etDate holding "dd.MM.yyyy HH:mm", that text is sent
                // as entered; with rbFirst checked, the formatted time one minute from now is
                // sent.
                switch (radioButtonID) {
                    case R.id.rbFirst:
                        dateString = DateUtils.formatToDateTime(date.getTime());
                        break;
                    case R.id.rbSecond:
                        dateString = etDate != null && !StringUtils.isEmpty(etDate.getText().toString()) ? etDate.getText().toString() : DateUtils.formatToDateTime(date.getTime());
                        break;
                }

                Long employeeOid = currentEmployee != null ? currentEmployee.getOid() : null;
                // An empty price field sends null; otherwise the text is parsed to an int, and for
                // category 4 isPriceValid has already checked that it parses.
                Integer discountPrice = etDiscountPrice != null && !StringUtils.isEmpty(etDiscountPrice.getText().toString()) ? Integer.parseInt(etDiscountPrice.getText().toString()) : null;
                Integer RRC = etDiscountPrice != null && !StringUtils.isEmpty(etRRC.getText().toString()) ? Integer.parseInt(etRRC.getText().toString()) : null;
                String type;
                // The type code is looked up through the index stored in the tag by the type menu.
                if (etType.getTag() == null) {
                    Toast.makeText(getContext(), "Выберите тип", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    type = orientationCategory.getType().get((Integer) etType.getTag()).getCode();
                }
                // Отдел может быть не выбран, если его поле скрыто
                Long departmentOid = selectedDepartment != null ? selectedDepartment.getOid() : null;
                // Sends all collected selections in one request; the observed response goes to
                // createOrientationResponse.
                ApiMain.getInstance().createOrientation(clientOid, selectedBrandOid, selectedFamilyOid, selectedTerritoryOID, departmentOid, employeeOid, etNotes.getText().toString(),
                        isFleet, category.getCarSelectionTypeID(), withSubscription, dateString, discountPrice, RRC, clientTypeId,type, this)
                        .observe(getViewLifecycleOwner(), this::createOrientationResponse);
            });

            // Rotates the arrow back from 180 to 0 degrees about its centre when the menu closes;
            // setFillAfter keeps the final angle, so the arrow does not snap back.
            popupType.setOnDismissListener(menu -> {
                RotateAnimation animate = new RotateAnimation(180,
                        0,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                animate.setDuration(300);
                animate.setInterpolator(new AccelerateDecelerateInterpolator());
                animate.setFillAfter(true);
                ivArrowType.startAnimation(animate);
            });
            // Hides the keyboard before opening the menu, then turns the arrow 0 to 180 degrees;
            // the dismiss listener reverses it.
            etType.setOnClickListener(v -> {
                KeyboardUtils.hideKeyboard(getActivity(), v);
                popupType.show();
                RotateAnimation animate = new RotateAnimation(0,
                        180,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                animate.setDuration(300);
                animate.setInterpolator(new AccelerateDecelerateInterpolator());
                animate.setFillAfter(true);
                ivArrowType.startAnimation(animate);
            });
            // The menu starts empty and is filled by getTerritories once a brand has been chosen.
            popupTerritory = new PopupMenu(getActivity(), tilTerritory, Gravity.BOTTOM);
            popupTerritory.setOnMenuItemClickListener(item -> {

                // Re-picking the current territory returns early and keeps department and
                // employee.
                if (etTerritory.getText().toString().equals(item.getTitle().toString())) {
                    return true;
                } else {
                    etTerritory.setText(item.getTitle());
                    etTerritory.setTag(item.getItemId());
                    // The territory OID is found by matching full names. If no entry matches,
                    // selectedTerritoryOID keeps its old value and neither departments nor
                    // employees are requested.
                    for (int i = 0; i < territoriesResponses.size(); i++) {
                        TerritoriesResponse territory = territoriesResponses.get(i);
                        if (territory.getFullName().equals(item.getTitle().toString())) {
                            selectedTerritoryOID = territory.getOid();
                            // Для этой территории сотрудники подгружаются сразу, без выбора отдела
                            if (category.getCarSelectionTypeID() == 2 && selectedItem == OrientationDialogFragment.RETAIL_BUTTON && selectedTerritoryOID == 281668250240617L) {
                                // Nulling the department makes submit send no department OID for
                                // this territory.
                                selectedDepartment = null;
                                tilDepartment.setVisibility(View.GONE);
                                ivArrowDepartment.setVisibility(View.GONE);
                                loadEmployees(null);
                            } else {
                                tilDepartment.setVisibility(View.VISIBLE);
                                ivArrowDepartment.setVisibility(View.VISIBLE);
                                // Departments are requested for the current brand and this
                                // territory, and the response rebuilds the department menu.
                                loadDepartments(selectedBrandOid, selectedTerritoryOID);
                            }
                            break;
                        }
                    }
                    // Any territory change clears the department and employee and enables the
                    // department field for a new pick.
                    etDepartment.setText("");
                    currentEmployee = null;
                    tvEmployee.setText("");
                    ivAvatar.setImageResource(R.drawable.avatar_placeholder);
                    tilDepartment.setEnabled(true);
                    clEmployee.setEnabled(false);
                    ivDeleteEmployee.setVisibility(View.GONE);
                    tvTitleEmployee.setTextColor(ContextCompat.getColor(getContext(), R.color.grayTextForTitleEmployee));
                    return true;
                }
            });
            popupTerritory.setOnDismissListener(menu -> {
                RotateAnimation animate = new RotateAnimation(180,
                        0,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                animate.setDuration(300);
                animate.setInterpolator(new AccelerateDecelerateInterpolator());
                animate.setFillAfter(true);
                ivArrowTerritory.startAnimation(animate);
            });
            etTerritory.setOnClickListener(v -> {
                KeyboardUtils.hideKeyboard(getActivity(), v);
                popupTerritory.show();
                RotateAnimation animate = new RotateAnimation(0,
                        180,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                animate.setDuration(300);
                animate.setInterpolator(new AccelerateDecelerateInterpolator());
                animate.setFillAfter(true);
                ivArrowTerritory.startAnimation(animate);
            });
            // Filled by departments() after a territory is chosen.
            popupDepartment = new PopupMenu(getActivity(), tilDepartment, Gravity.BOTTOM);
            popupDepartment.setOnMenuItemClickListener(item -> {

                // Re-picking the current department returns early.
                if (etDepartment.getText().toString().equals(item.getTitle().toString())) {
                    return true;
                } else {
                    etDepartment.setText(item.getTitle());
                    etDepartment.setTag(item.getItemId());
                    // Matches the clicked title against getShortName to find the department, loads
                    // its employees and stores it for submit; the loop stops at the first match.
                    for (int i = 0; i < departmentsResponses.size(); i++)
                        if (departmentsResponses.get(i).getShortName().equals(item.getTitle().toString())) {
                            loadEmployees(departmentsResponses.get(i).getOid());
                            selectedDepartment = departmentsResponses.get(i);
                            break;
                        }
                    currentEmployee = null;
                    tvEmployee.setText("");
                    ivAvatar.setImageResource(R.drawable.avatar_placeholder);
                    // The employee row is enabled here because employees were just requested for
                    // the chosen department.
                    clEmployee.setEnabled(true);
                    ivDeleteEmployee.setVisibility(View.GONE);
                    tvTitleEmployee.setTextColor(ContextCompat.getColor(getContext(), R.color.grayText));
                    return true;
                }
            });
            popupDepartment.setOnDismissListener(menu -> {
                RotateAnimation animate = new RotateAnimation(180,
                        0,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                animate.setDuration(300);
                animate.setInterpolator(new AccelerateDecelerateInterpolator());
                animate.setFillAfter(true);
                ivArrowDepartment.startAnimation(animate);
            });
            etDepartment.setOnClickListener(v -> {
                KeyboardUtils.hideKeyboard(getActivity(), v);
                popupDepartment.show();
                RotateAnimation animate = new RotateAnimation(0,
                        180,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                animate.setDuration(300);
                animate.setInterpolator(new AccelerateDecelerateInterpolator());
                animate.setFillAfter(true);
                ivArrowDepartment.startAnimation(animate);
            });
            // Only recolours the label; submit reads the switch state directly.
            switchSubscription.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    tvSwitch.setTextColor(ContextCompat.getColor(getContext(), R.color.black90));
                } else {
                    tvSwitch.setTextColor(ContextCompat.getColor(getContext(), R.color.grayText));
                }
            });
            // rbFirst sends the time one minute from now, while rbSecond activates the date field
            // and calendar icon. If no date has been entered yet, rbSecond opens the picker at
            // once through performClick.
            rgSelect.setOnCheckedChangeListener((radioGroup, id) -> {
                switch (id) {
                    case R.id.rbFirst:
                        radioButtonID = R.id.rbFirst;
                        rbFirst.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOnBackground));
                        rbSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.grayText));
                        etDate.setTextColor(ContextCompat.getColor(getContext(), R.color.grayText));
                        ivDateCalendar.setClickable(false);
                        ivDateCalendar.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_calendar));
                        break;
                    case R.id.rbSecond:
                        radioButtonID = R.id.rbSecond;
                        rbFirst.setTextColor(ContextCompat.getColor(getContext(), R.color.grayText));
                        rbSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOnBackground));
                        etDate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOnBackground));
                        ivDateCalendar.setClickable(true);
                        ivDateCalendar.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_calendar_selected));
                        if (etDate.getText() == null || StringUtils.isEmpty(etDate.getText().toString())) {
                            ivDateCalendar.performClick();
                        }
                        break;
                }
            });

            // Fixed two-entry menu whose item IDs 0 and 1 become clientTypeId.
            PopupMenu popupTypeCustomer = new PopupMenu(getActivity(), tilTypeCustomer, Gravity.BOTTOM);
            final Menu typeMenuCustomer = popupTypeCustomer.getMenu();
            typeMenuCustomer.add(Menu.NONE, 0, 0, "Физ. лицо");
            typeMenuCustomer.add(Menu.NONE, 1, 1, "Юр. лицо");

            popupTypeCustomer.setOnMenuItemClickListener(item -> {
                etTypeCustomer.setText(item.getTitle());
                etTypeCustomer.setTag(item.getItemId());
                clientTypeId = (long) item.getItemId();
                // Also requests brand families using the chosen customer-type title, and the
                // result is appended to brandGroups through getBrandFamily.
                ApiMain.getInstance().getBrandFamily(item.getTitle().toString(), this).observe(getViewLifecycleOwner(), this::getBrandFamily);
                return true;
            });
            popupTypeCustomer.setOnDismissListener(menu -> {
                RotateAnimation animate = new RotateAnimation(180,
                        0,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                animate.setDuration(300);
                animate.setInterpolator(new AccelerateDecelerateInterpolator());
                animate.setFillAfter(true);
                ivArrowTypeCustomer.startAnimation(animate);
            });
            etTypeCustomer.setOnClickListener(v -> {
                KeyboardUtils.hideKeyboard(getActivity(), v);
                popupTypeCustomer.show();
                RotateAnimation animate = new RotateAnimation(0,
                        180,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                animate.setDuration(300);
                animate.setInterpolator(new AccelerateDecelerateInterpolator());
                animate.setFillAfter(true);
                ivArrowTypeCustomer.startAnimation(animate);
            });
            // Each watcher removes a field's error once it has text again; errors themselves are
            // set only in isAllFieldsValid.
            setTextWatcher(etType, tilType);
            setTextWatcher(etBrand, tilBrandFamily);
            setTextWatcher(etTerritory, tilTerritory);
            setTextWatcher(etDepartment, tilDepartment);
            setTextWatcher(etDiscountPrice, tilDiscountPrice);
            setTextWatcher(etRRC, tilRRC);
            setTextWatcher(etTypeCustomer, tilTypeCustomer);
        } else {
            onBackPressed();
        }
    }

    /**
     * Clears the error only when one is showing and the field is non-empty again. For price fields
     * this tests non-emptiness, not whether the text parses.
     */
    private void setTextWatcher(EditText et, TextInputLayout til) {
        et.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (til.isErrorEnabled() && isValid(et)) {
                    til.setError(null);
                    til.setErrorEnabled(false);
                }
            }
        });
    }

    /**
     * Needs etType's tag to be set by the type menu, since it indexes the type list; departmentOID
     * is null when employees are loaded without a department.
     */
    private void loadEmployees(Long departmentOID) {
        String type = orientationCategory.getType().get((Integer) etType.getTag()).getCode();
        ApiMain.getInstance()
                .getListEmployees(departmentOID,category.getCarSelectionTypeID(), selectedBrandOid, selectedTerritoryOID,type, this)
                .observe(getViewLifecycleOwner(), this::getListEmployees);
    }

    /**
     * Reuses the existing list when it has entries and replaces it when it is empty. A null or
     * empty response leaves no employees for the dialog.
     */
    private void getListEmployees(List<EmployeeResponse> response) {
        if (employees != null && employees.size() > 0) {
            employees.clear();
        } else {
            employees = new ArrayList<>();
        }
        if (!CollectionUtils.isEmpty(response)) {
            for (int i = 0; i < response.size(); i++) {
                // Copies the OID, name, nearest schedule info and position name from each response
                // entry into an Employee.
                employees.add(new Employee(response.get(i).getEmployeeOID(), response.get(i).getEmployeeName(), response.get(i).getNearestSheduleInfo(), response.get(i).getHrPositionName()));
            }
        }
    }

    /**
     * Shows a success toast and hides the loader. It navigates only while this fragment is still
     * the current destination, because the action is defined on this destination and navigating
     * from any other one would fail.
     */
    private void createOrientationResponse(CreateOrientationResponse response) {
        Toast.makeText(getContext(), "Ориентировка успешно создана", Toast.LENGTH_LONG).show();
        hideLoading();
        if (navController != null && navController.getCurrentDestination()!=null && navController.getCurrentDestination().getId() == R.id.orientationRetailFragment) {
            navController.navigate(OrientationRetailFragmentDirections.actionOrientationRetailFragmentToClientDetailsFragment(clientOid));
        }
    }

    /**
     * Appends only entries that have a brand with an OID and a family; any other entry is skipped.
     */
    private void getBrandFamily(List<BrandFamilyResponse> response) {
        for (BrandFamilyResponse item : response) {
            if (item != null && item.getBrand() != null && item.getBrand().getOid() != null && item.getFamily() != null) {
                brandGroups.add(new CarBrandGroup(item.getBrand().getOid(), item.getBrand().getName(), item.getFamily()));
            }
        }
    }

    /**
     * Hides the host's bottom navigation while the keyboard is open and shows it again when it
     * closes. The listener is tied to the view lifecycle, does nothing while the fragment is not
     * visible, and casts the host to RootActivity.
     */
    private void init() {
        KeyboardVisibilityEvent.setEventListener(
                getActivity(),
                getViewLifecycleOwner(),
                isOpen -> {
                    if (!isVisible()) return;
                    if (isOpen) {
                        ((RootActivity) getActivity()).hideBottomNavigationBar();
                    } else {
                        ((RootActivity) getActivity()).showBottomNavigationBar();
                    }
                }
        );
    }

    /**
     * Opens the brand dialog with the list collected so far; the choice comes back through
     * onBrandSelected.
     */
    @OnClick(R.id.etBrand)
    void onBrandClick() {
        final SelectCarFamilyDialogFragment dialog = SelectCarFamilyDialogFragment.newInstance(brandGroups, this);
        dialog.show(getChildFragmentManager(), "select_brand");
    }

    /**
     * Opens the employee dialog with the list from the last employee request; the choice comes
     * back through onEmployeeSelected.
     */
    @OnClick(R.id.clEmployee)
    void onEmployeeClick() {
        final SelectEmployeeFragment dialog = SelectEmployeeFragment.newInstance(employees, this);
        dialog.show(getChildFragmentManager(), "select_employee");
    }

    /**
     * Presets the picker from etDate when its text has at least the ten characters of
     * "dd.MM.yyyy". For example, "07.11.yyyy 09:05" gives day 7 and month index 10; otherwise the
     * picker starts on today.
     */
    @OnClick(R.id.ivDateCalendar)
    void onCalendarClick() {
        KeyboardUtils.hideKeyboard(getActivity(), etDate);
        final Calendar date = Calendar.getInstance();
        final DatePickerFragment dialog;
        if (etDate.getText() != null && !StringUtils.isEmpty(etDate.getText().toString()) && etDate.getText().toString().length() >= 10) {
            dialog = DatePickerFragment.newInstance(
                    Integer.parseInt(etDate.getText().toString().split(" ")[0].split("\\.")[0].trim()),
                    Integer.parseInt(etDate.getText().toString().split(" ")[0].split("\\.")[1].trim()) - 1,
                    Integer.parseInt(etDate.getText().toString().split(" ")[0].split("\\.")[2].trim()));
        } else {
            dialog = DatePickerFragment.newInstance(
                    date.get(Calendar.DAY_OF_MONTH),
                    date.get(Calendar.MONTH),
                    date.get(Calendar.YEAR)
            );
        }
        dialog.setOnDateSetListener(this);
        dialog.show(getChildFragmentManager(), "datePicker");
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * Lets the base class handle back first. Otherwise it dismisses a parent DialogFragment and
     * returns false, or navigates up and returns that result.
     */
    @Override
    public boolean onBackPressed() {
        if (super.onBackPressed()) {
            return true;
        }

        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        } else if (navController != null) {
            return navController.navigateUp();
        }

        return false;
    }

    /**
     * Appends the zero-padded time to the date held in dateTemp; for example, hour 9 and minute 5
     * give "dd.MM.yyyy 09:05". It depends on onDateSet having filled dateTemp first.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String dateResult = new StringBuilder(dateTemp)
                .append(" ")
                .append(hourOfDay > 9 ? hourOfDay : "0" + hourOfDay)
                .append(":")
                .append(minute > 9 ? minute : "0" + minute)
                .toString();
        etDate.setText(dateResult);
        dateTemp = null;
    }

    /**
     * The picker's month is zero-based, so it is incremented; year Y, month 0, day 3 give
     * "03.01.Y". Next, the time picker opens, preset from etDate when its text has at least the 16
     * characters of "dd.MM.yyyy HH:mm", or otherwise from the current time.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        month++;
        dateTemp = new StringBuilder(10)
                .append(dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth)
                .append(".")
                .append(month > 9 ? month : "0" + month)
                .append(".")
                .append(year)
                .toString();
        final Calendar date = Calendar.getInstance();
        final TimePickerFragment timePicker;
        if (etDate.getText() != null && !StringUtils.isEmpty(etDate.getText().toString()) && etDate.getText().toString().length() >= 16) {
            timePicker = TimePickerFragment.newInstance(
                    Integer.parseInt(etDate.getText().toString().split(" ")[1].split(":")[0]),
                    Integer.parseInt(etDate.getText().toString().split(" ")[1].split(":")[1]));
        } else {
            timePicker = TimePickerFragment.newInstance(
                    date.get(Calendar.HOUR_OF_DAY),
                    date.get(Calendar.MINUTE)
            );
        }
        timePicker.setOnTimeSetListener(this);
        timePicker.show(getChildFragmentManager(), "timePicker");
    }

    /**
     * When the territory field is visible, departments are requested without a territory so that
     * their territories can fill the territory menu; otherwise employees are requested directly.
     * The downstream reset runs only when a brand was already chosen; after the first choice,
     * getTerritories enables the territory field.
     */
    @Override
    public void onBrandSelected(Long brandOid, BrandFamilyResponse.Family group) {
        boolean isBrandSelectedBefore = selectedBrandOid != null;
        selectedBrandOid = brandOid;
        selectedFamilyOid = group.getFamilyOID();
        etBrand.setText(group.getFamilyName());
        if (tilTerritory.getVisibility() == View.VISIBLE) {
            loadDepartmentsForTerritories(brandOid);
        } else {
            loadEmployees(null);
        }

        if (isBrandSelectedBefore) {
            etTerritory.setText("");
            etDepartment.setText("");
            currentEmployee = null;
            tvEmployee.setText("");
            ivAvatar.setImageResource(R.drawable.avatar_placeholder);
            tilTerritory.setEnabled(true);
            tilDepartment.setEnabled(false);
            etDepartment.setClickable(false);
            clEmployee.setEnabled(false);
            ivDeleteEmployee.setVisibility(View.GONE);
            tvTitleEmployee.setTextColor(ContextCompat.getColor(getContext(), R.color.grayTextForTitleEmployee));
        }
    }

    /**
     * The response rebuilds the department menu through departments().
     */
    private void loadDepartments(Long brandOID, Long territoryOID) {
        String type = orientationCategory.getType().get((Integer) etType.getTag()).getCode();
        ApiMain.getInstance().getDepartments(brandOID, category.getCarSelectionTypeID(), territoryOID, false, isFleet, category.getHrBusinessOID(),type, this)
                .observe(getViewLifecycleOwner(), this::departments);
    }

    /**
     * Last departments response, kept as the lookup for the department menu's titles.
     */
    private List<DepartmentsResponse> departmentsResponses = new ArrayList<>();

    /**
     * Clears the menu and rebuilds it, using each list index as both item ID and order; a null or
     * empty response leaves the menu empty.
     */
    private void departments(List<DepartmentsResponse> response) {
        Menu menu = popupDepartment.getMenu();
        departmentsResponses = new ArrayList<>();
        menu.clear();
        departmentsResponses = response;
        if (!CollectionUtils.isEmpty(response))
            for (int i = 0; i < response.size(); i++) {
                menu.add(Menu.NONE, i, i, response.get(i).getShortName());
            }
    }

    /**
     * Passes a null territory so that departments across all territories come back for the current
     * brand and type.
     */
    private void loadDepartmentsForTerritories(Long brandOID) {
        String type = orientationCategory.getType().get((Integer) etType.getTag()).getCode();
        ApiMain.getInstance().getDepartments(brandOID, category.getCarSelectionTypeID(), null, false, isFleet, category.getHrBusinessOID(), type,this)
                .observe(getViewLifecycleOwner(), this::departmentsForTerritories);
    }

    /**
     * Joins the department and territory OIDs, each followed by a comma. For example, departments
     * 11 and 12, both in territory 5, give "11,12," and "5,5,"; an empty response gives two empty
     * strings.
     */
    private void departmentsForTerritories(List<DepartmentsResponse> response) {
        StringBuilder departmentOids = new StringBuilder();
        StringBuilder territoryOids = new StringBuilder();
        for (int i = 0; i < response.size(); i++) {
            DepartmentsResponse departmentResponse = response.get(i);
            departmentOids.append(departmentResponse.getOid());
            departmentOids.append(",");
            territoryOids.append(departmentResponse.getTerritoryOid());
            territoryOids.append(",");
        }
        loadTerritories(departmentOids.toString(), territoryOids.toString());
    }

    /**
     * Sends both OID lists with the current brand, category and type code; the response goes to
     * getTerritories.
     */
    private void loadTerritories(String departmentOids, String territoryOids) {
        String type = orientationCategory.getType().get((Integer) etType.getTag()).getCode();
        ApiMain.getInstance().getTerritories(departmentOids, selectedBrandOid, category.getCarSelectionTypeID(), territoryOids,type, this)
                .observe(getViewLifecycleOwner(), this::getTerritories);
    }

    /**
     * Enables the territory field, then replaces the stored list and the menu. Item IDs are list
     * indexes, but selection matches by full name.
     */
    private void getTerritories(List<TerritoriesResponse> response) {
        tilTerritory.setEnabled(true);
        Menu menu = popupTerritory.getMenu();
        territoriesResponses.clear();
        territoriesResponses = response;
        menu.clear();
        for (int i = 0; i < response.size(); i++) {
            menu.add(Menu.NONE, i, i, response.get(i).getFullName());
        }
    }

    /**
     * Counts a field as filled when its text is non-empty; it does not check the content.
     */
    private boolean isValid(EditText editText) {
        return editText.getText() != null && !StringUtils.isEmpty(editText.getText().toString());
    }

    /**
     * A price must be a whole number that fits the int it is sent as.
     */
    private boolean isPriceValid(EditText editText) {
        // Empty text, decimals, or values outside the int range throw and count as invalid; a
        // leading "+" or "-" followed by digits is accepted.
        try {
            Integer.parseInt(editText.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Checks every rule without stopping at the first failure, so all missing fields are marked at
     * once. Each check also requires the field's own layout to be visible.
     */
    private boolean isAllFieldsValid() {
        boolean isValid = true;

        if (tilType.getVisibility() == View.VISIBLE && !isValid(etType)) {
            tilType.setError("Выберите тип");
            tilType.setErrorEnabled(true);
            isValid = false;
        }
        if (tilBrandFamily.getVisibility() == View.VISIBLE && !isValid(etBrand)) {
            tilBrandFamily.setError("Выберите марку");
            tilBrandFamily.setErrorEnabled(true);
            isValid = false;
        }

        // The price and customer-type checks are gated by category ID because those layouts sit
        // inside clDiscounts, and hiding the parent block does not change the layouts' own
        // visibility.
        if (category.getCarSelectionTypeID() == 4) {
            if (tilDiscountPrice.getVisibility() == View.VISIBLE && !isPriceValid(etDiscountPrice)) {
                tilDiscountPrice.setError("Введите цену");
                tilDiscountPrice.setErrorEnabled(true);
                isValid = false;
            }
            if (tilRRC.getVisibility() == View.VISIBLE && !isPriceValid(etRRC)) {
                tilRRC.setError("Введите цену");
                tilRRC.setErrorEnabled(true);
                isValid = false;
            }
            if (tilTypeCustomer.getVisibility() == View.VISIBLE && !isValid(etTypeCustomer)) {
                tilTypeCustomer.setError("Выберите тип клиента");
                tilTypeCustomer.setErrorEnabled(true);
                isValid = false;
            }
        }
        // In category 3 the fleet path has no territory or department requirement, matching the
        // hidden department block; all other categories check both fields when they are visible.
        if (category.getCarSelectionTypeID() == 3) {
            if (selectedItem != OrientationDialogFragment.FLEET_BUTTON) {
                if (tilTerritory.getVisibility() == View.VISIBLE && !isValid(etTerritory)) {
                    tilTerritory.setError("Выберите территорию");
                    tilTerritory.setErrorEnabled(true);
                    isValid = false;
                }
                if (tilDepartment.getVisibility() == View.VISIBLE && !isValid(etDepartment)) {
                    tilDepartment.setError("Выберите отдел");
                    tilDepartment.setErrorEnabled(true);
                    isValid = false;
                }
            }
        } else {
            if (tilTerritory.getVisibility() == View.VISIBLE && !isValid(etTerritory)) {
                tilTerritory.setError("Выберите территорию");
                tilTerritory.setErrorEnabled(true);
                isValid = false;
            }
            if (tilDepartment.getVisibility() == View.VISIBLE && !isValid(etDepartment)) {
                tilDepartment.setError("Выберите отдел");
                tilDepartment.setErrorEnabled(true);
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Builds the avatar URL from the base URL plus the employee OID and loads it through the
     * authenticated Picasso instance, cropped and rounded, with the placeholder on error. It also
     * shows the delete icon so the choice can be cleared.
     */
    private void showEmployee(Employee employee) {
        String avatarUrl = Api.AVATAR_URL + employee.getOid();
        PicassoWithAuth.getInstance(getContext())
                .load(avatarUrl)
                .fit()
                .centerCrop()
                .transform(new RoundedTransformation())
                .error(R.drawable.avatar_placeholder)
                .into(ivAvatar);
        ivDeleteEmployee.setVisibility(View.VISIBLE);
        tvEmployee.setText(employee.getName());
    }

    @Override
    public void onEmployeeSelected(Employee employee) {
        currentEmployee = employee;
        showEmployee(employee);
    }

    @Override
    public void showLoading() {
        // Returns quietly when the progress bar is not bound.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }

    /**
     * Each error callback hides the loader and re-enables submit before deferring to the base
     * class, so the form can be sent again.
     */
    @Override
    public void onError(String message) {
        hideLoading();
        btnSubmit.setEnabled(true);
        super.onError(message);
    }

    @Override
    public void onApiError(String errors, String message) {
        hideLoading();
        btnSubmit.setEnabled(true);
        super.onApiError(errors, message);
    }

    @Override
    public void onUnauthorized() {
        hideLoading();
        btnSubmit.setEnabled(true);
        super.onUnauthorized();
    }

    /**
     * Only the subscription row is handled. Toggling the switch here also runs its checked-change
     * listener, which recolours the label.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSubscription:
                if (switchSubscription.isChecked()) {
                    switchSubscription.setChecked(false);
                } else {
                    switchSubscription.setChecked(true);
                }
                break;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches the Parcel constructor reading nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Restores instances through the Parcel constructor, so a restored fragment carries no form
     * state.
     */
    public static final Parcelable.Creator<OrientationRetailFragment> CREATOR = new Parcelable.Creator<OrientationRetailFragment>() {
        @Override
        public OrientationRetailFragment createFromParcel(Parcel in) {
            return new OrientationRetailFragment(in);
        }

        @Override
        public OrientationRetailFragment[] newArray(int size) {
            return new OrientationRetailFragment[size];
        }
    };
}
