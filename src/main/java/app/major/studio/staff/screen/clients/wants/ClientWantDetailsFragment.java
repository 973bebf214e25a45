/*
 * Shows the details of one client want. It reads the want id from the navigation arguments, asks
 * ApiMain for the details as observable data, and rebuilds a vertical list of text and person rows
 * each time a result arrives. The first load and swipe-to-refresh share one path,
 * loadInterestDetails, which turns the spinner on before the request; showWantDetails turns it off
 * once a result or a null arrives. Person rows call back into this fragment. A tap on a disabled
 * row opens client or employee details through the directions class, guarded so navigation only
 * fires while this screen is the current destination.
 */
package app.major.studio.staff.screen.clients.wants;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.ClientWantDetails;
import app.major.studio.models.Employee;
import app.major.studio.models.Person;
import app.major.studio.models.TitleValue;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.employees.EmployeesFragment;
import app.major.studio.staff.screen.employees.SelectEmployeeDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class ClientWantDetailsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ClientWantPersonFieldView.OnPersonClickListener, EmployeesFragment.SelectEmployeeListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;
    @BindView(R.id.svContent)
    ScrollView svContent;
    @BindView(R.id.llParameters)
    LinearLayout llParameters;

    /**
     * Id of the want being shown; set once in onViewCreated from the arguments and reused by every
     * refresh.
     */
    private long wantOid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_want_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An absent or empty bundle means the screen was opened without a want id, so it shows a
        // short toast and navigates up instead of loading; a non-empty bundle that lacks wantOid
        // still throws inside fromBundle.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при открытии потребности", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }
        wantOid = ClientWantDetailsFragmentArgs.fromBundle(getArguments()).getWantOid();
        // init wires the swipe listener and colours before the first load puts the spinner into
        // its refreshing state.
        init();
        loadInterestDetails();
    }

    private void init() {
        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);
    }

    private void loadInterestDetails() {
        showLoading();
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so the callback does not reach views already cleared by unbind; each refresh calls the
        // API again and observes what it returns.
        ApiMain.getInstance().getClientWantDetails(wantOid, this).observe(getViewLifecycleOwner(), this::showWantDetails);
    }

    private void showWantDetails(ClientWantDetails details) {
        // A null result is treated as a failed load: the title switches to an error text and the
        // parameter list is hidden, while the rows from an earlier success stay inside it.
        if (details == null) {
            tvTitle.setText("Ошибка");
            llParameters.setVisibility(View.GONE);
            hideLoading();
            return;
        }
        tvTitle.setText("Потребность");
        // Clearing first keeps a refresh from appending a second copy of every row; rows are then
        // added in a fixed order of name, custom fields, client, author and status, each skipped
        // when its data is missing.
        llParameters.removeAllViews();
        if (!StringUtils.isEmpty(details.getName())) {
            ClientWantTextFieldView textFieldView = new ClientWantTextFieldView(getActivity(), new TitleValue("Название", details.getName()));
            llParameters.addView(textFieldView);
        }
        if (details.getFields() != null && !details.getFields().isEmpty()) {
            for (ClientWantDetails.Field field : details.getFields()) {
                ClientWantTextFieldView textFieldView = new ClientWantTextFieldView(getActivity(), new TitleValue(field.getName(), field.getValue()));
                llParameters.addView(textFieldView);
            }
        }
        if (details.getClient() != null) {
            // The client row carries the client's own employee flag, which onDisabledPersonClick
            // uses to choose between employee and client details; the shown name is the last name,
            // a space, then the first name.
            ClientWantPersonFieldView clientPersonFieldView = new ClientWantPersonFieldView(getActivity(), new Person(details.getClient().getOid(), "Клиент", details.getClient().getLastName() + " " + details.getClient().getName(), details.getClient().getEmployee()), this);
            llParameters.addView(clientPersonFieldView);
        }
        if (details.getAuthor() != null) {
            // The author is always flagged as an employee, so tapping this row opens employee
            // details.
            ClientWantPersonFieldView authorPersonFieldView = new ClientWantPersonFieldView(getActivity(), new Person(details.getAuthor().getOid(), "Автор", details.getAuthor().getName(), true), this);
            llParameters.addView(authorPersonFieldView);
        }
        if (details.getWantStatus() != null && !StringUtils.isEmpty(details.getWantStatus().getName())) {
            ClientWantTextFieldView statusFieldView = new ClientWantTextFieldView(getActivity(), new TitleValue("Статус", details.getWantStatus().getName()));
            llParameters.addView(statusFieldView);
        }
        llParameters.setVisibility(View.VISIBLE);
        hideLoading();
    }

    @OnClick(R.id.tvEdit)
    void onEditClick() {
        Toast.makeText(getActivity(), "В разработке", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEnabledPersonClick(Person person) {
        // Reached only while a person row is enabled; the dialog reports its choice back through
        // onEmployeeSelected on this fragment.
        SelectEmployeeDialogFragment fragment = new SelectEmployeeDialogFragment();
        fragment.setSelectEmployeeListener(this);
        fragment.show(getChildFragmentManager(), "select_employee");
    }

    @Override
    public void onEmployeeSelected(Employee employee) {

    }

    @Override
    public void onDisabledPersonClick(Person person) {
        // A row without an id has no target to open. A null employee flag counts as false, so such
        // a person opens client details.
        if (person.getOid() == null) {
            return;
        }
        if (person.getEmployee() != null && person.getEmployee()) {
            navigate(ClientWantDetailsFragmentDirections.actionClientWantFragmentToEmployeeDetails(person.getOid()));
        } else {
            navigate(ClientWantDetailsFragmentDirections.actionClientWantFragmentToClientDetails(person.getOid()));
        }
    }

    private void navigate(NavDirections directions) {
        // Navigates only while this fragment is the current destination, so a second quick tap
        // after the first navigation has already moved away does not try an action that the new
        // destination does not define.
        if (navController != null && navController.getCurrentDestination() != null) {
            if (navController.getCurrentDestination().getId() == R.id.clientWantDetailsFragment) {
                navController.navigate(directions);
            }
        }
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        // svContent is null once the bindings have been cleared.
        if (svContent != null) svContent.scrollTo(0, 0);
    }

    @Override
    public void onRefresh() {
        loadInterestDetails();
    }

    @Override
    public void showLoading() {
        // Both loading hooks also drive the swipe spinner; the null checks cover calls that arrive
        // after the views have been unbound.
        super.showLoading();
        if (srlContent != null) srlContent.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (srlContent != null) srlContent.setRefreshing(false);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }
}
