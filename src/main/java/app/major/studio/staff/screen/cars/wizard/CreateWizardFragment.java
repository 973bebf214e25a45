/*
 * Final step of a task creation wizard: shows the collected task parameters, lets the user choose
 * notification options, submits the task, then starts file uploads and moves to the next screen. A
 * WizardViewModel arrives in the fragment arguments and supplies the parameters, task type,
 * employees, files and the car, client and interest ids. After the server answers, the fragment
 * binds to the upload service so it can unbind once the service's counter reaches its total,
 * uploads any attached files, and then opens the new task, returns to a car card or navigates up.
 * Closing or pressing back first asks for confirmation.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.DrivingWizardCreatedResponse;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.files.add_file.FilesUploadingService;
import app.major.studio.staff.support.FilesUploader;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class CreateWizardFragment extends BaseFragment {

    @BindView(R.id.rvTaskDescription)
    RecyclerView rvTaskDescription;

    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.cbEnableAlerts)
    CheckBox cbEnableAlerts;

    @BindView(R.id.cbOpenCard)
    CheckBox cbOpenCard;

    @BindView(R.id.cbEnableAlertsEmail)
    CheckBox cbEnableAlertsEmail;

    @BindView(R.id.cbEnablePrivateMessage)
    CheckBox cbEnablePrivateMessage;

    @BindView(R.id.tvAlertDescription)
    TextView tvAlertDescription;

    private WizardViewModel viewModel;
    private TaskDescriptionAdapter adapter;

    /**
     * The value sent as notifyType; which one is used depends on the channel box checked last.
     */
    private static String EMAIL_NOTIFY = "Email";
    private static String USER_MESSAGE_NOTIFY = "UserMessage";

    /**
     * Null means no channel is chosen; submit also resets it to null whenever alerts are off.
     */
    private String notifyType = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_driving_request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments there is no view model, so the screen shows an error toast and goes
        // through the close confirmation instead of building views.
        if(getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при создании заявки", Toast.LENGTH_SHORT).show();
            close();
            return;
        }

        viewModel = CreateWizardFragmentArgs.fromBundle(getArguments()).getViewModel();
        initViews();
    }

    private void initViews() {
        // Each LidTaskCodeValue becomes one name and value row for display.
        final var list = new ArrayList<TaskDescriptionAdapter.WizardTaskDescription>();
        for(LidTaskCodeValue lidTaskCodeValue : viewModel.getWizardParams()) {
            list.add(new TaskDescriptionAdapter.WizardTaskDescription(lidTaskCodeValue.getName(), lidTaskCodeValue.getStringValue()));
        }

        // An adapter that already exists is kept as it is, so on a recreated view the list built
        // above is not passed to it.
        if(adapter == null) {
            adapter = new TaskDescriptionAdapter(list);
        }

        // Vertical scrolling is turned off, so the list itself never scrolls.
        final var layoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvTaskDescription.setLayoutManager(layoutManager);

        rvTaskDescription.setHasFixedSize(true);
        rvTaskDescription.setAdapter(adapter);
    }

    @OnCheckedChanged(R.id.cbEnableAlerts)
    void enableAlerts(boolean isChecked) {
        // The two channel boxes and their description are visible only while alerts are on.
        cbEnablePrivateMessage.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        cbEnableAlertsEmail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        tvAlertDescription.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @OnCheckedChanged(R.id.cbEnablePrivateMessage)
    void setUserMessageNotify(boolean isChecked) {
        // Keeps the two boxes opposite: unchecking private messages checks email, which runs
        // setEmailNotify and sets notifyType to Email, so after any toggle exactly one channel is
        // checked.
        cbEnableAlertsEmail.setChecked(!isChecked);
        if (isChecked) {
            notifyType = USER_MESSAGE_NOTIFY;
        }
    }

    @OnCheckedChanged(R.id.cbEnableAlertsEmail)
    void setEmailNotify(boolean isChecked) {
        cbEnablePrivateMessage.setChecked(!isChecked);
        if (isChecked) {
            notifyType = EMAIL_NOTIFY;
        }
    }

    @OnClick(R.id.btnSubmit)
    void submit() {
        showLoading();
        // Turning alerts off overrides any channel chosen earlier, so the request carries a null
        // notifyType.
        if (!cbEnableAlerts.isChecked()) {
            notifyType = null;
        }
        // The result is observed with the view's lifecycle owner, so onTaskCreated runs only while
        // the view exists.
        ApiMain.getInstance()
                .createDrivingTask(viewModel.getTaskTypeOid(),
                        cbEnableAlerts.isChecked(),
                        notifyType,
                        viewModel.getWizardParams(),
                        viewModel.getEmployeesOid(),
                        this)
                .observe(getViewLifecycleOwner(), this::onTaskCreated);
    }

    private void onTaskCreated(DrivingWizardCreatedResponse response) {
        hideLoading();

        //подключаемся к сервису загрузки файлов
        getActivity().bindService(new Intent(getActivity(), FilesUploadingService.class), filesUploadingServiceConnection, Context.BIND_AUTO_CREATE);

        //загружаем прикреплённые файлы
        if(! viewModel.getFiles().isEmpty()) {
            // Uploads are attached to the task id that the server just returned.
            FilesUploader.INSTANCE.uploadFiles(getActivity(), response.getTaskOid(), viewModel.getFiles(), null, null, true, null);
        }

        if(cbOpenCard.isChecked()) {
            // Opening the new task's card takes priority over returning to the car screen.
            navigate(CreateWizardFragmentDirections.actionCreateWizardFragmentToLidDetails(response.getTaskOid()));
        } else {
            //если тут пришли с карточки автомобиля (по всем параметрам что-то передано)
            if(viewModel.getCarOid() > 0 && viewModel.getClientOid() > 0 && viewModel.getInterestOid() > 0) {
                //то вернемся обратно на карточку автомобиля
                navigate(CreateWizardFragmentDirections.actionCreateWizardFragmentToCarDetailsFragment(viewModel.getCarOid())
                        .setClientOid(viewModel.getClientOid())
                        .setInterestOid(viewModel.getInterestOid()));
            } else {
                // Reached when any of the three ids is 0 or less, for example a wizard started
                // without a car, so the user goes back one step instead.
                if(navController != null) {
                    navController.navigateUp();
                }
            }
        }

        // Shown after every branch, including one where navigate found another destination current
        // and did nothing.
        Toast.makeText(getContext(), "Задача создана", Toast.LENGTH_SHORT).show();
    }

    private ServiceConnection filesUploadingServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects the binder that FilesUploadingService returns from its own process.
            FilesUploadingService.LocalBinder binder = (FilesUploadingService.LocalBinder) service;
            // отвязаться от сервиса, когда все файлы отгружены
            binder.getService().getCounterLiveData().observe(getViewLifecycleOwner(), counter -> {
                if(counter == binder.getService().getTotalFiles()) {
                    if(getActivity() != null) {
                        try {
                            // unbindService throws IllegalArgumentException when the connection is
                            // no longer bound, for example after onPause already released it, so
                            // that case is ignored.
                            getActivity().unbindService(this);
                        } catch (IllegalArgumentException ignore) {
                        }

                    }
                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        if(getActivity() == null) {
            return;
        }

        try {
            // The catch covers a pause where the connection was never bound or was already
            // released by the counter observer.
            getActivity().unbindService(filesUploadingServiceConnection);
        } catch (IllegalArgumentException ignore) {
        }

    }

    @Override
    public void onDestroyView() {
        // The adapter field outlives the view, so detaching it stops the old RecyclerView from
        // holding onto it.
        rvTaskDescription.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        super.showLoading();

        // Guarded because the progress bar field is null while no view is bound.
        if(pbLoader != null) {
            pbLoader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        if(pbLoader != null) {
            pbLoader.setVisibility(View.GONE);
        }
    }

    private void navigate(NavDirections directions) {
        // Navigates only while this fragment is still the current destination, so a late response
        // or a repeated call after the screen has moved on does nothing.
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.createWizardFragment) {
            navController.navigate(directions);
        }
    }

    @OnClick(R.id.ivClose)
    void close() {
        // Closing goes through the same confirmation dialog as the back key.
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, consuming the back press; the screen is left only when the user
        // confirms.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage("Внимание! Вы действительно хотите закрыть создание задачи?")
                .setNegativeButton("Отмена", (di, i) -> di.dismiss())
                .setPositiveButton("Да", (di, i) -> {
                    Toast.makeText(getContext(), "Создание задачи отменено", Toast.LENGTH_SHORT).show();
                    if(navController != null) {
                        navController.navigateUp();
                    }
                    di.dismiss();
                }).show();

        // The window is styled after show(), once the dialog has created it.
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);

        return true;
    }
}
